// Plain stand-in for the analytics service (Flurry): an event goes to the log only.
package com.brinomex.artifactfree;

public class Flurry
{
	public static void logEvent(String event,String param,String value){
		android.util.Log.i("Flurry",event+" "+param+" "+value);
	}
}
