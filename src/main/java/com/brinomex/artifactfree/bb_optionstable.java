package com.brinomex.artifactfree;

class bb_optionstable
{
	static c_COptionsTable g_OptionsTable;
	/**
	 * Builds the options table and slides it in from the left, centred on the screen. t_fade 1
	 * dims the screen behind it; the pause table passes 0, since it dims the screen itself.
	 */
	public static int g_CreateOptionsTable(int t_fade){
		bb_optionstable.g_OptionsTable=(new c_COptionsTable()).m_COptionsTable_new();
		int t_w=bb_optionstable.g_OptionsTable.m_image.p_Width();
		int t_h=bb_optionstable.g_OptionsTable.m_image.p_Height();
		bb_optionstable.g_OptionsTable.p_Set7(-t_w,bb_baseapp.g_SCREEN_WIDTH2-t_w/2,(float)((bb_baseapp.g_SCREEN_HEIGHT-t_h)/2),t_fade);
		bb_optionstable.g_OptionsTable.p_Show2();
		return 0;
	}
}
