/*
 * Forwards touch queries to the input device installed by g_SetInputDevice. Touches are read as
 * key codes for hits and held state, and by index for positions.
 */
package com.brinomex.artifactfree;

class bb_input
{
	static c_InputDevice g_device;
	
	public static int g_SetInputDevice( c_InputDevice t_dev ){
		bb_input.g_device=t_dev;
		return 0;
	}
	
	/**
	 * Touch n is key 384+n.
	 */
	public static int g_TouchHit( int t_index ){
		return bb_input.g_device.p_KeyHit(384+t_index);
	}
	
	public static int g_TouchDown( int t_index ){
		// Turns the device's boolean into the 1 or 0 that the rest of the game expects.
		return ((bb_input.g_device.p_KeyDown(384+t_index))?1:0);
	}
	
	public static float g_TouchX( int t_index ){
		return bb_input.g_device.p_TouchX(t_index);
	}
	
	public static float g_TouchY( int t_index ){
		return bb_input.g_device.p_TouchY(t_index);
	}
}
