/*
 * Runs the level-complete results overlay. m_Create builds the banner text and the continue
 * prompt, then resets the state. p_SetItem queues result rows, and each frame p_Update and then
 * p_Draw advance and render the overlay. Rows, fireworks and taps are handled only once the banner
 * text reaches state 2. The first tap clears the row delays; a later tap starts a fade to black
 * that sets m_complete and switches the overlay off, and p_Free releases the parts and restores
 * the music volume.
 */
package com.brinomex.artifactfree;

class c_CStatistic{
	int m_active;
	c_CLevelCompleteText m_text;
	float m_alpha;
	int m_soundPlay;
	c_List22 m_itemList;
	int m_fadeScreen;
	float m_scrAlpha;
	c_CClickToContinue m_ClickToContinue;
	float m_fxTime;
	int m_complete;
	c_CStatistic(){
		m_active=0;
		m_text=null;
		m_alpha=.0f;
		m_soundPlay=0;
		m_itemList=null;
		m_fadeScreen=0;
		m_scrAlpha=.0f;
		m_ClickToContinue=null;
		m_fxTime=.0f;
		m_complete=0;
	}
	/**
	 * Music is turned down to half for as long as the overlay exists; p_Free raises it back to 1.
	 */
	public final c_CStatistic m_CStatistic_new(){
		m_itemList=new c_List22().m_List_new();
		bb_musicmgr.g_MusicMgr.p_ChangeVolume(.5f,500);
		return this;
	}
	/**
	 * Sets m_soundPlay to 1 so the next p_Update plays the completion sound once.
	 * m_ClickToContinue must already be set, which m_Create does before it calls this.
	 */
	public final int p_Reset(){
		m_alpha=.0f;
		m_complete=0;
		m_soundPlay=1;
		m_fadeScreen=0;
		m_active=1;
		m_ClickToContinue.p_Reset();
		m_fxTime=.0f;
		return 0;
	}
	public static c_CStatistic m_Create(c_CBitmapFont t_font,c_CBitmapFont t_font2,int t_y1){
		c_CStatistic t_statistic=null;
		t_statistic=new c_CStatistic().m_CStatistic_new();
		t_statistic.m_text=c_CLevelCompleteText.m_Create(bb_gametext.g_GameText.p_Find3("LEVEL_COMPLETE"));
		t_statistic.m_ClickToContinue=c_CClickToContinue.m_Create(bb_baseapp.g_SCREEN_WIDTH2,610);
		t_statistic.p_Reset();
		return t_statistic;
	}
	/**
	 * Rows are kept in the order they are added, and p_SkipStatistic checks only the last one
	 * added.
	 */
	public final int p_SetItem(int t_i,String t_text,String t_param){
		c_CStatisticItem t_si=null;
		t_si=c_CStatisticItem.m_Create(t_i,t_text,t_param);
		if((t_si)!=null){
			this.m_itemList.p_AddLast22(t_si);
		}
		return 0;
	}
	public final int p_Update(float t_delta){
		if(m_active==0){
			return 0;
		}
		m_text.p_Update(t_delta);
		// The dim starts once the banner leaves state 0 and rises by 0.015 per delta unit, so it
		// reaches its 0.5 cap after about 33 units.
		if(m_text.m_state>0 && m_alpha<.5f){
			m_alpha+=.015f*t_delta;
			if(m_alpha>.5f){
				m_alpha=.5f;
			}
		}
		if(m_soundPlay==1){
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_LevelComplete_snd);
			m_soundPlay=0;
		}
		if(m_text.m_state==2){
			c_Enumerator17 t_=this.m_itemList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_CStatisticItem t_i=t_.p_NextObject();
				t_i.p_Update(t_delta);
			}
			c_CStatisticItem.m_UpdateSound();
			// Taps count only in banner state 2, so the banner's own animation cannot be skipped
			// here.
			if(bb_baseapp.g_Game.p_TouchHit()!=0){
				p_SkipStatistic();
			}
			m_ClickToContinue.p_Update(t_delta);
			// Bursts are only started during the first 420 delta units. The emitters keep updating
			// afterwards, so particles already in flight finish their animation.
			if(m_fxTime<420.0f){
				if(bb_fx.g_Firework1_fx.m_emmTimer<=.0f){
					int t_x=bb_functions.g_Rand(bb_baseapp.g_SCREEN_WIDTH2-200,bb_baseapp.g_SCREEN_WIDTH2+200);
					int t_y=bb_functions.g_Rand(50,180);
					int t_timer=bb_functions.g_Rand(40,60);
					// This shortens some waits by 40, so a roll of 50 becomes 10 and the next
					// burst follows soon after.
					if(bb_functions.g_Rand(0,10)<3){
						t_timer-=40;
					}
					bb_fx.g_Firework1_fx.p_SetPosition(t_x,t_y);
					bb_fx.g_Firework2_fx.p_SetPosition(t_x,t_y);
					bb_fx.g_Firework1_fx.p_CreateParticles(0);
					bb_fx.g_Firework2_fx.p_CreateParticles(0);
					bb_fx.g_Firework1_fx.m_emmTimer=(float)t_timer;
					bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Firework_snd);
				}else{
					// .5f*2.0f is 1, so the wait drops by one per delta unit, and Firework1's
					// timer alone paces both emitters.
					bb_fx.g_Firework1_fx.m_emmTimer-=.5f*2.0f*t_delta;
				}
				m_fxTime+=t_delta;
			}
			bb_fx.g_Firework1_fx.p_Update(t_delta);
			bb_fx.g_Firework2_fx.p_Update(t_delta);
		}
		// After the fade is started, m_scrAlpha rises by 0.03 per delta unit and reaches full
		// black in about 34 units. Only then do m_complete and m_active flip, which stops all
		// later updates and drawing.
		if(m_fadeScreen!=0 && m_scrAlpha<1.0f){
			m_scrAlpha+=.03f*t_delta;
			if(m_scrAlpha>=1.0f){
				m_scrAlpha=1.0f;
				m_complete=1;
				m_active=0;
			}
		}
		bb_fx.g_Statistic_fx.p_Update(t_delta);
		return 0;
	}
	public final int p_Draw(){
		if(m_active==0){
			return 0;
		}
		if(m_alpha>0.0f){
			bb_graphics.g_SetAlpha(m_alpha);
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_DrawRect(0.0f,0.0f,(float)bb_baseapp.g_SCREEN_WIDTH,(float)bb_baseapp.g_SCREEN_HEIGHT);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(1.0f);
		}
		bb_fx.g_Firework1_fx.p_Draw();
		bb_fx.g_Firework2_fx.p_Draw();
		m_text.p_Draw();
		if(m_text.m_state==2){
			c_Enumerator17 t_=this.m_itemList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_CStatisticItem t_i=t_.p_NextObject();
				t_i.p_Draw();
			}
		}
		m_ClickToContinue.p_Draw();
		if(m_fadeScreen!=0){
			bb_graphics.g_SetAlpha(m_scrAlpha);
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_DrawRect(0.0f,0.0f,(float)bb_baseapp.g_SCREEN_WIDTH,(float)bb_baseapp.g_SCREEN_HEIGHT);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(1.0f);
		}
		bb_fx.g_Statistic_fx.p_Draw();
		return 0;
	}
	public final int p_Free(){
		this.m_text=null;
		this.m_itemList.p_Clear();
		this.m_itemList=null;
		c_CStatisticItem.m_Free();
		this.m_ClickToContinue=null;
		bb_fx.g_Firework1_fx.p_Clear();
		bb_fx.g_Firework2_fx.p_Clear();
		bb_musicmgr.g_MusicMgr.p_ChangeVolume(1.0f,700);
		return 0;
	}
	/**
	 * This works in two steps. While the last added row is still waiting, every row's delay is
	 * cleared. After that, the first tap starts the fade and mutes the music, and later taps only
	 * play the click again.
	 */
	public final int p_SkipStatistic(){
		bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
		if(m_itemList.p_Last().m_timer>.0f){
			c_Enumerator17 t_=this.m_itemList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_CStatisticItem t_i=t_.p_NextObject();
				t_i.p_Skip();
			}
		}else if(this.m_fadeScreen==0){
			bb_musicmgr.g_MusicMgr.p_ChangeVolume(0.0f,400);
			m_fadeScreen=1;
			m_scrAlpha=.0f;
		}
		return 0;
	}
}
