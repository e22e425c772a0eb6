package com.brinomex.artifactfree;

/**
 * Linear congruential generator: the same seed always gives the same sequence.
 */
class bb_random
{
	static int g_Seed;
	
	/**
	 * Returns a value in [0,1) from the upper 24 bits of the next seed.
	 */
	public static float g_Rnd(){
		bb_random.g_Seed=bb_random.g_Seed*1664525+1013904223|0;
		return (float)(bb_random.g_Seed>>8&16777215)/16777216.0f;
	}
	
	public static float g_Rnd2( float t_low,float t_high ){
		return bb_random.g_Rnd3(t_high-t_low)+t_low;
	}
	
	public static float g_Rnd3( float t_range ){
		return bb_random.g_Rnd()*t_range;
	}
}
