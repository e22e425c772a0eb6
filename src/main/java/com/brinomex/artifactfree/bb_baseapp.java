/*
 * Shared screen globals and the game object, with helpers that set image handles and map scissor
 * rectangles into scaled, bordered screen space.
 */
package com.brinomex.artifactfree;

class bb_baseapp
{
	static int g_SCREEN_WIDTH;
	static int g_SCREEN_HEIGHT;
	static String g_VERSION_NAME;
	static c_BaseApp g_Game;
	static int g_SCREEN_WIDTH2;
	static int g_SCREEN_HEIGHT2;
	
	public static int g_SetImageHandle( c_Image t_image,float t_x,float t_y ){
		// The handle is a fraction of the size: 0.5,0.5 on a 64x32 image gives 32,16.
		t_image.p_SetHandle(t_image.p_Width()*t_x,t_image.p_Height()*t_y);
		return 0;
	}
	
	public static int g_SetScissor2( float t_x1,float t_y1,float t_x2,float t_y2 ){
		bb_graphics.g_SetScissor(bb_baseapp.g_Game.m_borderX+t_x1*bb_baseapp.g_Game.m_scrScale,bb_baseapp.g_Game.m_borderY+t_y1*bb_baseapp.g_Game.m_scrScale,t_x2*bb_baseapp.g_Game.m_scrScale,t_y2*bb_baseapp.g_Game.m_scrScale);
		return 0;
	}
}
