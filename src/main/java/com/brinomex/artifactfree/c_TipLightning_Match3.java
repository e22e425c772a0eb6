/*
 * Points a tip at the first match-3 cell whose tile value is above 0 and whose gem code is 6, read
 * from the shared g_Match3 board. p_Start stores that cell's global position in m_pos, zeroes that
 * one cell's GemDelay and starts the panel. p_Draw glows over m_pos while m_active is nonzero.
 */
package com.brinomex.artifactfree;

class c_TipLightning_Match3 extends c_CTip{
	
	c_CVector m_pos=null;
	
	public final c_TipLightning_Match3 m_TipLightning_Match3_new(){
		super.m_CTip_new();
		return this;
	}
	
	public final int p_Start(){
		if(bb_match3.g_Match3 != null){
			boolean b = false;
			for(int i=0;i<=9 && b != true;++i){
				for(int j=0;j<=7 && b != true;++j){
					if(b == false && bb_match3.g_Match3.m_tile[i][j] > 0 && bb_match3.g_Match3.m_gem[i][j] == 6){
						b = true;
						m_pos=bb_match3.g_Match3.p_PlayfieldToGlobal(i,j,1);
						bb_match3.g_Match3.m_GemDelay[i][j] = 0.0f;
						break;
					}
				}
			}
			if(b == true){
				p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
				p_SetText(bb_gametext.g_GameText.p_Find3("TIP_MATCH3_LIGHTNING"), 20, 18);
				p_SetPositionAroundArrow((int)m_pos.m_x, (int)m_pos.m_y, 20);
				// tx1 and ty1 are set to -1 only while m_SelectionDone is 0; otherwise they keep
				// their values.
				if(bb_match3.g_Match3.m_SelectionDone == 0){
					bb_match3.g_Match3.m_tx1 = -1;
					bb_match3.g_Match3.m_ty1 = -1;
				}
				m_NeedShow=0;
				super.p_Start();
			}else{
				// Without a qualifying cell, m_complete is set to 1 and super.p_Start is never
				// reached, so no panel is set up.
				m_complete= 1;
				return 0;
			}
		}else{
			m_complete= 1;
			return 0;
		}
		return 0;
	}
	public final int p_Draw(){
		if(m_active != 0){
			bb_graphics.g_SetAlpha(m_alpha);
			bb_graphics.g_DrawImage(bb_graphics2.g_GlowTileMatch3_img, m_pos.m_x, m_pos.m_y, 0);
			super.p_Draw();
		}
		return 0;
	}
	
	static int m_NeedShow;
}
