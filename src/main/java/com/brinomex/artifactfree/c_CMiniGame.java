/*
 * A single bonus-level screen where falling pieces are tapped and flown into a chest. p_OnEnter
 * reads level settings from the active level's XML and queues resource groups on a loader.
 * p_Update and p_Draw serve only the loader until it finishes, then onLoaderComplete builds the
 * time bar, chest, tutorial dialog and intro text. After that, each frame spawns up to maxPiece
 * pieces, turns tapped ones into bezier flights with score, and opens a statistics table once
 * every piece is spawned and gone. Finishing that table switches level, and p_OnLeave unloads the
 * groups and drops the shared tables.
 */
package com.brinomex.artifactfree;

class c_CMiniGame extends c_CScreen 
{
	//instance
	static c_CMiniGame instance;
	//objects
	c_List15 pieceList = null;
	c_List16 bezierList = null;
	c_CDialogYesNo dialog = null;
	c_CGameLoader loader = null;
	//info
	String  levelName 	= "";
	int 	background 	= 0;
	int 	freqMin 	= 0;
	int 	freqMax 	= 0;
	float 	speedMin 	= 0;
	float 	speedMax 	= 0;
	int 	maxPiece 	= 0;
	//
	c_CAnimText text = null;
	c_CTimeBar  timeBar  = null;
	//image
	c_Image pieceImage = null;
	//
	c_CSunduk sunduk = null;
	//
	boolean isShowDialog = false;
	float   dialogTimer = 0;
	//
	int pieceCollect = 0;
	int pieceCounter = 0;
	int clickCounter = 0;
	//pieceTimer
	float pieceTimer = 0;
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public c_CMiniGame init()
	{
		super.m_CScreen_new();
		//create instance
		if (instance != null)
		{
			// instance keeps the first screen created. A second init reports an error instead of
			// replacing it.
			bb_std_lang.error("Cannot create multiple instances of this type");
		}
		else instance = this;
		//create objects
		pieceList  = new c_List15().m_List_new();
		bezierList = new c_List16().m_List_new();
		//return
		return this;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public static c_CMiniGame getInstance()
	{
		// The screen is created lazily on first request, and every later call returns the same
		// object.
		if (instance == null) return new c_CMiniGame().init();
		return instance;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int p_OnBackPressed()
	{
		//check statistic
		if (bb_statistics.g_Statistic != null) return 0;
		//check other tables
		if (dialog == null && loader == null)
		{
			//options table
			if (bb_optionstable.g_OptionsTable != null) 
			bb_optionstable.g_OptionsTable.p_Hide2();
			else
			//pause table
			if (bb_pausetable.g_PauseTable != null) 
			bb_pausetable.g_PauseTable.p_Hide2();
			else 
			bb_pausetable.g_CreatePauseTable();
		}
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public boolean loadLevel()
	{
		// Returns false if the file does not parse or has no root element. Missing attributes fall
		// back to the given defaults, so an absent one reads as 0.
		c_XMLDocument doc 	  = bb_androidparser.g_ParseXMLFromFile(c_GameInfo.m_ActiveLevel.m_file);
		if (     doc == null) return false;
		c_XMLElement rootElement   = doc.p_GetRootElement();
		if (rootElement == null) return false;
		//read
		levelName = "" + rootElement.p_GetAttributeInt("name", "0");
		background = rootElement.p_GetAttributeInt("bg", "0");
		freqMin = rootElement.p_GetAttributeInt("freq_min", "0");
		freqMax = rootElement.p_GetAttributeInt("freq_max", "0");
		speedMin = rootElement.p_GetAttributeFloat("speed_min", "0.0");
		speedMax = rootElement.p_GetAttributeFloat("speed_max", "0.0");
		maxPiece = rootElement.p_GetAttributeInt("max_piece", "0");
		//return
		return true;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int p_OnEnter()
	{
		// m_stopEnter comes from the base screen. When it is set, entering does nothing, including
		// no level load.
		if (m_stopEnter) return 0;
		//load level
		if (!loadLevel()) bb_std_lang.error("Minigame level not load");
		//create loader
		loader  = new c_CGameLoader().m_CGameLoader_new(); 
		loader.p_AddGroup("MINIGAME");
		//bg image
		if (background == 1) loader.p_AddGroup("FON_MATCH3"  ); else
		if (background == 2) loader.p_AddGroup("FON_COLLAPSE"); else 
		if (background == 3) loader.p_AddGroup("FON_PUZZLE");
		//return
		return 0;		
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int removeResources()
	{
		//background image
		if      (background == 1) {c_Fon_Match3  .m_Remove(); bb_resmanager.g_ResMgr.p_UnloadGroup("FON_MATCH3"  );}
		else if (background == 2) {c_Fon_Collapse.m_Remove(); bb_resmanager.g_ResMgr.p_UnloadGroup("FON_COLLAPSE");}
		else if (background == 3) {c_Fon_Puzzle  .m_Remove(); bb_resmanager.g_ResMgr.p_UnloadGroup("FON_PUZZLE"  );}
		//minigame group
		bb_resmanager.g_ResMgr.p_UnloadGroup("MINIGAME");
		//objects
		if  (dialog != null) dialog = null;
		// Dropping the pause and statistics tables here means the next visit starts without them.
		if  (text   != null) c_AnimTextList.m_Clear();
		if (         bb_pausetable.g_PauseTable != null) bb_pausetable.g_PauseTable = null;
		if (bb_statistics.g_Statistic 		   != null) bb_statistics.g_Statistic 		= null;
		//return 0
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int p_OnLeave()
	{
		// m_stopLeave from the base screen suppresses the cleanup.
		if (m_stopLeave) return 0;
		//remove resources
		removeResources();
		//return 0
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int onLoaderComplete()
	{
		//bg image
		if      (background == 1) c_Fon_Match3  .m_Load(); else
		if      (background == 2) c_Fon_Collapse.m_Load(); else
		if      (background == 3) c_Fon_Puzzle  .m_Load();
		//timeBar
		timeBar  = new c_CTimeBar().m_CTimeBar_new();
		// The MINIGAME group is made current before the image lookups that follow.
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("MINIGAME");
		timeBar.m_barImage    = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TIMER"     );
		timeBar.m_fonImage	= bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TIMER_BACK");
		timeBar.m_glowImage   = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TIMER_GLOW");
		timeBar.m_borderImage = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TIMER_BORDER");
		// The bar shows the fraction of pieces collected. It starts at 0, and updatePiece sets it
		// to pieceCollect / maxPiece.
		timeBar.p_Init8(bb_baseapp.g_SCREEN_WIDTH-30, 240, 4, 1);
		timeBar.p_SetValue2(0);
		//pieceImage
		pieceImage = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PIECES");
		//sunduk
		sunduk = c_CSunduk.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SUNDUK"), bb_baseapp.g_SCREEN_WIDTH-90, 550);
		// The flame effect is placed 50 pixels left of the chest.
		bb_fx.g_Sunduk2_fx.p_SetPosition(sunduk.m_x-50,sunduk.m_y );
		//dialog
		dialog = c_CDialogYesNo.m_Create(bb_graphics2.g_Table1_img, 0,0);
		dialog.p_SetCenterPosition(bb_baseapp.g_SCREEN_WIDTH2 + 100, 320);
		dialog.p_SetText(bb_gametext.g_GameText.p_Find3("MINIGAME_TUTORIAL"), 25,25);
		dialog.p_SetButton1(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_PLAY"), 38, 130);
		dialog.p_SetButton2(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_SKIP"), 274, 130);
		dialog.p_SetFont(bb_fonts.g_TutorialFont);
		// The dialog starts inactive. updateDialogTimer starts it once 230 delta units have
		// passed.
		dialog.m_active = 0;
		//
		isShowDialog  = false;
		// These counters are reset on every entry because the singleton keeps its fields between
		// visits.
		dialogTimer   = 0;
		pieceCollect  = 0;
		pieceCounter  = 0;
		clickCounter  = 0;
		//set score temp
		c_Score.m_SetTemp();
		//reset base hud
		c_BaseHUD.m_Init();
		//pieceTimer
		pieceTimer    = 30;
		//clear objects
		if (pieceList  != null) if (!pieceList .p_IsEmpty()) pieceList .p_Clear();
		if (bezierList != null) if (!bezierList.p_IsEmpty()) bezierList.p_Clear();
		//text
		c_CBitmapFont font = bb_resmanager.g_ResMgr.p_GetBMFont("FONT_START");
		String     mess = bb_gametext.g_GameText.p_Find3("BONUS_LEVEL");
		if (font != null) text = c_CAnimText.m_Create(font, mess, bb_baseapp.g_SCREEN_WIDTH2 + 100, 310,0, 80);
		//sound
		c_Sound sound = bb_resmanager.g_ResMgr.p_GetSound("SOUND_START_LEVEL");
		if   (sound!= null) bb_soundmgr.g_SoundMgr.p_Play2(sound);
		//volume music
		bb_musicmgr.g_MusicMgr.p_ChangeVolume(1f, 500);
		//fade
		bb_baseapp.g_Game.m_screenFade.p_Init4(true, null, 30);
		bb_baseapp.g_Game.p_ResetDelta();
		//return 0
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updateFx(float delta)
	{
		//flame Fx
		bb_fx.g_Sunduk2_fx.p_Update(delta);
		bb_fx.g_MagicWant_fx.p_Update(delta);
		//scoreFx
		c_CScoreFX.m_UpdateAll(delta);
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updateDialogTimer(float delta)
	{
		if (!isShowDialog)
		{
			// The timer counts delta units until 230, then starts the dialog once. isShowDialog
			// stops further counting for the rest of the visit.
			dialogTimer += 1.0f * delta;
			if (dialogTimer >= 230) 
			{
				//start dialog
				if (dialog.m_active == 0) dialog.p_Start(); 
				isShowDialog = true;
			}
		}
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updateFon(float delta)
	{
		if (background == 1) c_Fon_Match3  .m_Update(delta); else
		if (background == 2) c_Fon_Collapse.m_Update(delta); else
		if (background == 3) c_Fon_Puzzle  .m_Update(delta);
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updateBezier(float delta)
	{
		// Each flight emits 2 magic-wand particles at its position every frame. angleDelta grows
		// in size by 0.3 per unit while its magnitude is below 5, keeping its sign, so a rotation
		// of 2 becomes 2.3 after one unit. A zero angleDelta stays zero. Alpha and scale shrink by
		// their deltas each unit.
		c_Enumerator24 eBezier = bezierList.p_ObjectEnumerator();
		while (eBezier.p_HasNext())
		{
			c_CBezier bezier = eBezier.p_NextObject();
			bezier.p_Update(delta);
			bb_fx.g_MagicWant_fx.p_SetPosition((int)bezier.m_pos.m_x,(int)bezier.m_pos.m_y);
			bb_fx.g_MagicWant_fx.p_CreateParticles(2);
			//angle
			if (bezier.m_angleDelta > 0 && bezier.m_angleDelta <  5) bezier.m_angleDelta += 0.3f * (1.0f * delta);
			if (bezier.m_angleDelta < 0 && bezier.m_angleDelta > -5) bezier.m_angleDelta -= 0.3f * (1.0f * delta);
			//alpha scale
			bezier.m_alpha 	-= bezier.m_alphaDelta * (1.0f * delta);
			bezier.m_scale 	-= bezier.m_scaleDelta * (1.0f * delta);
			bezier.m_angle  	+= bezier.m_angleDelta * (1.0f * delta);
			//removes
			if (bezier.m_timer == 1)
			{
				// When the flight's m_timer equals 1, the chest is set glowing and the flight is
				// removed.
				sunduk.p_SetGlow();
				bezierList.p_RemoveFirst10(bezier);
			}
		}
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int exitToGame(boolean isClick)
	{
		// isClick is true when the Skip button is used, and false after the statistics table
		// finishes.
		bb_levelmanager.g_SwitchLevel(isClick);
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updateDialogButtons()
	{
		// Play closes the dialog, and Skip leaves the level at once. Each button is reset after
		// handling so the same press is not seen again.
		if (dialog.m_btn1.p_Pressed() != 0)
		{
			dialog.p_Close();
			dialog.m_btn1.p_Reset();
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			Flurry.logEvent("Bonus Game","Bonus Game Dialog", "start");
		}
		//if button2 pressed
		if (dialog.m_btn2.p_Pressed() != 0)
		{
			//exit to game
			exitToGame(true);
			//reset button
			dialog.m_btn2.p_Reset();
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			//Flurry
			Flurry.logEvent("Bonus Game","Bonus Game Dialog", "skip");
		}
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int createPiece()
	{
		//create piece
		c_CMGPiece piece = new c_CMGPiece().m_CMGPiece_new();
		// x is random in SCREEN_WIDTH2-200..SCREEN_WIDTH2+360. y starts half an image height above
		// the top, so the piece slides in from off-screen. Frame, speed (from the level range),
		// scale (0.77–1.20) and per-unit rotation (-5..5) are all random.
		piece.m_x 		= bb_random.g_Rnd2(bb_baseapp.g_SCREEN_WIDTH2 - 200,bb_baseapp.g_SCREEN_WIDTH2 + 360);
		piece.m_y 		= -(pieceImage.p_Height() >> 1);
		piece.m_frame		= (int)(bb_random.g_Rnd3(pieceImage.p_Frames()));
		piece.m_speed 	= bb_random.g_Rnd2(speedMin, speedMax);
		piece.m_scale  	= bb_random.g_Rnd2(0.77f, 1.20f);
		piece.m_rotation  = bb_random.g_Rnd2(-5.0f, 5.0f);
		//add to list
		pieceList.p_AddLast15(piece);
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int createBezier(c_CMGPiece p)
	{
		// The curve runs from the piece to just up-left of the chest, with the middle point 100
		// left of and 50 below the piece. The flight takes over the piece's frame, angle and
		// scale.
		float x1 = sunduk.m_x - 25;
		float y1 = sunduk.m_y - 10;
		float x0 = p.m_x - 100;
		float y0 = p.m_y + 50;
		//create bezier
		c_CBezier bezier 	 = c_CBezier.m_Create(pieceImage, p.m_x, p.m_y, x0, y0, x1, y1, 50, p.m_frame);
		bezier.m_angle 	 = p.m_angle;
		bezier.m_scale 	 = p.m_scale;
		//deltas
		bezier.m_alphaDelta = p.m_scale * 0.01f;
		bezier.m_scaleDelta = p.m_scale * 0.01f;
		bezier.m_angleDelta = p.m_rotation;
		//add to list
		bezierList.p_AddLast16(bezier);
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updatePiece(float delta)
	{
		// Spawning stops after maxPiece pieces. Until then pieceTimer counts down, and when it
		// reaches zero it is refilled with a random gap from freqMin..freqMax before a piece is
		// made.
		if (pieceCounter < maxPiece)
		{
			if  (pieceTimer > 0) pieceTimer -= (1.0f * delta);
			//if pieceTimer == 0;
			if  (pieceTimer <= 0)
			{
				pieceTimer  = bb_random.g_Rnd2(freqMin, freqMax);
				createPiece();
				pieceCounter++;
			}
		}
		//check touchclick
		if (bb_baseapp.g_Game.p_TouchHit() != 0) clickCounter++;
		//enumerate pieceList
		c_Enumerator11 eList = pieceList.p_ObjectEnumerator();
		// Each piece falls by speed and turns by rotation per unit. On a hit the loop breaks, so
		// one tap collects at most one piece and pieces later in the list do not move that frame.
		// A piece whose y passes 830 is removed without being collected.
		while (eList.p_HasNext())
		{
			//get next object
			c_CMGPiece p = eList.p_NextObject();
			//update piece position
			p.m_y += p.m_speed * (1.0f * delta);
			p.m_angle += p.m_rotation * (1.0f * delta);
			// The hit box is 90*scale wide and 90*scale+7 tall, with its top 7 above the piece's
			// y. At scale 1.2 that gives 108 by 115.
			float w = p.m_scale * 90;
			float h = p.m_scale * 90+7;
			//check piece coll mouse
			if (bb_baseapp.g_Game.p_TouchHit() != 0 && 
					     bb_functions.g_BoxColl2((int)p.m_x, (int)(p.m_y-7),
					    		 (int)w, (int)h, bb_baseapp.g_Game.p_TouchX(), bb_baseapp.g_Game.p_TouchY(), 1,1, 0) != 0)
			{
				// Smaller pieces score more. Scale 0.77 gives 70*1.43 = 100, while scale 1.2 gives
				// 70.
				int score = (int) (70 * (2.2f - p.m_scale));
				//collect
				pieceCollect++;
				//timebar
				timeBar.p_SetValue2((float)pieceCollect / maxPiece);
				//create bezier
				createBezier(p);
				//scored
				c_Score.m_Plus(score);
				//create effect
				c_CScoreFX.m_Create(bb_fonts.g_ScoreFont, (int)p.m_x, (int)(p.m_y-15), "+" + String.valueOf(score), 0.03f);
				//play sound
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Piece3_snd);
				//remove piece
				pieceList.p_RemoveFirst9(p); break;
			}
			//removes piece
			if (p.m_y > 830) pieceList.p_RemoveFirst9(p);
		}
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updateHud(float delta)
	{
		c_BaseHUD.m_Update(delta);
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updateLevel2()
	{
		//check level is complete
		if 	 (pieceCounter == maxPiece && pieceList.p_IsEmpty())
		{
			// This runs once all pieces are spawned and none remain. From then on the statistics
			// table makes p_Update return before reaching this again. Accuracy is 100 / clicks *
			// collected, truncated, so 8 hits from 10 clicks gives 80. It stays 0 when nothing was
			// collected.
			int accuracy = 0;
			if  (pieceCollect > 0 && clickCounter > 0)
			{
				accuracy = (int)(100f / clickCounter * pieceCollect);
			}
			//coin
			int levelScore = c_Score.m_Get() - c_Score.m_GetTemp();
			// One coin per 10 points, by integer division, so 945 points give 94 coins.
			int levelCoin = levelScore / 10;
			//game level statistics
			bb_statistics.g_CreateStatistic(4);
			bb_statistics.g_Statistic.p_SetItem(0, bb_gametext.g_GameText.p_Find3("ACCURACY"), 		String.valueOf(accuracy) + "%");
			bb_statistics.g_Statistic.p_SetItem(1, bb_gametext.g_GameText.p_Find3("PIECE_COLLECT"),String.valueOf(pieceCollect) + "/" + String.valueOf(maxPiece));
			bb_statistics.g_Statistic.p_SetItem(2, bb_gametext.g_GameText.p_Find3("LEVEL_SCORE"),  String.valueOf(levelScore));
			bb_statistics.g_Statistic.p_SetItem(3, bb_gametext.g_GameText.p_Find3("LEVEL_COIN"),   "$" + String.valueOf(levelCoin));
			//update google play score
			GooglePlayService.uploadScore(c_Score.m_Get());
		}
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int p_Update(float delta) 
	{
		//loader
		if (loader != null && loader.m_active != 0)
		{
			// Once the loader turns inactive, onLoaderComplete runs. The loader is then freed and
			// set to null, so this branch cannot run a second time.
			loader.p_Update2();
			if (loader.m_active == 0)
			{
				//onLoaderComplete
				onLoaderComplete();
				loader.p_Free();
				loader = null;
			}
			//return 0
			return 0;
		}
		//update text
		text.p_Update(delta);
		//update fx
		updateFx(delta);
		//update dialog timer
		updateDialogTimer(delta);
		//update fon
		updateFon(delta);
		//bezier update
		updateBezier(delta);
		//if pause table
		if (bb_pausetable.g_PauseTable != null)
		{
			// Text, effects, dialog timer, fon and flights keep updating even under pause. After
			// that, the pause table, the statistics table, the active dialog and the intro text
			// each take the frame and return, in that order. Pieces, chest, HUD and the end check
			// run only when none of them is active. A finished dialog is set to null.
			bb_pausetable.g_PauseTable.p_Update(delta);
			if  (bb_pausetable.g_PauseTable.m_complete != 0)
			{
				bb_pausetable.g_PauseTable.p_Free();
				bb_pausetable.g_PauseTable = null;
			}
			//return
			return 0;
		}
		//if game statistic
		if (bb_statistics.g_Statistic != null)
		{
			// When the statistics table completes, it is freed and the level switches with isClick
			// false.
			bb_statistics.g_Statistic.p_Update(delta);
			if (bb_statistics.g_Statistic.m_complete != 0) 
			{
				bb_statistics.g_Statistic.p_Free();
				bb_statistics.g_Statistic = null;
				//exit to game
				exitToGame(false);
			}
			//return
			return 0;
		}
		//if dialog
		if (dialog != null && dialog.m_active != 0)
		{
			//update dialog
			dialog.p_Update(delta);
			//update dialog buttons
			updateDialogButtons();
			//if dialog complete
			if (dialog.m_complete != 0) dialog = null;
			//return
			return 0;
		}
		//if text
		if (text.p_Active() != 0) return 0;
		//update playTime
		c_GameInfo.m_PlayTime += (0.016f * delta);
		//update pieces
		updatePiece(delta);
		//update sunduk
		sunduk.p_Update(delta);
		//update hud
		updateHud(delta);
		//update level2
		updateLevel2();
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int drawFon()
	{
		// Draws only the background chosen by the level's bg value, matching the group loaded on
		// enter.
		if (background == 1) c_Fon_Match3  .m_Draw(); else
		if (background == 2) c_Fon_Collapse.m_Draw(); else
		if (background == 3) c_Fon_Puzzle  .m_Draw();
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int drawFx()
	{
		// The chest flame and wand trails are drawn before the score popups, so the popups appear
		// on top.
		bb_fx.g_Sunduk2_fx.p_Draw();
		bb_fx.g_MagicWant_fx.p_Draw();
		//score fx
		c_CScoreFX.m_DrawAll();
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int drawBezier()
	{
		// Flights are drawn before the falling pieces, so pieces still in play cover them.
		c_Enumerator24 eBezier = bezierList.p_ObjectEnumerator();
		while (eBezier.p_HasNext())
		{
			c_CBezier bezier = eBezier.p_NextObject();
			bezier.p_Draw();
		}
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int drawPiece()
	{
		c_Enumerator11 eList = pieceList.p_ObjectEnumerator();
		while (eList.p_HasNext())
		{
			//get next object
			c_CMGPiece p = eList.p_NextObject();
			//drawing
			bb_graphics.g_PushMatrix();
				// Translating, then scaling, then rotating makes each piece scale and spin about
				// its own position.
				bb_graphics.g_Translate(p.m_x, p.m_y);
				bb_graphics.g_Scale(p.m_scale, p.m_scale);
				bb_graphics.g_Rotate(p.m_angle);
				bb_graphics.g_DrawImage(pieceImage, 0, 0, p.m_frame);
			bb_graphics.g_PopMatrix();
		}	
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int drawHud()
	{
		// The HUD is drawn first and the time bar over it.
		c_BaseHUD.m_Draw();
		timeBar.p_Draw();
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int p_Draw() 
	{
		//loader
		if (loader != null && loader.m_active != 0)
		{
			//draw loader
			loader.p_Draw();
			//return 0
			return 0;
		}
		//drawing bg image
		drawFon();							//draw fon
		// Layers are drawn back to front: fon, chest, effects, flights, pieces, HUD and text, then
		// the pause table, dialog and statistics on top.
		sunduk.p_Draw();						//draw sunduk
		drawFx();	
		drawBezier();						//bezier
		drawPiece();						//pieces
		//drawing
		drawHud();
		//drawing text
		if  (text     != null) text.p_Draw();
		//tables and dialog
		if (bb_pausetable.g_PauseTable  != null) bb_pausetable.g_PauseTable .p_Draw();
		if (dialog != null) dialog.p_Draw();
		if (bb_statistics.g_Statistic != null) bb_statistics.g_Statistic.p_Draw();
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
}
