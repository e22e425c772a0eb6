package com.brinomex.artifactfree;

class bb_app
{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	
	public static int g_DeviceWidth(){
		return bb_app.g__devWidth;
	}
	
	public static int g_DeviceHeight(){
		return bb_app.g__devHeight;
	}
	
	public static int g_SetUpdateRate( int t_hertz ){
		bb_app.g__updateRate=t_hertz;
		bb_app.g__game.SetUpdateRate(t_hertz);
		return 0;
	}
	
	public static int g_Millisecs(){
		return bb_app.g__game.Millisecs();
	}
	
	public static int g_EndApp(){
		bb_app.g__game.Quit();
		return 0;
	}
	
	/**
	 * Takes the device size from the game; the app hears of a change only when notifyApp is set.
	 */
	public static int g_ValidateDeviceWindow( boolean t_notifyApp ){
		int t_w=bb_app.g__game.GetDeviceWidth();
		int t_h=bb_app.g__game.GetDeviceHeight();
		if(t_w==bb_app.g__devWidth && t_h==bb_app.g__devHeight){
			return 0;
		}
		bb_app.g__devWidth=t_w;
		bb_app.g__devHeight=t_h;
		if(t_notifyApp){
			bb_app.g__app.p_OnResize();
		}
		return 0;
	}
	
	/**
	 * The host reports no mode list, so the device size is the one display mode and the desktop
	 * mode.
	 */
	public static int g_EnumDisplayModes(){
		c_Stack t_mstack=(new c_Stack()).m_Stack_new();
		t_mstack.p_Push((new c_DisplayMode()).m_DisplayMode_new(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight()));
		bb_app.g__displayModes=t_mstack.p_ToArray();
		bb_app.g__desktopMode=(new c_DisplayMode()).m_DisplayMode_new(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		return 0;
	}
	
	public static String g_LoadState(){
		return bb_app.g__game.LoadState();
	}
	
	public static int g_SaveState( String t_state ){
		return bb_app.g__game.SaveState(t_state);
	}
	
	public static String g_LoadString( String t_path ){
		return bb_app.g__game.LoadString(bb_data.g_FixDataPath(t_path));
	}
}
