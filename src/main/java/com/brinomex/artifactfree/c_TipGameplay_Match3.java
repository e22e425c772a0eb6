/*
 * Asks the Match3 board for a hint move and shows a tip centred on the hint cell. A help image is
 * drawn with it, offset and rotated by the hint direction. When no hint comes back, or there is no
 * board, the tip completes.
 */
package com.brinomex.artifactfree;

class c_TipGameplay_Match3 extends c_CTip{
	public final c_TipGameplay_Match3 m_TipGameplay_Match3_new(){
		super.m_CTip_new();
		return this;
	}
	c_CHintInfo m_hint=null;
	c_CVector m_pos=null;
	int m_angle=0;
	/**
	 * Shifts m_pos in place by the hint direction: 2 gives x+37 at 90 degrees; 3 gives x+37, y+74
	 * at 90; 0 gives y+37 at 0; 1 gives x+74, y+37 at 0. Any other direction leaves m_pos and
	 * m_angle unchanged.
	 */
	public final int p_SetupHelpImage(){		
		if (m_hint.m_dir == 2)
		{
		m_pos.m_x = m_pos.m_x+37.0f;		
		m_angle=90;
		}
		else if (m_hint.m_dir == 3)
		{
		m_pos.m_y = m_pos.m_y+74.0f;
		m_pos.m_x = m_pos.m_x+37.0f;		
		m_angle=90;
		}
		else if (m_hint.m_dir == 0)
		{
			m_pos.m_y = m_pos.m_y+37.0f;
			m_angle=0;
		}
		else if (m_hint.m_dir == 1)
		{
			m_pos.m_x = m_pos.m_x+74.0f;
			m_pos.m_y = m_pos.m_y+37.0f;
			m_angle=0;
		}
		return 0;
	}
	public final int p_Start(){
		if(bb_match3.g_Match3!=null){
			m_hint=bb_match3.g_Match3.p_GetHint();
			if(m_hint!=null){
				m_pos=bb_match3.g_Match3.p_PlayfieldToGlobal(m_hint.m_x,m_hint.m_y,0);
				// The tip centre is taken from m_pos before SetupHelpImage shifts it, so the text
				// stays on the hint cell's centre.
				int cent_x=(int)(m_pos.m_x+37.0f);
				int cent_y=(int)(m_pos.m_y+37.0f);
				p_Init22(bb_graphics2.g_Table1_img,0,0,1,0);
				p_SetText(bb_gametext.g_GameText.p_Find3("TIP_MATCH3_GAMEPLAY"),20,18);
				p_SetPositionAroundPoint(cent_x,cent_y);
				p_SetupHelpImage();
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
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(m_pos.m_x,m_pos.m_y);			
			// The rotation turns around the shifted m_pos, because the translate runs first.
			bb_graphics.g_Rotate((float)(m_angle));
			bb_graphics.g_DrawImage(bb_match3.g_Match3.m_NMMHelp.m_image,0.0f,0.0f,0);
			bb_graphics.g_PopMatrix();			
			super.p_Draw();
		}
		return 0;
	}
	static int m_NeedShow;
}
