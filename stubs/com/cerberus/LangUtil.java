// Working replacement of the Cerberus X runtime's LangUtil (string to number conversion).
package com.cerberus;

public class LangUtil
{
	// Leading and trailing spaces are ignored; the leading whole number is taken ("12.5" gives 12), none gives 0.
	public static int parseInt(String str){
		java.util.regex.Matcher m=java.util.regex.Pattern.compile("^[+-]?\\d+").matcher(str.trim());
		try{
			return m.find() ? Integer.parseInt(m.group()) : 0;
		}catch(NumberFormatException e){
			return 0;
		}
	}
}
