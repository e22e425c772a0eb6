package com.brinomex.artifactfree;

class bb_statistics
{
	static c_CStatistic g_Statistic;
	/**
	 * Each call builds a new level-complete overlay and replaces the one held in g_Statistic; the
	 * caller frees the old one first.
	 */
	public static int g_CreateStatistic(int t_y1){
		bb_statistics.g_Statistic=c_CStatistic.m_Create(bb_fonts.g_WelcomeFont,bb_fonts.g_Font_27,t_y1);
		return 0;
	}
}
