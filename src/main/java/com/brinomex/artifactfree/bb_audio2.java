/*
 * Holds an audio init hook that only returns 0.
 */
package com.brinomex.artifactfree;

class bb_audio2
{
	public static int g_InitAudio(){
		return 0;
	}
}
