/*
 * Plays queued tips one at a time after a 150-unit start delay. A shaman image fades in when the
 * first tip starts and fades out after the last tip finishes, and m_complete is set when that fade
 * ends. Tips must be added before the delay runs out.
 */
package com.brinomex.artifactfree;

class c_CGameTutorial{
	c_List20 m_tipList;
	float m_timer;
	int m_sState;
	c_CTip m_tip;
	float m_sAlpha;
	int m_complete;
	public final int p_AddTip(c_CTip t_tip){
		m_tipList.p_AddLast20(t_tip);
		return 0;
	}
	public final int p_ShowShaman(){
		m_sState=1;
		return 0;
	}
	public final c_CTip p_GetTip(){
		if(!m_tipList.p_IsEmpty()){
			c_CTip t_tip=m_tipList.p_First();
			m_tipList.p_RemoveFirst();
			return t_tip;
		}
		return null;
	}
	public final int p_HideShaman(){
		m_sState=2;
		return 0;
	}
	public final int p_Update(float t_delta){
		// At delta 1 the delay lasts 150 frames; on the frame it ends, the shaman starts fading in
		// and the first tip is popped and started.
		if(m_timer>(float)(0)){
			m_timer-=(float)(1)*t_delta;
			if(m_timer<=(float)(0)){
				p_ShowShaman();
				m_tip=p_GetTip();
				m_tip.p_Start();
			}else{
				return 0;
			}
		}
		if(m_sState==1){
			// At delta 1 the fade-in takes 20 frames at 0.05 per frame, and the fade-out takes
			// about 17 frames at 0.06.
			m_sAlpha+=0.05f*t_delta;
			if(m_sAlpha>=1.0f){
				m_sAlpha=1.0f;
				m_sState=0;
			}
		}else{
			if(m_sState==2){
				m_sAlpha-=0.06f*t_delta;
				if(m_sAlpha<=0.0f){
					m_sAlpha=0.0f;
					m_complete=1;
				}
			}
		}
		if(m_tip!=null){
			m_tip.p_Update(t_delta);
			// A finished tip is replaced by the next queued one. When none are left, the shaman is
			// hidden, but m_tip is kept, so it is still updated and drawn.
			if(m_tip.m_complete!=0){
				if(m_tipList.p_IsEmpty()){
					p_HideShaman();
				}else{
					m_tip=null;
					m_tip=p_GetTip();
					m_tip.p_Start();
				}
			}
		}
		return 0;
	}
	public final int p_IsActive(){
		// Active once the start delay has reached zero; Draw shows the shaman only from then on.
		return m_timer<=(float)(0) ? 1 : 0;
	}
	boolean m_shamanRight;
	public final int p_Draw(){
		if(p_IsActive()!=0){
			bb_graphics.g_SetAlpha(m_sAlpha);
			if(m_shamanRight){
				// mirror the shaman at the right screen edge
				bb_graphics.g_PushMatrix();
				// Translating to the right edge and then scaling x by -1 flips the image so it
				// extends leftward from the screen's right edge.
				bb_graphics.g_Translate((float)(bb_baseapp.g_SCREEN_WIDTH),(float)(bb_baseapp.g_SCREEN_HEIGHT)-(float)(bb_graphics2.g_ShamanHelp_img.p_Height()));
				bb_graphics.g_Scale(-1.0f,1.0f);
				bb_graphics.g_DrawImage(bb_graphics2.g_ShamanHelp_img,0.0f,0.0f,0);
				bb_graphics.g_PopMatrix();
			}else{
				bb_graphics.g_DrawImage(bb_graphics2.g_ShamanHelp_img,0.0f,(float)(bb_baseapp.g_SCREEN_HEIGHT)-(float)(bb_graphics2.g_ShamanHelp_img.p_Height()),0);
			}
			bb_graphics.g_SetAlpha(1.0f);
		}
		if(m_tip!=null){
			m_tip.p_Draw();
		}
		return 0;
	}
	public final int p_MoveShamanLeft(){
		m_shamanRight=false;
		return 0;
	}
	public final int p_MoveShamanRight(){
		m_shamanRight=true;
		return 0;
	}
	public c_CGameTutorial(){
		m_tipList=(new c_List20().m_List_new());
		m_timer=150.0f;
		m_sState=0;
		m_tip=null;
		m_sAlpha=0.0f;
		m_complete=0;
		m_shamanRight=false;
	}
	public final c_CGameTutorial m_CGameTutorial_new(){
		return this;
	}
}
