package com.brinomex.artifactfree;

class bb_ratetable
{
	static c_CRateTable g_RateTable;
	/**
	 * The adventure stage after whose artefact the rate prompt is offered (set in GameBootstrap).
	 */
	static int g_RATE_STAGE;
	/**
	 * Asks the player, in the system dialog, to rate the game; c_RateDialog handles the answer.
	 */
	public static int g_ShowRatePrompt(){
		Extra.ShowRateAppDialog("",bb_gametext.g_GameText.p_Find3("RATE_GAME"),bb_gametext.g_GameText.p_Find3("BTN_YES"),bb_gametext.g_GameText.p_Find3("BTN_NO"),(new c_RateDialog()).m_RateDialog_new());
		return 0;
	}
}
