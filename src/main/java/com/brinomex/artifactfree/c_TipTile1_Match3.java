/*
 * Points a tip at the first match-3 cell whose tile value is 2, searching only j from 3 to 7.
 * p_Start runs only when g_Match3 exists and its m_TileCounter is positive. It stores the hit's
 * global position in m_pos and starts the panel; p_Draw glows over that cell.
 */
package com.brinomex.artifactfree;

class c_TipTile1_Match3 extends c_CTip{
	
	c_CVector m_pos=null;
	
	public final c_TipTile1_Match3 m_TipTile1_Match3_new(){
		super.m_CTip_new();
		return this;
	}

	public final int p_Start(){
		// A board with m_TileCounter at 0 skips the scan entirely and goes straight to setting
		// m_complete to 1.
		if(bb_match3.g_Match3 != null && bb_match3.g_Match3.m_TileCounter > 0){
			boolean b = false;
			for(int i=0;i<=9 && b != true;++i){
				for(int j=3;j<=7 && b != true;++j){
					if(b == false && bb_match3.g_Match3.m_tile[i][j]  == 2){
						b = true;
						m_pos=bb_match3.g_Match3.p_PlayfieldToGlobal(i,j,1);
						break;
					}
				}
			}
			if(b == true){
				p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
				p_SetText(bb_gametext.g_GameText.p_Find3("TIP_MATCH3_TILE1"), 20, 18);
				p_SetPositionAroundArrow((int)m_pos.m_x, (int)m_pos.m_y, 20);
				super.p_Start();
				// This reset runs after super.p_Start and only while m_SelectionDone is 0;
				// otherwise tx1 and ty1 are left untouched.
				if(bb_match3.g_Match3.m_SelectionDone == 0){
					bb_match3.g_Match3.m_tx1 = -1;
					bb_match3.g_Match3.m_ty1 = -1;
				}
				m_NeedShow=0;
			}else{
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
