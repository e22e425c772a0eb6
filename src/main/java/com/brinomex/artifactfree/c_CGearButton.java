/*
 * A button that fades in and then, while hovered, turns by up to 40 and grows, unwinding when the
 * pointer leaves. It is drawn rotated and scaled about its image center.
 */
package com.brinomex.artifactfree;

class c_CGearButton extends c_CButton{
	float m_opacity;
	float m_angle;
	public c_CGearButton(){
		m_opacity=0.0f;
		m_angle=0.0f;
	}
	public final c_CGearButton m_CGearButton_new(c_Image t_image,float t_x,float t_y){
		super.m_CButton_new();
		p_Init6(t_image,(int)(t_x),(int)(t_y));
		return this;
	}
	public final c_CGearButton m_CGearButton_new2(){
		super.m_CButton_new();
		return this;
	}
	/**
	 * Restarts the fade-in from zero; during the fade, Update skips the base button's input
	 * handling.
	 */
	public final int p_Show3(int t_delay){
		m_opacity=0.0f;
		return 0;
	}
	public final int p_UpdateGear(float t_delta){
		if(m_angle<40.0f){
			m_angle+=3.0f*t_delta;
			if(m_angle>40.0f){
				m_angle=40.0f;
			}
			// Scale is tied to angle: at the 40 maximum it is 1.08. At delta 1 the angle rises 3
			// per frame, reaching 39 after 13 frames and being clamped to 40 on the 14th.
			m_scale=1.0f+m_angle/500.0f;
		}
		return 0;
	}
	@Override
	public final int p_Update(float t_delta){
		if(m_opacity<1.0f){
			m_opacity+=0.05f*t_delta;
			if(m_opacity>1.0f){
				m_opacity=1.0f;
			}
		}else{
			// Base input and hover tracking run only once fully opaque, so clicks during the
			// fade-in are ignored.
			super.p_Update(t_delta);
			if(m_over!=0){
				p_UpdateGear(t_delta);
			}else{
				if(m_angle>0.0f){
					m_angle-=3.0f*t_delta;
					m_scale=1.0f+m_angle/500.0f;
					if(m_angle<0.0f){
						m_angle=0.0f;
						m_scale=1.0f;
					}
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_Draw(){
		bb_graphics.g_PushMatrix();
		// Moving to the image center, scaling and rotating, then moving back by half the size
		// makes the rotation and scale pivot on the center.
		bb_graphics.g_Translate(m_x+(float)(m_image.p_Width())*0.5f,m_y+(float)(m_image.p_Height())*0.5f);
		bb_graphics.g_Scale(m_scale,m_scale);
		bb_graphics.g_Rotate(m_angle);
		bb_graphics.g_Translate(-(float)(m_image.p_Width())*0.5f,-(float)(m_image.p_Height())*0.5f);
		bb_graphics.g_SetAlpha(m_opacity);
		bb_graphics.g_DrawImage(m_image,0.0f,0.0f,0);
		// Frame 1 is overlaid with m_alpha times the current alpha while active; an inactive
		// button draws frame 2 only if the image has more than two frames.
		if(m_active==1 && m_alpha>0.0f){
			float t_a=bb_graphics.g_GetAlpha();
			bb_graphics.g_SetAlpha(m_alpha*t_a);
			bb_graphics.g_DrawImage(m_image,0.0f,0.0f,1);
			bb_graphics.g_SetAlpha(t_a);
		}else{
			if(m_active==0 && m_image.p_Frames()>2){
				bb_graphics.g_DrawImage(m_image,0.0f,0.0f,2);
			}
		}
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_PopMatrix();
		return 0;
	}
}
