package com.brinomex.artifactfree;

import com.cerberus.LangUtil;

class PuzzleScreen extends Screen
{
	static PuzzleScreen instance = null;

	public static PuzzleScreen getInstance()
	{
		if (PuzzleScreen.instance == null)
		{
			return new PuzzleScreen().create();
		}
		else
		{
			return PuzzleScreen.instance;
		}
	}

	static int pieceBarLimitX = 0;
	static int pieceBarLimitY = 0;

	float pieceTimer = 0.0f;

	Piece selectedPiece = null;
	PieceBin pieceBin = null;
	int timeToNewPiece = 0;

	int activePieceFrameCount = 0;
	int[] activePieceFrameList = new int[14];

	GameLoader loader = null;

	Button btnAddPiece = null;

	int inited = 0;
	int pieceOnBarCounter = 0;

	@Override
	public final PuzzleScreen create()
	{
		super.create();

		// Only one instance may exist. getInstance relies on create storing it.
		if (PuzzleScreen.instance != null)
		{
			StdLang.error("Cannot create multiple instances of this type");
		}
		else
		{
			PuzzleScreen.instance = this;
		}

		return this;
	}

	public final int clearVar()
	{
		Tile.counter = 0;
		Tile.groupCounter = 0;
		Tile.boardCounter = 0;
		Piece.counter = 0;
		Piece.bonusCounter = 0;
		pieceTimer = 0.0f;
		selectedPiece = null;

		Score.setTemp();

		AnimTextList.clear();
		ShineFX.list.clear();
		pieceBin.reset();
		Tile.list.clear();
		Piece.list.clear();
		MagicWantBonus.list.clear();
		LightningBonus.list.clear();
		RocketBonus.list.clear();

		PauseTables.pauseTable = null;
		TimeIsUp.timeIsUp = null;
		Statistics.statistic = null;

		return 0;
	}

	public final int setLevelOnScreenCenter()
	{
		TileEnumerator enumerator = null;
		int minX = 10000;
		int maxX = 0;
		int width = BaseApp.screenWidth;
		int border = 245;
		int factWidth = 0;
		int dx = 0;
		Tile tile = null;

		enumerator = Tile.list.objectEnumerator();
		while (enumerator.hasNext())
		{
			tile = enumerator.nextObject();
			if (tile.x < minX)
			{
				minX = tile.x;
			}

			if (tile.x > maxX)
			{
				maxX = tile.x;
			}
		}

		// Only x is centred, using tile origins and not tile widths, with a 245 px left margin.
		// With width 1024 and tiles spanning x 100..500: factWidth = 1024 - 245 - 400 = 379, dx =
		// 189 + 245 - 100 = 334, so the tiles end up spanning 434..834. With no tiles, nothing is
		// shifted.
		factWidth = width - border - (maxX - minX);
		dx = (factWidth / 2) + border;
		dx = dx - minX;

		enumerator = Tile.list.objectEnumerator();
		while (enumerator.hasNext())
		{
			tile = enumerator.nextObject();
			tile.x = tile.x + dx;
		}

		return 0;
	}

	public final int updateActiveFrameList()
	{
		Tile tile = null;
		boolean present = false;
		int i = 0;

		activePieceFrameCount = 0;

		TileEnumerator enumerator = Tile.list.objectEnumerator();
		while (enumerator.hasNext())
		{
			tile = enumerator.nextObject();

			// Only open, unboarded tiles that still have layers supply frames. Each frame is
			// stored once, and the list has room for 14.
			if (
				tile.board == 0 &&
				tile.image != 0 &&
				tile.group == 0
				)
			{
				present = false;
				for (i = 0; i < activePieceFrameCount; i++)
				{
					if (activePieceFrameList[i] == tile.frame)
					{
						present = true;
						break;
					}
				}

				if (present == false)
				{
					activePieceFrameList[activePieceFrameCount] = tile.frame;
					activePieceFrameCount++;
				}
			}
		}

		return 0;
	}

	public final int logLevelStart()
	{
		if (GameInfo.gameMode == 0)
		{
			Flurry.logEvent("Adventure", "Start Level", GameInfo.activeLevel.name);
		}
		else
		{
			Flurry.logEvent("Mini-Games", "Puzzle", GameInfo.activeLevel.name);
		}
		return 0;
	}

	public final int loadLevel()
	{
		XmlElement root = null;
		XmlElement tilesNode = null;
		XmlElement levelNode = null;
		XmlElementEnumerator enumerator = null;
		XmlElement node = null;
		int x = 0;
		int y = 0;
		int image = 0;
		int frame = 0;
		int group = 0;
		int board = 0;
		String s = "";

		// clearVar runs first so the counters and lists start empty before the tiles are created.
		// It also snapshots the score for the level total.
		clearVar();
		root = AndroidParser.parseXmlFromFile(GameInfo.activeLevel.file).getRootElement();
		if (root != null)
		{
			tilesNode = root.getChildByName("tiles");
			if (tilesNode != null)
			{
				enumerator = tilesNode.getChildren().objectEnumerator();
				while (enumerator.hasNext())
				{
					node = enumerator.nextObject();
					if (node.getName().compareTo("tile") == 0)
					{
						x = LangUtil.parseInt(node.getAttribute("x", "").trim());
						y = LangUtil.parseInt(node.getAttribute("y", "").trim());
						image = LangUtil.parseInt(node.getAttribute("image", "").trim());
						frame = LangUtil.parseInt(node.getAttribute("frame", "").trim());
						group = LangUtil.parseInt(node.getAttribute("group", "").trim());
						board = LangUtil.parseInt(node.getAttribute("board", "").trim());

						Tile.create(image, x, y, frame, board, group);
					}
				}
			}

			levelNode = root.getChildByName("timer");
			if (levelNode != null)
			{
				timeToNewPiece = LangUtil.parseInt(levelNode.getAttribute("value", "").trim());
			}
		}
		// Centering needs every tile to be created first. The frame list must be built before any
		// piece spawns.
		setLevelOnScreenCenter();

		Tutorials.createTutorial();

		s = GameText.gameText.find("START_LEVEL") + " " + GameInfo.activeLevel.name;
		AnimTextList.add(AnimText.create(Fonts.startFont, s, BaseApp.screenWidth2 + 100, 310, 0, 80));

		updateActiveFrameList();
		logLevelStart();

		SoundMgr.soundMgr.play2(Sound.startLevel);

		BaseApp.game.screenFade.init4(true, null, 30);
		BaseApp.game.resetDelta();
		return 0;
	}

	@Override
	public final int onBackPressed()
	{
		// Back is ignored while a tutorial, result window or loader is showing. Otherwise it
		// closes the top table or opens pause.
		if (Tutorials.gameTutorial != null)
		{
			return 0;
		}

		if (TimeIsUp.timeIsUp != null)
		{
			return 0;
		}

		if (Statistics.statistic != null)
		{
			return 0;
		}
		else if (loader != null)
		{
			return 0;
		}
		else if (OptionsTables.optionsTable != null)
		{
			OptionsTables.optionsTable.hide2();
		}
		else if (PauseTables.pauseTable != null)
		{
			PauseTables.pauseTable.hide2();
		}
		else
		{
			PauseTables.createPauseTable();
		}
		return 0;
	}

	@Override
	public final int onEnter()
	{
		if (stopEnter == true)
		{
			return 0;
		}

		loader = new GameLoader().create();
		loader.addGroup("FON_PUZZLE");
		loader.addGroup("PUZZLE");
		return 0;
	}

	@Override
	public final int onLeave()
	{
		if (stopLeave == true)
		{
			return 0;
		}

		Graphics2.removeGraphicsPuzzle();
		FonPuzzle.remove();
		ResManager.resMgr.unloadGroup("FON_PUZZLE");
		ResManager.resMgr.unloadGroup("PUZZLE");
		btnAddPiece.free();
		pieceBin.free();
		clearVar();
		return 0;
	}

	public final int init()
	{
		pieceBarLimitX = BaseApp.screenWidth - 140;
		pieceBarLimitY = 595;
		inited = 1;
		return 0;
	}

	public final int onLoadComplete()
	{
		// init runs only once per instance; later loads keep the bar limits.
		if (inited == 0)
		{
			init();
		}

		Graphics2.extractGraphicsPuzzle();
		FonPuzzle.load();
		BaseHUD.init();

		ResManager.resMgr.setCurrentGroup("PUZZLE");
		// pieceBin must exist before loadLevel, because clearVar calls pieceBin.reset.
		pieceBin = PieceBin.create(
			ResManager.resMgr.getImage("IMAGE_BIN"),
			ResManager.resMgr.getImage("IMAGE_BIN_ARROW"),
			BaseApp.screenWidth - 125, 456);
		
		btnAddPiece = Button.create(
			ResManager.resMgr.getImage("IMAGE_BUTTON_PIECE"),
			BaseApp.screenWidth - 105, 593
		);

		// replace music	
		if (MusicMgr.musicMgr.getSample().compareTo("Music/game3.ogg") != 0)
		{
			MusicMgr.musicMgr.play("Music/game3.ogg", 500);
		}
		else
		{
			MusicMgr.musicMgr.changeVolume(1.0f, 500);
		}
		loadLevel();

		return 0;
	}

	public final int updateFX(float delta)
	{
		ScoreFX.updateAll(delta);
		ShineFX.updateAll(delta);
		GlowPuzzle.update(delta);
		Effects.tile3Fx.update(delta);
		Effects.piece3Fx.update(delta);
		Effects.tile3DoubleFx.update(delta);
		Effects.bonus3DeleteFx.update(delta);
		Effects.iceFx.update(delta);
		Effects.boardFx.update(delta);
		Effects.roketFx.update(delta);
		Effects.magicWantFx.update(delta);
		return 0;
	}	

	public final int updateTiles(float delta)
	{
		TileEnumerator enumerator = Tile.list.objectEnumerator();
		Tile tile = null;
		
		while (enumerator.hasNext())
		{
			tile = enumerator.nextObject();
			if (tile.group == 0)
			{			
				// tile.timer delays the fade-in. Alpha then rises 0.05 per delta unit, so going
				// from 0 takes 20 units.
				if (tile.timer > 0)
				{
					tile.timer = tile.timer - (1.0f * delta);
					continue;
				}				
				if (tile.alpha < 1.0f)
				{
					tile.alpha = tile.alpha + (0.05f * delta);
					if (tile.alpha > 1.0f)
					{
						tile.alpha = 1.0f;
					}
				}
			}
		}
		
		return 0;
	}

	public final int getRandomPieceFrame()
	{
		int index = (int)RandomUtil.rnd2(0, activePieceFrameCount);
		return activePieceFrameList[index];
	}

	public final int randBonus()
	{
		int result = 0;

		if (
			Piece.bonusCounter < 2 &&
			Piece.counter > 3 &&
			Piece.counter < 7
			)
		{
			// Subtracting 17 leaves only the top rolls positive. A positive result is a bonus
			// type, dispatched in updateBonus as 1 MagicWant, 2 lightning, 3 rocket. Bonuses are
			// only rolled while fewer than 2 exist and Piece.counter is 4..6.
			int temp = Functions.rand(20, 1);
			temp = temp - 17;

			// Lightning is never rolled when no boards are left to clear.
			if (
				temp == 2 &&
				Tile.boardCounter == 0
				)
			{
				return 0;
			}

			if (temp > 0)
			{
				return temp;
			}
			else
			{
				return 0;
			}
		}

		return result;
	}

	public final int sortPiece()
	{
		// Pieces are laid out right to left from pieceBarLimitX, 75 px apart. Only the target tx
		// is set, and updatePiece slides x toward it.
		Piece.list.sort(0);

		int x = pieceBarLimitX;
		Piece piece = null;
		PieceEnumerator enumerator = Piece.list.objectEnumerator();
		while (enumerator.hasNext())
		{
			piece = enumerator.nextObject();
			piece.tx = x;
			x = x - 75;
		}
		return 0;
	}

	public final Piece getPieceAt(int x, int y)
	{
		PieceEnumerator enumerator = Piece.list.objectEnumerator();

		Piece piece = null;
		while (enumerator.hasNext())
		{
			piece = enumerator.nextObject();
			// Bonus pieces cannot be dragged; they are taken in updateBonus instead.
			if (piece.bonus != 0)
			{
				continue;
			}			
			if (Functions.boxColl2((int)piece.x, (int)piece.y, 90, 90, BaseApp.game.touchX(), BaseApp.game.touchY(), 1, 1, 0) != 0)
			{
				return piece;
			}
		}
		return null;
	}

	public final int deleteBoard(Tile tile)
	{
		tile.board = 0;
		Tile.boardCounter--;

		ScoreFX.create(Fonts.tutorialFont, tile.x, tile.y - 20, "+35", 0.03f);
		Effects.boardFx.setPosition(tile.x - 20, tile.y - 25);
		Effects.boardFx.createParticles(5);
		SoundMgr.soundMgr.play2(Sound.boardSnd);

		Score.plus(35);
		return 0;
	}

	public final int deleteNearestBoards(int posX, int posY)
	{
		Tile tile = null;
		if (Tile.boardCounter > 0)
		{
			TileEnumerator enumerator = Tile.list.objectEnumerator();
			while (enumerator.hasNext())
			{
				tile = enumerator.nextObject();
				// Boards within 107 px of the finished tile are cleared, but only on open tiles.
				if (
					tile.board > 0 && 
					tile.group == 0 &&
					Functions.distance(tile.x, tile.y, posX, posY) < 107
					)
				{
					deleteBoard(tile);
				}
			}
		}
		return 0;
	}

	public final int updateLevel2()
	{
		int levelScore = 0;
		int levelCoin = 0;

		// The level ends when no tiles remain. The level score is the gain since Score.setTemp in
		// clearVar. Coins are a tenth of it, rounded down (1275 -> 127), and are awarded only when
		// gameMode is 0.
		if (Tile.counter <= 0)
		{
			levelScore = Score.get() - Score.getTemp();
			levelCoin = levelScore / 10;

			if (GameInfo.gameMode == 0)
			{
				Coin.plus(levelCoin, 0);
			}
			
			Statistics.createStatistic(4);
			Statistics.statistic.setItem(0, GameText.gameText.find("LEVEL"), GameInfo.activeLevel.name);
			Statistics.statistic.setItem(1, GameText.gameText.find("TILES"), Integer.toString(Tile.list.count()));
			Statistics.statistic.setItem(2, GameText.gameText.find("LEVEL_SCORE"), Integer.toString(levelScore));
			if (GameInfo.gameMode == 0)
			{
				Statistics.statistic.setItem(3, GameText.gameText.find("LEVEL_COIN"), "$" + Integer.toString(levelCoin));
			}
			else
			{
				Statistics.statistic.setItem(3, GameText.gameText.find("TOTAL_SCORE"), Integer.toString(Score.get()));
			}
			logLevelFinished();

			GooglePlayService.uploadScore(Score.get());
		}

		return 0;
	}

	public final int putPieceToTile(Tile tile)
	{		
		int score = 0;
		int xtile = 0;

		// Returns 0 without changing anything when the tile is already empty or still boarded, so
		// tryPutPiece keeps the piece.
		if (tile.image <= 0)
		{
			return 0;
		}		
		if (tile.board != 0)
		{
			return 0;
		}
			
		// image counts the layers left on the tile. A tile at 3 drops to 2 and stays for 50
		// points. A tile at 2 drops to 1, is forced to 0 and counts as a gold finish. A tile at 1
		// drops to 0. Both of the last two finish the tile for 75 points.
		tile.image--;
		score = 50;
		xtile = 0;

		if (tile.image <= 1)
		{
			if (tile.image == 1)
			{
				tile.image = 0;
				xtile = 1;
			}

			deleteNearestBoards(tile.x, tile.y);

			Tile.groupCounter--;
			Tile.counter--;
			score = 75;
		}

		// The next group opens only while tiles remain. When the last tile goes, updateLevel2
		// shows the statistics instead.
		if (
			(Tile.groupCounter <= 0) &&
			(Tile.counter > 0)
			)
		{
			Tile.openNextGroup();
		}		

		Score.plus(score);
		ScoreFX.create(Fonts.scoreFont, tile.x, tile.y - 20, "+" + Integer.toString(score), 0.03f);

		if (xtile == 0)
		{
			SoundMgr.soundMgr.play2(Sound.piece3Snd);
			ShineFX.create(tile.x, tile.y, Effects.tileShine3FxImg, 1.0f, 0.06f, 0);
		}
		else
		{
			SoundMgr.soundMgr.play2(Sound.piece3GoldSnd);
			Effects.tile3Fx.setPosition(tile.x - 20, tile.y - 25);
			Effects.tile3Fx.createParticles(10);
			Effects.tile3DoubleFx.setPosition(tile.x - 20, tile.y - 25);
			Effects.tile3DoubleFx.createParticles(20);
		}

		// updateLevel2 must see the already decremented Tile.counter. The frame list is rebuilt so
		// new pieces only use frames that still have an open tile.
		updateLevel2();
		updateActiveFrameList();
		return 1;
	}

	public final boolean tryPutPiece(Piece piece)
	{
		Tile tile = null;

		TileEnumerator enumerator = Tile.list.objectEnumerator();
		while (enumerator.hasNext())
		{
			tile = enumerator.nextObject();

			// putPieceToTile sits last in the && chain, so it only runs and changes the tile once
			// every other check has passed.
			if (
				tile.group == 0 &&
				tile.image > 0 &&
				tile.board == 0 &&				
				(piece.frame == tile.frame) &&
				(Functions.boxColl2(tile.x, tile.y, 80, 86, (int)piece.x, (int)piece.y, 1, 1, 0) != 0) &&
				(putPieceToTile(tile) != 0)
				)
			{
				// Clearing selectedPiece is what stops updatePiece from putting the piece back on
				// the bar.
				selectedPiece.remove();
				selectedPiece = null;
				return true;
			}
		}
		return false;
	}

	public final int updatePiece(float delta)
	{
		if (pieceTimer > 0.0f)
		{
			pieceTimer -= 1.0f * delta;
		}

		// With no pieces left, the timer is cleared so a new one spawns on this same frame.
		if (Piece.counter == 0)
		{
			pieceTimer = 0.0f;
		}

		// The cap is 9 - relaxMode pieces, counting both automatic and bonus pieces.
		if (
			pieceTimer <= 0.0f &&
			(Piece.counter < (1 - GameInfo.relaxMode + 8))
			)
		{
			// The spawn interval grows with the square of the pieces already present. With
			// timeToNewPiece 300 and 4 pieces, the next one comes after 300 + 4*4*2.5 = 340 delta
			// units.
			pieceTimer = timeToNewPiece + (Piece.counter * Piece.counter * 2.5f);
			Piece.addPiece(1);
		}

		Piece piece = null;
		pieceOnBarCounter = 0;
		PieceEnumerator enumerator = Piece.list.objectEnumerator();
		while (enumerator.hasNext())
		{
			piece = enumerator.nextObject();

			// y-Position
			if (piece.y < pieceBarLimitY)
			{
				// move piece to bar position
				if (piece.bonus == 0)
				{
					piece.y = piece.y + (1.8f * delta);
				}

				if (piece.bonus > 0)
				{
					piece.y = piece.y + (4.5f * delta);
				}
			}
			else if (piece.y > pieceBarLimitY)
			{
				// Clamping to exactly pieceBarLimitY is what lets the float equality checks below
				// detect a piece resting on the bar.
				piece.y = pieceBarLimitY;
			}

			// x position
			if (piece.y == pieceBarLimitY)
			{
				if (piece.x > piece.tx)
				{
					piece.x = piece.x - (1.5f * delta);
					// Snapping to tx stops a piece from overshooting and jittering around its
					// slot, and it makes piece.x == piece.tx reachable.
					if (piece.x < piece.tx)
					{
						piece.x = piece.tx;
					}
				}
				else if (piece.x < piece.tx)
				{
					piece.x = piece.x + (1.5f * delta);
					if (piece.x > piece.tx)
					{
						piece.x = piece.tx;
					}
				}
			}

			if ((piece.y == pieceBarLimitY) && (piece.x == piece.tx))
			{
				pieceOnBarCounter++;
			}
		}

		// Eight settled pieces end the round unless relaxMode is set. Once timeIsUp exists, update
		// returns before reaching here, so the window is created only once.
		if (pieceOnBarCounter >= 8)
		{
			if (GameInfo.relaxMode == 0)
			{
				TimeIsUp.createTimeIsUp(GameText.gameText.find("TRY_AGAIN"));
			}
		}

		// pick up a piece
		if (BaseApp.game.touchHit() != 0)
		{
			selectedPiece = getPieceAt(BaseApp.game.touchX(), BaseApp.game.touchY());
			if (selectedPiece != null)
			{
				// The dragged piece leaves Piece.list, so it is not laid out, counted or drawn
				// with the bar. drawPiece draws it separately.
				Piece.list.removeFirst17(selectedPiece);
				SoundMgr.soundMgr.play2(Sound.clickSnd);
				sortPiece();
			}            
		}

		if (selectedPiece != null)
		{
			if (BaseApp.game.touchDown() != 0)
			{
				selectedPiece.x = BaseApp.game.touchX();
				// The 64 px lift keeps the dragged piece visible above the touch point.
				selectedPiece.y = BaseApp.game.touchY() - 64;
			}
			else
			{
				// try put piece on tile
				if (tryPutPiece(selectedPiece) == false)
				{
					if (pieceBin.collide() != 0)
					{
						pieceBin.putPiece();
					}
				}

				// try move back
				if (selectedPiece != null)
				{
					Piece.list.addLast26(selectedPiece);
					selectedPiece = null;
					sortPiece();
				}
			}
		}

		return 0;
	}

	public final int createBonusMagicWant()
	{
		Tile tile = null;
		Piece piece = null;
		PieceEnumerator pieceEnumerator = null;
		TileEnumerator tileEnumerator = null;
		boolean canCreate = false;

		tileEnumerator = Tile.list.objectEnumerator();
		while (tileEnumerator.hasNext())
		{
			tile = tileEnumerator.nextObject();
			if (
				tile.group == 0 &&
				tile.image > 0 &&
				tile.board == 0
				)
			{
				pieceEnumerator = Piece.list.objectEnumerator();
				while (pieceEnumerator.hasNext())
				{
					piece = pieceEnumerator.nextObject();
					// Only pieces settled on the bar can be used. Each piece is removed once it
					// has been sent, and the break sends at most one piece per tile.
					if (
						piece.y == pieceBarLimitY &&
						piece.bonus == 0 &&
						piece.frame == tile.frame
						)
					{
						MagicWantBonus.create(tile, (int)piece.x, (int)piece.y, tile.x, tile.y);
						canCreate = true;
						piece.remove();
						break;
					}
				}
			}
		}

		if (canCreate == true)
		{
			SoundMgr.soundMgr.play2(Sound.magicSnd);
		}

		return 0;
	}

	public final int createBonusLightning()
	{
		Tile tile = null;
		int counter = 0;
		TileEnumerator enumerator = Tile.list.objectEnumerator();

		while (enumerator.hasNext())
		{
			tile = enumerator.nextObject();
			if (
				tile.board > 0 &&
				tile.group == 0
				)
			{
				// At most three boarded tiles are hit, with start delays 1, 31 and 61.
				LightningBonus.create(tile, tile.x, tile.y, (counter * 30) + 1);
				counter++;

				if (counter >= 3)
				{
					break;
				}
			}
		}
		return 0;
	}

	public final int createBonusRoket(int x, int y)
	{
		RocketBonus.create(x, y);
		SoundMgr.soundMgr.play2(Sound.roketSnd);
		return 0;
	}

	public final int updateBonus(float delta)
	{
		if (Piece.bonusCounter > 0)
		{
			Piece piece = null;
			PieceEnumerator enumerator = Piece.list.objectEnumerator();
		
			// update
			while (enumerator.hasNext())
			{
				piece = enumerator.nextObject();
				if ((piece.bonus > 0) && (piece.y == pieceBarLimitY))
				{
					// animation
					piece.frame = piece.frame + (0.35f * delta);
					if (piece.frame >= 32)
					{
						piece.frame = 0;
					}

					// timer
					piece.bonusTimer = piece.bonusTimer + (1.0f * delta);
					if (piece.bonusTimer >= 1000)
					{
						Effects.bonus3DeleteFx.setPosition((int)piece.x, (int)piece.y);
						Effects.bonus3DeleteFx.createParticles(0);
						piece.remove();
						continue;
					}

					// put ice on piece
					if (piece.bonusIce > 0)
					{
						// A lightning bonus turns into a MagicWant when its ice breaks after all
						// boards are gone.
						if (
							Tile.boardCounter <= 0 &&
							piece.bonus == 2
							)
						{
							piece.bonus = 1;
						}						
						
						Effects.iceFx.setPosition((int)(piece.x - 23), (int)(piece.y - 30));
						Effects.iceFx.createParticles(5);

						// Ice breaks only once per piece, so the shake, sound and tutorial fire
						// once.
						piece.bonusIce = 0;

						GameClasses.shake.create2();
						SoundMgr.soundMgr.play2(Sound.iceSnd);

						// show tutorial
						if (
							piece.bonus == 1 && 
							MagicWantTipPuzzle.needShow != 0
							)
						{
							Tutorials.gameTutorial = new GameTutorial().create();
							Tutorials.gameTutorial.addTip(new MagicWantTipPuzzle().create());
							Tutorials.gameTutorial.timer = 1;
						}
						else if (
							piece.bonus == 2 && 
							LightningTipPuzzle.needShow != 0
							)
						{
							Tutorials.gameTutorial = new GameTutorial().create();
							Tutorials.gameTutorial.addTip(new LightningTipPuzzle().create());
							Tutorials.gameTutorial.timer = 1;
						}
						else if (
							piece.bonus == 3 && 
							RocketTipPuzzle.needShow != 0
							)
						{
							Tutorials.gameTutorial = new GameTutorial().create();
							Tutorials.gameTutorial.addTip(new RocketTipPuzzle().create());
							Tutorials.gameTutorial.timer = 1;			
						}
					}

					// take bonus
					if (
						BaseApp.game.touchHit() != 0 &&
						selectedPiece == null &&
						piece.bonusIce == 0 &&
						Functions.boxColl2((int)piece.x, (int)piece.y, 75, 75, BaseApp.game.touchX(), BaseApp.game.touchY(), 1, 1, 0) != 0
						)
					{
						if (piece.bonus == 1)
						{
							createBonusMagicWant();
						}
						else if (piece.bonus == 2)
						{
							createBonusLightning();
						}
						else if (piece.bonus == 3)
						{
							createBonusRoket((int)piece.x, (int)piece.y);
						}
						piece.remove();
					}
				}
			}
		}

		// update magic want bonus
		if (!MagicWantBonus.list.isEmpty())
		{
			MagicWantEnumerator enumulator = MagicWantBonus.list.objectEnumerator();
			while (enumulator.hasNext())
			{
				enumulator.nextObject().update(delta);
			}
		}

		// update lightning bonus
		if (!LightningBonus.list.isEmpty())
		{
			LightningEnumerator enumulator = LightningBonus.list.objectEnumerator();
			while (enumulator.hasNext())
			{
				enumulator.nextObject().update(delta);
			}
		}

		// update roket bonus
		if (!RocketBonus.list.isEmpty())
		{
			RocketEnumerator enumulator = RocketBonus.list.objectEnumerator();
			while (enumulator.hasNext())
			{
				enumulator.nextObject().update(delta);
			}
		}

		return 0;
	}

	public final int updateHUD(float delta)
	{
		BaseHUD.update(delta);
		btnAddPiece.update(delta);

		if (selectedPiece == null)
		{
			if (btnAddPiece.pressed() != 0)
			{
				SoundMgr.soundMgr.play2(Sound.clickSnd);

				// A manual piece is capped at 8 and restarts the automatic spawn timer.
				if (Piece.counter < 8)
				{
					Piece.addPiece(0);
					pieceTimer = timeToNewPiece;
				}
			}
		}

		pieceBin.update(delta);
		return 0;
	}

	@Override
	public final int update(float delta)
	{
		if (loader != null)
		{
			loader.update2();
			if (loader.active == 0)
			{
				// onLoadComplete runs before the loader is freed, and the return skips game
				// updates on the frame loading ends.
				onLoadComplete();
				loader.free();
				loader = null;
			}
			return 0;
		}

		updateFX(delta);
		FonPuzzle.update(delta);
		AnimTextList.update(delta);

		// Pause table
		if (PauseTables.pauseTable != null)
		{
			PauseTables.pauseTable.update(delta);
			if (PauseTables.pauseTable.complete != 0)
			{
				PauseTables.pauseTable.free();
				PauseTables.pauseTable = null;
			}
			return 0;
		}

		// game stats
		if (Statistics.statistic != null)
		{
			Statistics.statistic.update(delta);
			if (Statistics.statistic.complete != 0)
			{
				Statistics.statistic.free();
				Statistics.statistic = null;
				// The level switches only after the statistics table completes, never on the frame
				// the level is cleared.
				LevelManager.switchLevel(false);
			}
			return 0;
		}

		// time is up
		if (TimeIsUp.timeIsUp != null)
		{
			TimeIsUp.timeIsUp.update(delta);
			return 0;
		}

		// game tutorial
		if (Tutorials.gameTutorial != null)
		{
			Tutorials.gameTutorial.update(delta);
			if (Tutorials.gameTutorial.complete != 0)
			{
				Tutorials.gameTutorial = null;
			}
			else
			if (Tutorials.gameTutorial.isActive() != 0)
			{
				return 0;
			}
		}

		GameInfo.playTime += 0.016f * delta;

		updateTiles(delta);
		updatePiece(delta);
		updateBonus(delta);
		updateHUD(delta);

		GameClasses.shake.update(delta);

		return 0;
	}

	public final int drawTiles()
	{
		Tile tile = null;
		TileEnumerator enumerator = Tile.list.objectEnumerator();
		while (enumerator.hasNext())
		{
			tile = enumerator.nextObject();
			if (tile.group == 0)
			{
				// Alpha is set only when it changes, and it is reset to 1 after the loop so later
				// drawing is unaffected. An image value outside 0..3 draws no tile.
				if (
					Graphics.getAlpha() != 
					tile.alpha
					)
				{
					Graphics.setAlpha(tile.alpha);
				}
				
				if (tile.image == 0)
				{
					Graphics.drawImage(
						Graphics2.tile0ImgPuzzle, 
						tile.x, 
						tile.y, 
						tile.frame
					);
				}
				else
				if (tile.image == 1)
				{
					Graphics.drawImage(
						Graphics2.tile1ImgPuzzle, 
						tile.x, 
						tile.y, 
						tile.frame
					);
				}
				else
				if (tile.image == 2)
				{
					Graphics.drawImage(
						Graphics2.tile2ImgPuzzle, 
						tile.x, 
						tile.y, 
						tile.frame
					);
				}
				else
				if (tile.image == 3)
				{
					Graphics.drawImage(
						Graphics2.tile3ImgPuzzle, 
						tile.x, 
						tile.y, 
						tile.frame
					);
				}
				
				if (tile.board > 0)
				{
					Graphics.drawImage(
						Graphics2.boardImgPuzzle, 
						tile.x, 
						tile.y, 
						0
					);
				}
			}
		}
		Graphics.setAlpha(1.0f);

		return 0;
	}

	public final int drawBonus()
	{
		if (Piece.bonusCounter > 0)
		{
			Piece piece = null;
			PieceEnumerator enumerator = Piece.list.objectEnumerator();
			while (enumerator.hasNext())
			{
				piece = enumerator.nextObject();
				if (piece.bonus > 0)
				{
					// put ice on piece
					if (piece.bonusIce == 1)
					{
						Graphics.drawImage(
							Graphics2.icePuzzleImg, 
							piece.x, 
							piece.y, 
							0
						);
					}					
					
					// draw frame
					if (piece.bonusIce == 0)
					{
						if (piece.bonus == 1)
						{
							Graphics.drawImage(
								Graphics2.bonus1ImgPuzzle, 
								piece.x, 
								piece.y, 
								(int)piece.frame
							);
						}						
						
						if (piece.bonus == 2)
						{
							Graphics.drawImage(
								Graphics2.bonus2ImgPuzzle, 
								piece.x, 
								piece.y, 
								(int)piece.frame
							);
						}

						if (piece.bonus == 3)
						{
							Graphics.drawImage(
								Graphics2.bonus3ImgPuzzle, 
								piece.x, 
								piece.y, 
								(int)piece.frame
							);
						}
					}
				}
			}
		}

		// draw magic want
		if (!MagicWantBonus.list.isEmpty())
		{
			MagicWantEnumerator enumerator = MagicWantBonus.list.objectEnumerator();
			while (enumerator.hasNext())
			{
				enumerator.nextObject().draw();
			}
		}

		// draw lightning
		if (!LightningBonus.list.isEmpty())
		{
			LightningEnumerator enumerator = LightningBonus.list.objectEnumerator();
			while (enumerator.hasNext())
			{
				enumerator.nextObject().draw();
			}
		}

		// draw roket
		if (!RocketBonus.list.isEmpty())
		{
			RocketEnumerator enumerator = RocketBonus.list.objectEnumerator();
			while (enumerator.hasNext())
			{
				enumerator.nextObject().draw();
			}
		}

		return 0;
	}

	public final int drawHUD()
	{
		BaseHUD.draw();
		btnAddPiece.draw();
		pieceBin.draw();
		return 0;
	}

	public final int drawPiece()
	{
		Piece piece = null;
		PieceEnumerator enumerator = Piece.list.objectEnumerator();

		while (enumerator.hasNext())
		{
			piece = enumerator.nextObject();
			if (piece.bonus == 0)
			{
				Graphics.drawImage(Graphics2.piecePuzzleImg, piece.x, piece.y, (int)piece.frame);
			}
		}

		if (selectedPiece != null)
		{
			Graphics.drawImage(Graphics2.piecePuzzleImg, selectedPiece.x, selectedPiece.y, (int)selectedPiece.frame);
		}

		return 0;
	}

	public final int drawFX()
	{
		ScoreFX.drawAll();
		ShineFX.drawAll();
		
		Effects.tile3Fx.draw();
		Effects.piece3Fx.draw();
		Effects.tile3DoubleFx.draw();
		Effects.bonus3DeleteFx.draw();
		Effects.iceFx.draw();
		Effects.boardFx.draw();	
		Effects.roketFx.draw();
		Effects.magicWantFx.draw();

		return 0;
	}

	@Override
	public final int draw()
	{
		if (loader != null)
		{
			loader.draw();
			return 0;
		}

		// Only the game scene shakes. The overlays are drawn afterwards, outside the shake, with
		// TimeIsUp on top.
		GameClasses.shake.start();
		
		FonPuzzle.draw();
		drawTiles();
		drawBonus();
		drawHUD();
		drawPiece();
		drawFX();
		AnimTextList.draw();

		GameClasses.shake.stop();

		// draw table
		if (PauseTables.pauseTable != null)
		{
			PauseTables.pauseTable.draw();
		}		
		if (Statistics.statistic != null)
		{
			Statistics.statistic.draw();
		}
		if (Tutorials.gameTutorial != null)
		{
			Tutorials.gameTutorial.draw();
		}
		if (TimeIsUp.timeIsUp != null)
		{
			TimeIsUp.timeIsUp.draw();
		}

		return 0;
	}

	public final int logLevelFinished()
	{
		return 0;
	}
}
