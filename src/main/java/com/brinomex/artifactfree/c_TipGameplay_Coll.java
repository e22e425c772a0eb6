/*
 * Finds a Collapse cell whose selection group has at least two gems, points the tip at the group's
 * first entry, and glows every cell of the group in Draw. Start probes cells by writing m_mx/m_my
 * and calling p_UpdateSelection2, then reads m_GemsCounter and the m_xx/m_yy lists. The board's
 * selection state is left as the last probe set it.
 */
package com.brinomex.artifactfree;

class c_TipGameplay_Coll extends c_CTip{
	public final c_TipGameplay_Coll m_TipGameplay_Coll_new(){
		super.m_CTip_new();
		return this;
	}
	public final int p_Start(){
		if(bb_collapse.g_Collapse!=null){
			boolean fnd=false;
			int x=0;
			while(x<=9 && !fnd){
				int y=0;
				while (y <= 7 && !fnd){
					if (bb_collapse.g_Collapse.m_gem[x][y] > 0)
					{
						bb_collapse.g_Collapse.m_mx=x;
						bb_collapse.g_Collapse.m_my=y;
						bb_collapse.g_Collapse.p_UpdateSelection2();						
						// A lone gem, with a counter below 2, does not qualify, so probing moves
						// on to the next cell.
						if (bb_collapse.g_Collapse.m_GemsCounter >= 2)
						{
							fnd=true;
							break;							
						}						
					}
					y+=1;
				}
				x+=1;
			}
			if(fnd==true){
				c_CVector target=bb_collapse.g_Collapse.p_PlayfieldToGlobal(bb_collapse.g_Collapse.m_xx[0],bb_collapse.g_Collapse.m_yy[0],1);
				p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
				p_SetText(bb_gametext.g_GameText.p_Find3("TIP_COLLAPSE_GAMEPLAY"),20,18);
				p_SetPositionAroundArrow((int)target.m_x,(int)target.m_y,20);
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
			bb_graphics.g_SetBlend(1);
			// At most 64 entries are read, and a negative x or y ends the list early.
			for(int i=0;i<=63;i=i+1){				
				if(bb_collapse.g_Collapse.m_xx[i]<0 || bb_collapse.g_Collapse.m_yy[i]<0){
					break;
				}
				// Each glow sits at the cell centre, stepx + CellSize*column + HalfCellSize; for
				// example, stepx 10, CellSize 60 and column 2 give 10+120+30=160.
				int posx=bb_collapse.g_Collapse.m_stepx+c_CCollapseScreen.m_CellSize*bb_collapse.g_Collapse.m_xx[i]+c_CCollapseScreen.m_HalfCellSize;
				int posy=bb_collapse.g_Collapse.m_stepy+c_CCollapseScreen.m_CellSize*bb_collapse.g_Collapse.m_yy[i]+c_CCollapseScreen.m_HalfCellSize;
				bb_graphics.g_DrawImage(bb_graphics2.g_GlowGroupColl_img,(float)(posx),(float)(posy),0);
			}			
			bb_graphics.g_SetBlend(0);
			super.p_Draw();
		}
		return 0;
	}
	static int m_NeedShow;
}
