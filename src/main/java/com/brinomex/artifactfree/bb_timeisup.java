package com.brinomex.artifactfree;

class bb_timeisup
{
	static c_CTimeIsUp g_TimeIsUp;
	/**
	 * Shows t_text, or the "time is up" text when t_text is empty. Once the text has fallen away,
	 * c_CTimeIsUp saves and returns to the menu.
	 */
	public static int g_CreateTimeIsUp(String t_text){
		String t_str=t_text;
		if(t_str.compareTo("")==0){
			t_str=bb_gametext.g_GameText.p_Find3("TIME_IS_UP");
		}
		bb_timeisup.g_TimeIsUp=(new c_CTimeIsUp()).m_CTimeIsUp_new();
		bb_timeisup.g_TimeIsUp.m_text=c_CAnimText.m_Create(bb_fonts.g_StartFont,t_str,bb_baseapp.g_SCREEN_WIDTH2,300,0,80);
		bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_TimeIsUp_snd);
		return 0;
	}
}
