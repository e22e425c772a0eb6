package com.brinomex.artifactfree;

class bb_timeisup
{
	static c_CTimeIsUp g_TimeIsUp;
	/**
	 * Shows the "time is up" text; a non-empty t_text is added as a second line. Once the text has
	 * fallen away, c_CTimeIsUp saves and returns to the menu.
	 */
	public static int g_CreateTimeIsUp(String t_text){
		String t_str=bb_gametext.g_GameText.p_Find3("TIME_IS_UP");
		if(t_text.compareTo("")!=0){
			t_str=t_str+"\n"+t_text;
		}
		bb_timeisup.g_TimeIsUp=(new c_CTimeIsUp()).m_CTimeIsUp_new();
		bb_timeisup.g_TimeIsUp.m_text=c_CAnimText.m_Create(bb_fonts.g_StartFont,t_str,bb_baseapp.g_SCREEN_WIDTH2,300,0,80);
		bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_TimeIsUp_snd);
		return 0;
	}
}
