/*
 * Finds the first Match3 cell that has a tile and gem code 4, then opens a tip with an arrow to
 * that cell and a glow over it. With no such cell, or no board, the tip just completes. Draw
 * relies on m_pos, which only the showing path of Start sets.
 */
package com.brinomex.artifactfree;

class c_TipBomb_Match3 extends c_CTip{
	public final c_TipBomb_Match3 m_TipBomb_Match3_new(){
		super.m_CTip_new();
		return this;
	}
	c_CVector m_pos=null;
	public final int p_Start(){
		if(bb_match3.g_Match3!=null){
			boolean fnd=false;
			int t=0;
			// Scans t 0..9 in the outer loop and j 0..7 in the inner one, so a match at [0][5] is
			// taken before one at [1][0].
			while(t<=9 && !fnd){
				int j=0;
				while(j<=7){
					if(!fnd && bb_match3.g_Match3.m_tile[t][j]>0 && bb_match3.g_Match3.m_gem[t][j]==4){
						m_pos=bb_match3.g_Match3.p_PlayfieldToGlobal(t,j,1);
						bb_match3.g_Match3.m_GemDelay[t][j]=0.0f;
						fnd=true;
						break;
					}
					j+=1;
				}
				t+=1;
			}
			if(fnd==true){
				p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
				p_SetText(bb_gametext.g_GameText.p_Find3("TIP_MATCH3_BOMB"),20,18);
				p_SetPositionAroundArrow((int)m_pos.m_x,(int)m_pos.m_y,20);
				if(bb_match3.g_Match3.m_SelectionDone==0){
					bb_match3.g_Match3.m_tx1=-1;
					bb_match3.g_Match3.m_ty1=-1;
				}
				// NeedShow is static, so clearing it here affects every instance of this tip
				// class.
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
