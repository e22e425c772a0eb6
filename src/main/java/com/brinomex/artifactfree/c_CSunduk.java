/*
 * Draws an image at a fixed spot and can play a one-shot glow on it. p_SetGlow arms a trigger,
 * p_Update ramps m_value up to 1 and back down to 0, and p_Draw overlays frame 1 of the image,
 * using m_value as the alpha and a slight scale-up.
 */
package com.brinomex.artifactfree;

class c_CSunduk{
	c_Image m_image;
	int m_x;
	int m_y;
	int m_trigger;
	float m_value;
	c_CSunduk(){
		m_image=null;
		m_x=0;
		m_y=0;
		m_trigger=0;
		m_value=.0f;
	}
	public static c_CSunduk m_Create(c_Image t_img,int t_x,int t_y){
		c_CSunduk t_sun=new c_CSunduk().m_CSunduk_new();
		t_sun.m_image=t_img;
		t_sun.m_x=t_x;
		t_sun.m_y=t_y;
		return t_sun;
	}
	public final int p_SetGlow(){
		this.m_trigger=1;
		return 0;
	}
	public final c_CSunduk m_CSunduk_new(){
		return this;
	}
	public final int p_Update(float t_delta){
		if(this.m_trigger==1){
			// At 0.07 per delta unit, each half of the pulse takes about 14 units. Calling
			// p_SetGlow during the fall restarts the rise from the current value.
			this.m_value+=.07f*t_delta;
			if(this.m_value>1.0f){
				this.m_value=1.0f;
				this.m_trigger=2;
			}
		}else if(this.m_trigger==2){
			this.m_value-=.07f*t_delta;
			if(this.m_value<.0f){
				this.m_value=.0f;
				this.m_trigger=0;
			}
		}
		return 0;
	}
	public final int p_Draw(){
		bb_graphics.g_DrawImage(m_image,(float)m_x,(float)m_y,0);
		if(this.m_value>0.0f){
			// At full glow the overlay is 3 percent larger, scaled about the point (m_x, m_y).
			float t_scale=1.0f+this.m_value*0.03f;
			float t_alpha=this.m_value;
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate((float)m_x,(float)m_y);
			bb_graphics.g_Scale(t_scale,t_scale);
			bb_graphics.g_SetAlpha(t_alpha);
			bb_graphics.g_DrawImage(m_image,0.0f,0.0f,1);
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_PopMatrix();
		}
		return 0;
	}
}
