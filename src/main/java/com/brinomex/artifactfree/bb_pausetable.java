package com.brinomex.artifactfree;

class bb_pausetable
{
	static c_CPauseTable g_PauseTable;
	/**
	 * Builds the pause table and drops it in from above; its buttons sit 218 px right of its left
	 * edge, so it is centred like the gear menu.
	 */
	public static int g_CreatePauseTable(){
		bb_pausetable.g_PauseTable=(new c_CPauseTable()).m_CPauseTable_new();
		bb_pausetable.g_PauseTable.p_Set5((float)(bb_baseapp.g_SCREEN_WIDTH2-218),-400,170,1);
		bb_pausetable.g_PauseTable.p_Show2();
		return 0;
	}
}
