/*
 * Animates a menu button. p_Show resets it into the appearing state, and p_Update counts down the
 * delay, then eases scale and opacity along the appear curves until m_t reaches 1. After that,
 * hover handling passes to c_CButton and the button shrinks towards 0.97 while hovered. p_Hide
 * starts a fade-out that ends by setting m_hide, after which p_Update and p_Draw do nothing. An
 * optional emitter set by p_SetFx adds a repeating glow pulse.
 */
package com.brinomex.artifactfree;

class c_CMenuButton extends c_CButton{
	c_CLinearVar m_trAppearScale;
	c_CLinearVar m_trAppearAlpha;
	c_CLinearVar m_trAlpha;
	boolean m_fx;
	c_CEmitter m_emitter;
	int m_ex;
	int m_ey;
	float m_timer;
	float m_delay;
	// 0 = idle, 1 = appearing, 2 = fading out, 3 = hidden
	int m_state;
	float m_opacity;
	float m_alpha2;
	boolean m_hide;
	float m_t2;
	float m_t;
	/**
	 * The text image's handle is placed at its own centre, and m_x2/m_y2 are set to half the
	 * button image's size. Curves: scale goes 0.9, then 1.02 at t 0.23, then 1.0 at 0.45; opacity
	 * goes 0 to 1 by 0.45; glow goes 0, up to 0.15 at 0.4, back to 0 at 1.
	 */
	public final c_CMenuButton m_CMenuButton_new(c_Image t_btnImage,c_Image t_textImage,float t_x,float t_y){
		super.m_CButton_new();
		p_Init6(t_btnImage,(int)t_x,(int)t_y);
		if(t_textImage!=null){
			m_image2=t_textImage;
			m_image2.p_SetHandle((float)(t_textImage.p_Width()/2),(float)(t_textImage.p_Height()/2));
			m_x2=t_btnImage.p_Width()/2;
			m_y2=t_btnImage.p_Height()/2;
		}
		p_SetActive(1);
		m_trAppearScale=(new c_CLinearVar().m_CLinearVar_new(new float[]{0.0f,0.23f,0.45f},new float[]{0.9f,1.020000f,1.0f}));
		m_trAppearAlpha=(new c_CLinearVar().m_CLinearVar_new(new float[]{0.0f,0.45f},new float[]{0.0f,1.0f}));
		m_trAlpha=(new c_CLinearVar().m_CLinearVar_new(new float[]{0.0f,0.4f,1.0f},new float[]{0.0f,0.15f,0.0f}));
		return this;
	}
	public final c_CMenuButton m_CMenuButton_new2(){
		super.m_CButton_new();
		return this;
	}
	public final int p_UpdateFxPos(){
		if(m_fx && m_emitter!=null){
			m_emitter.p_SetPosition(m_x+m_ex,m_y+m_ey);
			m_emitter.p_Clear();
			m_timer=150.0f;
		}
		return 0;
	}
	public final int p_SetFx(c_CEmitter t_emitter,int t_ex,int t_ey){
		m_fx=true;
		m_emitter=t_emitter;
		m_ex=t_ex;
		m_ey=t_ey;
		p_UpdateFxPos();
		return 0;
	}
	public final int p_Show(float t_delay){
		m_delay=t_delay;
		m_state=1;
		m_scale=0.7f;
		m_opacity=0.0f;
		m_alpha2=0.0f;
		m_hide=false;
		m_timer=150.0f;
		m_t2=0.0f;
		m_t=0.0f;
		return 0;
	}
	public int p_Update(float t_delta){
		if(m_hide){
			return 0;
		}
		if(m_delay>0.0f){
			m_delay-=t_delta;
			return 0;
		}
		if(m_fx){
			if(m_emitter!=null){
				m_emitter.p_Update(t_delta);
			}
			if(m_timer<0.0f){
				// Once m_timer has counted down from 150, m_t2 rises 0.017 per delta, so a pulse
				// lasts about 59 delta units before the timer restarts at 250.
				m_t2=m_t2+0.017f*t_delta;
				m_alpha2=m_trAlpha.p_GetPoint(m_t2);
				if(m_t2>=1.0f){
					m_alpha2=0.0f;
					m_timer=250.0f;
					m_t2=0.0f;
				}
			}else{
				m_timer-=t_delta;
			}
		}
		if(m_state==1){
			// At 0.021 per delta, m_t reaches 1 and ends the appear state after about 48 delta
			// units.
			m_t+=0.021f*t_delta;
			m_scale=m_trAppearScale.p_GetPoint(m_t);
			m_opacity=m_trAppearAlpha.p_GetPoint(m_t);
			m_alpha2=m_trAlpha.p_GetPoint(m_t);
			if(m_t>=1.0f){
				m_state=0;
			}
		}else{
			if(m_state==2){
				// The p_Hide delay is counted down first; a fade from full opacity then takes
				// about 48 delta units.
				m_opacity-=0.021f*t_delta;
				if(m_opacity<=0.0f){
					m_state=3;
					m_hide=true;
				}
			}else{
				if(m_state==0){
					super.p_Update(t_delta);
					if(m_over!=0){
						if(m_scale>0.970000f){
							m_scale=bb_math.g_Max2(m_scale-0.016f*t_delta,0.970000f);
						}
					}else{
						if(m_scale<1.0f){
							m_scale=bb_math.g_Min2(m_scale+0.016f*t_delta,1.0f);
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_Hide(float t_delay){
		m_delay=t_delay;
		m_state=2;
		return 0;
	}
	public int p_Draw(){
		if(!m_hide){
			bb_graphics.g_SetAlpha(m_opacity);
			super.p_Draw();
			if(m_emitter!=null){
				m_emitter.p_Draw();
			}
			if(m_alpha2>0.0f){
				// The glow redraws the button image at m_alpha2 in blend mode 1, then resets the
				// blend to 0.
				bb_graphics.g_SetBlend(1);
				bb_graphics.g_SetAlpha(m_alpha2);
				bb_graphics.g_DrawImage2(m_image,(float)m_x,(float)m_y,0.0f,m_scale,m_scale,0);
				bb_graphics.g_SetBlend(0);
			}
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
}
