/*
 * Points a tip panel at the first collapse-board cell whose bonus code is 4. p_Start scans the
 * shared g_Collapse grid, keeps that cell's global position in m_pos, starts the panel and clears
 * the static m_NeedShow. With no board or no such cell it only sets m_complete to 1. p_Draw fades
 * a glow over m_pos.
 */
package com.brinomex.artifactfree;

class c_TipLightning_Coll extends c_CTip{
	
	c_CVector m_pos=null;
	
	public final c_TipLightning_Coll m_TipLightning_Coll_new(){
		super.m_CTip_new();
		return this;
	}

	public final int p_Start(){
		if(bb_collapse.g_Collapse != null){
			boolean b = false;
			// The b test in both loop headers and the inner break end the scan at the first hit in
			// i-then-j order, so hits at (1,5) and (2,0) yield (1,5).
			for(int i=0;i<=9 && b != true;++i){
				for(int j=0;j<=7 && b != true;++j){
					if(bb_collapse.g_Collapse.m_bonus[i][j] == 4){
						b = true;
						m_pos=bb_collapse.g_Collapse.p_PlayfieldToGlobal(i,j,1);
						break;
					}
				}
			}
			if(b == true){
				p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
				p_SetText(bb_gametext.g_GameText.p_Find3("TIP_COLLAPSE_LIGHTNING"), 20, 18);
				p_SetPositionAroundArrow((int)m_pos.m_x, (int)m_pos.m_y, 20);
				super.p_Start();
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
			bb_graphics.g_DrawImage(bb_graphics2.g_GlowTileColl_img, m_pos.m_x, m_pos.m_y, 0);
			super.p_Draw();
		}
		return 0;
	}
	
	static int m_NeedShow;
}
