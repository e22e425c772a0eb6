/*
 * Evaluates one coordinate of a quadratic or cubic Bezier curve at ratio t, where 0 returns the
 * first point and 1 the last.
 */
package com.brinomex.artifactfree;

class bb_bezier
{
	public static float g_GetBezier( int t_p1,int t_p2,int t_p3,float t_ratio ){
		return (1.0f-t_ratio)*(1.0f-t_ratio)*(float)t_p1+2.0f*(float)t_p2*(1.0f-t_ratio)*t_ratio+t_ratio*t_ratio*(float)t_p3;
	}
	
	public static float g_GetCubicBezier( int t_p1,int t_p2,int t_p3,int t_p4,float t_ratio ){
		return (1.0f-t_ratio)*(1.0f-t_ratio)*(1.0f-t_ratio)*(float)t_p1+3.0f*t_ratio*(1.0f-t_ratio)*(1.0f-t_ratio)*(float)t_p2+3.0f*t_ratio*t_ratio*(1.0f-t_ratio)*(float)t_p3+t_ratio*t_ratio*t_ratio*(float)t_p4;
	}
}
