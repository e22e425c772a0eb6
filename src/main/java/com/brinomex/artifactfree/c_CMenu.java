/*
 * Runs the main menu as one shared screen. Constructing it starts a main loader, the title and the
 * background preload. p_Update runs that loader until it completes, then builds the buttons once
 * through p_OnMainLoadComplete. Each later entry starts a smaller FON_MENU loader, which runs to
 * completion the same way before input resumes. After loading, an open select-level panel or
 * relax-mode dialog is updated ahead of the buttons and ends the frame early, while an open gear
 * menu only replaces the gear button's handling. The back key closes the first open overlay from a
 * fixed chain, or closes the game.
 */
package com.brinomex.artifactfree;

class c_CMenu extends c_CScreen{
	/**
	 * Set until the main load finishes; while it is set, p_Update only advances it and p_Draw
	 * draws it over the background.
	 */
	c_CMainLoader m_mainLoader=null;
	c_CAqTitle m_title=null;
	c_CEmitter m_sundukFx;
	boolean m_inited;
	c_CMenuButton m_btnUnlock;
	c_CMenuButton m_btnPlay;
	c_CMenuButton m_btnMinigames;
	/**
	 * Created by p_OnEnter for the FON_MENU group; p_Update runs it until m_active reaches 0, then
	 * calls p_OnLoadComplete and drops it.
	 */
	c_CGameLoader m_loader;
	c_CGearButton m_btnGear;
	/**
	 * The instance is registered before p_Init runs, and a second construction reports an error
	 * through bb_std_lang.error.
	 */
	public final c_CMenu m_CMenu_new(){
		super.m_CScreen_new();
		if(m_Instance!=null){
			bb_std_lang.error("Cannot create multiple instances of this type");
		}
		m_Instance=this;
		p_Init();
		return this;
	}
	static c_CMenu m_Instance;
	/**
	 * Creates the menu on the first request; later calls return the same object.
	 */
	public static c_CMenu m_GetInstance(){
		if(m_Instance==null){
			return (new c_CMenu().m_CMenu_new());
		}else{
			return m_Instance;
		}
	}
	/**
	 * Frees any existing buttons first, so repeated calls replace them. Unpurchased gives an
	 * Unlock button with the glow effect in the upper slot (half height minus 30) and a smaller
	 * Play (scale 0.48) at half height plus 100. Purchased puts Play in the upper slot, using the
	 * unlock button image, with Minigames below. Either way m_btnPlay is set, which p_Update and
	 * p_Draw rely on.
	 */
	public final int p_RefreshButtons(boolean t_isPurchased){
		if(m_btnPlay!=null){
			m_btnPlay.p_Free();
			m_btnPlay=null;
		}
		if(m_btnUnlock!=null){
			m_btnUnlock.p_Free();
			m_btnUnlock=null;
		}
		if(m_btnMinigames!=null){
			m_btnMinigames.p_Free();
			m_btnMinigames=null;
		}
		if(t_isPurchased==false){
			c_Image t_btnImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUTTON_UNLOCK");
			c_Image t_textImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TEXT_UNLOCK");
			m_btnUnlock=(new c_CMenuButton().m_CMenuButton_new(t_btnImage,t_textImage,0.0f,0.0f));
			m_btnUnlock.p_SetCenterPosition(bb_baseapp.g_SCREEN_WIDTH2,bb_baseapp.g_SCREEN_HEIGHT2-30);
			m_btnUnlock.p_SetFx(bb_resmanager.g_ResMgr.p_GetEffect("FX_PLAY_BUTTON"),30,25);
			m_btnUnlock.m_scale2=0.61f;
			// The upper button appears after a delay of 10 and the lower one after 30, so they
			// come in one after the other.
			m_btnUnlock.p_Show(10.0f);
			t_btnImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUTTON_PLAY");
			t_textImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TEXT_PLAY");
			m_btnPlay=(new c_CMenuButton().m_CMenuButton_new(t_btnImage,t_textImage,0.0f,0.0f));
			m_btnPlay.p_SetCenterPosition(bb_baseapp.g_SCREEN_WIDTH2,bb_baseapp.g_SCREEN_HEIGHT2+100);
			m_btnPlay.m_scale2=0.48f;
			m_btnPlay.p_Show(30.0f);
		}else{
			c_Image t_btnImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUTTON_UNLOCK");
			c_Image t_textImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TEXT_PLAY");
			m_btnPlay=(new c_CMenuButton().m_CMenuButton_new(t_btnImage,t_textImage,0.0f,0.0f));
			m_btnPlay.p_SetCenterPosition(bb_baseapp.g_SCREEN_WIDTH2,bb_baseapp.g_SCREEN_HEIGHT2-30);
			m_btnPlay.p_SetFx(bb_resmanager.g_ResMgr.p_GetEffect("FX_PLAY_BUTTON"),30,25);
			m_btnPlay.m_scale2=0.61f;
			m_btnPlay.p_Show(10.0f);
			t_btnImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUTTON_PLAY");
			t_textImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TEXT_MINIGAMES");
			m_btnMinigames=(new c_CMenuButton().m_CMenuButton_new(t_btnImage,t_textImage,0.0f,0.0f));
			m_btnMinigames.p_SetCenterPosition(bb_baseapp.g_SCREEN_WIDTH2,bb_baseapp.g_SCREEN_HEIGHT2+100);
			m_btnMinigames.m_scale2=0.61f;
			m_btnMinigames.p_Show(30.0f);
		}
		return 0;
	}
	/**
	 * Each press closes only the first open overlay found in this order; the game is closed only
	 * when none is open.
	 */
	public final int p_OnBackPressed(){
		if(bb_relaxmodedialog.g_RelaxModeDialog!=null){
			bb_relaxmodedialog.g_RelaxModeDialog.p_Hide2();
		}else if(bb_selectlevel.g_SelectLevel!=null){
			bb_selectlevel.g_SelectLevel.p_Hide2();
		}else{
			if(bb_resetgamedialog.g_ResetGameDialog!=null){
				bb_resetgamedialog.g_ResetGameDialog.p_Hide2();
			}else{
				if(bb_optionstable.g_OptionsTable!=null){
					bb_optionstable.g_OptionsTable.p_Close();
				}else{
					if(bb_ratetable.g_RateTable!=null){
						bb_ratetable.g_RateTable.p_Hide2();
					}else{
						if(bb_clouddialog.g_CloudDialog!=null){
							bb_clouddialog.g_CloudDialog.p_Hide2();
						}else{
							if(bb_mgunlocktable.g_MgUnlockTable!=null){
								bb_mgunlocktable.g_MgUnlockTable.p_Hide2();
							}else{
								if(bb_moregames.g_MoreGamesTable!=null){
									bb_moregames.g_MoreGamesTable.p_Hide2();
								}else{
									if(bb_gearmenu.g_GearMenu!=null){
										bb_gearmenu.g_GearMenu.p_Hide2();
									}else{
										bb_baseapp.g_Game.p_OnClose();
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * While the main loader still exists, only a fade-in of 20 is started. Otherwise the unlock
	 * glow is repositioned and, unless m_stopEnter is set, a FON_MENU loader is started.
	 */
	public final int p_OnEnter(){
		if(m_mainLoader!=null){
			bb_baseapp.g_Game.m_screenFade.p_Init4(true,null,20);
		}else{
			if(m_btnUnlock!=null){
				m_btnUnlock.p_UpdateFxPos();
			}
			if(!m_stopEnter){
				m_loader=(new c_CGameLoader().m_CGameLoader_new());
				m_loader.p_AddGroup("FON_MENU");
				if(bb_selectlevel.g_SelectLevel!=null){
					bb_selectlevel.g_SelectLevel.p_UpdateSelectedLevelInfo();
				}
			}
		}
		return 0;
	}
	/**
	 * When m_stopLeave is set the background group stays loaded; both paywall jumps set it before
	 * leaving.
	 */
	public final int p_OnLeave(){
		if(!m_stopLeave){
			bb_resmanager.g_ResMgr.p_UnloadGroup("FON_MENU");
			c_Fon_Menu.m_Remove();
		}
		return 0;
	}
	/**
	 * The chest effect is taken from the COMMON group, then the current group is switched to
	 * FON_MENU before the background loads. The background is advanced once by 1.0 before any
	 * draw.
	 */
	public final int p_Preload(){
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("COMMON");
		m_sundukFx=bb_resmanager.g_ResMgr.p_GetEffect("FX_SUNDUK_1");
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("FON_MENU");
		c_Fon_Menu.m_Load();
		c_Fon_Menu.m_Update(1.0f);
		return 0;
	}
	public final int p_Init(){
		m_mainLoader=(new c_CMainLoader().m_CMainLoader_new());
		m_title=(new c_CAqTitle().m_CAqTitle_new());
		p_Preload();
		return 0;
	}
	/**
	 * Called once, from p_Update, when the main loader reports complete. It builds the buttons
	 * from the EXTRAS group, puts the gear button 70 by 43 in from the bottom-right corner and
	 * starts the menu music.
	 */
	public final int p_OnMainLoadComplete(){
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("EXTRAS");
		p_RefreshButtons(bb_paywall.g_isPurchased());
		m_btnGear=(new c_CGearButton().m_CGearButton_new(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_GEAR"),0.0f,0.0f));
		m_btnGear.p_SetCenterPosition(bb_baseapp.g_SCREEN_WIDTH-70,bb_baseapp.g_SCREEN_HEIGHT-43);
		m_btnGear.p_Show3(50);
		bb_musicmgr.g_MusicMgr.p_Play("Music/menu.ogg",100);
		m_inited=true;
		return 0;
	}
	/**
	 * Called after each FON_MENU reload. The menu track is restarted only if another sample is
	 * playing; otherwise its volume is ramped to 1.0 over 370.
	 */
	public final int p_OnLoadComplete(){
		c_Fon_Menu.m_Load();
		bb_baseapp.g_Game.m_screenFade.p_Init4(true,null,30);
		if(bb_musicmgr.g_MusicMgr.p_GetSample().compareTo("Music/menu.ogg")!=0){
			bb_musicmgr.g_MusicMgr.p_Play("Music/menu.ogg",370);
		}else{
			bb_musicmgr.g_MusicMgr.p_ChangeVolume(1.0f,370);
		}
		bb_baseapp.g_Game.p_ResetDelta();
		return 0;
	}
	/**
	 * At adventure stage 1 the start comic opens first if c_CStartComix.m_Show is non-zero; in
	 * every other case the game map opens.
	 */
	public int p_StartGame(){
		c_GameInfo.m_GameMode=0;
		if(c_Adventure.m_Stage==1){
			if(c_CStartComix.m_Show!=0){
				bb_baseapp.g_Game.p_GoToScreen(new c_CStartComix().m_CStartComix_new(),false);
			}else{
				bb_baseapp.g_Game.p_GoToScreen(bb_map2.g_GameMap,false);
			}
		}else{
			bb_baseapp.g_Game.p_GoToScreen(bb_map2.g_GameMap,false);
		}
		return 0;
	}
	/**
	 * The frame runs in this order: main loader, reload loader, background and title, modal
	 * overlays, then buttons. Each loader or overlay that is present returns early, so reaching
	 * the background update means both loaders are gone and the buttons from p_OnMainLoadComplete
	 * exist.
	 */
	public int p_Update(float t_delta){
		if(m_mainLoader!=null){
			m_mainLoader.p_Update(t_delta);
			if(m_mainLoader.m_complete!=0){
				p_OnMainLoadComplete();
				m_mainLoader.p_Free();
				m_mainLoader=null;
			}
			return 0;
		}else{
			if(m_loader!=null){
				m_loader.p_Update2();
				if(m_loader.m_active==0){
					p_OnLoadComplete();
					m_loader.p_Free();
					m_loader=null;
				}
				return 0;
			}
		}
		c_Fon_Menu.m_Update(t_delta);
		m_sundukFx.p_Update(t_delta);
		m_title.p_Update(t_delta);
		if(bb_selectlevel.g_SelectLevel!=null){
			bb_selectlevel.g_SelectLevel.p_Update(t_delta);
			if(bb_selectlevel.g_SelectLevel.m_complete!=0){
				bb_selectlevel.g_SelectLevel.p_Free();
				bb_selectlevel.g_SelectLevel=null;
			}
			// Buttons that are fading out (state 2) keep animating under the select-level panel
			// but get no other updates.
			if(m_btnPlay!=null){
				if(m_btnPlay.m_state==2){
					m_btnPlay.p_Update(t_delta);
				}
			}
			if(m_btnMinigames!=null){
				if(m_btnMinigames.m_state==2){
					m_btnMinigames.p_Update(t_delta);
				}
			}
			return 0;
		}
		if(bb_relaxmodedialog.g_RelaxModeDialog!=null){
			bb_relaxmodedialog.g_RelaxModeDialog.p_Update(t_delta);
			if(bb_relaxmodedialog.g_RelaxModeDialog.m_complete!=0){
				bb_relaxmodedialog.g_RelaxModeDialog.p_Free();
				bb_relaxmodedialog.g_RelaxModeDialog=null;
			}
			return 0;
		}
		// After p_RefreshButtons exactly one of Unlock and Minigames exists.
		if(m_btnUnlock!=null){
			m_btnUnlock.p_Update(t_delta);
			if(m_btnUnlock.p_Pressed()!=0){
				// A press only changes screen when no screen fade is active.
				if(bb_baseapp.g_Game.m_screenFade.m_active==0){
					bb_baseapp.g_Game.p_GoToScreen(new c_CPaywallScreen().m_CPaywallScreen_new(),false);
					m_GetInstance().m_stopLeave=true;
					bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
				}
			}
		}else{
			if(m_btnMinigames!=null){
				m_btnMinigames.p_Update(t_delta);
				if(m_btnMinigames.p_Pressed()!=0){
					bb_selectlevel.g_CreateSelectLevel();
					bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
					// In this branch m_btnUnlock is null, so Minigames and Play fade out and leave
					// the select-level panel on its own.
					if(m_btnUnlock!=null){
						m_btnUnlock.p_Hide(0.0f);
					}else{
						if(m_btnMinigames!=null){
							m_btnMinigames.p_Hide(0.0f);
						}
					}
					m_btnPlay.p_Hide(0.0f);
				}
			}
		}
		m_btnPlay.p_Update(t_delta);
		if(m_btnPlay.p_Pressed()!=0){
			// A negative m_RelaxMode opens the relax-mode dialog instead. Otherwise, with no fade
			// running, an unpurchased game with g_FreemiumLevelsCompleted true goes to the
			// paywall, and every other case starts the game.
			if(c_GameInfo.m_RelaxMode<0){
				bb_relaxmodedialog.g_RelaxModeDialog=(new c_CRelaxModeDialog().m_CRelaxModeDialog_new());
				bb_relaxmodedialog.g_RelaxModeDialog.p_Show2();
			}else{
				if(bb_baseapp.g_Game.m_screenFade.m_active==0){
					if(!bb_paywall.g_isPurchased() && bb_map2.g_FreemiumLevelsCompleted()){
						bb_baseapp.g_Game.p_GoToScreen(new c_CPaywallScreen().m_CPaywallScreen_new(),false);
					}else{
						p_StartGame();
					}
				}
			}
			// The click plays on every Play press, even when the fade check ignores it.
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
		}
		if(bb_gearmenu.g_GearMenu!=null){
			bb_gearmenu.g_GearMenu.p_Update(t_delta);
			if(bb_gearmenu.g_GearMenu.m_complete!=0){
				bb_gearmenu.g_GearMenu.p_Free();
				bb_gearmenu.g_GearMenu=null;
			}
			return 0;
		}
		m_btnGear.p_Update(t_delta);
		// Opening the gear menu fades out both main buttons, as the Minigames path does, and logs
		// an event through bb_flurry.
		if(m_btnGear.p_Pressed()!=0){
			bb_gearmenu.g_CreateGearMenu();
			if(m_btnUnlock!=null){
				m_btnUnlock.p_Hide(0.0f);
			}else{
				if(m_btnMinigames!=null){
					m_btnMinigames.p_Hide(0.0f);
				}
			}
			m_btnPlay.p_Hide(0.0f);
			bb_flurry.g_LogEvent("Open gear menu","","");
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
		}
		return 0;
	}
	/**
	 * Draws the version name at 0.7 scale and 0.7 alpha, 14 px from the left and 33 px above the
	 * bottom, then restores alpha to 1.
	 */
	public final int p_DrawVersion(){
		bb_graphics.g_SetAlpha(0.7f);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(14.0f,(float)bb_baseapp.g_SCREEN_HEIGHT-33.0f);
		bb_graphics.g_Scale(0.7f,0.7f);
		bb_fonts.g_TutorialFont.p_Draw3(bb_baseapp.g_VERSION_NAME,0.0f,0.0f,0,0);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	/**
	 * An active reload loader replaces the whole frame. Otherwise the chest effect is drawn
	 * between the two background layers, and the main loader, while present, is drawn on top and
	 * ends the frame before any button.
	 */
	public int p_Draw(){
		if(m_loader!=null && m_loader.m_active!=0){
			m_loader.p_Draw();
			return 0;
		}
		c_Fon_Menu.m_DrawLayer1();
		m_sundukFx.p_Draw();
		c_Fon_Menu.m_DrawLayer2();
		m_title.p_Draw();
		if(m_mainLoader!=null){
			m_mainLoader.p_Draw();
			return 0;
		}
		p_DrawVersion();
		if(m_btnUnlock!=null){
			m_btnUnlock.p_Draw();
		}else{
			if(m_btnMinigames!=null){
				m_btnMinigames.p_Draw();
			}
		}
		m_btnPlay.p_Draw();
		m_btnGear.p_Draw();
		// Overlays are drawn after the buttons so they appear above them.
		if(bb_gearmenu.g_GearMenu!=null){
			bb_gearmenu.g_GearMenu.p_Draw();
		}
		if(bb_selectlevel.g_SelectLevel!=null){
			bb_selectlevel.g_SelectLevel.p_Draw();
		}
		if(bb_relaxmodedialog.g_RelaxModeDialog!=null){
			bb_relaxmodedialog.g_RelaxModeDialog.p_Draw();
		}
		return 0;
	}
}
