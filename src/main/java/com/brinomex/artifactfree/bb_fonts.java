/*
 * Caches six bitmap fonts from the resource manager in static fields; g_ResMgr must be set before
 * g_ExtractFonts runs, and the fields stay null until it does.
 */
package com.brinomex.artifactfree;

class bb_fonts
{
	static c_CBitmapFont g_Font_27;
	static c_CBitmapFont g_Font_32;
	static c_CBitmapFont g_WelcomeFont;
	static c_CBitmapFont g_StartFont;
	static c_CBitmapFont g_ScoreFont;
	static c_CBitmapFont g_TutorialFont;
	
	public static int g_ExtractFonts(){
		bb_fonts.g_Font_27=bb_resmanager.g_ResMgr.p_GetBMFont("FONT_27");
		bb_fonts.g_Font_32=bb_resmanager.g_ResMgr.p_GetBMFont("FONT_32");
		bb_fonts.g_WelcomeFont=bb_resmanager.g_ResMgr.p_GetBMFont("FONT_WELCOME");
		bb_fonts.g_StartFont=bb_resmanager.g_ResMgr.p_GetBMFont("FONT_START");
		bb_fonts.g_ScoreFont=bb_resmanager.g_ResMgr.p_GetBMFont("FONT_SCORE");
		bb_fonts.g_TutorialFont=bb_resmanager.g_ResMgr.p_GetBMFont("FONT_TUTORIAL");
		return 0;
	}
}
