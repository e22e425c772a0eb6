/*
 * Animates one glyph of an animated text. It counts time, then scales down from its start size and
 * fades in between m_startAfter and m_destroyAfter. After that it falls under gravity while fading
 * out until m_complete is set, and Draw4 renders it scaled with its alpha.
 */
package com.brinomex.artifactfree;

class c_CAnimChar extends c_CTextChar{
	float m_speed=.0f;
	float m_gravity=.0f;
	float m_alpha=.0f;
	float m_alphaVel=.0f;
	float m_scale=.0f;
	float m_timer=.0f;
	int m_destroyAfter=0;
	int m_startAfter=0;
	int m_complete=0;
	final public c_CAnimChar m_CAnimChar_new(){
		super.m_CTextChar_new();
		return this;
	}
	final public int p_Update(float t_delta){
		if(m_complete==0){
			m_timer+=t_delta;
			if(m_timer>(float)(m_startAfter) && m_timer<(float)(m_destroyAfter)){
				if(m_scale>1.0f){
					m_scale-=0.04f*t_delta;
				}
				if(m_scale<1.0f){
					m_scale=1.0f;
				}
				if(m_alpha<1.0f){
					m_alpha+=0.04f*t_delta;
				}
				if(m_alpha>1.0f){
					m_alpha=1.0f;
				}
			}
			// A negative starting speed makes the glyph rise first until gravity turns it
			// downward; it completes once invisible or 30 pixels below the game height.
			if(m_timer>(float)(m_destroyAfter)){
				m_y+=m_speed*t_delta;
				m_speed+=m_gravity*t_delta;
				m_alpha-=m_alphaVel*t_delta;
				if(m_alpha<=.0f || m_y>bb_baseapp.g_Game.m_height+30){
					m_complete=1;
				}
			}
		}
		return 0;
	}
	final public int p_Draw4(c_CBitmapFont t_font){
		bb_graphics.g_SetAlpha(m_alpha);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_x,m_y);
		bb_graphics.g_Scale(m_scale,m_scale);
		t_font.p_DrawChar(m_ch,0,0);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
}
