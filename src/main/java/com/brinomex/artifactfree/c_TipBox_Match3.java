/*
 * Points a tip at the first Match3 cell whose gem code is 3 and glows that cell. The tile array is
 * not checked here. With no board or no match, the tip completes.
 */
package com.brinomex.artifactfree;

class c_TipBox_Match3 extends c_CTip{
	public final c_TipBox_Match3 m_TipBox_Match3_new(){
		super.m_CTip_new();
		return this;
	}
	c_CVector m_pos=null;
	public final int p_Start(){
		if(bb_match3.g_Match3!=null){
			boolean fnd=false;
			int t=0;
			// Once fnd is set, the inner break and the outer !fnd test end the scan, so the first
			// cell in t-then-j order is kept.
			while(t<=9 && !fnd){
				int j=0;
				while(j<=7){
					if(!fnd && bb_match3.g_Match3.m_gem[t][j]==3){
						m_pos=bb_match3.g_Match3.p_PlayfieldToGlobal(t,j,1);
						fnd=true;
						break;
					}
					j+=1;
				}
				t+=1;
			}
			if(fnd==true){
				p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
				p_SetText(bb_gametext.g_GameText.p_Find3("TIP_MATCH3_BOX"),20,18);
				p_SetPositionAroundArrow((int)m_pos.m_x,(int)m_pos.m_y,20);
				super.p_Start();
				if(bb_match3.g_Match3.m_SelectionDone==0){
					bb_match3.g_Match3.m_tx1=-1;
					bb_match3.g_Match3.m_ty1=-1;
				}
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
			bb_graphics.g_DrawImage(bb_graphics2.g_GlowTileMatch3_img,m_pos.m_x,m_pos.m_y,0);
			super.p_Draw();
		}
		return 0;
	}
	static int m_NeedShow;
}
