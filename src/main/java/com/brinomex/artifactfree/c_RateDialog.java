package com.brinomex.artifactfree;

/**
 * Answer of the rate prompt (bb_ratetable.g_ShowRatePrompt): Yes opens the store and marks the
 * game as rated, as the Rate button of c_CRateTable does.
 */
class c_RateDialog extends c_LoadDialog{
	public final c_RateDialog m_RateDialog_new(){
		super.m_LoadDialog_new();
		return this;
	}
	@Override
	public final int p_OnYes(){
		if(bb_functions.g_RateApp()){
			c_GameInfo.m_GameIsRated=1;
			c_GameData.m_WriteSetting();
			c_GameData.m_Save();
		}
		return 0;
	}
	@Override
	public final int p_OnNo(){
		return 0;
	}
}
