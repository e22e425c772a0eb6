/*
 * Points a tip at the first collapse-board cell whose tile value is 2 and whose ice value is 0.
 * p_Start scans g_Collapse, stores the cell's global position in m_pos and starts the panel;
 * p_Draw glows over it.
 */
package com.brinomex.artifactfree;

class c_TipTile1_Coll extends c_CTip{
	
	c_CVector m_pos=null;
	
	public final c_TipTile1_Coll m_TipTile1_Coll_new(){
		super.m_CTip_new();
		return this;
	}

	public final int p_Start(){
		if(bb_collapse.g_Collapse != null){
			boolean b = false;
			for(int i=0;i<=9 && b != true;++i){
				// j starts at 3, so indices 0 to 2 are never checked: a match at (0,1) is skipped,
				// while one at (4,3) is found.
				for(int j=3;j<=7 && b != true;++j){
					if(bb_collapse.g_Collapse.m_tile[i][j] == 2 && bb_collapse.g_Collapse.m_ice[i][j] == 0){
						b = true;
						m_pos=bb_collapse.g_Collapse.p_PlayfieldToGlobal(i,j,1);
						break;
					}
				}
			}
			if(b == true){
				p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
				p_SetText(bb_gametext.g_GameText.p_Find3("TIP_COLLAPSE_TILE1"), 20, 18);
				p_SetPositionAroundArrow((int)m_pos.m_x, (int)m_pos.m_y, 20);
				super.p_Start();
				m_NeedShow=0;
			}else{
				// Without a hit, m_complete is set to 1 and the panel is not initialised.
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
