/*
 * Points a tip at the first Collapse cell whose ice value is 1 and glows it with the Collapse tile
 * glow. With no board or no such cell, the tip completes without showing.
 */
package com.brinomex.artifactfree;

class c_TipIce_Coll extends c_CTip{
	public final c_TipIce_Coll m_TipIce_Coll_new(){
		super.m_CTip_new();
		return this;
	}
	c_CVector m_pos=null;
	public final int p_Start(){
		if(bb_collapse.g_Collapse!=null){
			boolean fnd=false;
			// The first cell with ice value 1 wins.
			int t=0;
			// Both loops also test fnd, so the scan stops right after the first hit in t-then-j
			// order.
			while(t<=9 && fnd!=true){
				int j=0;
				while(j<=7 && fnd!=true){
					if(bb_collapse.g_Collapse.m_ice[t][j]==1){
						m_pos=bb_collapse.g_Collapse.p_PlayfieldToGlobal(t,j,1);
						fnd=true;
						break;
					}
					j+=1;
				}
				t+=1;
			}
			if(fnd==true){
				p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
				p_SetText(bb_gametext.g_GameText.p_Find3("TIP_COLLAPSE_ICE"),20,18);
				p_SetPositionAroundArrow((int)m_pos.m_x,(int)m_pos.m_y,20);
				super.p_Start();
				m_NeedShow=0;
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
			bb_graphics.g_DrawImage(bb_graphics2.g_GlowTileColl_img,m_pos.m_x,m_pos.m_y,0);
			super.p_Draw();
		}
		return 0;
	}
	static int m_NeedShow;
}
