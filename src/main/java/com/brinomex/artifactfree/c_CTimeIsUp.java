/*
 * Plays a closing text animation until its character count reaches zero, then stores the temporary
 * score, saves player data and returns to the menu; m_complete then stops further updates and
 * drawing.
 */
package com.brinomex.artifactfree;

class c_CTimeIsUp {
	int m_complete = 0;
	c_CAnimText m_text = null;
	public final int p_Update(float t_delta){
		if(this.m_complete!=0){
			return 0;
		}
		this.m_text.p_Update(t_delta);
		if(this.m_text.m_charCount<=0){
			c_Score.m_Set(c_Score.m_GetTemp());
			c_GameData.m_WritePlayerData();
			c_GameData.m_Save();
			bb_baseapp.g_Game.p_GoToScreen(c_CMenu.m_GetInstance(),true);
			this.m_complete=1;
		}
		return 0;
	}
	public final int p_Draw(){
		if(this.m_complete==0){
			this.m_text.p_Draw();
		}
		return 0;
	}
	public final c_CTimeIsUp m_CTimeIsUp_new(){
		return this;
	}
}
