package com.brinomex.artifactfree;

class bb_moregames
{
	static MoreGames g_MoreGamesTable;
	/**
	 * Builds the More Games table and slides it in from the left, centred on the screen; the gear
	 * menu updates and draws it until it completes.
	 */
	public static int g_CreateBanner(){
		bb_moregames.g_MoreGamesTable=(new MoreGames()).init();
		int t_w=bb_moregames.g_MoreGamesTable.image.p_Width();
		int t_h=bb_moregames.g_MoreGamesTable.image.p_Height();
		bb_moregames.g_MoreGamesTable.p_Set7(-t_w,bb_baseapp.g_SCREEN_WIDTH2-t_w/2,(float)((bb_baseapp.g_SCREEN_HEIGHT-t_h)/2),1);
		bb_moregames.g_MoreGamesTable.p_Show2();
		return 0;
	}
}
