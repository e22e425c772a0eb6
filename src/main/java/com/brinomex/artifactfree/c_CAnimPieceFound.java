/*
 * Flies a found page piece from near screen centre into its place on the page. After a 25-unit
 * delay that ends with a sound, each update emits piece particles at the piece and runs m_steps
 * down from 180 at 1.5 per unit of delta until m_complete is set.
 */
package com.brinomex.artifactfree;

class c_CAnimPieceFound extends Object{
	c_CPagePiece m_piece=null;
	float m_x=.0f;
	float m_y=.0f;
	int m_complete=0;
	float m_delayTime=25.0f;
	float m_steps=180.0f;
	float m_timer=.0f;
	float m_scale=1.7f;
	float m_angle=.0f;
	public static c_CAnimPieceFound m_Create(c_CPagePiece t_piece){
		c_CAnimPieceFound t_obj=new c_CAnimPieceFound().m_CAnimPieceFound_new();
		t_obj.m_piece=t_piece;
		t_obj.m_x=(float)(bb_baseapp.g_SCREEN_WIDTH2+50);
		t_obj.m_y=300.0f;
		return t_obj;
	}
	final public int p_Update(float t_delta){
		if(m_complete!=0){
			return 0;
		}
		if(m_delayTime>0.0f){
			m_delayTime-=1.0f*t_delta;
			if(m_delayTime<=.0f){
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Magic_snd);
			}
		}else{
			bb_fx.g_ArtPiece_fx.p_SetPosition((int)(m_x-15.0f),(int)(m_y-15.0f));
			bb_fx.g_ArtPiece_fx.p_CreateParticles(0);
			m_steps-=1.5f*t_delta;
			if(m_steps>0.0f){
				// Eases the 0..1 progress with a cosine: steps 180 gives 0, 90 gives 0.5 (scale
				// 1.35, angle 180) and 0 gives 1, so movement is slow at both ends.
				m_timer=(1.0f+(float)(Math.cos(m_steps*bb_std_lang.D2R)))*0.5f;
				m_x=bb_bezier.g_GetBezier(bb_baseapp.g_SCREEN_WIDTH2+50,200,m_piece.m_x,m_timer);
				m_y=bb_bezier.g_GetBezier(300,400,m_piece.m_y,m_timer);
				m_scale=1.7f-0.7f*m_timer;
				m_angle=360.0f*(1.0f-m_timer);
			}else{
				m_complete=1;
			}
		}
		return 0;
	}
	final public int p_Draw(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_x,m_y);
		bb_graphics.g_Rotate(m_angle);
		bb_graphics.g_Scale(m_scale,m_scale);
		bb_graphics.g_DrawImage(m_piece.m_image,0.0f,0.0f,m_piece.m_frame);
		bb_graphics.g_PopMatrix();
		return 0;
	}
	final public c_CAnimPieceFound m_CAnimPieceFound_new(){
		return this;
	}
}
