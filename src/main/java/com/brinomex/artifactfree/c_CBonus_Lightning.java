/*
 * Queues delayed lightning strikes on puzzle tiles in a shared static list. Each strike waits out
 * its timer, playing the sound once the timer is at or below one unit. It then loops a 3-frame
 * animation for a random lifetime of 50 to 75 units. In the last 5 units it deletes the tile's
 * board, and at zero it removes itself from the list. Nothing is drawn during the delay.
 */
package com.brinomex.artifactfree;

class c_CBonus_Lightning{
	c_CTile m_tile=null;
	int m_x=0;
	int m_y=0;
	float m_timer=.0f;
	float m_time=.0f;
	int m_isSoundPlayed=0;
	float m_frame=.0f;
	static c_List28 m_list;
	public static int m_Create(c_CTile tile,int x,int y,int timer){
		c_CBonus_Lightning t_bonus=new c_CBonus_Lightning().m_CBonus_Lightning_new();
		t_bonus.m_tile=tile;
		t_bonus.m_x=x;
		t_bonus.m_y=y;
		t_bonus.m_timer=(float)(timer);
		t_bonus.m_time=(float)(bb_functions.g_Rand(50,75));
		m_list.p_AddLast28(t_bonus);
		return 0;
	}
	public final int p_Update(float dt){
		if(m_isSoundPlayed==0){
			if(m_timer<=1.0f){
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Lightning_snd);
				m_isSoundPlayed=1;
			}
		}
		if(m_timer>0.0f){
			// The return here keeps the animation and lifetime frozen until the delay is over.
			m_timer-=1.0f*dt;
			return 0;
		}
		m_frame=m_frame+0.2f*dt;
		if(m_frame>=3.0f){
			m_frame=.0f;
		}
		m_time-=1.0f*dt;
		if(m_time<=5.0f){
			if(m_tile.m_board>0){
				bb_puzzle.g_Puzzle.p_DeleteBoard(m_tile);
			}
		}
		if(m_time<=0.0f){
			m_list.p_RemoveFirst19(this);
		}
		return 0;
	}
	public final int p_Draw(){
		if(m_timer>0.0f){
			return 0;
		}
		bb_graphics.g_SetBlend(1);
		bb_graphics.g_DrawImage(bb_graphics2.g_lightning_img_Puzzle,(float)m_x,(float)m_y,(int)m_frame);
		bb_graphics.g_SetBlend(0);
		return 0;
	}
	public final c_CBonus_Lightning m_CBonus_Lightning_new(){
		return this;
	}
}
