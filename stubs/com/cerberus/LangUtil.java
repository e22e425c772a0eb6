// Working replacement of the Cerberus X runtime's LangUtil (string to number conversion).
package com.cerberus;

public class LangUtil
{
	// Leading and trailing spaces are ignored; text that is not a whole number gives 0.
	public static int parseInt(String str){
		try{
			return Integer.parseInt(str.trim());
		}catch(NumberFormatException e){
			return 0;
		}
	}
}
