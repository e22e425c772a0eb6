/*
 * Extends c_CShopComplete with the CONGRATULATIONS and SC_FINAL texts. Once the base Update
 * returns nonzero, it opens a new c_CFinalComix screen and returns 1.
 */
package com.brinomex.artifactfree;

class c_CFinalScene extends c_CShopComplete{
	public final c_CFinalScene m_CFinalScene_new(){
		super.m_CShopComplete_new();
		m_text1=bb_gametext.g_GameText.p_Find3("CONGRATULATIONS");
		m_text2=bb_gametext.g_GameText.p_Find3("SC_FINAL");
		p_Start();
		return this;
	}
	@Override
	public final int p_Update(float t_delta){
		if(super.p_Update(t_delta)!=0){
			bb_baseapp.g_Game.p_GoToScreen((new c_CFinalComix()).m_CFinalComix_new(),true);
			return 1;
		}
		return 0;
	}
}
