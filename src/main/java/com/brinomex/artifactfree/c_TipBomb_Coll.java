/*
 * Tutorial tip for a bomb bonus in the collapse game. p_Start scans the full m_bonus grid, with
 * the first index 0 to 9 and the second 0 to 7, for the first cell equal to 3 and shows the tip at
 * its screen position. It completes at once when nothing is found or there is no collapse game.
 */
package com.brinomex.artifactfree;

class c_TipBomb_Coll extends c_CTip
{
	static int m_NeedShow;
	c_CVector m_pos=null;
	
	public final c_TipBomb_Coll m_TipBomb_Coll_new(){
		super.m_CTip_new();
		return this;
	}
	
	@Override
	public final int p_Start(){
		if(bb_collapse.g_Collapse!=null){
			// Look for the first cell holding a bomb bonus
			int t_find=0;
			for(int t_i=0;t_i<=9;t_i=t_i+1){
				// Checked in both loops so the search stops after the first match.
				if(t_find==1){
					break;
				}
				for(int t_j=0;t_j<=7;t_j=t_j+1){
					if(t_find==1){
						break;
					}
					if(bb_collapse.g_Collapse.m_bonus[t_i][t_j]==3){
						t_find=1;
						this.m_pos=bb_collapse.g_Collapse.p_PlayfieldToGlobal(t_i,t_j,1);
					}
				}
			}
			if(t_find==1){
				this.p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
				this.p_SetText(bb_gametext.g_GameText.p_Find3("TIP_COLLAPSE_BOMB"),20,18);
				this.p_SetPositionAroundArrow((int)this.m_pos.m_x,(int)this.m_pos.m_y,20);
				// The arrow offset of 20 matches the collapse board tip.
				super.p_Start();
				c_TipBomb_Coll.m_NeedShow=0;
			}else{
				this.m_complete=1;
			}
		}else{
			this.m_complete=1;
		}
		return 0;
	}
	
	@Override
	public final int p_Draw(){
		if(this.m_active!=0){
			bb_graphics.g_SetAlpha(this.m_alpha);
			bb_graphics.g_DrawImage(bb_graphics2.g_GlowTileColl_img,this.m_pos.m_x,this.m_pos.m_y,0);
			super.p_Draw();
		}
		return 0;
	}
}
