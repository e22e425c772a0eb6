/*
 * Builds a new c_CFinishedGameDialog and stores it in a static global.
 */
package com.brinomex.artifactfree;

class bb_finishedgamedialog
{
	static c_CFinishedGameDialog g_FinishedGameDialog;
	public static int g_CreateFinishedGameDialog(){
		bb_finishedgamedialog.g_FinishedGameDialog=(new c_CFinishedGameDialog()).m_CFinishedGameDialog_new();
		return 0;
	}
}
