/*
 * Runs the puzzle game screen as a singleton: p_OnEnter starts a resource loader, p_Update drives
 * it until onLoadComplete builds the HUD and calls p_LoadLevel, which reads tiles and the piece
 * timer from the level's XML. Each later frame, p_Update either services one overlay (pause,
 * statistics, time-up, tutorial) or advances tiles, the piece bar, bonuses and the HUD. Pieces
 * drop onto a bar, are dragged onto tiles with a matching frame, and cleared tiles feed score,
 * group opening and the level-end statistics. Shared state lives mostly in static lists and
 * counters on c_CTile and c_CPiece, which clearVar resets.
 */
package com.brinomex.artifactfree;

import com.cerberus.LangUtil;

class c_CPuzzleScreen extends c_CScreen
{
	/**
	 * Set by create; getInstance returns it after the first construction.
	 */
	static c_CPuzzleScreen instance = null;

	public static c_CPuzzleScreen getInstance()
	{
		if (c_CPuzzleScreen.instance == null)
		{
			// create stores the new object in instance, so later calls take the else branch.
			return new c_CPuzzleScreen().create();
		}
		else
		{
			return c_CPuzzleScreen.instance;
		}
	}

	/**
	 * X of the rightmost bar slot, set by init; p_SortPiece steps left from it.
	 */
	static int m_PieceBarLimitX = 0;
	/**
	 * Y at which falling pieces come to rest on the bar; a piece counts as resting only when its y
	 * equals this exactly.
	 */
	static int pieceBarLimitY = 0;

	/**
	 * Countdown until updatePiece adds the next piece; it drops by delta each frame.
	 */
	float pieceTimer = 0.0f;

	c_CPiece m_selectedPiece = null;
	c_CBin m_pieceBin = null;
	/**
	 * Base delay between automatic pieces, read from the level's timer node.
	 */
	int timeToNewPiece = 0;

	int activePieceFrameCount = 0;
	/**
	 * Distinct frames of the open, uncleared, board-free tiles, filled by updateActiveFrameList;
	 * it holds up to 14 frames, and activePieceFrameCount gives how many are valid.
	 */
	int[] activePieceFrameList = new int[14];

	/**
	 * Non-null only while resources load; p_Update, p_Draw and p_OnBackPressed all bail out early
	 * while it is set.
	 */
	c_CGameLoader loader = null;

	c_CButton m_btnAddPiece = null;

	/**
	 * Set to 1 by init so that onLoadComplete computes the bar limits only once.
	 */
	int inited = 0;
	/**
	 * Number of pieces that reached their final bar slot this frame; updatePiece recomputes it.
	 */
	int pieceOnBarCounter = 0;

	public final c_CPuzzleScreen create()
	{
		// The base screen is initialised before the singleton check, so a duplicate still runs
		// that setup before the error is raised.
		super.m_CScreen_new();

		if (c_CPuzzleScreen.instance != null)
		{
			bb_std_lang.error("Cannot create multiple instances of this type");
		}
		else
		{
			c_CPuzzleScreen.instance = this;
		}

		return this;
	}

	/**
	 * Resets the per-level static counters, lists and overlays and records the current score as
	 * the baseline that updateLevel2 subtracts; both p_LoadLevel and p_OnLeave call it, and
	 * m_pieceBin must already exist because it is reset here.
	 */
	public final int clearVar()
	{
		c_CTile.m_Counter = 0;
		c_CTile.m_GroupCounter = 0;
		c_CTile.m_BoardCounter = 0;
		c_CPiece.m_Counter = 0;
		c_CPiece.m_BonusCounter = 0;
		pieceTimer = 0.0f;
		m_selectedPiece = null;

		// Stores the score at level start; updateLevel2 computes the level score as the current
		// total minus this value.
		c_Score.m_SetTemp();

		c_AnimTextList.m_Clear();
		c_CShineFX.m_list.p_Clear();
		m_pieceBin.p_Reset();
		c_CTile.m_list.p_Clear();
		c_CPiece.m_list.p_Clear();
		c_CBonus_MagicWant.m_list.p_Clear();
		c_CBonus_Lightning.m_list.p_Clear();
		c_CBonus_Roket.m_list.p_Clear();

		// Dropping these overlay references matters because p_Update and p_OnBackPressed treat a
		// non-null reference as an open overlay.
		bb_pausetable.g_PauseTable = null;
		bb_timeisup.g_TimeIsUp = null;
		bb_statistics.g_Statistic = null;

		return 0;
	}

	/**
	 * Shifts every tile horizontally so the span of tile x positions is centred in the region
	 * between the 245-pixel left border and the screen width. Example: width 1024, minX 100, maxX
	 * 500 gives factWidth 1024-245-400 = 379, dx = 189+245-100 = 334, so the tiles then span 434
	 * to 834. Only tile x positions are used, not tile widths.
	 */
	public final int setLevelOnScreenCenter()
	{
		c_Enumerator18 enumerator = null;
		// Starting minX at 10000 and maxX at 0 assumes tile x values fall in that range; with no
		// tiles, dx is computed from these start values but no tile is moved.
		int minX = 10000;
		int maxX = 0;
		int width = bb_baseapp.g_SCREEN_WIDTH;
		int border = 245;
		int factWidth = 0;
		int dx = 0;
		c_CTile tile = null;

		enumerator = c_CTile.m_list.p_ObjectEnumerator();
		while (enumerator.p_HasNext())
		{
			tile = enumerator.p_NextObject();
			if (tile.m_x < minX)
			{
				minX = tile.m_x;
			}

			if (tile.m_x > maxX)
			{
				maxX = tile.m_x;
			}
		}

		factWidth = width - border - (maxX - minX);
		dx = (factWidth / 2) + border;
		dx = dx - minX;

		enumerator = c_CTile.m_list.p_ObjectEnumerator();
		while (enumerator.p_HasNext())
		{
			tile = enumerator.p_NextObject();
			tile.m_x = tile.m_x + dx;
		}

		return 0;
	}

	/**
	 * Rebuilds the list of frames that new pieces may take: only tiles that are open (group 0),
	 * not yet cleared (image above 0) and free of a board count, and each frame is kept once by a
	 * linear scan of the entries added so far.
	 */
	public final int updateActiveFrameList()
	{
		c_CTile tile = null;
		boolean present = false;
		int i = 0;

		activePieceFrameCount = 0;

		c_Enumerator18 enumerator = c_CTile.m_list.p_ObjectEnumerator();
		while (enumerator.p_HasNext())
		{
			tile = enumerator.p_NextObject();

			if (
				tile.m_board == 0 &&
				tile.m_image != 0 &&
				tile.m_group == 0
				)
			{
				present = false;
				for (i = 0; i < activePieceFrameCount; i++)
				{
					if (activePieceFrameList[i] == tile.m_frame)
					{
						present = true;
						break;
					}
				}

				if (present == false)
				{
					activePieceFrameList[activePieceFrameCount] = tile.m_frame;
					activePieceFrameCount++;
				}
			}
		}

		return 0;
	}

	/**
	 * Sends an analytics event whose category depends on the game mode: mode 0 is the adventure,
	 * any other mode counts as the puzzle mini-game.
	 */
	public final int logLevelStart()
	{
		if (c_GameInfo.m_GameMode == 0)
		{
			Flurry.logEvent("Adventure", "Start Level", c_GameInfo.m_ActiveLevel.m_name);
		}
		else
		{
			Flurry.logEvent("Mini-Games", "Puzzle", c_GameInfo.m_ActiveLevel.m_name);
		}
		return 0;
	}

	/**
	 * Loads the active level: clears state, creates one tile per tile element with integer
	 * attributes parsed from trimmed strings, reads the piece timer, centres the board, then
	 * starts the tutorial, start banner, frame list, logging, sound and fade-in in that order.
	 * updateActiveFrameList must run after the tiles exist, or p_GetRandomPieceFrame has no frames
	 * to choose from.
	 */
	public final int p_LoadLevel()
	{
		c_XMLElement root = null;
		c_XMLElement tilesNode = null;
		c_XMLElement levelNode = null;
		c_AbstractEnumerator enumerator = null;
		c_XMLElement node = null;
		int x = 0;
		int y = 0;
		int image = 0;
		int frame = 0;
		int group = 0;
		int board = 0;
		String s = "";

		clearVar();
		root = bb_androidparser.g_ParseXMLFromFile(c_GameInfo.m_ActiveLevel.m_file).p_GetRootElement();
		if (root != null)
		{
			tilesNode = root.p_GetChildByName("tiles");
			if (tilesNode != null)
			{
				enumerator = tilesNode.p_GetChildren().p_ObjectEnumerator();
				while (enumerator.p_HasNext())
				{
					node = enumerator.p_NextObject();
					// Children with any other name are skipped, so only tile elements create
					// tiles.
					if (node.p_GetName().compareTo("tile") == 0)
					{
						x = LangUtil.parseInt(node.p_GetAttribute("x", "").trim());
						y = LangUtil.parseInt(node.p_GetAttribute("y", "").trim());
						image = LangUtil.parseInt(node.p_GetAttribute("image", "").trim());
						frame = LangUtil.parseInt(node.p_GetAttribute("frame", "").trim());
						group = LangUtil.parseInt(node.p_GetAttribute("group", "").trim());
						board = LangUtil.parseInt(node.p_GetAttribute("board", "").trim());

						c_CTile.m_Create(image, x, y, frame, board, group);
					}
				}
			}

			levelNode = root.p_GetChildByName("timer");
			if (levelNode != null)
			{
				timeToNewPiece = LangUtil.parseInt(levelNode.p_GetAttribute("value", "").trim());
			}
		}
		// Runs even when the root element is missing, in which case the tile list is empty and no
		// tile moves.
		setLevelOnScreenCenter();

		bb_tutorial.g_CreateTutorial();

		s = bb_gametext.g_GameText.p_Find3("START_LEVEL") + " " + c_GameInfo.m_ActiveLevel.m_name;
		c_AnimTextList.m_Add(c_CAnimText.m_Create(bb_fonts.g_StartFont, s, bb_baseapp.g_SCREEN_WIDTH2 + 100, 310, 0, 80));

		updateActiveFrameList();
		logLevelStart();

		bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_StartLevel_snd);

		bb_baseapp.g_Game.m_screenFade.p_Init4(true, null, 30);
		bb_baseapp.g_Game.p_ResetDelta();
		return 0;
	}

	/**
	 * Back press is ignored while the tutorial, time-up, statistics or loader is active; otherwise
	 * it closes options first, then pause, and opens the pause table only when nothing is showing.
	 */
	@Override
	public final int p_OnBackPressed()
	{
		if (bb_tutorial.g_GameTutorial != null)
		{
			return 0;
		}

		if (bb_timeisup.g_TimeIsUp != null)
		{
			return 0;
		}

		if (bb_statistics.g_Statistic != null)
		{
			return 0;
		}
		else if (loader != null)
		{
			return 0;
		}
		else if (bb_optionstable.g_OptionsTable != null)
		{
			bb_optionstable.g_OptionsTable.p_Hide2();
		}
		else if (bb_pausetable.g_PauseTable != null)
		{
			bb_pausetable.g_PauseTable.p_Hide2();
		}
		else
		{
			bb_pausetable.g_CreatePauseTable();
		}
		return 0;
	}

	/**
	 * The m_stopEnter flag from the base screen skips all loading; otherwise a new loader is
	 * queued with both resource groups, and p_Update finishes the setup when it reports inactive.
	 */
	@Override
	public final int p_OnEnter()
	{
		if (m_stopEnter == true)
		{
			return 0;
		}

		loader = new c_CGameLoader().m_CGameLoader_new();
		loader.p_AddGroup("FON_PUZZLE");
		loader.p_AddGroup("PUZZLE");
		return 0;
	}

	/**
	 * Undoes onLoadComplete: releases the puzzle graphics, background and both resource groups,
	 * frees the HUD button and bin, then resets level state.
	 */
	@Override
	public final int p_OnLeave()
	{
		if (m_stopLeave == true)
		{
			return 0;
		}

		bb_graphics2.g_RemoveGraphics_Puzzle();
		c_Fon_Puzzle.m_Remove();
		bb_resmanager.g_ResMgr.p_UnloadGroup("FON_PUZZLE");
		bb_resmanager.g_ResMgr.p_UnloadGroup("PUZZLE");
		m_btnAddPiece.p_Free();
		m_pieceBin.p_Free();
		clearVar();
		return 0;
	}

	/**
	 * The bar's right edge is 140 pixels from the screen edge, matching the HUD placed at
	 * width-125 and width-105 in onLoadComplete.
	 */
	public final int init()
	{
		m_PieceBarLimitX = bb_baseapp.g_SCREEN_WIDTH - 140;
		pieceBarLimitY = 595;
		inited = 1;
		return 0;
	}

	/**
	 * Called once by p_Update when the loader finishes; it must run before any update or draw that
	 * touches m_pieceBin or m_btnAddPiece, since those are created here.
	 */
	public final int onLoadComplete()
	{
		if (inited == 0)
		{
			init();
		}

		bb_graphics2.g_ExtractGraphics_Puzzle();
		c_Fon_Puzzle.m_Load();
		c_BaseHUD.m_Init();

		// Sets the current resource group before the image lookups that follow.
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("PUZZLE");
		m_pieceBin = c_CBin.m_Create(
			bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BIN"),
			bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BIN_ARROW"),
			bb_baseapp.g_SCREEN_WIDTH - 125, 456);
		
		m_btnAddPiece = c_CButton.m_Create(
			bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUTTON_PIECE"),
			bb_baseapp.g_SCREEN_WIDTH - 105, 593
		);

		// replace music	
		if (bb_musicmgr.g_MusicMgr.p_GetSample().compareTo("Music/game3.ogg") != 0)
		{
			// The track restarts only when a different sample is playing; if it is already this
			// track, only the volume is restored.
			bb_musicmgr.g_MusicMgr.p_Play("Music/game3.ogg", 500);
		}
		else
		{
			bb_musicmgr.g_MusicMgr.p_ChangeVolume(1.0f, 500);
		}
		// Loading the level last means the bin and button already exist when clearVar resets the
		// bin.
		p_LoadLevel();

		return 0;
	}

	public final int updateFX(float delta)
	{
		c_CScoreFX.m_UpdateAll(delta);
		c_CShineFX.m_UpdateAll(delta);
		c_CGlow_Puzzle.m_Update(delta);
		bb_fx.g_Tile3_fx.p_Update(delta);
		bb_fx.g_Piece3_fx.p_Update(delta);
		bb_fx.g_Tile3Double_fx.p_Update(delta);
		bb_fx.g_Bonus3Delete_fx.p_Update(delta);
		bb_fx.g_Ice_fx.p_Update(delta);
		bb_fx.g_Board_fx.p_Update(delta);
		bb_fx.g_Roket_fx.p_Update(delta);
		bb_fx.g_MagicWant_fx.p_Update(delta);
		return 0;
	}	

	/**
	 * Tiles in open groups first wait out their timer, then fade in by 0.05 alpha per delta unit,
	 * clamped at 1; a tile with a running timer skips the fade for that frame.
	 */
	public final int updateTiles(float delta)
	{
		c_Enumerator18 enumerator = c_CTile.m_list.p_ObjectEnumerator();
		c_CTile tile = null;
		
		while (enumerator.p_HasNext())
		{
			tile = enumerator.p_NextObject();
			if (tile.m_group == 0)
			{			
				if (tile.m_timer > 0)
				{
					tile.m_timer = tile.m_timer - (1.0f * delta);
					continue;
				}				
				if (tile.m_alpha < 1.0f)
				{
					tile.m_alpha = tile.m_alpha + (0.05f * delta);
					if (tile.m_alpha > 1.0f)
					{
						tile.m_alpha = 1.0f;
					}
				}
			}
		}
		
		return 0;
	}

	/**
	 * Picks one frame from the active list; the random value is truncated to an index between 0
	 * and activePieceFrameCount.
	 */
	public final int p_GetRandomPieceFrame()
	{
		int index = (int)bb_random.g_Rnd2(0, activePieceFrameCount);
		return activePieceFrameList[index];
	}

	/**
	 * Returns a bonus type 1 to 3 or 0 for a normal piece; a roll is made only while fewer than 2
	 * bonuses exist and the piece count is 4 to 6. The roll minus 17 gives the type, so for
	 * example 19 becomes 2; type 2 is refused when no boards remain, since lightning only targets
	 * boarded tiles.
	 */
	public final int p_RandBonus()
	{

		if (
			c_CPiece.m_BonusCounter < 2 &&
			c_CPiece.m_Counter > 3 &&
			c_CPiece.m_Counter < 7
			)
		{
			int temp = bb_functions.g_Rand(20, 1);
			temp = temp - 17;

			if (
				temp == 2 &&
				c_CTile.m_BoardCounter == 0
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

		return 0;
	}

	/**
	 * Sorts the piece list, then gives each piece a target x, stepping 75 pixels left from the bar
	 * limit; for example with the limit at 1140 the first three targets are 1140, 1065 and 990.
	 * updatePiece slides pieces toward these targets.
	 */
	public final int p_SortPiece()
	{
		c_CPiece.m_list.p_Sort(0);

		int x = m_PieceBarLimitX;
		c_CPiece piece = null;
		c_Enumerator23 enumerator = c_CPiece.m_list.p_ObjectEnumerator();
		while (enumerator.p_HasNext())
		{
			piece = enumerator.p_NextObject();
			piece.m_tx = x;
			x = x - 75;
		}
		return 0;
	}

	/**
	 * Returns the first normal piece whose 90x90 box contains the current touch point; bonus
	 * pieces are skipped because updateBonus handles taps on them. The x and y arguments are not
	 * read; the touch position is fetched again inside.
	 */
	public final c_CPiece getPieceAt(int x, int y)
	{
		c_Enumerator23 enumerator = c_CPiece.m_list.p_ObjectEnumerator();

		c_CPiece piece = null;
		while (enumerator.p_HasNext())
		{
			piece = enumerator.p_NextObject();
			if (piece.m_bonus != 0)
			{
				continue;
			}			
			if (bb_functions.g_BoxColl2((int)piece.m_x, (int)piece.m_y, 90, 90, bb_baseapp.g_Game.p_TouchX(), bb_baseapp.g_Game.p_TouchY(), 1, 1, 0) != 0)
			{
				return piece;
			}
		}
		return null;
	}

	/**
	 * Removes one board, keeps m_BoardCounter in step, and awards 35 points with a score popup,
	 * particles and sound.
	 */
	public final int p_DeleteBoard(c_CTile tile)
	{
		tile.m_board = 0;
		c_CTile.m_BoardCounter--;

		c_CScoreFX.m_Create(bb_fonts.g_TutorialFont, tile.m_x, tile.m_y - 20, "+35", 0.03f);
		bb_fx.g_Board_fx.p_SetPosition(tile.m_x - 20, tile.m_y - 25);
		bb_fx.g_Board_fx.p_CreateParticles(5);
		bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Board_snd);

		c_Score.m_Plus(35);
		return 0;
	}

	/**
	 * Removes the board from every open tile within 107 pixels of the given point; the counter
	 * check skips the scan when no boards remain.
	 */
	public final int deleteNearestBoards(int posX, int posY)
	{
		c_CTile tile = null;
		if (c_CTile.m_BoardCounter > 0)
		{
			c_Enumerator18 enumerator = c_CTile.m_list.p_ObjectEnumerator();
			while (enumerator.p_HasNext())
			{
				tile = enumerator.p_NextObject();
				if (
					tile.m_board > 0 && 
					tile.m_group == 0 &&
					bb_functions.g_Distance(tile.m_x, tile.m_y, posX, posY) < 107
					)
				{
					p_DeleteBoard(tile);
				}
			}
		}
		return 0;
	}

	/**
	 * When the count of remaining tiles reaches 0, the level is finished: the level score is the
	 * gain since clearVar, coins are that score divided by 10 (1234 gives 123) and added only in
	 * adventure mode, and a four-row statistics overlay is opened. p_Update later switches level
	 * once that overlay completes.
	 */
	public final int updateLevel2()
	{
		int levelScore = 0;
		int levelCoin = 0;

		if (c_CTile.m_Counter <= 0)
		{
			levelScore = c_Score.m_Get() - c_Score.m_GetTemp();
			levelCoin = levelScore / 10;

			if (c_GameInfo.m_GameMode == 0)
			{
				c_Coin.m_Plus(levelCoin, 0);
			}
			
			bb_statistics.g_CreateStatistic(4);
			bb_statistics.g_Statistic.p_SetItem(0, bb_gametext.g_GameText.p_Find3("LEVEL"), c_GameInfo.m_ActiveLevel.m_name);
			// The tile list still holds cleared tiles, so this row shows the total number of tiles
			// in the level.
			bb_statistics.g_Statistic.p_SetItem(1, bb_gametext.g_GameText.p_Find3("TILES"), Integer.toString(c_CTile.m_list.p_Count()));
			bb_statistics.g_Statistic.p_SetItem(2, bb_gametext.g_GameText.p_Find3("LEVEL_SCORE"), Integer.toString(levelScore));
			if (c_GameInfo.m_GameMode == 0)
			{
				bb_statistics.g_Statistic.p_SetItem(3, bb_gametext.g_GameText.p_Find3("LEVEL_COIN"), "$" + Integer.toString(levelCoin));
			}
			else
			{
				bb_statistics.g_Statistic.p_SetItem(3, bb_gametext.g_GameText.p_Find3("TOTAL_SCORE"), Integer.toString(c_Score.m_Get()));
			}
			logLevelFinished();

			// Uploads the total score, not the level score, to the online score service.
			GooglePlayService.uploadScore(c_Score.m_Get());
		}

		return 0;
	}

	/**
	 * Applies one piece to a tile and returns 1, or 0 if the tile is already cleared or boarded.
	 * Each hit lowers the image by one; a tile with image 3 drops to 2 for 50 points, while one
	 * reaching 1 or 0 is cleared for 75, removes nearby boards and lowers both counters. Reaching
	 * exactly 1 is turned into 0 and marked as a gold clear with larger particles.
	 */
	public final int p_PutPieceToTile(c_CTile tile)
	{		
		int score = 0;
		int xtile = 0;

		if (tile.m_image <= 0)
		{
			return 0;
		}		
		if (tile.m_board != 0)
		{
			return 0;
		}
			
		tile.m_image--;
		score = 50;
		xtile = 0;

		if (tile.m_image <= 1)
		{
			if (tile.m_image == 1)
			{
				tile.m_image = 0;
				xtile = 1;
			}

			deleteNearestBoards(tile.m_x, tile.m_y);

			c_CTile.m_GroupCounter--;
			c_CTile.m_Counter--;
			score = 75;
		}

		// When the open group is used up but tiles remain, the next group is opened; the level-end
		// check follows.
		if (
			(c_CTile.m_GroupCounter <= 0) &&
			(c_CTile.m_Counter > 0)
			)
		{
			c_CTile.m_OpenNextGroup();
		}		

		c_Score.m_Plus(score);
		c_CScoreFX.m_Create(bb_fonts.g_ScoreFont, tile.m_x, tile.m_y - 20, "+" + Integer.toString(score), 0.03f);

		if (xtile == 0)
		{
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Piece3_snd);
			c_CShineFX.create(tile.m_x, tile.m_y, bb_fx.g_TileShine3_fx_img, 1.0f, 0.06f, 0);
		}
		else
		{
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Piece3Gold_snd);
			bb_fx.g_Tile3_fx.p_SetPosition(tile.m_x - 20, tile.m_y - 25);
			bb_fx.g_Tile3_fx.p_CreateParticles(10);
			bb_fx.g_Tile3Double_fx.p_SetPosition(tile.m_x - 20, tile.m_y - 25);
			bb_fx.g_Tile3Double_fx.p_CreateParticles(20);
		}

		updateLevel2();
		// Refreshing the frame list keeps new pieces from taking frames of tiles that no longer
		// accept them.
		updateActiveFrameList();
		return 1;
	}

	/**
	 * Places the dragged piece on the first open, uncleared, board-free tile with the same frame
	 * whose 80x86 box contains the piece's position. p_PutPieceToTile is the last condition, so it
	 * runs only after all the others match. On success the selected piece is removed and the
	 * selection cleared, which tells updatePiece not to return it to the bar.
	 */
	public final boolean tryPutPiece(c_CPiece piece)
	{
		c_CTile tile = null;

		c_Enumerator18 enumerator = c_CTile.m_list.p_ObjectEnumerator();
		while (enumerator.p_HasNext())
		{
			tile = enumerator.p_NextObject();

			if (
				tile.m_group == 0 &&
				tile.m_image > 0 &&
				tile.m_board == 0 &&				
				(piece.m_frame == tile.m_frame) &&
				(bb_functions.g_BoxColl2(tile.m_x, tile.m_y, 80, 86, (int)piece.m_x, (int)piece.m_y, 1, 1, 0) != 0) &&
				(p_PutPieceToTile(tile) != 0)
				)
			{
				m_selectedPiece.p_Remove();
				m_selectedPiece = null;
				return true;
			}
		}
		return false;
	}

	/**
	 * Spawns pieces on a timer, moves bar pieces into their slots, detects a full bar, and handles
	 * dragging a piece. The spawn gap grows with the piece count: with timer value 300 and 4
	 * pieces the next delay is 300+4*4*2.5 = 340.
	 */
	public final int updatePiece(float delta)
	{
		if (pieceTimer > 0.0f)
		{
			pieceTimer -= 1.0f * delta;
		}

		// With no pieces on the bar, the timer is cleared so a new piece is added at once.
		if (c_CPiece.m_Counter == 0)
		{
			pieceTimer = 0.0f;
		}

		// The piece cap is 9 normally and 8 in relax mode, since relax mode subtracts 1.
		if (
			pieceTimer <= 0.0f &&
			(c_CPiece.m_Counter < (1 - c_GameInfo.m_RelaxMode + 8))
			)
		{
			pieceTimer = timeToNewPiece + (c_CPiece.m_Counter * c_CPiece.m_Counter * 2.5f);
			c_CPiece.m_AddPiece(1);
		}

		c_CPiece piece = null;
		pieceOnBarCounter = 0;
		c_Enumerator23 enumerator = c_CPiece.m_list.p_ObjectEnumerator();
		while (enumerator.p_HasNext())
		{
			piece = enumerator.p_NextObject();

			// y-Position
			if (piece.m_y < pieceBarLimitY)
			{
				// move piece to bar position
				if (piece.m_bonus == 0)
				{
					// Normal pieces fall at 1.8 per delta unit and bonus pieces at 4.5; a piece
					// that passes the bar line is snapped back to it on the next frame.
					piece.m_y = piece.m_y + (1.8f * delta);
				}

				if (piece.m_bonus > 0)
				{
					piece.m_y = piece.m_y + (4.5f * delta);
				}
			}
			else if (piece.m_y > pieceBarLimitY)
			{
				piece.m_y = pieceBarLimitY;
			}

			// x position
			if (piece.m_y == pieceBarLimitY)
			{
				// Horizontal sliding only starts once the piece rests on the bar, and is clamped
				// so it lands exactly on its target x, which the on-bar count below needs.
				if (piece.m_x > piece.m_tx)
				{
					piece.m_x = piece.m_x - (1.5f * delta);
					if (piece.m_x < piece.m_tx)
					{
						piece.m_x = piece.m_tx;
					}
				}
				else if (piece.m_x < piece.m_tx)
				{
					piece.m_x = piece.m_x + (1.5f * delta);
					if (piece.m_x > piece.m_tx)
					{
						piece.m_x = piece.m_tx;
					}
				}
			}

			if ((piece.m_y == pieceBarLimitY) && (piece.m_x == piece.m_tx))
			{
				pieceOnBarCounter++;
			}
		}

		// Eight or more settled pieces end the attempt with the time-up overlay, except in relax
		// mode.
		if (pieceOnBarCounter >= 8)
		{
			if (c_GameInfo.m_RelaxMode == 0)
			{
				bb_timeisup.g_CreateTimeIsUp(bb_gametext.g_GameText.p_Find3("TRY_AGAIN"));
			}
		}

		// pick up a piece
		if (bb_baseapp.g_Game.p_TouchHit() != 0)
		{
			m_selectedPiece = getPieceAt(bb_baseapp.g_Game.p_TouchX(), bb_baseapp.g_Game.p_TouchY());
			if (m_selectedPiece != null)
			{
				// Taking the piece out of the list lets p_SortPiece close the gap; it is drawn
				// separately by drawPiece while held.
				c_CPiece.m_list.p_RemoveFirst17(m_selectedPiece);
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
				p_SortPiece();
			}            
		}

		if (m_selectedPiece != null)
		{
			if (bb_baseapp.g_Game.p_TouchDown() != 0)
			{
				m_selectedPiece.m_x = bb_baseapp.g_Game.p_TouchX();
				// The piece is drawn 64 pixels above the touch point.
				m_selectedPiece.m_y = bb_baseapp.g_Game.p_TouchY() - 64;
			}
			else
			{
				// try put piece on tile
				if (tryPutPiece(m_selectedPiece) == false)
				{
					if (m_pieceBin.p_Collide() != 0)
					{
						m_pieceBin.p_PutPiece();
					}
				}

				// try move back
				if (m_selectedPiece != null)
				{
					c_CPiece.m_list.p_AddLast26(m_selectedPiece);
					m_selectedPiece = null;
					p_SortPiece();
				}
			}
		}

		return 0;
	}

	/**
	 * For each open, uncleared, board-free tile, takes the first settled normal piece with the
	 * same frame, launches a magic bonus from that piece toward the tile, and removes the piece;
	 * one sound plays if any were launched.
	 */
	public final int createBonusMagicWant()
	{
		c_CTile tile = null;
		c_CPiece piece = null;
		c_Enumerator23 pieceEnumerator = null;
		c_Enumerator18 tileEnumerator = null;
		boolean canCreate = false;

		tileEnumerator = c_CTile.m_list.p_ObjectEnumerator();
		while (tileEnumerator.p_HasNext())
		{
			tile = tileEnumerator.p_NextObject();
			if (
				tile.m_group == 0 &&
				tile.m_image > 0 &&
				tile.m_board == 0
				)
			{
				pieceEnumerator = c_CPiece.m_list.p_ObjectEnumerator();
				while (pieceEnumerator.p_HasNext())
				{
					piece = pieceEnumerator.p_NextObject();
					if (
						piece.m_y == pieceBarLimitY &&
						piece.m_bonus == 0 &&
						piece.m_frame == tile.m_frame
						)
					{
						c_CBonus_MagicWant.m_Create(tile, (int)piece.m_x, (int)piece.m_y, tile.m_x, tile.m_y);
						canCreate = true;
						piece.p_Remove();
						break;
					}
				}
			}
		}

		if (canCreate == true)
		{
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Magic_snd);
		}

		return 0;
	}

	/**
	 * Launches lightning on up to three open tiles that have boards, the first three in list
	 * order, with start values 1, 31 and 61 so the strikes are staggered.
	 */
	public final int createBonusLightning()
	{
		c_CTile tile = null;
		int counter = 0;
		c_Enumerator18 enumerator = c_CTile.m_list.p_ObjectEnumerator();

		while (enumerator.p_HasNext())
		{
			tile = enumerator.p_NextObject();
			if (
				tile.m_board > 0 &&
				tile.m_group == 0
				)
			{
				c_CBonus_Lightning.m_Create(tile, tile.m_x, tile.m_y, (counter * 30) + 1);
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
		c_CBonus_Roket.m_Create(x, y);
		bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Roket_snd);
		return 0;
	}

	/**
	 * Handles bonus pieces resting on the bar: animates them through 32 frames, removes them after
	 * 1000 time units, and on their first frame on the bar breaks their ice with shake, sound and
	 * an optional tutorial tip. Once free of ice, a tap on a bonus fires its effect and removes
	 * it. Afterwards all active bonus effects are updated.
	 */
	public final int updateBonus(float delta)
	{
		if (c_CPiece.m_BonusCounter > 0)
		{
			c_CPiece piece = null;
			c_Enumerator23 enumerator = c_CPiece.m_list.p_ObjectEnumerator();
		
			// update
			while (enumerator.p_HasNext())
			{
				piece = enumerator.p_NextObject();
				if ((piece.m_bonus > 0) && (piece.m_y == pieceBarLimitY))
				{
					// animation
					piece.m_frame = piece.m_frame + (0.35f * delta);
					if (piece.m_frame >= 32)
					{
						piece.m_frame = 0;
					}

					// timer
					piece.m_bonus_timer = piece.m_bonus_timer + (1.0f * delta);
					if (piece.m_bonus_timer >= 1000)
					{
						bb_fx.g_Bonus3Delete_fx.p_SetPosition((int)piece.m_x, (int)piece.m_y);
						bb_fx.g_Bonus3Delete_fx.p_CreateParticles(0);
						piece.p_Remove();
						continue;
					}

					// put ice on piece
					if (piece.m_bonus_ice > 0)
					{
						// A lightning bonus is turned into a magic bonus when no boards are left,
						// because lightning acts only on boarded tiles.
						if (
							c_CTile.m_BoardCounter <= 0 &&
							piece.m_bonus == 2
							)
						{
							piece.m_bonus = 1;
						}						
						
						bb_fx.g_Ice_fx.p_SetPosition((int)(piece.m_x - 23), (int)(piece.m_y - 30));
						bb_fx.g_Ice_fx.p_CreateParticles(5);

						piece.m_bonus_ice = 0;

						bb_gameclasses.g_Shake.p_Create2();
						bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Ice_snd);

						// show tutorial
						if (
							piece.m_bonus == 1 && 
							c_TipMagicWant_Puzzle.m_NeedShow != 0
							)
						{
							bb_tutorial.g_GameTutorial = new c_CGameTutorial().m_CGameTutorial_new();
							bb_tutorial.g_GameTutorial.p_AddTip(new c_TipMagicWant_Puzzle().m_TipMagicWant_Puzzle_new());
							bb_tutorial.g_GameTutorial.m_timer = 1;
						}
						else if (
							piece.m_bonus == 2 && 
							c_TipLightning_Puzzle.m_NeedShow != 0
							)
						{
							bb_tutorial.g_GameTutorial = new c_CGameTutorial().m_CGameTutorial_new();
							bb_tutorial.g_GameTutorial.p_AddTip(new c_TipLightning_Puzzle().m_TipLightning_Puzzle_new());
							bb_tutorial.g_GameTutorial.m_timer = 1;
						}
						else if (
							piece.m_bonus == 3 && 
							c_TipRoket_Puzzle.m_NeedShow != 0
							)
						{
							bb_tutorial.g_GameTutorial = new c_CGameTutorial().m_CGameTutorial_new();
							bb_tutorial.g_GameTutorial.p_AddTip(new c_TipRoket_Puzzle().m_TipRoket_Puzzle_new());
							bb_tutorial.g_GameTutorial.m_timer = 1;			
						}
					}

					// take bonus
					if (
						bb_baseapp.g_Game.p_TouchHit() != 0 &&
						m_selectedPiece == null &&
						piece.m_bonus_ice == 0 &&
						bb_functions.g_BoxColl2((int)piece.m_x, (int)piece.m_y, 75, 75, bb_baseapp.g_Game.p_TouchX(), bb_baseapp.g_Game.p_TouchY(), 1, 1, 0) != 0
						)
					{
						if (piece.m_bonus == 1)
						{
							createBonusMagicWant();
						}
						else if (piece.m_bonus == 2)
						{
							createBonusLightning();
						}
						else if (piece.m_bonus == 3)
						{
							createBonusRoket((int)piece.m_x, (int)piece.m_y);
						}
						piece.p_Remove();
					}
				}
			}
		}

		// update magic want bonus
		if (!c_CBonus_MagicWant.m_list.p_IsEmpty())
		{
			c_Enumerator25 enumerator = c_CBonus_MagicWant.m_list.p_ObjectEnumerator();
			while (enumerator.p_HasNext())
			{
				enumerator.p_NextObject().p_Update(delta);
			}
		}

		// update lightning bonus
		if (!c_CBonus_Lightning.m_list.p_IsEmpty())
		{
			c_Enumerator26 enumerator = c_CBonus_Lightning.m_list.p_ObjectEnumerator();
			while (enumerator.p_HasNext())
			{
				enumerator.p_NextObject().p_Update(delta);
			}
		}

		// update roket bonus
		if (!c_CBonus_Roket.m_list.p_IsEmpty())
		{
			c_Enumerator27 enumerator = c_CBonus_Roket.m_list.p_ObjectEnumerator();
			while (enumerator.p_HasNext())
			{
				enumerator.p_NextObject().p_Update(delta);
			}
		}

		return 0;
	}

	/**
	 * Updates the HUD and add-piece button; a press while no piece is held adds a normal piece if
	 * fewer than 8 exist and restarts the spawn timer at its base value.
	 */
	public final int updateHUD(float delta)
	{
		c_BaseHUD.m_Update(delta);
		m_btnAddPiece.p_Update(delta);

		if (m_selectedPiece == null)
		{
			if (m_btnAddPiece.p_Pressed() != 0)
			{
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);

				if (c_CPiece.m_Counter < 8)
				{
					c_CPiece.m_AddPiece(0);
					pieceTimer = timeToNewPiece;
				}
			}
		}

		m_pieceBin.p_Update(delta);
		return 0;
	}

	/**
	 * While the loader runs, only it is updated, and onLoadComplete runs on the frame it finishes.
	 * After that, the pause, statistics, time-up and active tutorial overlays each take the whole
	 * frame in that order, so gameplay and play time are frozen while any of them is open.
	 */
	@Override
	public final int p_Update(float delta)
	{
		if (loader != null)
		{
			loader.p_Update2();
			if (loader.m_active == 0)
			{
				onLoadComplete();
				loader.p_Free();
				loader = null;
			}
			return 0;
		}

		updateFX(delta);
		c_Fon_Puzzle.m_Update(delta);
		c_AnimTextList.m_Update(delta);

		// Pause table
		if (bb_pausetable.g_PauseTable != null)
		{
			bb_pausetable.g_PauseTable.p_Update(delta);
			if (bb_pausetable.g_PauseTable.m_complete != 0)
			{
				bb_pausetable.g_PauseTable.p_Free();
				bb_pausetable.g_PauseTable = null;
			}
			return 0;
		}

		// game stats
		if (bb_statistics.g_Statistic != null)
		{
			bb_statistics.g_Statistic.p_Update(delta);
			if (bb_statistics.g_Statistic.m_complete != 0)
			{
				bb_statistics.g_Statistic.p_Free();
				bb_statistics.g_Statistic = null;
				bb_levelmanager.g_SwitchLevel(false);
			}
			return 0;
		}

		// time is up
		if (bb_timeisup.g_TimeIsUp != null)
		{
			bb_timeisup.g_TimeIsUp.p_Update(delta);
			return 0;
		}

		// game tutorial
		if (bb_tutorial.g_GameTutorial != null)
		{
			bb_tutorial.g_GameTutorial.p_Update(delta);
			if (bb_tutorial.g_GameTutorial.m_complete != 0)
			{
				// A finished tutorial is cleared and gameplay continues in the same frame; an
				// inactive one also lets gameplay run.
				bb_tutorial.g_GameTutorial = null;
			}
			else
			if (bb_tutorial.g_GameTutorial.p_IsActive() != 0)
			{
				return 0;
			}
		}

		// Play time adds 0.016 per delta unit, so 60 units add about 0.96.
		c_GameInfo.m_PlayTime += 0.016f * delta;

		updateTiles(delta);
		updatePiece(delta);
		updateBonus(delta);
		updateHUD(delta);

		bb_gameclasses.g_Shake.p_Update(delta);

		return 0;
	}

	/**
	 * Draws tiles in open groups with their own alpha, picking the image by image level 0 to 3,
	 * with a board overlay where present; alpha is reset to 1 afterwards so later drawing is not
	 * faded.
	 */
	public final int drawTiles()
	{
		c_CTile tile = null;
		c_Enumerator18 enumerator = c_CTile.m_list.p_ObjectEnumerator();
		while (enumerator.p_HasNext())
		{
			tile = enumerator.p_NextObject();
			if (tile.m_group == 0)
			{
				if (
					bb_graphics.g_GetAlpha() != 
					tile.m_alpha
					)
				{
					bb_graphics.g_SetAlpha(tile.m_alpha);
				}
				
				if (tile.m_image == 0)
				{
					bb_graphics.g_DrawImage(
						bb_graphics2.g_tile0_img_Puzzle, 
						tile.m_x, 
						tile.m_y, 
						tile.m_frame
					);
				}
				else
				if (tile.m_image == 1)
				{
					bb_graphics.g_DrawImage(
						bb_graphics2.g_tile1_img_Puzzle, 
						tile.m_x, 
						tile.m_y, 
						tile.m_frame
					);
				}
				else
				if (tile.m_image == 2)
				{
					bb_graphics.g_DrawImage(
						bb_graphics2.g_tile2_img_Puzzle, 
						tile.m_x, 
						tile.m_y, 
						tile.m_frame
					);
				}
				else
				if (tile.m_image == 3)
				{
					bb_graphics.g_DrawImage(
						bb_graphics2.g_tile3_img_Puzzle, 
						tile.m_x, 
						tile.m_y, 
						tile.m_frame
					);
				}
				
				if (tile.m_board > 0)
				{
					bb_graphics.g_DrawImage(
						bb_graphics2.g_board_img_Puzzle, 
						tile.m_x, 
						tile.m_y, 
						0
					);
				}
			}
		}
		bb_graphics.g_SetAlpha(1.0f);

		return 0;
	}

	/**
	 * Bonus pieces are drawn as ice while iced and as their animated bonus image otherwise,
	 * followed by all active bonus effects.
	 */
	public final int drawBonus()
	{
		if (c_CPiece.m_BonusCounter > 0)
		{
			c_CPiece piece = null;
			c_Enumerator23 enumerator = c_CPiece.m_list.p_ObjectEnumerator();
			while (enumerator.p_HasNext())
			{
				piece = enumerator.p_NextObject();
				if (piece.m_bonus > 0)
				{
					// put ice on piece
					if (piece.m_bonus_ice == 1)
					{
						bb_graphics.g_DrawImage(
							bb_graphics2.g_ice_img_Puzzle, 
							piece.m_x, 
							piece.m_y, 
							0
						);
					}					
					
					// draw frame
					if (piece.m_bonus_ice == 0)
					{
						if (piece.m_bonus == 1)
						{
							bb_graphics.g_DrawImage(
								bb_graphics2.g_bonus1_img_Puzzle, 
								piece.m_x, 
								piece.m_y, 
								(int)piece.m_frame
							);
						}						
						
						if (piece.m_bonus == 2)
						{
							bb_graphics.g_DrawImage(
								bb_graphics2.g_bonus2_img_Puzzle, 
								piece.m_x, 
								piece.m_y, 
								(int)piece.m_frame
							);
						}

						if (piece.m_bonus == 3)
						{
							bb_graphics.g_DrawImage(
								bb_graphics2.g_bonus3_img_Puzzle, 
								piece.m_x, 
								piece.m_y, 
								(int)piece.m_frame
							);
						}
					}
				}
			}
		}

		// draw magic want
		if (!c_CBonus_MagicWant.m_list.p_IsEmpty())
		{
			c_Enumerator25 enumerator = c_CBonus_MagicWant.m_list.p_ObjectEnumerator();
			while (enumerator.p_HasNext())
			{
				enumerator.p_NextObject().p_Draw();
			}
		}

		// draw lightning
		if (!c_CBonus_Lightning.m_list.p_IsEmpty())
		{
			c_Enumerator26 enumerator = c_CBonus_Lightning.m_list.p_ObjectEnumerator();
			while (enumerator.p_HasNext())
			{
				enumerator.p_NextObject().p_Draw();
			}
		}

		// draw roket
		if (!c_CBonus_Roket.m_list.p_IsEmpty())
		{
			c_Enumerator27 enumerator = c_CBonus_Roket.m_list.p_ObjectEnumerator();
			while (enumerator.p_HasNext())
			{
				enumerator.p_NextObject().p_Draw();
			}
		}

		return 0;
	}

	public final int drawHUD()
	{
		c_BaseHUD.m_Draw();
		m_btnAddPiece.p_Draw();
		m_pieceBin.p_Draw();
		return 0;
	}

	/**
	 * Normal pieces on the bar are drawn first and the dragged piece last, so it appears above
	 * them.
	 */
	public final int drawPiece()
	{
		c_CPiece piece = null;
		c_Enumerator23 enumerator = c_CPiece.m_list.p_ObjectEnumerator();

		while (enumerator.p_HasNext())
		{
			piece = enumerator.p_NextObject();
			if (piece.m_bonus == 0)
			{
				bb_graphics.g_DrawImage(bb_graphics2.g_piece_img_Puzzle, piece.m_x, piece.m_y, (int)piece.m_frame);
			}
		}

		if (m_selectedPiece != null)
		{
			bb_graphics.g_DrawImage(bb_graphics2.g_piece_img_Puzzle, m_selectedPiece.m_x, m_selectedPiece.m_y, (int)m_selectedPiece.m_frame);
		}

		return 0;
	}

	public final int drawFX()
	{
		c_CScoreFX.m_DrawAll();
		c_CShineFX.m_DrawAll();
		
		bb_fx.g_Tile3_fx.p_Draw();
		bb_fx.g_Piece3_fx.p_Draw();
		bb_fx.g_Tile3Double_fx.p_Draw();
		bb_fx.g_Bonus3Delete_fx.p_Draw();
		bb_fx.g_Ice_fx.p_Draw();
		bb_fx.g_Board_fx.p_Draw();	
		bb_fx.g_Roket_fx.p_Draw();
		bb_fx.g_MagicWant_fx.p_Draw();

		return 0;
	}

	/**
	 * The world layers are drawn between the shake start and stop so they shake together, while
	 * the overlays are drawn after it and stay still.
	 */
	@Override
	public final int p_Draw()
	{
		if (loader != null)
		{
			loader.p_Draw();
			return 0;
		}

		bb_gameclasses.g_Shake.p_Start();
		
		c_Fon_Puzzle.m_Draw();
		drawTiles();
		drawBonus();
		drawHUD();
		drawPiece();
		drawFX();
		c_AnimTextList.m_Draw();

		bb_gameclasses.g_Shake.p_Stop();

		// draw table
		if (bb_pausetable.g_PauseTable != null)
		{
			bb_pausetable.g_PauseTable.p_Draw();
		}		
		if (bb_statistics.g_Statistic != null)
		{
			bb_statistics.g_Statistic.p_Draw();
		}
		if (bb_tutorial.g_GameTutorial != null)
		{
			bb_tutorial.g_GameTutorial.p_Draw();
		}
		if (bb_timeisup.g_TimeIsUp != null)
		{
			bb_timeisup.g_TimeIsUp.p_Draw();
		}

		return 0;
	}

	/**
	 * Returns 0 without any other effect; updateLevel2 calls it when a level is finished.
	 */
	public final int logLevelFinished()
	{
		return 0;
	}
}
