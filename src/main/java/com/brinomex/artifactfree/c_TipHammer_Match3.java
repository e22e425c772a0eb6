/*
 * Shows a tip pointing at the centre of the Match3 Bonus panel and draws the GlowHammer image
 * there. No board cell is searched.
 */
package com.brinomex.artifactfree;

class c_TipHammer_Match3 extends c_CTip{
	public final c_TipHammer_Match3 m_TipHammer_Match3_new(){
		super.m_CTip_new();
		return this;
	}
	int m_gx=0;
	int m_gy=0;
	public final int p_Start(){
		// With Bonus missing, the tip completes without showing and NeedShow stays set.
		if(bb_match3.g_Match3!=null && bb_match3.g_Match3.m_Bonus!=null){
			p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
			p_SetText(bb_gametext.g_GameText.p_Find3("TIP_MATCH3_HAMMER"),20,18);
			super.p_Start();
			m_NeedShow=0;
			// The centre is the panel origin plus half the background image size; for example, xs
			// 100 and width 80 give gx 140. The arrow offset here is 40 rather than 20.
			m_gx=(int)(bb_match3.g_Match3.m_Bonus.m_xs+((float)(bb_match3.g_Match3.m_Bonus.m_fonImage.p_Width()))*0.5f);
			m_gy=(int)(bb_match3.g_Match3.m_Bonus.m_ys+((float)(bb_match3.g_Match3.m_Bonus.m_fonImage.p_Height()))*0.5f);
			p_SetPositionAroundArrow(m_gx,m_gy,40);
			if(bb_match3.g_Match3.m_SelectionDone==0){
				bb_match3.g_Match3.m_tx1=-1;
				bb_match3.g_Match3.m_ty1=-1;
			}
		}else{
			m_complete=1;
		}
		return 0;
	}
	
	public final int p_Draw(){
		if(m_active!=0){
			bb_graphics.g_SetAlpha(m_alpha);
			bb_graphics.g_DrawImage(bb_graphics2.g_GlowHammer_img,m_gx,m_gy,0);
			super.p_Draw();
		}
		return 0;
	}
	
	static int m_NeedShow;
}
