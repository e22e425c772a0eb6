package com.brinomex.artifactfree;

class bb_assert
{
	/**
	 * Stops the program with the message, as a runtime error does.
	 */
	public static int g_AssertError( String t_msg ){
		bb_std_lang.error(t_msg);
		return 0;
	}
	
	public static int g_AssertGreaterThanOrEqualInt( int t_val,int t_expected,String t_msg ){
		if(t_val<t_expected){
			bb_assert.g_AssertError(t_msg+" "+String.valueOf(t_val)+"<"+String.valueOf(t_expected));
		}
		return 0;
	}
}
