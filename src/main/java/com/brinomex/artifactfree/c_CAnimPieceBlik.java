/*
 * Flashes a page piece once: Update runs m_counter from 180 down to 0 at 3 per unit of delta (60
 * units), with alpha following its sine so it peaks at 1 halfway. Draw overlays a second copy of
 * the piece at that alpha using blend mode 1.
 */
package com.brinomex.artifactfree;

class c_CAnimPieceBlik extends Object{
	c_CPagePiece m_piece=null;
	float m_counter=180.0f;
	float m_alpha=.0f;
	int m_complete=0;
	public static c_CAnimPieceBlik m_Create(c_CPagePiece t_piece){
		c_CAnimPieceBlik t_obj=new c_CAnimPieceBlik().m_CAnimPieceBlik_new();
		t_obj.m_piece=t_piece;
		t_obj.m_counter=180.0f;
		return t_obj;
	}
	final public int p_Update(float t_delta){
		if(m_counter>0.0f){
			m_counter-=3.0f*t_delta;
			m_alpha=(float)(Math.sin(m_counter*bb_std_lang.D2R));
		}else{
			m_complete=1;
		}
		return 0;
	}
	final public int p_Draw(){
		bb_graphics.g_DrawImage(m_piece.m_image,(float)(m_piece.m_x),(float)(m_piece.m_y),m_piece.m_frame);
		if(m_counter>0.0f){
			bb_graphics.g_SetBlend(1);
			bb_graphics.g_SetAlpha(m_alpha);
			bb_graphics.g_DrawImage(m_piece.m_image,(float)(m_piece.m_x),(float)(m_piece.m_y),m_piece.m_frame);
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_SetBlend(0);
		}
		return 0;
	}
	final public c_CAnimPieceBlik m_CAnimPieceBlik_new(){
		return this;
	}
}
