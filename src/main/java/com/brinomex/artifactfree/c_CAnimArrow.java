/*
 * Animates an image that bobs back and forth along a straight line at a fixed angle. Create or
 * SetPosition2 fixes the anchor, angle and distance, then calls CalckDist to cache the line's x
 * and y extents. Each Update advances a phase counter and places the arrow at the anchor plus
 * those extents times the sine of the phase, and Draw renders it there rotated by the angle.
 */
package com.brinomex.artifactfree;

class c_CAnimArrow extends Object{
	int m_x=0;
	int m_y=0;
	c_Image m_image=null;
	int m_angle=0;
	float m_speed=.0f;
	int m_distance=0;
	float m_dist_x=.0f;
	float m_dist_y=.0f;
	float m_counter=.0f;
	float m_arrow_x=.0f;
	float m_arrow_y=.0f;
	/**
	 * Y is negated so positive angles point up on a y-down screen; e.g. angle 90 with distance 10
	 * gives dist_x 0 and dist_y -10.
	 */
	final public int p_CalckDist(){
		m_dist_x=(float)Math.cos(m_angle*bb_std_lang.D2R)*m_distance;
		m_dist_y=-((float)Math.sin(m_angle*bb_std_lang.D2R)*m_distance);
		return 0;
	}
	public static c_CAnimArrow m_Create(c_Image t_img,int t_x,int t_y,int t_angle,float t_speed,int t_dist){
		c_CAnimArrow t_obj=new c_CAnimArrow().m_CAnimArrow_new();
		t_obj.m_x=t_x;
		t_obj.m_y=t_y;
		t_obj.m_image=t_img;
		t_obj.m_angle=t_angle;
		t_obj.m_speed=t_speed;
		t_obj.m_distance=t_dist;
		t_obj.p_CalckDist();
		return t_obj;
	}
	final public int p_Update(float t_delta){
		m_counter+=m_speed*t_delta;
		if(m_counter>=360.0f){
			m_counter-=360.0f;
		}
		float t_sin=(float)(Math.sin(m_counter*bb_std_lang.D2R));
		m_arrow_x=(float)(m_x)+m_dist_x*t_sin;
		m_arrow_y=(float)(m_y)+m_dist_y*t_sin;
		return 0;
	}
	final public int p_Draw(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_arrow_x,m_arrow_y);
		bb_graphics.g_Rotate((float)(m_angle));
		bb_graphics.g_DrawImage(m_image,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		return 0;
	}
	/**
	 * The anchor sits dist back from (t_x,t_y) along the angle, so at the sine's peak of 1 the
	 * arrow lands exactly on (t_x,t_y).
	 */
	final public int p_SetPosition2(int t_x,int t_y,int t_angle,int t_dist){
		m_angle=t_angle;
		float t_nx=(float)Math.cos((float)(t_angle)*bb_std_lang.D2R)*(float)(t_dist);
		m_x=(int)((float)(t_x)-t_nx);
		float t_ny=(float)Math.sin((float)(t_angle)*bb_std_lang.D2R)*(float)(t_dist);
		m_y=(int)((float)(t_y)+t_ny);
		m_distance=t_dist;
		p_CalckDist();
		return 0;
	}
	final public c_CAnimArrow m_CAnimArrow_new(){
		return this;
	}
}
