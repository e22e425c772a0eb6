/*
 * Shows the closing comic page. It loads the COMIX_FINAL resource group, builds the panels once
 * loading finishes, lets taps advance the page, and switches to the menu when the page is empty.
 * Update and Draw both check m_loader first, so no page code runs until loading is over. OnLeave
 * unloads the group and nulls the page, and OnEnter does not rebuild the page, so one instance
 * serves a single visit.
 */
package com.brinomex.artifactfree;

class c_CFinalComix extends c_CScreen{
	c_CGameLoader m_loader;
	c_CComixPage m_page;
	c_CClickToContinue m_clickTo;
	c_CFinalComix(){
		m_loader=null;
		m_page=(new c_CComixPage()).m_CComixPage_new();
		m_clickTo=null;
	}
	public final c_CFinalComix m_CFinalComix_new(){
		super.m_CScreen_new();
		return this;
	}
	@Override
	public final int p_OnEnter(){
		bb_levelmanager.g_InShowFinal();
		m_loader=(new c_CGameLoader()).m_CGameLoader_new();
		m_loader.p_AddGroup("COMIX_FINAL");
		return 0;
	}
	@Override
	public final int p_OnLeave(){
		bb_resmanager.g_ResMgr.p_UnloadGroup("COMIX_FINAL");
		m_page=null;
		return 0;
	}
	/**
	 * Runs once, when the loader finishes. COMIX_FINAL is made current before the lookups, the
	 * panels are added to the page in order, and it ends by starting music, the screen fade and a
	 * delta reset.
	 */
	public final int p_OnLoadComplete(){
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("COMIX_FINAL");
		c_Image t_imgPanel01=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_10");
		c_Image t_imgPanel02=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_11");
		c_Image t_imgPanel03=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_12");
		c_Image t_imgPanel04=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_13");
		c_Image t_imgExtra02=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_11_1");
		c_Image t_imgText01=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_DIALOG_6");
		c_Image t_imgText02=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_DIALOG_7");
		t_imgText01.p_SetHandle(0.0f,205.0f);
		t_imgText02.p_SetHandle(45.0f,190.0f);
		c_CComixImage t_ci=c_CComixImage.m_Create(t_imgPanel01,-3,-4,-3,-4,1.8f,30);
		t_ci.p_SetupAlpha(0.0f);
		t_ci.p_SetupScale(0.8f);
		m_page.p_AddLast7(t_ci);
		t_ci=c_CComixImage.m_Create(t_imgText01,211,205,211,205,2.3f,90);
		t_ci.p_SetupAlpha(0.0f);
		t_ci.p_SetupScale(0.0f);
		m_page.p_AddLast7(t_ci);
		t_ci=c_CComixImage.m_Create(t_imgPanel02,960,-4,557,-4,1.8f,220);
		t_ci.p_SetExtraImage(t_imgExtra02,0,0);
		t_ci.p_SetupAlpha(0.0f);
		m_page.p_AddLast7(t_ci);
		t_ci=c_CComixImage.m_Create(t_imgPanel04,335,650,425,350,1.9f,550);
		t_ci.p_SetupAlpha(0.0f);
		m_page.p_AddLast7(t_ci);
		t_ci=c_CComixImage.m_Create(t_imgPanel03,-400,350,-3,350,1.8f,370);
		t_ci.p_SetupAlpha(0.0f);
		m_page.p_AddLast7(t_ci);
		t_ci=c_CComixImage.m_Create(t_imgText02,242,522,242,522,2.0f,420);
		t_ci.p_SetupAlpha(0.0f);
		t_ci.p_SetupScale(0.0f);
		m_page.p_AddLast7(t_ci);
		m_clickTo=c_CClickToContinue.m_Create(bb_baseapp.g_SCREEN_WIDTH2,620);
		// Plays menu.ogg only if the current sample is a different one; otherwise it just ramps
		// the playing track's volume.
		if(bb_musicmgr.g_MusicMgr.p_GetSample().compareTo("Music/menu.ogg")!=0){
			bb_musicmgr.g_MusicMgr.p_Play("Music/menu.ogg",700);
		}else{
			bb_musicmgr.g_MusicMgr.p_ChangeVolume(1.0f,700);
		}
		bb_baseapp.g_Game.m_screenFade.p_Init4(true,null,30);
		bb_baseapp.g_Game.p_ResetDelta();
		return 0;
	}
	@Override
	public final int p_Update(float t_delta){
		if(m_loader!=null){
			m_loader.p_Update2();
			// An active value of zero means loading is done; clearing m_loader sends later calls
			// on to the page.
			if(m_loader.m_active==0){
				p_OnLoadComplete();
				m_loader=null;
			}
			return 0;
		}
		if(!m_page.p_IsEmpty()){
			m_page.p_Update(t_delta);
			// A tap hides a fully built page, or else finishes building it at once; the click
			// sound plays on every tap.
			if(bb_baseapp.g_Game.p_TouchHit()!=0){
				if(!m_page.p_IsEmpty()){
					if(m_page.p_IsBuild()!=0){
						m_page.p_Hide2();
					}else{
						m_page.p_Build();
					}
				}
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			}
			m_clickTo.p_Update(t_delta);
			return 0;
		}
		bb_baseapp.g_Game.p_SetScreen(c_CMenu.m_GetInstance());
		return 0;
	}
	@Override
	public final int p_Draw(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		if(m_loader!=null){
			m_loader.p_Draw();
			return 0;
		}
		bb_graphics.g_PushMatrix();
		// Centres a 960-unit band on the screen. With SCREEN_WIDTH 1136 the offset is (1136-960)/2
		// = 88, computed with integer division.
		bb_graphics.g_Translate((float)((bb_baseapp.g_SCREEN_WIDTH-960)/2),0.0f);
		m_page.p_Draw();
		bb_graphics.g_PopMatrix();
		m_clickTo.p_Draw();
		return 0;
	}
	@Override
	public final int p_OnBackPressed(){
		return 0;
	}
}
