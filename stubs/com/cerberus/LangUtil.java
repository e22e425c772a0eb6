// Working replacement of the Cerberus X runtime's LangUtil (string to number conversion).
package com.cerberus;

public class LangUtil
{
	// As the language's Int(String) on its other targets: leading and trailing spaces are ignored and the
	// whole number at the start is read ("12.5" gives 12); text that does not start with one gives 0.
	public static int parseInt(String str){
		str=str.trim();
		int i=(str.startsWith("-") || str.startsWith("+")) ? 1 : 0;
		while(i<str.length() && Character.isDigit(str.charAt(i))) i++;
		try{
			return Integer.parseInt(str.substring(0,i));
		}catch(NumberFormatException e){
			return 0;
		}
	}
}
