/*
 * A sprite that sways around a fixed angle. The angle is start + sin(phase) * amplitude, and the
 * phase advances by m_angle_speed degrees per tick. The phase starts at a random 0 to 360, so
 * several instances created together move out of step.
 */
package com.brinomex.artifactfree;

class c_CFonAnim{
	c_Image m_image;
	float m_x;
	float m_y;
	float m_angle;
	float m_angle_start;
	float m_angle_rotate;
	float m_angle_speed;
	float m_angle_sin;
	public c_CFonAnim(){
		m_image=null;
		m_x=0.0f;
		m_y=0.0f;
		m_angle=0.0f;
		m_angle_start=0.0f;
		m_angle_rotate=0.0f;
		m_angle_speed=0.0f;
		m_angle_sin=0.0f;
	}
	public static c_CFonAnim m_Create(c_Image t_image,int t_x,int t_y,int t_angle,float t_angle_rotate,float t_angle_speed){
		c_CFonAnim t_cfo=new c_CFonAnim().m_CFonAnim_new();
		t_cfo.m_image=t_image;
		t_cfo.m_x=(float)(t_x);
		t_cfo.m_y=(float)(t_y);
		t_cfo.m_angle_start=(float)(t_angle);
		t_cfo.m_angle=(float)(t_angle);
		t_cfo.m_angle_rotate=t_angle_rotate;
		t_cfo.m_angle_speed=t_angle_speed;
		t_cfo.m_angle_sin=bb_random.g_Rnd2(0.0f,360.0f);
		return t_cfo;
	}
	public final int p_Update(float t){
		m_angle_sin+=m_angle_speed*t;
		if(m_angle_sin>=360.0f){
			m_angle_sin-=360.0f;
		}
		// Example: start 10, m_angle_rotate 5 and phase 90 give an angle of 15.
		m_angle=m_angle_start+(float)Math.sin(m_angle_sin*bb_std_lang.D2R)*m_angle_rotate;
		return 0;
	}
	public final int p_Draw(){
		// The transform is pushed and popped, so the rotation about (m_x, m_y) does not leak into
		// later draws.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_x,m_y);
		bb_graphics.g_Rotate(m_angle);
		bb_graphics.g_DrawImage(m_image,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public final c_CFonAnim m_CFonAnim_new(){
		return this;
	}
}
