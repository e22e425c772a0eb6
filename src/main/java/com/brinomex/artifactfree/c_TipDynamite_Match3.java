/*
 * Searches the Match3 board for the first tiled cell with gem code 5, zeroes that cell's GemDelay,
 * and opens a tip with an arrow and a glow on it. When nothing matches, or there is no board, the
 * tip completes at once.
 */
package com.brinomex.artifactfree;

class c_TipDynamite_Match3 extends c_CTip{
	public final c_TipDynamite_Match3 m_TipDynamite_Match3_new(){
		super.m_CTip_new();
		return this;
	}
	c_CVector m_pos=null;
	public final int p_Start(){
		if(bb_match3.g_Match3!=null){
			// found is 0 while searching, 1 once a tiled cell with gem code 5 is taken.
			int found=0;
			int t=0;
			while(t<=9 && found!=1){
				int j=0;
				while(j<=7){
					if(found==0 && bb_match3.g_Match3.m_tile[t][j]>0 && bb_match3.g_Match3.m_gem[t][j]==5){
						m_pos=bb_match3.g_Match3.p_PlayfieldToGlobal(t,j,1);
						bb_match3.g_Match3.m_GemDelay[t][j]=0.0f;
						found=1;
						break;
					}
					j+=1;
				}
				t+=1;
			}
			if(found==1){
				p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
				p_SetText(bb_gametext.g_GameText.p_Find3("TIP_MATCH3_DYNAMITE"),20,18);
				p_SetPositionAroundArrow((int)m_pos.m_x,(int)m_pos.m_y,20);
				// The tx1/ty1 pair is reset to -1 only while SelectionDone is 0; a finished
				// selection keeps its values.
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
