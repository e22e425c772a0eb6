/*
 * A title-screen sprite that rests on one frame. After a random 300 to 1000 delta units it plays
 * its frames once at 0.2 frames per unit, while the timer rearms for the next play.
 */
package com.brinomex.artifactfree;

class c_CTitleButterfly {
	c_Image m_image = null;
	int m_x = 0;
	int m_y = 0;
	float m_timer = bb_random.g_Rnd2(300.0f,1000.0f);
	int m_anim = 0;
	float m_anim_speed = 0.2f;
	float m_frame = .0f;
	public final int p_SetPosition(int t_x,int t_y){
		this.m_x=t_x;
		this.m_y=t_y;
		return 0;
	}
	public final int p_Update(float t_delta){
		if(this.m_timer>0.0f){
			this.m_timer-=1.0f*t_delta;
			if(this.m_timer<=0.0f){
				this.m_timer=bb_random.g_Rnd2(300.0f,1000.0f);
				this.m_anim=1;
			}
		}
		if(this.m_anim>0){
			this.m_frame+=this.m_anim_speed*t_delta;
			// The float frame is cut to an integer when drawn, so the last frame stays on screen
			// until the counter reaches the frame count.
			if(this.m_frame>=(float)this.m_image.p_Frames()){
				this.m_frame=0.0f;
				this.m_anim-=1;
			}
		}
		return 0;
	}
	public final int p_Draw2(int t_x,int t_y){
		if(this.m_image!=null){
			bb_graphics.g_DrawImage(this.m_image,(float)(this.m_x+t_x),(float)(this.m_y+t_y),(int)this.m_frame);
		}
		return 0;
	}
	public final c_CTitleButterfly m_CTitleButterfly_new(){
		return this;
	}
}
