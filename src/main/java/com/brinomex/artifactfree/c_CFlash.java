/*
 * A lightning strike that clears one column of the match-3 board. m_Create puts an instance into
 * the shared static m_list, which must already exist, and m_UpdateAll and m_DrawAll walk that list
 * each frame. When the 45-tick timer falls to 3, the flash shakes the screen, emits particles and
 * removes every occupied tile in its column once. At 0 it takes itself off the list.
 */
package com.brinomex.artifactfree;

class c_CFlash{
	static c_List30 m_list;
	int m_mx;
	int m_my;
	int m_x;
	int m_y;
	float m_timer;
	float m_frame;
	int m_removeTiles;
	public c_CFlash(){
		m_mx=0;
		m_my=0;
		m_x=0;
		m_y=0;
		m_timer=0.0f;
		m_frame=0.0f;
		m_removeTiles=0;
	}
	public static int m_Create(int t_mx,int t_my){
		c_CFlash t_flash=new c_CFlash().m_CFlash_new();
		t_flash.m_mx=t_mx;
		t_flash.m_my=t_my;
		// The sprite sits 37 px right of the column's tile x. It uses y 300 on the board, or just
		// below mid-screen in relax mode.
		t_flash.m_x=bb_match3.g_Match3.m_tileX[t_mx][t_my]+37;
		t_flash.m_y=300;
		t_flash.m_timer=45.0f;
		m_list.p_AddLast30(t_flash);
		if(c_GameInfo.m_RelaxMode!=0){
			t_flash.m_y=bb_baseapp.g_SCREEN_HEIGHT2+10;
		}
		return 0;
	}
	public final int p_Update(float t){
		m_timer-=1.0f*t;
		// The frame counter runs 0 to 3 in steps of 0.2 per tick, so the int cast in p_Draw shows
		// frames 0, 1 and 2 for about 5 ticks each.
		m_frame+=0.2f*t;
		if(m_frame>=3.0f){
			m_frame=0.0f;
		}
		if(m_timer<=0.0f){
			m_list.p_RemoveFirst21(this);
		}
		// The m_removeTiles flag makes the strike fire once; with t=1 this happens on tick 42.
		if(m_removeTiles==0 && m_timer<=3.0f){
			m_removeTiles=1;
			bb_gameclasses.g_Shake.p_Create2();
			bb_fx.g_Flash_fx.p_SetPosition(m_x-10,m_y-256);
			bb_fx.g_Flash_fx.p_CreateParticles(100);
			// This checks the eight rows 0 through 7 of column m_mx.
			for(int t_i=0;t_i<=7;t_i=t_i+1){
				if(bb_match3.g_Match3.m_tile[m_mx][t_i]>0){
					bb_match3.g_Match3.p_RemoveLine(m_mx,t_i,1,1,0);
				}
			}
		}
		return 0;
	}
	public static int m_UpdateAll(float t){
		if(m_list.p_IsEmpty()){
			return 0;
		}
		c_Enumerator20 t_enumerator=m_list.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_CFlash t_flash=t_enumerator.p_NextObject();
			t_flash.p_Update(t);
		}
		return 0;
	}
	public final int p_Draw(){
		// Blend mode 1 is used only for this image, and mode 0 is restored so later draws are
		// unaffected.
		bb_graphics.g_SetBlend(1);
		bb_graphics.g_DrawImage(bb_graphics2.g_FlashAnim_img_Match3,(float)(m_x),(float)(m_y),(int)m_frame);
		bb_graphics.g_SetBlend(0);
		return 0;
	}
	public static int m_DrawAll(){
		if(m_list.p_IsEmpty()){
			return 0;
		}
		c_Enumerator20 t_enumerator=m_list.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_CFlash t_flash=t_enumerator.p_NextObject();
			t_flash.p_Draw();
		}
		return 0;
	}
	public final c_CFlash m_CFlash_new(){
		return this;
	}
}
