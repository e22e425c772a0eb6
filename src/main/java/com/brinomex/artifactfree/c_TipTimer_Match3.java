/*
 * Shows the timer tip, which ends at once in relax mode. p_Start picks the glow spot by the
 * current screen: for g_Match3 or g_Collapse with a TimeBar, it uses the centre of the bar's
 * background image and sets m_isGlow to 1. The arrow is placed at m_glowX and m_glowY in every
 * non-relax case, and p_Draw draws the glow only when m_isGlow is 1.
 */
package com.brinomex.artifactfree;

class c_TipTimer_Match3 extends c_CTip{
	
	/**
	 * Glow centre. On another screen, or with no time bar, these keep their prior values, which
	 * are 0 on a new tip.
	 */
	int m_glowX=0;
	int m_glowY=0;
	int m_isGlow=0;
	
	public final c_TipTimer_Match3 m_TipTimer_Match3_new(){
		super.m_CTip_new();
		return this;
	}
	
	public final int p_Start(){
		// A nonzero m_RelaxMode returns before p_Init22, so nothing is set up and m_NeedShow keeps
		// its value.
		if(c_GameInfo.m_RelaxMode != 0){
			m_complete=1;
			return 0;
		}
		p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
		p_SetText(bb_gametext.g_GameText.p_Find3("TIP_MATCH3_TIMER"), 20, 18);
		if(bb_baseapp.g_Game.m_currScreen == bb_match3.g_Match3){
			if(bb_match3.g_Match3.m_TimeBar != null){
				// Half the image size is added with integer division: a bar at x 40 with an image
				// 201 wide gives 40+100=140.
				m_glowX=bb_match3.g_Match3.m_TimeBar.m_x + bb_match3.g_Match3.m_TimeBar.m_fonImage.p_Width()/2;
				m_glowY=bb_match3.g_Match3.m_TimeBar.m_y + bb_match3.g_Match3.m_TimeBar.m_fonImage.p_Height()/2;
				
				m_isGlow=1;
			}
			if(bb_match3.g_Match3.m_SelectionDone == 0){
				bb_match3.g_Match3.m_tx1 = -1;
				bb_match3.g_Match3.m_ty1 = -1;
			}
		}else{
			if(bb_baseapp.g_Game.m_currScreen == bb_collapse.g_Collapse){
				if(bb_collapse.g_Collapse.m_TimeBar != null){
					m_glowX=bb_collapse.g_Collapse.m_TimeBar.m_x + bb_collapse.g_Collapse.m_TimeBar.m_fonImage.p_Width()/2;
					m_glowY=bb_collapse.g_Collapse.m_TimeBar.m_y + bb_collapse.g_Collapse.m_TimeBar.m_fonImage.p_Height()/2;
					m_isGlow=1;
				}
			}
		}
		// This runs even when no glow spot was found, so the arrow then aims at the retained
		// coordinates.
		p_SetPositionAroundArrow(m_glowX, m_glowY, 20);
		super.p_Start();
		m_NeedShow=0;
		
		return 0;
	}
	
	public final int p_Draw(){
		if(m_active != 0){
			bb_graphics.g_SetAlpha(m_alpha);
			if(m_isGlow == 1){
				bb_graphics.g_DrawImage(bb_graphics2.g_GlowTimer_img, m_glowX, m_glowY,  0);
			}
			super.p_Draw();
		}
		return 0;
	}
		
	static int m_NeedShow;
}
