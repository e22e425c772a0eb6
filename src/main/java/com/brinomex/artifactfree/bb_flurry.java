package com.brinomex.artifactfree;

class bb_flurry
{
	/**
	 * These methods send nothing, and this one always returns 0.
	 */
	public static int g_CreateFlurryAgent( String t_apiKey,String t_appName ){
		return 0;
	}
	
	public static void g_LogEvent( String t_eventName,String t_param0,String t_param1 ){
	}
	
	public static void g_LogEvent2( String t_eventName,String[] t_params ){
	}
}
