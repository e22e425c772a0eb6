package com.brinomex.artifactfree;

class bb_resetgamedialog
{
	static c_CResetGameDialog g_ResetGameDialog;
	/**
	 * The dialog places and shows itself when built.
	 */
	public static int g_CreateResetGameDialog(){
		bb_resetgamedialog.g_ResetGameDialog=(new c_CResetGameDialog()).m_CResetGameDialog_new();
		return 0;
	}
}
