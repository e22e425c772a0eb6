package com.brinomex.artifactfree;

class bb_selectlevel
{
	static c_CSelectLevel g_SelectLevel;
	/**
	 * Builds the level selection, or replays the fade-in of the one still held (for example while
	 * it is hiding).
	 */
	public static int g_CreateSelectLevel(){
		if(bb_selectlevel.g_SelectLevel==null){
			bb_selectlevel.g_SelectLevel=(new c_CSelectLevel()).m_CSelectLevel_new();
		}else{
			bb_selectlevel.g_SelectLevel.p_Reset();
		}
		return 0;
	}
}
