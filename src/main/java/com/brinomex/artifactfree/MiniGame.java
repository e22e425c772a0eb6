package com.brinomex.artifactfree;

/**
 * Single screen for the bonus mini game; only one instance may exist, and it is reached through
 * getInstance.
 */
class MiniGame extends Screen 
{
	//instance
	static MiniGame instance;
	//objects
	PieceList pieceList = null;
	BezierList bezierList = null;
	YesNoDialog dialog = null;
	GameLoader loader = null;
	//info
	String  levelName 	= "";
	int 	background 	= 0;
	int 	freqMin 	= 0;
	int 	freqMax 	= 0;
	float 	speedMin 	= 0;
	float 	speedMax 	= 0;
	int 	maxPiece 	= 0;
	//
	AnimText text = null;
	TimeBar  timeBar  = null;
	//image
	Image pieceImage = null;
	//
	Sunduk sunduk = null;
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
	public MiniGame init()
	{
		super.init();
		//create instance
		if (instance != null)
		{
			// A second init reports an error and leaves the first instance registered.
			StdLang.error("Cannot create multiple instances of this type");
		}
		else instance = this;
		//create objects
		pieceList  = new PieceList().init();
		bezierList = new BezierList().init();
		//return
		return this;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public static MiniGame getInstance()
	{
		// The first call creates and initialises the screen; later calls return the same object.
		if (instance == null) return new MiniGame().init();
		return instance;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int onBackPressed()
	{
		//check statistic
		if (Statistics.statistic != null) return 0;
		//check other tables
		if (dialog == null && loader == null)
		{
			//options table
			if (OptionsTable.optionsTable != null) 
			OptionsTable.optionsTable.hide2();
			else
			//pause table
			if (PauseTable.pauseTable != null) 
			PauseTable.pauseTable.hide2();
			else 
			PauseTable.createPauseTable();
		}
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public boolean loadLevel()
	{
		// Returns false when the level file or its root element cannot be read. Missing attributes
		// fall back to "0" or "0.0".
		XmlDocument doc 	  = AndroidParser.parseXmlFromFile(GameInfo.activeLevel.file);
		if (     doc == null) return false;
		XmlElement rootElement   = doc.getRootElement();
		if (rootElement == null) return false;
		//read
		levelName = "" + rootElement.getAttributeInt("name", "0");
		background = rootElement.getAttributeInt("bg", "0");
		freqMin = rootElement.getAttributeInt("freq_min", "0");
		freqMax = rootElement.getAttributeInt("freq_max", "0");
		speedMin = rootElement.getAttributeFloat("speed_min", "0.0");
		speedMax = rootElement.getAttributeFloat("speed_max", "0.0");
		maxPiece = rootElement.getAttributeInt("max_piece", "0");
		//return
		return true;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int onEnter()
	{
		// Skipped entirely while stopEnter is set, so no level is read and no loader is created.
		if (stopEnter) return 0;
		//load level
		if (!loadLevel()) StdLang.error("Minigame level not load");
		//create loader
		loader  = new GameLoader().init(); 
		// Background values 1 to 3 each add one extra group; any other value loads no background.
		loader.addGroup("MINIGAME");
		//bg image
		if (background == 1) loader.addGroup("FON_MATCH3"  ); else
		if (background == 2) loader.addGroup("FON_COLLAPSE"); else 
		if (background == 3) loader.addGroup("FON_PUZZLE");
		//return
		return 0;		
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int removeResources()
	{
		//background image
		if      (background == 1) {FonMatch3  .remove(); ResManager.resMgr.unloadGroup("FON_MATCH3"  );}
		else if (background == 2) {FonCollapse.remove(); ResManager.resMgr.unloadGroup("FON_COLLAPSE");}
		else if (background == 3) {FonPuzzle  .remove(); ResManager.resMgr.unloadGroup("FON_PUZZLE"  );}
		//minigame group
		ResManager.resMgr.unloadGroup("MINIGAME");
		//objects
		if  (dialog != null) dialog = null;
		// AnimTextList.clear runs only once the intro text exists, which happens only after
		// loading finished with the font present.
		if  (text   != null) AnimTextList.clear();
		if (         PauseTable.pauseTable != null) PauseTable.pauseTable = null;
		if (Statistics.statistic 		   != null) Statistics.statistic 		= null;
		//return 0
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int onLeave()
	{
		if (stopLeave) return 0;
		//remove resources
		removeResources();
		//return 0
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int onLoaderComplete()
	{
		//bg image
		if      (background == 1) FonMatch3  .load(); else
		if      (background == 2) FonCollapse.load(); else
		if      (background == 3) FonPuzzle  .load();
		//timeBar
		timeBar  = new TimeBar().init();
		// Must come before the getImage calls below, which look up names in the current group.
		ResManager.resMgr.setCurrentGroup("MINIGAME");
		timeBar.barImage    = ResManager.resMgr.getImage("IMAGE_TIMER"     );
		timeBar.fonImage	= ResManager.resMgr.getImage("IMAGE_TIMER_BACK");
		timeBar.glowImage   = ResManager.resMgr.getImage("IMAGE_TIMER_GLOW");
		timeBar.borderImage = ResManager.resMgr.getImage("IMAGE_TIMER_BORDER");
		timeBar.init(BaseApp.screenWidth-30, 240, 4, 1);
		// The bar starts empty and fills as pieceCollect / maxPiece.
		timeBar.setValue(0);
		//pieceImage
		pieceImage = ResManager.resMgr.getImage("IMAGE_PIECES");
		//sunduk
		sunduk = Sunduk.create(ResManager.resMgr.getImage("IMAGE_SUNDUK"), (int)BaseApp.screenWidth-90, 550);
		// The chest effect sits 50 pixels left of the chest.
		Effects.sunduk2Fx.setPosition((int)sunduk.x-50,(int)sunduk.y );
		//dialog
		dialog = YesNoDialog.create(GraphicsExtra.table1Img, 0,0);
		dialog.setCenterPosition((int)BaseApp.screenWidth2 + 100, 320);
		dialog.setText(GameText.gameText.find("MINIGAME_TUTORIAL"), 25,25);
		dialog.setButton1(ResManager.resMgr.getImage("IMAGE_BTN_PLAY"), 38, 130);
		dialog.setButton2(ResManager.resMgr.getImage("IMAGE_BTN_SKIP"), 274, 130);
		dialog.setFont(Fonts.tutorialFont);
		dialog.active = 0;
		//
		isShowDialog  = false;
		// These counters are reset each time loading finishes, so replaying starts from zero.
		dialogTimer   = 0;
		pieceCollect  = 0;
		pieceCounter  = 0;
		clickCounter  = 0;
		//set score temp
		Score.setTemp();
		//reset base hud
		BaseHud.init();
		//pieceTimer
		pieceTimer    = 30;
		//clear objects
		if (pieceList  != null) if (!pieceList .isEmpty()) pieceList .clear();
		if (bezierList != null) if (!bezierList.isEmpty()) bezierList.clear();
		//text
		BitmapFont font = ResManager.resMgr.getBmFont("FONT_START");
		String     mess = GameText.gameText.find("BONUS_LEVEL");
		if (font != null) text = AnimText.create(font, mess, (int)BaseApp.screenWidth2 + 100, 310,0, 80);
		//sound
		Sound sound = ResManager.resMgr.getSound("SOUND_START_LEVEL");
		if   (sound!= null) SoundMgr.soundMgr.play(sound);
		//volume music
		MusicMgr.musicMgr.changeVolume(1f, 500);
		//fade
		BaseApp.game.screenFade.init(true, null, 30);
		// Reset after all loading work in this method, before the first gameplay update.
		BaseApp.game.resetDelta();
		//return 0
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updateFx(float delta)
	{
		//flame Fx
		Effects.sunduk2Fx.update(delta);
		Effects.magicWantFx.update(delta);
		//scoreFx
		ScoreFx.updateAll(delta);
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updateDialogTimer(float delta)
	{
		if (!isShowDialog)
		{
			dialogTimer += 1.0f * delta;
			// The tutorial dialog opens once, after 230 accumulated delta units; isShowDialog
			// stops it from restarting.
			if (dialogTimer >= 230) 
			{
				//start dialog
				if (dialog.active == 0) dialog.start(); 
				isShowDialog = true;
			}
		}
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updateFon(float delta)
	{
		if (background == 1) FonMatch3  .update(delta); else
		if (background == 2) FonCollapse.update(delta); else
		if (background == 3) FonPuzzle  .update(delta);
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updateBezier(float delta)
	{
		BezierEnumerator eBezier = bezierList.objectEnumerator();
		while (eBezier.hasNext())
		{
			Bezier bezier = eBezier.nextObject();
			bezier.update(delta);
			Effects.magicWantFx.setPosition((int)bezier.pos.x,(int)bezier.pos.y);
			Effects.magicWantFx.createParticles(2);
			//angle
			if (bezier.angleDelta > 0 && bezier.angleDelta <  5) bezier.angleDelta += 0.3f * (1.0f * delta);
			if (bezier.angleDelta < 0 && bezier.angleDelta > -5) bezier.angleDelta -= 0.3f * (1.0f * delta);
			//alpha scale
			bezier.alpha 	-= bezier.alphaDelta * (1.0f * delta);
			bezier.scale 	-= bezier.scaleDelta * (1.0f * delta);
			bezier.angle  	+= bezier.angleDelta * (1.0f * delta);
			//removes
			if (bezier.timer == 1)
			{
				sunduk.setGlow();
				bezierList.removeFirst(bezier);
			}
		}
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int exitToGame(boolean isClick)
	{
		LevelManager.switchLevel(isClick);
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updateDialogButtons()
	{
		if (dialog.btn1.pressed() != 0)
		{
			dialog.close();
			dialog.btn1.reset();
			SoundMgr.soundMgr.play(Sounds.clickSnd);
			Flurry.logEvent("Bonus Game","Bonus Game Dialog", "start");
		}
		//if button2 pressed
		if (dialog.btn2.pressed() != 0)
		{
			//exit to game
			exitToGame(true);
			//reset button
			dialog.btn2.reset();
			SoundMgr.soundMgr.play(Sounds.clickSnd);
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
		MgPiece piece = new MgPiece().init();
		// x is picked between 200 left and 360 right of the screen centre.
		piece.x 		= RandomUtil.random(BaseApp.screenWidth2 - 200,BaseApp.screenWidth2 + 360);
		// Starts half an image height above the top edge, so the piece slides in from off screen.
		piece.y 		= -(pieceImage.height() >> 1);
		piece.frame		= (int)(RandomUtil.randomBelow(pieceImage.frames())-1);
		piece.speed 	= RandomUtil.random(speedMin, speedMax);
		piece.scale  	= RandomUtil.random(0.77f, 1.20f);
		piece.rotation  = RandomUtil.random(-5.0f, 5.0f);
		//add to list
		pieceList.addLast(piece);
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int createBezier(MgPiece p)
	{
		// The curve runs from the piece, through a point 100 left of it and 50 below it, to just
		// above and left of the chest.
		float x1 = sunduk.x - 25;
		float y1 = sunduk.y - 10;
		float x0 = p.x - 100;
		float y0 = p.y + 50;
		//create bezier
		Bezier bezier 	 = Bezier.create(pieceImage, p.x, p.y, x0, y0, x1, y1, 50, p.frame);
		bezier.angle 	 = p.angle;
		bezier.scale 	 = p.scale;
		//deltas
		bezier.alphaDelta = p.scale * 0.01f;
		bezier.scaleDelta = p.scale * 0.01f;
		bezier.angleDelta = p.rotation;
		//add to list
		bezierList.addLast(bezier);
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updatePiece(float delta)
	{
		// Spawning stops after maxPiece pieces. Each new piece comes after a random delay between
		// freqMin and freqMax delta units.
		if (pieceCounter < maxPiece)
		{
			if  (pieceTimer > 0) pieceTimer -= (1.0f * delta);
			//if pieceTimer == 0;
			if  (pieceTimer <= 0)
			{
				pieceTimer  = RandomUtil.random(freqMin, freqMax);
				createPiece();
				pieceCounter++;
			}
		}
		//check touchclick
		if (BaseApp.game.touchHit() != 0) clickCounter++;
		//enumerate pieceList
		PieceEnumerator eList = pieceList.objectEnumerator();
		while (eList.hasNext())
		{
			//get next object
			MgPiece p = eList.nextObject();
			//update piece position
			p.y += p.speed * (1.0f * delta);
			p.angle += p.rotation * (1.0f * delta);
			// The hit box is 90 pixels per unit of scale, 7 pixels taller and raised by 7.
			float w = p.scale * 90;
			float h = p.scale * 90+7;
			//check piece coll mouse
			if (BaseApp.game.touchHit() != 0 && 
					     Functions.boxColl2((int)p.x, (int)(p.y-7),
					    		 (int)w, (int)h, BaseApp.game.touchX(), BaseApp.game.touchY(), 1,1, 0) != 0)
			{
				// Smaller pieces score more. For example, scale 0.77 gives 100, scale 1.0 gives 84
				// and scale 1.2 gives 70.
				int s1 = (int) (70 * (2.2f - p.scale));
				//collect
				pieceCollect++;
				//timebar
				timeBar.setValue((float)pieceCollect / maxPiece);
				//create bezier
				createBezier(p);
				//scored
				Score.plus(s1);
				//create effect
				ScoreFx.create(Fonts.scoreFont, (int)p.x, (int)(p.y-15), "+" + String.valueOf(s1), 0.03f);
				//play sound
				SoundMgr.soundMgr.play(Sounds.piece3Snd);
				//remove piece
				pieceList.removeFirst(p); break;
			}
			//removes piece
			if (p.y > 830) pieceList.removeFirst(p);
		}
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updateHud(float delta)
	{
		BaseHud.update(delta);
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int updateLevel2()
	{
		//check level is complete
		if 	 (pieceCounter == maxPiece && pieceList.isEmpty())
		{
			int accuracy = 0;
			if  (pieceCollect > 0 && clickCounter > 0)
			{
				// Accuracy is collected pieces per touch, as a percentage. For example, 8 pieces
				// from 10 touches gives 80.
				float p = (100f / clickCounter);
				accuracy = (int)(p * pieceCollect);
			}
			//coin
			int s1 = Score.get() - Score.getTemp();
			// One coin per 10 points, with integer division. For example, 845 points gives 84
			// coins.
			int s2 = s1 / 10;
			//game level statistics
			Statistics.createStatistic(4);
			Statistics.statistic.setItem(0, GameText.gameText.find("ACCURACY"), 		String.valueOf(accuracy) + "%");
			Statistics.statistic.setItem(1, GameText.gameText.find("PIECE_COLLECT"),String.valueOf(pieceCollect) + "/" + String.valueOf(maxPiece));
			Statistics.statistic.setItem(2, GameText.gameText.find("LEVEL_SCORE"),  String.valueOf(s1));
			Statistics.statistic.setItem(3, GameText.gameText.find("LEVEL_COIN"),   "$" + String.valueOf(s2));
			//update google play score
			GooglePlayService.uploadScore(Score.get());
		}
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int update(float delta) 
	{
		//loader
		if (loader != null && loader.active != 0)
		{
			// onLoaderComplete runs before the loader is freed. Nothing else updates until loading
			// is done.
			loader.update();
			if (loader.active == 0)
			{
				//onLoaderComplete
				onLoaderComplete();
				loader.free();
				loader = null;
			}
			//return 0
			return 0;
		}
		//update text
		text.update(delta);
		//update fx
		updateFx(delta);
		//update dialog timer
		updateDialogTimer(delta);
		//update fon
		updateFon(delta);
		//bezier update
		updateBezier(delta);
		//if pause table
		if (PauseTable.pauseTable != null)
		{
			PauseTable.pauseTable.update(delta);
			if  (PauseTable.pauseTable.complete != 0)
			{
				PauseTable.pauseTable.free();
				PauseTable.pauseTable = null;
			}
			//return
			return 0;
		}
		//if game statistic
		if (Statistics.statistic != null)
		{
			Statistics.statistic.update(delta);
			if (Statistics.statistic.complete != 0) 
			{
				Statistics.statistic.free();
				Statistics.statistic = null;
				//exit to game
				exitToGame(false);
			}
			//return
			return 0;
		}
		//if dialog
		if (dialog != null && dialog.active != 0)
		{
			//update dialog
			dialog.update(delta);
			//update dialog buttons
			updateDialogButtons();
			//if dialog complete
			if (dialog.complete != 0) dialog = null;
			//return
			return 0;
		}
		//if text
		if (text.active() != 0) return 0;
		//update playTime
		GameInfo.playTime += (0.016f * delta);
		//update pieces
		updatePiece(delta);
		//update sunduk
		sunduk.update(delta);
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
		if (background == 1) FonMatch3  .draw(); else
		if (background == 2) FonCollapse.draw(); else
		if (background == 3) FonPuzzle  .draw();
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int drawFx()
	{
		Effects.sunduk2Fx.draw();
		Effects.magicWantFx.draw();
		//score fx
		ScoreFx.drawAll();
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int drawBezier()
	{
		BezierEnumerator eBezier = bezierList.objectEnumerator();
		while (eBezier.hasNext())
		{
			Bezier bezier = eBezier.nextObject();
			bezier.draw();
		}
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int drawPiece()
	{
		PieceEnumerator eList = pieceList.objectEnumerator();
		while (eList.hasNext())
		{
			//get next object
			MgPiece p = eList.nextObject();
			//drawing
			Graphics.pushMatrix();
				Graphics.translate(p.x, p.y);
				Graphics.scale(p.scale, p.scale);
				Graphics.rotate(p.angle);
				Graphics.drawImage(pieceImage, 0, 0, p.frame);
			Graphics.popMatrix();
		}	
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int drawHud()
	{
		BaseHud.draw();
		timeBar.draw();
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int draw() 
	{
		//loader
		if (loader != null && loader.active != 0)
		{
			//draw loader
			loader.draw();
			//return 0
			return 0;
		}
		//drawing bg image
		drawFon();							//draw fon
		// Drawn back to front: background, chest, effects, flying pieces, falling pieces, HUD,
		// text, then tables on top.
		sunduk.draw();						//draw sunduk
		drawFx();	
		drawBezier();						//bezier
		drawPiece();						//pieces
		//drawing
		drawHud();
		//drawing text
		if  (text     != null) text.draw();
		//tables and dialog
		if (PauseTable.pauseTable  != null) PauseTable.pauseTable .draw();
		if (dialog != null) dialog.draw();
		if (Statistics.statistic != null) Statistics.statistic.draw();
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
}
