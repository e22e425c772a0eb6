/*
 * Timed glow sprites kept in the static m_list. create initialises one and appends it. m_UpdateAll
 * waits out each sprite's delay and calls the p_OnStart hook. It then raises alpha by speed per
 * delta up to maxAlpha (state 0), lowers it back to 0 (state 1) and removes the entry. m_DrawAll
 * draws only entries whose delay is over, sets blend mode 1 around the loop and restores alpha to
 * 1 afterwards.
 */
package com.brinomex.artifactfree;

class c_CShineFX
{
	static c_List18 m_list;
	
	float timer=0.0f;
	int state=0;
	float speed=0.0f;
	float alpha=0.0f;
	float maxAlpha=0.0f;
	int x=0;
	int y=0;
	c_Image image=null;
	
	public final int p_Remove(){
		m_list.p_RemoveFirst12(this);
		return 0;
	}
	public final int update(float dt){
		// Wait out the start delay before fading in
		if (timer>(float)0){
			timer -= dt*1.0f;
			if (timer<=(float)0){
				p_OnStart();
				// Clamping timer to exactly 0 matters because draw tests timer == 0; a negative
				// remainder would keep the sprite hidden.
				timer=0.0f;
			}else{
				// While the delay runs, alpha and state are left untouched.
				return 0;
			}
		}
		if (state==0){
			alpha += speed * dt;
			if (alpha >= maxAlpha){
				alpha=maxAlpha;
				state=1;
			}
		}else
		if (state==1){
			alpha -= speed * dt;
			if (alpha<=(float)0){
				alpha=0.0f;
				p_Remove();
			}
		}
		return 0;
	}
	public static int m_UpdateAll(float dt){
		if (m_list.p_IsEmpty()){
			return 0;
		}
		c_Enumerator14 enumerator=m_list.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_CShineFX shine=enumerator.p_NextObject();
			shine.update(dt);
		}
		return 0;
	}
	/**
	 * Coordinates are truncated to int and the integer delay is stored as a float.
	 */
	public final int p_Init11(float x,float y,c_Image image,float maxAlpha,float speed,int timer){
		this.x=(int)x;
		this.y=(int)y;
		this.image=image;
		this.maxAlpha=maxAlpha;
		this.speed=speed;
		this.timer=(float)timer;
		return 0;
	}
	public int p_OnStart(){
		return 0;
	}
	public final int draw(){
		if (timer==(float)0){
			bb_graphics.g_SetAlpha(alpha);
			bb_graphics.g_DrawImage(image,(float)(x),(float)(y),0);
		}
		return 0;
	}
	public static int m_DrawAll(){
		if (m_list.p_IsEmpty()==false){
			bb_graphics.g_SetBlend(1);
			c_Enumerator14 enumerator=m_list.p_ObjectEnumerator();
			while(enumerator.p_HasNext()){
				c_CShineFX shine=enumerator.p_NextObject();
				shine.draw();
			}
			bb_graphics.g_SetBlend(0);
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
	public static int create(int x,int y,c_Image image,float maxAlpha,float speed,int timer){
		c_CShineFX shine=(new c_CShineFX().m_CShineFX_new());
		shine.p_Init11(x,y,image,maxAlpha,speed,timer);
		c_CShineFX.m_list.p_AddLast18(shine);
		return 0;
	}
	public final c_CShineFX m_CShineFX_new(){
		return this;
	}
}
