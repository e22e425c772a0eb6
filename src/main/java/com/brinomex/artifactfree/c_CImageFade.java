/*
 * Draws an image that fades out. p_Init7 makes it fully opaque, p_Update lowers alpha by 0.03 per
 * delta unit, and p_Draw2 stops drawing once alpha reaches zero.
 */
package com.brinomex.artifactfree;

class c_CImageFade extends Object{
	c_Image m_image=null;
	float m_alpha=0.0f;
	public final int p_Init7(c_Image t_img){
		this.m_image=t_img;
		this.m_alpha=1.0f;
		return 0;
	}
	public final int p_Update(float t_delta){
		if(this.m_alpha>0.0f){
			this.m_alpha-=0.03f*t_delta;
		}
		return 0;
	}
	public final int p_Draw2(int t_x,int t_y){
		if(this.m_image!=null && this.m_alpha>0.0f){
			float t_a=bb_graphics.g_GetAlpha();
			// Multiplying by the current global alpha lets the fade combine with any outer
			// transparency, and the old value is restored afterwards.
			bb_graphics.g_SetAlpha(this.m_alpha*t_a);
			bb_graphics.g_DrawImage(this.m_image,(float)(t_x),(float)(t_y),0);
			bb_graphics.g_SetAlpha(t_a);
		}
		return 0;
	}
	public final c_CImageFade m_CImageFade_new(){
		return this;
	}
}
