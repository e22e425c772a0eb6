package com.brinomex.artifactfree;

class bb_flurry
{
	/**
	 * Events go to the analytics service (Flurry); the agent needs no setup and this returns 0.
	 */
	public static int g_CreateFlurryAgent( String t_apiKey,String t_appName ){
		return 0;
	}
	
	public static void g_LogEvent( String t_eventName,String t_param0,String t_param1 ){
		Flurry.logEvent(t_eventName,t_param0,t_param1);
	}
	
	public static void g_LogEvent2( String t_eventName,String[] t_params ){
	}
}
