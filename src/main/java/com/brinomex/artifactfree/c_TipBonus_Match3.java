/*
 * Shows a tip on one preset Match3 cell, m_tx/m_ty, with a glow over it, but only when that cell
 * has a tile and gem code 4, 5 or 6. Otherwise the tip completes without showing.
 */
package com.brinomex.artifactfree;

class c_TipBonus_Match3 extends c_CTip{
	public final c_TipBonus_Match3 m_TipBonus_Match3_new(){
		super.m_CTip_new();
		return this;
	}
	/**
	 * Both coordinates start at -1, which fails the range check in Start, so they must be set
	 * before Start for the tip to appear.
	 */
	int m_tx=-1;
	int m_ty=-1;
	c_CVector m_pos=null;
	public final int p_Start(){
		if(bb_match3.g_Match3!=null){
			boolean fnd=false;
			// The accepted ranges, 0..9 and 0..7, are the same bounds the other board scans use.
			if(m_tx<=9 && m_tx>=0 && m_ty<=7 && m_ty>=0){
				if(bb_match3.g_Match3.m_tile[m_tx][m_ty]>0){
					if(bb_match3.g_Match3.m_gem[m_tx][m_ty]==4 || bb_match3.g_Match3.m_gem[m_tx][m_ty]==5 || bb_match3.g_Match3.m_gem[m_tx][m_ty]==6){
						m_pos=bb_match3.g_Match3.p_PlayfieldToGlobal(m_tx,m_ty,1);
						fnd=true;
					}
				}
			}
			if(fnd==true){
				p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
				p_SetText(bb_gametext.g_GameText.p_Find3("TIP_MATCH3_BONUS"),20,18);
				p_SetPositionAroundArrow((int)m_pos.m_x,(int)m_pos.m_y,20);
				if(bb_match3.g_Match3.m_SelectionDone==0){
					bb_match3.g_Match3.m_tx1=-1;
					bb_match3.g_Match3.m_ty1=-1;
				}
				m_NeedShow=0;
				super.p_Start();
			}else{
				m_complete=1;
			}
		}else{
			m_complete=1;
		}
		return 0;
	}
	public final int p_Draw(){
		if(m_active!=0){
			bb_graphics.g_SetAlpha(m_alpha);
			bb_graphics.g_DrawImage(bb_graphics2.g_GlowTileMatch3_img,m_pos.m_x,m_pos.m_y,0);
			super.p_Draw();
		}
		return 0;
	}
	static int m_NeedShow;
}
