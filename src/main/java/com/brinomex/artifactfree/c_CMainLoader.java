/*
 * Drives the startup loading screen. Construction loads the game text, builds a progress bar from
 * the LOADING group and queues the COMMON group in a resource loader. p_Update loads only after
 * p_Draw has marked the loader as drawn and feeds its percentage to the bar. When loading ends it
 * runs p_OnCompleteLoading, slides the bar off the bottom and sets m_complete. p_Free releases
 * both objects.
 */
package com.brinomex.artifactfree;

class c_CMainLoader extends Object{
	c_CProgressBar m_loadBar=null;
	c_CResLoader m_loader=null;
	int m_state=0;
	float m_loadBarDelta=0.0f;
	public final int p_Init(){
		bb_gametext.g_GameText.p_Load2(bb_baseapp.g_Game.m_localPath+"text.xml");
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("LOADING");
		this.m_loadBar=c_CProgressBar.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LOAD_BAR_1"),bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LOAD_BAR_2"),0,0,4,0);
		this.m_loadBar.p_SetCenterPosition(bb_baseapp.g_SCREEN_WIDTH2,588);
		this.m_loader=new c_CResLoader().m_CResLoader_new();
		this.m_loader.p_AddGroup("COMMON");
		return 0;
	}
	public final c_CMainLoader m_CMainLoader_new(){
		this.p_Init();
		return this;
	}
	public final int p_OnCompleteLoading(){
		bb_graphics2.g_ExtractGraphics_Common();
		bb_fonts.g_ExtractFonts();
		bb_sound.g_ExtractSound();
		bb_fx.g_ExtractFX();
		c_Adventure.m_LoadData("Levels/Adventure.xml");
		bb_map2.g_CreateGameMap();
		bb_buildings.g_CreateBuildings();
		c_GameData.m_Load();
		// If stored settings cannot be extracted, defaults are applied and written back; the same
		// happens for player data.
		if(c_GameData.m_ExtractSetting()==0){
			c_GameData.m_SetDefaultSetting();
			c_GameData.m_WriteSetting();
		}
		if(c_GameData.m_ExtractPlayerData()==0){
			c_GameData.m_SetDefaultPlayerData();
			c_GameData.m_WritePlayerData();
		}
		return 0;
	}
	public final int p_Update(float t_delta){
		// Nothing advances while a screen fade is running.
		if(bb_baseapp.g_Game.m_screenFade.m_active!=0){
			return 0;
		}
		if(this.m_state==0){
			// Waiting for m_drawn ensures at least one frame is rendered before each loading step
			// runs.
			if(this.m_loader.m_active!=0 && this.m_loader.m_drawn!=0){
				this.m_loader.p_Update2();
				this.m_loadBar.p_SetProcent((float)(this.m_loader.p_GetProcent()));
				if(this.m_loader.m_active==0){
					this.p_OnCompleteLoading();
					this.m_loadBar.p_SetProcent(100.0f);
					m_state=1;
				}
			}
		}else{
			if(m_state==1){
				if(this.m_loadBar.m_y<bb_baseapp.g_Game.m_height+70){
					// Speed grows by 0.25 per delta, so the bar accelerates until it sits more
					// than 70 px below the game height.
					this.m_loadBar.p_SetPosition(this.m_loadBar.m_x,(int)((float)(this.m_loadBar.m_y)+this.m_loadBarDelta*t_delta));
					this.m_loadBarDelta+=0.25f*t_delta;
				}else{
					this.m_complete=1;
				}
			}
		}
		return 0;
	}
	int m_complete=0;
	/**
	 * Call this only once the work is done, because p_Update and p_Draw both use these fields.
	 */
	public final int p_Free(){
		this.m_loadBar=null;
		this.m_loader.p_Free();
		this.m_loader=null;
		return 0;
	}
	public final int p_Draw(){
		if(this.m_loader.m_active!=0){
			this.m_loader.m_drawn=1;
		}
		this.m_loadBar.p_Draw();
		return 0;
	}
}
