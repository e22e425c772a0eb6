/*
 * Runs the map screen as a single shared instance. Entering it starts a loader for the "MAP"
 * group, and Update polls that loader until it finishes, then OnLoadComplete builds the book,
 * buttons, shop and music and marks the screen loaded. After that, each frame Update advances the
 * effects and then hands exclusive control to the finished-game dialog, then m_dialog, then the
 * first queued scene. UpdateButtons slides Play and Back between y 640 and 523 and sends Play to
 * the screen picked by the active level's game type. Leaving the screen unloads the map resources
 * and drops the book and buttons, so they exist only from load completion until leave.
 */
package com.brinomex.artifactfree;

class c_CGameMap extends c_CScreen{
	int m_inited;
	c_List6 m_sceneList;
	int m_loaded;
	c_CButton m_btnPlay;
	c_CButton m_btnBack;
	/**
	 * Button animation state: 0 means the buttons rest at 523 and take input, 1 means they slide
	 * up toward 523, and 2 means they slide down toward 640.
	 */
	int m_btnState;
	c_CShop m_shop;
	c_CGameLoader m_loader;
	c_CBook m_book;
	c_CDialog m_dialog;
	/**
	 * The m_inited guard means the scene queue is created once, even if Init is called again.
	 */
	public final int p_Init(){
		if(m_inited!=0){
			return 0;
		}
		m_sceneList=new c_List6().m_List_new();
		m_inited=1;
		return 0;
	}
	public c_CGameMap(){
		m_inited=0;
		m_sceneList=null;
		m_loaded=0;
		m_btnPlay=null;
		m_btnBack=null;
		m_btnState=0;
		m_shop=null;
		m_loader=null;
		m_book=null;
		m_dialog=null;
	}
	/**
	 * Registers this object as m_Instance before Init runs; constructing a second one raises an
	 * error instead of replacing the first.
	 */
	public final c_CGameMap m_CGameMap_new(){
		super.m_CScreen_new();
		if(m_Instance!=null){
			bb_std_lang.error("Cannot create multiple instances of this type");
		}
		m_Instance=this;
		p_Init();
		return this;
	}
	static c_CGameMap m_Instance;
	/**
	 * Creates the sole instance on first use, so callers never get null.
	 */
	public static c_CGameMap m_GetInstance(){
		if(m_Instance==null){
			return (new c_CGameMap()).m_CGameMap_new();
		}
		return m_Instance;
	}
	/**
	 * Puts both buttons at 523 with state 2, so UpdateButtons then slides them down to 640.
	 */
	public final int p_HideInterface(){
		m_btnPlay.m_y=523;
		m_btnBack.m_y=523;
		m_btnState=2;
		if(m_shop!=null){
			m_shop.p_Hide2();
		}
		return 0;
	}
	/**
	 * The interface is hidden only when the game accepts the screen switch; callers use the result
	 * to decide whether to play the click sound.
	 */
	public final boolean p_GoToMainMenu(){
		if(bb_baseapp.g_Game.p_GoToScreen(c_CMenu.m_GetInstance(),false)){
			p_HideInterface();
			return true;
		}
		return false;
	}
	@Override
	public final int p_OnBackPressed(){
		// Back is ignored while loading, while any scene is queued, or while a building animation
		// runs.
		if(m_inited!=0 && m_loaded!=0 && m_sceneList.p_IsEmpty()){
			if(c_CBuilding.m_AnimCount==0){
				p_GoToMainMenu();
			}
		}
		return 0;
	}
	@Override
	public final int p_OnEnter(){
		if(m_stopEnter){
			return 0;
		}
		// A fresh loader is made on each entry; Update and Draw treat a non-null loader as "still
		// loading" and skip the map.
		m_loader=(new c_CGameLoader().m_CGameLoader_new());
		m_loader.p_AddGroup("MAP");
		return 0;
	}
	@Override
	public final int p_OnLeave(){
		if(m_stopLeave){
			return 0;
		}
		// Clearing m_loaded first makes OnBackPressed ignore back presses until the next load
		// completes.
		m_loaded=0;
		bb_fx.g_ArtPiece_fx.p_Clear();
		bb_fx.g_Build1_fx.p_Clear();
		bb_fx.g_Build2_fx.p_Clear();
		c_CCoinFX.m_Clear();
		c_CScoreFX.m_list.p_Clear();
		bb_resmanager.g_ResMgr.p_UnloadGroup("FON_MAP");
		bb_resmanager.g_ResMgr.p_UnloadGroup("MAP");
		c_Fon_Map.m_Remove();
		bb_graphics2.g_UnloadGraphics_Map();
		// The book and buttons are used without null checks in Update and Draw; they are rebuilt
		// in OnLoadComplete, which Update reaches before it touches them again.
		m_book=null;
		m_btnPlay=null;
		m_btnBack=null;
		c_CShop.m_list.p_Clear();
		if(c_Coin.m_IsAnim()!=0){
			c_Coin.m_AnimStop();
		}
		return 0;
	}
	/**
	 * Selects the first shop in list order that is not complete, or null when every shop is
	 * complete or the list is empty.
	 */
	public final int p_RefreshShop(){
		c_Enumerator8 t_shops=c_CShop.m_list.p_ObjectEnumerator();
		while(t_shops.p_HasNext()){
			c_CShop t_sh=t_shops.p_NextObject();
			if(t_sh.p_IsComplete()==0){
				m_shop=t_sh;
				return 0;
			}
		}
		m_shop=null;
		return 0;
	}
	public final int p_ShowInterface(){
		m_btnPlay.m_y=640;
		m_btnBack.m_y=640;
		m_btnState=1;
		if(m_shop!=null){
			m_shop.p_Show2();
		}
		return 0;
	}
	/**
	 * Static flag read and cleared in OnLoadComplete: nonzero opens a new book piece and may queue
	 * scenes, zero just refreshes page 0.
	 */
	static int m_OnCompleteLevel;
	public final int p_AddScene(c_CScene t_scene){
		m_sceneList.p_AddLast6(t_scene);
		return 0;
	}
	public final int p_OnLoadComplete(){
		bb_graphics2.g_ExtractGraphics_Map();
		c_Fon_Map.m_Load();
		bb_shop.g_CreateShop();
		m_book=(new c_CBook().m_CBook_new());
		m_book.p_LoadFromXml("Map/book.xml");
		// Both buttons start off-screen at y 640; ShowInterface then sets state 1 so they slide up
		// to 523.
		m_btnPlay=c_CButton.m_Create(bb_graphics2.g_btnSLPlay_img,bb_baseapp.g_SCREEN_WIDTH-192,640);
		m_btnBack=c_CButton.m_Create(bb_graphics2.g_btnSLBack_img,10,640);
		p_RefreshShop();
		p_ShowInterface();
		if(m_OnCompleteLevel==0){
			m_book.p_RefreshPage(0);
		}else{
			m_book.p_OpenNewPiece();
			m_OnCompleteLevel=0;
			if(c_Adventure.m_IsComplete()!=0 && bb_buildings.g_BuildingAirplane3.m_Active!=0){
				// Scenes run one at a time from the head of the list, so the final scene, queued
				// first, plays before the shop tutorial.
				p_AddScene((new c_CFinalScene().m_CFinalScene_new()));
			}
			if(c_CShopTutorial.m_NeedShow!=0 && bb_buildings.g_BuildingFrame.m_Active==0){
				p_AddScene((new c_CShopTutorial().m_CShopTutorial_new()));
			}
		}
		// When menu music is already the current sample, it only ramps the volume to full over 500
		// instead of restarting the track.
		if(bb_musicmgr.g_MusicMgr.p_GetSample().compareTo("Music/menu.ogg")!=0){
			bb_musicmgr.g_MusicMgr.p_Play("Music/menu.ogg",500);
		}else{
			bb_musicmgr.g_MusicMgr.p_ChangeVolume(1.0f,500);
		}
		bb_baseapp.g_Game.m_screenFade.p_Init4(true,null,30);
		bb_baseapp.g_Game.p_ResetDelta();
		// Set last, so back handling stays off until the book, buttons and shop all exist.
		m_loaded=1;
		return 0;
	}
	public final int p_UpdateButtons(float t_delta){
		if(m_btnState==1){
			if(m_btnBack.m_y>523){
				// At delta 1 each button moves 10 px a frame: 640, 630 … 530, then 520, which is
				// clamped to 523, so the slide takes 12 frames. The int cast truncates fractional
				// steps.
				m_btnBack.m_y=(int)(m_btnBack.m_y-10.0f*t_delta);
			}
			if(m_btnBack.m_y<523){
				m_btnBack.m_y=523;
			}
			if(m_btnPlay.m_y>523){
				m_btnPlay.m_y=(int)(m_btnPlay.m_y-10.0f*t_delta);
			}
			if(m_btnPlay.m_y<523){
				m_btnPlay.m_y=523;
			}
			// State 0, which enables input, is reached only when both buttons have arrived.
			if(m_btnBack.m_y<=523 && m_btnPlay.m_y<=523){
				m_btnState=0;
			}
		}else{
			// State 2 has no exit here; the buttons stay at 640 until ShowInterface sets state 1
			// again.
			if(m_btnState==2){
				if(m_btnBack.m_y<640){
					m_btnBack.m_y=(int)(m_btnBack.m_y+10.0f*t_delta);
				}else{
					m_btnBack.m_y=640;
				}
				if(m_btnPlay.m_y<640){
					m_btnPlay.m_y=(int)(m_btnPlay.m_y+10.0f*t_delta);
				}else{
					m_btnPlay.m_y=640;
				}
			}else{
				if(m_btnState==0){
					// Buttons accept input only when no scene is queued and no building animation
					// is running.
					if(m_sceneList.p_IsEmpty()){
						if(c_CBuilding.m_AnimCount==0){
							m_btnPlay.p_Update(t_delta);
							// Presses made during a screen fade are ignored.
							if(m_btnPlay.p_Pressed()!=0 && bb_baseapp.g_Game.m_screenFade.m_active==0){
								if(!bb_paywall.g_isPurchased() && bb_map2.g_FreemiumLevelsCompleted()){
									bb_baseapp.g_Game.p_GoToScreen((new c_CPaywallScreen().m_CPaywallScreen_new()),false);
								}else{
									// A finished game opens the finished-game dialog and resets
									// the button, and the map stays on screen.
									if(c_GameInfo.m_GameFinished>0){
										bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
										bb_finishedgamedialog.g_CreateFinishedGameDialog();
										m_btnPlay.p_Reset();
									}else{
										// The level's m_game value picks the screen: 1 match-3, 2
										// collapse, 3 puzzle, 4 minigame. A null level does
										// nothing and leaves the button unreset.
										c_GameInfo.m_ActiveLevel=c_Adventure.m_GetLevel(c_Adventure.m_Stage,c_Adventure.m_Level);
										if(c_GameInfo.m_ActiveLevel!=null){
											if(c_GameInfo.m_ActiveLevel.m_game==1){
												bb_baseapp.g_Game.p_GoToScreen((bb_match3.g_Match3),true);
											}else{
												if(c_GameInfo.m_ActiveLevel.m_game==2){
													bb_baseapp.g_Game.p_GoToScreen((bb_collapse.g_Collapse),true);
												}else{
													if(c_GameInfo.m_ActiveLevel.m_game==3){
														bb_baseapp.g_Game.p_GoToScreen((bb_puzzle.g_Puzzle),true);
													}else{
														if(c_GameInfo.m_ActiveLevel.m_game==4){
															bb_baseapp.g_Game.p_GoToScreen((bb_minigame.g_MiniGame),true);
														}
													}
												}
											}
											p_HideInterface();
											bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
											m_btnPlay.p_Reset();
										}
									}
								}
							}
							m_btnBack.p_Update(t_delta);
							if(m_btnBack.p_Pressed()!=0){
								if(p_GoToMainMenu()){
									bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
									m_btnBack.p_Reset();
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_Update(float t_delta){
		if(m_loader!=null){
			m_loader.p_Update2();
			if(m_loader.m_active==0){
				// OnLoadComplete runs before the loader is freed; clearing m_loader switches
				// Update and Draw to map mode from the next frame.
				p_OnLoadComplete();
				m_loader.p_Free();
				m_loader=null;
			}
			return 0;
		}
		bb_fx.g_ArtPiece_fx.p_Update(t_delta);
		bb_fx.g_Build1_fx.p_Update(t_delta);
		bb_fx.g_Build2_fx.p_Update(t_delta);
		c_CCoinFX.m_UpdateAll(t_delta);
		c_CScoreFX.m_UpdateAll(t_delta);
		if(bb_finishedgamedialog.g_FinishedGameDialog!=null){
			bb_finishedgamedialog.g_FinishedGameDialog.p_Update(t_delta);
			if(bb_finishedgamedialog.g_FinishedGameDialog.m_complete!=0){
				bb_finishedgamedialog.g_FinishedGameDialog.p_Free();
				bb_finishedgamedialog.g_FinishedGameDialog=null;
			}
			return 0;
		}
		if(m_dialog!=null){
			m_dialog.p_Update(t_delta);
			if(m_dialog.m_complete!=0){
				m_dialog=null;
			}
			return 0;
		}
		c_Coin.m_Update(t_delta);
		c_Fon_Map.m_Update(t_delta);
		p_UpdateButtons(t_delta);
		c_CBuilding.m_UpdateAll(t_delta);
		m_book.p_Update(t_delta);
		// The head scene advances only while the book is not animating, and it is removed once its
		// Update returns nonzero. The shop does not update while any scene is queued.
		if(!m_sceneList.p_IsEmpty() && m_book.p_IsAnim()==0){
			if(m_sceneList.p_First().p_Update(t_delta)!=0){
				m_sceneList.p_RemoveFirst();
			}
			return 0;
		}
		if(m_shop!=null){
			m_shop.p_Update(t_delta);
		}
		return 0;
	}
	@Override
	public final int p_Draw(){
		if(m_loader!=null){
			m_loader.p_Draw();
			return 0;
		}
		bb_graphics.g_PushMatrix();
		// center the 1138 pixel wide map horizontally
		bb_graphics.g_Translate((float)((bb_baseapp.g_SCREEN_WIDTH-1138)/2),0.0f);
		c_Fon_Map.m_DrawLayer1();
		c_CBuilding.m_DrawAll();
		bb_fx.g_Build1_fx.p_Draw();
		bb_fx.g_Build2_fx.p_Draw();
		bb_graphics.g_PopMatrix();
		m_book.p_Draw();
		c_Fon_Map.m_DrawLayer2();
		if(m_shop!=null){
			m_shop.p_Draw();
		}
		m_book.p_DrawAnim();
		m_btnBack.p_Draw();
		m_btnPlay.p_Draw();
		c_Coin.m_Draw();
		bb_fx.g_ArtPiece_fx.p_Draw();
		c_CCoinFX.m_DrawAll();
		c_CScoreFX.m_DrawAll();
		// The draw order matches the update priority: the queued scene, then m_dialog, then the
		// finished-game dialog, so the last one drawn sits on top.
		if(!m_sceneList.p_IsEmpty()){
			m_sceneList.p_First().p_Draw();
		}
		if(m_dialog!=null){
			m_dialog.p_Draw();
		}
		if(bb_finishedgamedialog.g_FinishedGameDialog!=null){
			bb_finishedgamedialog.g_FinishedGameDialog.p_Draw();
		}
		return 0;
	}
}
