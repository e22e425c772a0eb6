/*
 * A sprite that drifts across the screen, turning toward a random heading and, when run is 1,
 * darting away from a touch. Create places it at a random spot on screen. Each Update steers,
 * moves and animates it. Once it passes the edge it was flying toward, RefreshButterfly respawns
 * it off-screen with a new random direction.
 */
package com.brinomex.artifactfree;

class c_CButterfly{
	int m_run;
	c_Image m_image;
	float m_speed;
	int m_dir;
	int m_max_y;
	float m_y;
	int m_min_x;
	float m_x;
	int m_max_x;
	int m_target;
	float m_anim;
	int m_angle;
	float m_boost;
	float m_counter;
	float m_speedx;
	float m_speedy;
	public c_CButterfly(){
		m_run=0;
		m_image=null;
		m_speed=0;
		m_dir=0;
		m_max_y=0;
		m_y=0;
		m_min_x=0;
		m_x=0;
		m_max_x=0;
		m_target=0;
		m_anim=0;
		m_angle=0;
		m_boost=0;
		m_counter=0;
		m_speedx=0;
		m_speedy=0;
	}
	public final int p_RefreshTarget(){
		// Headings are in degrees, with 0 pointing right and 90 up. dir 0 picks 150 to 210
		// (leftward); dir 1 picks -30 to 30, which is wrapped so that -20 becomes 340.
		if(m_dir==0){
			m_target=bb_functions.g_Rand(150,210);
		}else{
			m_target=bb_functions.g_Rand(-30,30);
		}
		if(m_target<0){
			m_target+=360;
		}
		return 0;
	}
	public final int p_RefreshButterfly(){
		m_speed=bb_random.g_Rnd2(0.6f,1);
		m_dir=bb_functions.g_Rand(0,1);
		m_y=(float)(bb_functions.g_Rand(50,m_max_y));
		if(m_dir==1){
			m_x=(float)(m_min_x);
		}
		if(m_dir==0){
			m_x=(float)(m_max_x);
		}
		p_RefreshTarget();
		return 0;
	}
	public static c_CButterfly m_Create(c_Image image,int run){
		c_CButterfly t_butterfly=new c_CButterfly().m_CButterfly_new();
		t_butterfly.m_run=run;
		t_butterfly.m_image=image;
		t_butterfly.m_image.p_SetHandle((float)(t_butterfly.m_image.p_Width())/2.0f,
				(float)(t_butterfly.m_image.p_Height())/2.0f);
		t_butterfly.p_RefreshButterfly();
		t_butterfly.m_x=bb_random.g_Rnd2(0.0f,(float)(bb_baseapp.g_SCREEN_WIDTH-50));
		t_butterfly.m_y=bb_random.g_Rnd2(0.0f,(float)(bb_baseapp.g_SCREEN_HEIGHT-50));
		t_butterfly.m_anim=bb_random.g_Rnd2(0.0f,(float)(image.p_Frames()-1));
		t_butterfly.m_min_x=-image.p_Width();
		t_butterfly.m_max_x=bb_baseapp.g_SCREEN_WIDTH+image.p_Width();
		t_butterfly.m_max_y=bb_baseapp.g_SCREEN_HEIGHT-70;
		t_butterfly.m_angle=t_butterfly.m_target;
		return t_butterfly;
	}
	/**
	 * Returns the shortest signed turn from s to f, wrapped into -180..180, scaled by r, or just
	 * its sign when r is 0. For example, f 350 and s 10 give -20, and times 0.1 that is -2.
	 */
	public final float p_Point(float f,float s,float r){
		float t_d=f-s;
		if(t_d>180.0f){
			t_d-=360.0f;
		}else if(t_d<-180.0f){
			t_d+=360.0f;
		}
		if(r==0.0f){
			return (float)(bb_math.g_Sgn2(t_d));
		}else{
			return t_d*r;
		}
	}
	public final int p_Update(float t){
		if(m_boost>0.0f){
			m_boost-=0.03f*t;
			if(m_boost<0.0f){
				m_boost=0;
			}
		}
		if(m_counter>0.0f){
			m_counter-=1.0f*t;
		}else{
			p_RefreshTarget();
			m_counter=bb_random.g_Rnd2(100.0f,200.0f);
		}
		float t_speed=m_speed+m_boost;
		float t_p=p_Point((float)(m_angle),(float)(m_target),0.1f);
		// Subtracting moves the angle toward the target: from 350 toward 10 it becomes 352,
		// crossing 360 instead of turning the long way.
		m_angle=(int)((float)(m_angle)-t_p);
		m_speedx=(float)(Math.cos(m_angle*bb_std_lang.D2R))*t_speed;
		m_speedy=(float)(Math.sin(m_angle*bb_std_lang.D2R))*t_speed;
		m_x+=m_speedx*t;
		// Screen y grows downward, so the vertical speed is subtracted to make 90 degrees point
		// up.
		m_y-=m_speedy*t;
		if(m_x<(float)(m_min_x) && m_dir==0){
			p_RefreshButterfly();
		}
		if(m_x>(float)(m_max_x) && m_dir==1){
			p_RefreshButterfly();
		}
		m_anim+=0.5f*t;
		if(m_anim>=(float)(m_image.p_Frames())){
			m_anim=0.0f;
		}
		// A touch inside a 40 by 40 box at the butterfly picks a heading away from the touch on
		// its current side and adds a boost.
		if(bb_baseapp.g_Game.p_TouchDown()!=0 && m_run==1){
			if(bb_functions.g_BoxColl2((int)(m_x),(int)(m_y),40,40,
					bb_baseapp.g_Game.p_TouchX(),bb_baseapp.g_Game.p_TouchY(),1,1,0)!=0){
				if(m_dir==1){
					if(bb_baseapp.g_Game.p_TouchY()>m_y){
						m_target=50;
					}else{
						m_target=310;
					}
				}else{
					if(bb_baseapp.g_Game.p_TouchY()>m_y){
						m_target=130;
					}else{
						m_target=230;
					}
				}
				// The boost adds 2 to the speed and decays by 0.03 per time unit, so it lasts
				// about 67 units.
				m_boost=2.0f;
			}
		}
		// Below the lower bound, the target is forced to an upward heading in the current
		// direction.
		if(m_y>(float)(m_max_y)){
			if(m_dir==0){
				m_target=130;
			}else{
				m_target=50;
			}
		}
		return 0;
	}
	public final int p_Draw(){
		if(m_dir==0){
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(m_x,m_y);
			bb_graphics.g_Scale(-1.0f,1.0f);
			bb_graphics.g_DrawImage(m_image,0.0f,0.0f,(int)(m_anim));
			bb_graphics.g_PopMatrix();
		}else{
			bb_graphics.g_DrawImage(m_image,m_x,m_y,(int)(m_anim));
		}
		return 0;
	}
	public final c_CButterfly m_CButterfly_new(){
		return this;
	}
}
