/*
 * Runs the collapse mini-game screen on a 10-column by 8-row board. Tapping a group of two or more
 * touching gems of one kind removes them, cracks nearby ice and fires bonuses; the level ends once
 * every extra tile layer and ice hit counted in m_TileCounter is cleared. The screen is a
 * singleton: p_OnEnter starts a resource loader, p_Update drives it and then calls
 * p_OnLoadComplete, which sets the sizes and calls p_LoadLevel to read the grid from XML. After
 * that, each p_Update either serves a modal overlay or runs touch mapping, removal, falling,
 * refilling, completion and no-move checks in that order. All state sits in parallel [x][y] arrays
 * that these methods and p_Draw share.
 */
package com.brinomex.artifactfree;

class c_CCollapseScreen extends c_CScreen
{
	/**
	 * Pixel size of one board cell, set to 74 by p_Init; every screen position on the board is a
	 * multiple of it.
	 */
	static int m_CellSize;
	static int m_HalfCellSize;
	static c_CCollapseScreen m_Instance;
	/**
	 * Pixels per delta unit that a falling gem's offset shrinks by; p_Init sets it to 12.
	 */
	static float m_SpeedFall;
	/**
	 * Cell kind per [column][row]: 0 means no cell (a hole in the board), 1 a plain cell, and 2 or
	 * 3 a cell with one or two extra layers that must be cleared. p_DeleteGem and p_CreateBomb
	 * peel one layer per hit.
	 */
	int[][] m_tile = bb_functions.g_AllocateIntArray(10,8);
	/**
	 * Pixel origin of the board's top-left cell, set by p_SetLevelPosition and used for touch
	 * mapping and all drawing.
	 */
	int m_stepx = 0;
	int m_stepy = 0;
	/**
	 * Cached top-left pixel of each cell, so drawing and effects never recompute stepx +
	 * CellSize*x.
	 */
	int[][] m_tileX = bb_functions.g_AllocateIntArray(10,8);
	int[][] m_tileY = bb_functions.g_AllocateIntArray(10,8);
	c_CTimeBar m_TimeBar = (new c_CTimeBar()).m_CTimeBar_new();
	/**
	 * Gem kinds allowed on this level, read from the XML "gems" attribute; p_GetRandomGem picks
	 * from it, so duplicated digits make a kind more likely.
	 */
	int[] m_GemArray = bb_std_lang.emptyIntArray;
	/**
	 * Ice per cell: 0 none, 1 one-hit ice, or 12 and 11 for a two-hit block. p_DeleteIce steps 12
	 * to 11, and 11 drops through 10 straight to 0.
	 */
	int[][] m_ice = bb_functions.g_AllocateIntArray(10,8);
	/**
	 * Bonus per cell: 1 and 2 are rockets in two directions, 3 is a bomb and 4 is lightning, as
	 * p_ActivateBonus dispatches them; 0 means none.
	 */
	int[][] m_bonus = bb_functions.g_AllocateIntArray(10,8);
	/**
	 * Hits still needed to finish the level: one per extra tile layer and one per remaining ice
	 * hit. p_UpdateLevel treats 0 as level complete.
	 */
	int m_TileCounter = 0;
	/**
	 * Gem per cell: -1 on holes, 0 for an empty cell waiting for a fall or refill, and a positive
	 * value for a gem kind. Because -1 is never 0 or positive, gems never fall into or spawn on
	 * holes.
	 */
	int[][] m_gem = bb_functions.g_AllocateIntArray(10,8);
	/**
	 * Board cell under the current touch, or -1 in both when the touch is off the board or on a
	 * hole; p_mx_my refreshes it every frame.
	 */
	int m_mx = 0;
	int m_my = 0;
	/**
	 * Number of valid entries in m_xx/m_yy, that is, the size of the group found by
	 * p_UpdateSelection2.
	 */
	int m_GemsCounter = 0;
	int m_ActiveGem = 0;
	/**
	 * Cells whose gem is still sliding down this frame. p_UpdateFall recounts it every frame.
	 */
	int m_FallCounter = 0;
	/**
	 * Idle time in delta units since the last successful move. p_UpdateNoMoreMoves checks the
	 * board when it passes 300.
	 */
	float m_HelpCounter = 0.0f;
	float m_LevelCompleteTimer = 0.0f;
	/**
	 * 1 while the "no more moves" text is on screen and the board is waiting to be thinned out.
	 */
	int m_NoMoreMoves = 0;
	/**
	 * Marks the cells already put into the current group, so the flood fill in p_Compare3 adds
	 * each cell at most once.
	 */
	int[][] m_Selected = bb_functions.g_AllocateIntArray(10,8);
	/**
	 * Pixel distance a gem is still drawn above its own cell. A gem moved down one row gets
	 * +CellSize here, so it appears to slide from its old row.
	 */
	float[][] m_GemFally = bb_functions.g_AllocateFloatArray(10,8);
	float[][] m_GemAlpha = bb_functions.g_AllocateFloatArray(10,8);
	/**
	 * Countdown set to 23 when a cell is emptied by removal, ice break or bonus. While it is
	 * nonzero, gems can neither fall into the cell nor spawn there, leaving a short visible gap
	 * before the refill.
	 */
	float[][] m_GemFallDelay = bb_functions.g_AllocateFloatArray(10,8);
	/**
	 * Queue of the cells in the current group (columns in m_xx, rows in m_yy). A -1 marks the end
	 * of the queue.
	 */
	int[] m_xx = new int[64];
	int[] m_yy = new int[64];
	/**
	 * Non-null only while resources load; p_Update and p_Draw show only the loader until it
	 * finishes.
	 */
	c_CGameLoader m_loader = null;
	/**
	 * Set by p_Init so the size constants are computed only on the first load.
	 */
	int m_inited = 0;
	/**
	 * Cells whose fall delay was still counting at the last p_UpdateFall. p_ActivateBonus also
	 * bumps it between recounts.
	 */
	int m_FallDelayCounter = 0;
	/**
	 * Animation frame for bonus sprites, cycling from 0 up to 32.
	 */
	float m_BonusAnim = 0.0f;
	c_CAnimText m_NMMText = null;
	/**
	 * Registers this object as the single instance. Building a second one raises an error through
	 * bb_std_lang.error instead of replacing the first.
	 */
	public final c_CCollapseScreen m_CCollapseScreen_new()
	{
		super.m_CScreen_new();
		if(m_Instance!=null)
		{
			bb_std_lang.error("Cannot create multiple instances of this type");
		}else
		{
			m_Instance=this;
		}
		return this;
	}
	/**
	 * Creates the instance on first use; later calls return the same object.
	 */
	public static c_CCollapseScreen m_GetInstance()
	{
		if(m_Instance==null)
		{
			return new c_CCollapseScreen().m_CCollapseScreen_new();
		}
		return m_Instance;
	}
	/**
	 * Centres the used part of the board in the area right of a 245-pixel strip. Only the
	 * bottom-right extent of cells with tile>0 counts. For example, if columns 0..7 are used, the
	 * width is 8*74=592 and stepx=245+(SCREEN_WIDTH-245-592)/2. The board hugs the top edge at 5
	 * pixels, except in relax mode, where it is centred vertically.
	 */
	public final int p_SetLevelPosition()
	{
		int t_max_x = 0;
		int t_max_y = 0;
		for(int t_x = 0;t_x<=9;t_x = t_x + 1)
		{
			for(int t_y = 0;t_y<=7;t_y = t_y + 1)
			{
				if(this.m_tile[t_x][t_y]>0)
				{
					if(t_max_x<t_x)
					{
						t_max_x = t_x;
					}
					if(t_max_y<t_y)
					{
						t_max_y = t_y;
					}
				}
			}
		}
		// Max indices are zero-based, so add one to get the count of used columns and rows.
		t_max_x = t_max_x + 1;
		int t_size_x = t_max_x*m_CellSize;
		t_max_y = t_max_y + 1;
		int t_size_y = t_max_y*m_CellSize;
		this.m_stepx = 245+((bb_baseapp.g_SCREEN_WIDTH-245-t_size_x)/2);
		this.m_stepy = 5;
		if(c_GameInfo.m_RelaxMode!=0)
		{
			this.m_stepy = (bb_baseapp.g_SCREEN_HEIGHT-t_size_y)/2;
		}
		// Every cell gets a position, holes included, because the touch and drawing code look up
		// positions without checking the tile kind.
		for(int t_x2 = 0;t_x2<=9;t_x2 = t_x2 + 1)
		{
			for(int t_y2 = 0;t_y2<=7;t_y2 = t_y2 + 1)
			{
				this.m_tileX[t_x2][t_y2] = this.m_stepx+m_CellSize*t_x2;
				this.m_tileY[t_x2][t_y2] = this.m_stepy+m_CellSize*t_y2;
			}
		}
		return 0;
	}
	/**
	 * Uniform pick from m_GemArray via bb_functions.g_Rand(0, length-1). This needs at least one
	 * gem digit in the level file.
	 */
	public final int p_GetRandomGem()
	{
		return this.m_GemArray[bb_functions.g_Rand(0,bb_std_lang.length(this.m_GemArray)-1)];
	}
	/**
	 * Fills the board at level start: holes get -1, and cells without ice or bonus get a random
	 * gem. Ice and bonus cells stay at 0 and are filled only by falling after they clear.
	 */
	public final int p_CreateGems()
	{
		for(int t_x = 0;t_x<=9;t_x = t_x + 1)
		{
			for(int t_y = 0;t_y<=7;t_y = t_y + 1)
			{
				if(this.m_tile[t_x][t_y]==0)
				{
					this.m_gem[t_x][t_y] = -1;
				}else
				{
					this.m_gem[t_x][t_y] = 0;
				}
				if(this.m_gem[t_x][t_y]==0 && this.m_ice[t_x][t_y]==0 && this.m_bonus[t_x][t_y]==0)
				{
					this.m_gem[t_x][t_y] = p_GetRandomGem();
				}
			}
		}
		return 0;
	}
	/**
	 * Resets the per-attempt play state: selection, fall animation, effect lists, timer and open
	 * overlays. m_ActiveGem is set to -1 so no stale kind matches. This runs after the grid is
	 * built in p_LoadLevel and again in p_OnLeave.
	 */
	public final int p_ClearVar()
	{
		this.m_mx = -1;
		this.m_my = -1;
		this.m_GemsCounter = 0;
		this.m_ActiveGem = -1;
		this.m_FallCounter = 0;
		this.m_HelpCounter = .0f;
		this.m_LevelCompleteTimer = .0f;
		this.m_NoMoreMoves = 0;
		c_Score.m_SetTemp();
		this.m_TimeBar.p_Reset();
		c_CGlow_Coll.m_Reset();
		for(int t_x = 0;t_x<=9;t_x = t_x + 1)
		{
			for(int t_y = 0;t_y<=7;t_y = t_y + 1)
			{
				this.m_Selected[t_x][t_y] = 0;
				this.m_GemFally[t_x][t_y] = .0f;
				this.m_GemAlpha[t_x][t_y] = 1.0f;
				this.m_GemFallDelay[t_x][t_y] = .0f;
			}
		}
		// m_xx/m_yy are emptied to -1 because p_UpdateSelection2 treats the first -1 as the end of
		// the group queue.
		for(int t_x2 = 0;t_x2<=63;t_x2 = t_x2 + 1)
		{
			this.m_xx[t_x2] = -1;
			this.m_yy[t_x2] = -1;
		}
		c_AnimTextList.m_Clear();
		if(!c_CShineFX.m_list.p_IsEmpty())
		{
			c_CShineFX.m_list.p_Clear();
		}
		if(!c_CLight.m_list.p_IsEmpty())
		{
			c_CLight.m_list.p_Clear();
		}
		if(!c_CRoket.m_list.p_IsEmpty())
		{
			c_CRoket.m_list.p_Clear();
		}
		if(bb_pausetable.g_PauseTable!=null)
		{
			bb_pausetable.g_PauseTable = null;
		}
		if(bb_timeisup.g_TimeIsUp!=null)
		{
			bb_timeisup.g_TimeIsUp = null;
		}
		if(bb_statistics.g_Statistic!=null)
		{
			bb_statistics.g_Statistic = null;
		}
		return 0;
	}
	/**
	 * Sends the analytics event. Game mode 0 is logged under the adventure category; any other
	 * mode is logged as a mini-game.
	 */
	public final int p_LogLevelStart()
	{
		if(c_GameInfo.m_GameMode==0)
		{
			bb_flurry.g_LogEvent("Adventure","Start Level",c_GameInfo.m_ActiveLevel.m_name);
		}else
		{
			bb_flurry.g_LogEvent("Mini-Games","Collapse",c_GameInfo.m_ActiveLevel.m_name);
		}
		return 0;
	}
	/**
	 * Reads the active level file into the grid arrays. Each "tile", "blok" or "bonus" child
	 * element is one row, with its own row counter, and each character in it is a column. Rows and
	 * columns must fit the 10x8 arrays, or the array store throws. An unknown character raises an
	 * error naming its character code. After parsing, the method positions the board, counts the
	 * goal, fills gems, resets state and starts the intro text, sound and fade.
	 */
	public final int p_LoadLevel()
	{
		c_CLevel t_l = c_GameInfo.m_ActiveLevel;
		c_XMLElement t_element = bb_androidparser.g_ParseXMLFromFile(t_l.m_file).p_GetRootElement();
		if((t_element)!=null){
			String t_s = t_element.p_GetAttribute("gems","");
			// Each character of the "gems" attribute is a digit; subtracting 48 turns, for
			// example, "135" into the kinds 1, 3 and 5.
			this.m_GemArray = (int[])bb_std_lang.resize(this.m_GemArray,t_s.length(),int.class);
			for(int t_i = 0;t_i<t_s.length();t_i = t_i + 1)
			{
				this.m_GemArray[t_i] = (int)(t_s.charAt(t_i))-48;
			}
			c_AbstractEnumerator t_enumerator=t_element.p_GetChildren().p_ObjectEnumerator();
			int t_y = 0;
			int t_y2 = 0;
			int t_y3 = 0;
			while(t_enumerator.p_HasNext()){
				c_XMLElement t_child = t_enumerator.p_NextObject();
				if(t_child.p_GetName().compareTo("tile")==0)
				{
					String t_st = t_child.p_GetValue();
					for(int t_x = 0;t_x<t_st.length();t_x = t_x + 1)
					{
						// Digit characters 0 to 3 map to tile kinds 0 to 3.
						if((int)(t_st.charAt(t_x))==48)
						{
							this.m_tile[t_x][t_y] = 0;
						}else
						{
							if((int)(t_st.charAt(t_x))==49)
							{
								this.m_tile[t_x][t_y] = 1;
							}else
							{
								if((int)(t_st.charAt(t_x))==50)
								{
									this.m_tile[t_x][t_y] = 2;
								}else
								{
									if((int)(t_st.charAt(t_x))==51)
									{
										this.m_tile[t_x][t_y] = 3;
									}else
									{
										bb_std_lang.error("Incorrect symbol \""+String.valueOf((int)(t_st.charAt(t_x)))+"\" in collapse level");
									}
								}
							}
						}
					}
					t_y = t_y + 1;
				}else
				{
					if(t_child.p_GetName().compareTo("blok")==0)
					{
						String t_st2 = t_child.p_GetValue();
						for(int t_x2 = 0;t_x2<t_st2.length();t_x2 = t_x2 + 1)
						{
							// Character code 48 clears the cell, 65 sets one-hit ice (1) and 66
							// sets a two-hit block (12).
							if((int)(t_st2.charAt(t_x2))==48)
							{
								this.m_ice[t_x2][t_y2] = 0;
							}else
							{
								if((int)(t_st2.charAt(t_x2))==65)
								{
									this.m_ice[t_x2][t_y2] = 1;
								}else
								{
									if((int)(t_st2.charAt(t_x2))==66)
									{
										this.m_ice[t_x2][t_y2] = 12;
									}else
									{
										bb_std_lang.error("Incorrect symbol \""+String.valueOf((int)(t_st2.charAt(t_x2)))+"\" in collapse level");
									}
								}
							}
						}
						t_y2 = t_y2 + 1;
					}else
					{
						if(t_child.p_GetName().compareTo("bonus")==0)
						{
							String t_st3 = t_child.p_GetValue();
							for(int t_x3 = 0;t_x3<t_st3.length();t_x3 = t_x3 + 1)
							{
								// Character code 48 clears the cell; 76, 82, 66 and 70 map to
								// bonus kinds 1 to 4.
								if((int)(t_st3.charAt(t_x3))==48)
								{
									this.m_bonus[t_x3][t_y3] = 0;
								}else
								{
									if((int)(t_st3.charAt(t_x3))==76)
									{
										this.m_bonus[t_x3][t_y3] = 1;
									}else
									{
										if((int)(t_st3.charAt(t_x3))==82)
										{
											this.m_bonus[t_x3][t_y3] = 2;
										}else
										{
											if((int)(t_st3.charAt(t_x3))==66)
											{
												this.m_bonus[t_x3][t_y3] = 3;
											}else
											{
												if((int)(t_st3.charAt(t_x3))==70)
												{
													this.m_bonus[t_x3][t_y3] = 4;
												}else
												{
													bb_std_lang.error("Incorrect symbol \""+String.valueOf((int)(t_st3.charAt(t_x3)))+"\" in collapse level");
												}
											}
										}
									}
								}
							}
							t_y3 = t_y3 + 1;
						}
					}
				}
			}
		}
		// Position must be computed before anything is drawn or touched, since m_tileX/m_tileY
		// feed both.
		this.p_SetLevelPosition();
		this.m_TileCounter = 0;
		// Goal count. Each tile of kind 2 or 3 adds its extra layers, one-hit ice adds 1 and a
		// two-hit block adds 2. For example, one kind-3 tile plus one block gives 2+2=4.
		for(int t_x4 = 0;t_x4<=9;t_x4 = t_x4 + 1)
		{
			for(int t_y4 = 0;t_y4<=7;t_y4 = t_y4 + 1)
			{
				if(this.m_tile[t_x4][t_y4]>1)
				{
					this.m_TileCounter = this.m_TileCounter + (this.m_tile[t_x4][t_y4]-1);
				}
				if(this.m_ice[t_x4][t_y4]==1)
				{
					this.m_TileCounter = this.m_TileCounter + 1;
				}
				if(this.m_ice[t_x4][t_y4]==12)
				{
					this.m_TileCounter = this.m_TileCounter + 2;
				}
			}
		}
		// Gems must be created after m_tile, m_ice and m_bonus are fully read, because CreateGems
		// skips ice and bonus cells.
		this.p_CreateGems();
		this.p_ClearVar();
		bb_tutorial.g_CreateTutorial();
		String t_title = bb_gametext.g_GameText.p_Find3("START_LEVEL")+" "+t_l.m_name;
		c_AnimTextList.m_Add(c_CAnimText.m_Create(bb_fonts.g_StartFont,t_title,bb_baseapp.g_SCREEN_WIDTH2+100,310,0,80));
		this.p_LogLevelStart();
		bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_StartLevel_snd);
		bb_baseapp.g_Game.m_screenFade.p_Init4(true,null,30);
		bb_baseapp.g_Game.p_ResetDelta();
		return 0;
	}
	/**
	 * Back is ignored while the tutorial, time-is-up, statistics or loader is up. Otherwise it
	 * closes the options first, then the pause table, or else opens the pause table.
	 */
	@Override
	public final int p_OnBackPressed()
	{
		if(bb_tutorial.g_GameTutorial==null && bb_timeisup.g_TimeIsUp==null && bb_statistics.g_Statistic==null && this.m_loader==null)
		{
			if(bb_optionstable.g_OptionsTable!=null)
			{
				bb_optionstable.g_OptionsTable.p_Hide2();
			}else
			{
				if(bb_pausetable.g_PauseTable!=null)
				{
					bb_pausetable.g_PauseTable.p_Hide2();
				}else
				{
					bb_pausetable.g_CreatePauseTable();
				}
			}
		}
		return 0;
	}
	/**
	 * Starts loading the background and game resource groups. p_Update polls the loader and calls
	 * p_OnLoadComplete when it is done.
	 */
	@Override
	public final int p_OnEnter()
	{
		if(this.m_stopEnter)
		{
			return 0;
		}
		this.m_loader = new c_CGameLoader().m_CGameLoader_new();
		this.m_loader.p_AddGroup("FON_COLLAPSE");
		this.m_loader.p_AddGroup("COLLAPSE");
		return 0;
	}
	/**
	 * Releases what p_OnLoadComplete acquired (extracted graphics, background, both resource
	 * groups and timer bar) and then clears play state.
	 */
	@Override
	public final int p_OnLeave()
	{
		if(this.m_stopLeave)
		{
			return 0;
		}
		bb_graphics2.g_RemoveGraphics_Coll();
		c_Fon_Collapse.m_Remove();
		bb_resmanager.g_ResMgr.p_UnloadGroup("FON_COLLAPSE");
		bb_resmanager.g_ResMgr.p_UnloadGroup("COLLAPSE");
		this.m_TimeBar.p_Free();
		this.p_ClearVar();
		return 0;
	}
	/**
	 * The scale uses integer division, 74/46=1, so m_SpeedFall comes out as 12.0 and
	 * m_HalfCellSize as 37.
	 */
	public final int p_Init()
	{
		m_CellSize = 74;
		float t_scale = m_CellSize/46;
		m_HalfCellSize = m_CellSize/2;
		m_SpeedFall = 12.0f*t_scale;
		this.m_inited = 1;
		return 0;
	}
	/**
	 * Runs once the loader reports inactive. It sets the sizes, takes the board graphics and timer
	 * images, and then loads the level, so the level always starts with resources in place.
	 */
	public final int p_OnLoadComplete()
	{
		if(this.m_inited==0)
		{
			this.p_Init();
		}
		bb_graphics2.g_ExtractGraphics_Coll();
		c_Fon_Collapse.m_Load();
		c_BaseHUD.m_Init();
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("COLLAPSE");
		this.m_TimeBar.m_barImage = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TIMER");
		this.m_TimeBar.m_fonImage = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TIMER_BACK");
		this.m_TimeBar.m_glowImage = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TIMER_GLOW");
		this.m_TimeBar.m_borderImage = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TIMER_BORDER");
		// The timer bar is centred in the same area right of the 245-pixel strip that
		// p_SetLevelPosition uses.
		this.m_TimeBar.p_Init8(245+(bb_baseapp.g_SCREEN_WIDTH-245)/2,623,4,0);
		// If the game music is already playing, only its volume is restored, so the track does not
		// restart between levels.
		if(bb_musicmgr.g_MusicMgr.p_GetSample().compareTo("Music/game2.ogg")!=0)
		{
			bb_musicmgr.g_MusicMgr.p_Play("Music/game2.ogg",500);
		}else
		{
			bb_musicmgr.g_MusicMgr.p_ChangeVolume(1.0f,500);
		}
		this.p_LoadLevel();
		return 0;
	}
	/**
	 * Advances every particle system and shared effect once per frame, before the overlay checks
	 * in p_Update, so effects keep animating while a pause or statistics table is open.
	 */
	public final int p_UpdateFX(float t_delta)
	{
		bb_fx.g_Wave_fx.p_Update(t_delta);
		bb_fx.g_Bomb_fx.p_Update(t_delta);
		bb_fx.g_Roket_fx.p_Update(t_delta);
		bb_fx.g_Piece2_fx.p_Update(t_delta);
		bb_fx.g_Ice_fx.p_Update(t_delta);
		bb_fx.g_Board_fx.p_Update(t_delta);
		bb_fx.g_Tile2_fx.p_Update(t_delta);
		bb_fx.g_Flash_fx.p_Update(t_delta);
		bb_fx.g_HammerShine_fx.p_Update(t_delta);
		c_CScoreFX.m_UpdateAll(t_delta);
		c_CShineFX.m_UpdateAll(t_delta);
		c_CGlow_Coll.m_Update(t_delta);
		return 0;
	}
	/**
	 * Maps the touch point to a board cell. The 10x8 bounds test keeps the division results in
	 * range, and holes are treated like off-board touches.
	 */
	public final int p_mx_my()
	{
		if(bb_baseapp.g_Game.p_TouchX()>=this.m_stepx && bb_baseapp.g_Game.p_TouchX()<this.m_stepx+10*m_CellSize && bb_baseapp.g_Game.p_TouchY()>=this.m_stepy && bb_baseapp.g_Game.p_TouchY()<this.m_stepy+8*m_CellSize)
		{
			int t_x2 = (bb_baseapp.g_Game.p_TouchX()-this.m_stepx)/m_CellSize;
			int t_y2 = (bb_baseapp.g_Game.p_TouchY()-this.m_stepy)/m_CellSize;
			if(t_x2>=0 && t_y2>=0 && t_x2<=9 && t_y2<=7)
			{
				if(this.m_tile[t_x2][t_y2]>0)
				{
					this.m_mx = t_x2;
					this.m_my = t_y2;
					return 0;
				}
			}
		}
		this.m_mx = -1;
		this.m_my = -1;
		return 0;
	}
	/**
	 * One flood-fill step: each of the up to four orthogonal neighbours holding t_gem that is not
	 * yet selected is marked and appended to the m_xx/m_yy queue.
	 */
	public final int p_Compare3(int t_x,int t_y,int t_gem)
	{
		if(t_y>0)
		{
			if(this.m_gem[t_x][t_y-1]==t_gem && this.m_Selected[t_x][t_y-1]==0)
			{
				this.m_xx[this.m_GemsCounter] = t_x;
				this.m_yy[this.m_GemsCounter] = t_y-1;
				this.m_Selected[t_x][t_y-1] = 1;
				this.m_GemsCounter = this.m_GemsCounter+1;
			}
		}
		if(t_y<7)
		{
			if(this.m_gem[t_x][t_y+1]==t_gem && this.m_Selected[t_x][t_y+1]==0)
			{
				this.m_xx[this.m_GemsCounter] = t_x;
				this.m_yy[this.m_GemsCounter] = t_y+1;
				this.m_Selected[t_x][t_y+1] = 1;
				this.m_GemsCounter = this.m_GemsCounter+1;
			}
		}
		if(t_x>0)
		{
			if(this.m_gem[t_x-1][t_y]==t_gem && this.m_Selected[t_x-1][t_y]==0)
			{
				this.m_xx[this.m_GemsCounter] = t_x-1;
				this.m_yy[this.m_GemsCounter] = t_y;
				this.m_Selected[t_x-1][t_y] = 1;
				this.m_GemsCounter = this.m_GemsCounter+1;
			}
		}
		if(t_x<9)
		{
			if(this.m_gem[t_x+1][t_y]==t_gem && this.m_Selected[t_x+1][t_y]==0)
			{
				this.m_xx[this.m_GemsCounter] = t_x+1;
				this.m_yy[this.m_GemsCounter] = t_y;
				this.m_Selected[t_x+1][t_y] = 1;
				this.m_GemsCounter = this.m_GemsCounter+1;
			}
		}
		return 0;
	}
	/**
	 * Collects the connected group under the touch. The touched gem seeds the queue, and the loop
	 * walks the queue while p_Compare3 appends to it, so the group grows breadth-first until no
	 * new cells appear. For example, tapping one of three touching gems of kind 2 leaves
	 * m_GemsCounter at 3. Nothing happens once m_TileCounter is 0.
	 */
	public final int p_UpdateSelection2()
	{
		if(this.m_TileCounter>0)
		{
			this.m_GemsCounter = 0;
			for(int t_x = 0;t_x<=9;t_x = t_x + 1)
			{
				for(int t_y = 0;t_y<=7;t_y = t_y + 1)
				{
					this.m_Selected[t_x][t_y] = 0;
				}
			}
			for(int t_x2 = 0;t_x2<=63;t_x2 = t_x2 + 1)
			{
				this.m_xx[t_x2] = -1;
				this.m_yy[t_x2] = -1;
			}
			// A touch on an empty or -1 cell adds no seed, so the loop below stops at once and
			// m_GemsCounter stays 0.
			if(this.m_mx>=0 && this.m_my>=0)
			{
				if(this.m_gem[this.m_mx][this.m_my]>0)
				{
					this.m_xx[0] = this.m_mx;
					this.m_yy[0] = this.m_my;
					this.m_ActiveGem = this.m_gem[this.m_mx][this.m_my];
					this.m_Selected[this.m_mx][this.m_my] = 1;
					this.m_GemsCounter = 1;
				}
			}
			for(int t_i = 0;t_i<=63;t_i = t_i + 1)
			{
				if(this.m_xx[t_i]==-1 || this.m_yy[t_i]==-1)
				{
					break;
				}
				this.p_Compare3(this.m_xx[t_i],this.m_yy[t_i],this.m_ActiveGem);
			}
		}
		return 0;
	}
	/**
	 * Removes one gem with a shard effect and starts the cell's fall delay. If the cell has an
	 * extra layer, one layer is peeled, the goal count drops and the score for it becomes 11
	 * instead of 1. Score is added only when t_add_score is nonzero; tap removal passes 0 and
	 * scores the whole group itself.
	 */
	public final int p_DeleteGem(int t_x,int t_y,int t_add_score)
	{
		int t_score = 1;
		// Gem kinds start at 1 while particle frames start at 0.
		int t_frame = this.m_gem[t_x][t_y]-1;
		int t_xx = this.m_tileX[t_x][t_y]+m_HalfCellSize;
		int t_yy = this.m_tileY[t_x][t_y]+m_HalfCellSize;
		bb_fx.g_Piece2_fx.m_parFrameStart = t_frame;
		bb_fx.g_Piece2_fx.m_parFrameEnd = t_frame;
		bb_fx.g_Piece2_fx.p_SetPosition(t_xx,t_yy);
		bb_fx.g_Piece2_fx.p_CreateParticles(1);
		this.m_GemFallDelay[t_x][t_y] = 23.0f;
		this.m_gem[t_x][t_y] = 0;
		if(this.m_tile[t_x][t_y]>1)
		{
			if(this.m_tile[t_x][t_y]==2)
			{
				bb_fx.g_Tile2_fx.m_parFrameStart = 0;
				bb_fx.g_Tile2_fx.m_parFrameEnd = 3;
			}
			if(this.m_tile[t_x][t_y]==3)
			{
				bb_fx.g_Tile2_fx.m_parFrameStart = 4;
				bb_fx.g_Tile2_fx.m_parFrameEnd = 7;
			}
			bb_fx.g_Tile2_fx.p_SetPosition(t_xx,t_yy);
			bb_fx.g_Tile2_fx.p_CreateParticles(5);
			this.m_TileCounter = this.m_TileCounter-1;
			this.m_tile[t_x][t_y] = this.m_tile[t_x][t_y]-1;
			t_score = 11;
		}
		if(t_add_score!=0)
		{
			c_Score.m_Plus(t_score);
		}
		return 0;
	}
	/**
	 * Applies one hit to the ice in a cell, 35 points when t_add_score is set. Each hit lowers the
	 * goal count by one. A two-hit block goes 12 to 11 on the first hit, and the second hit takes
	 * it to 10, which is reset to 0; both hits are counted in p_LoadLevel. The fall delay starts
	 * only when the ice is gone.
	 */
	public final int p_DeleteIce(int t_x,int t_y,int t_add_score)
	{
		if(this.m_ice[t_x][t_y]>0)
		{
			int t_xx = this.m_tileX[t_x][t_y];
			int t_yy = this.m_tileY[t_x][t_y];
			if(t_add_score!=0)
			{
				c_Score.m_Plus(35);
			}
			if(this.m_ice[t_x][t_y]==1)
			{
				bb_fx.g_Ice_fx.p_SetPosition(t_xx,t_yy);
				bb_fx.g_Ice_fx.p_CreateParticles(5);
			}else
			{
				if(this.m_ice[t_x][t_y]==11)
				{
					bb_fx.g_Board_fx.p_SetPosition(t_xx,t_yy);
					bb_fx.g_Board_fx.p_CreateParticles(5);
				}else
				{
					if(this.m_ice[t_x][t_y]==12)
					{
						bb_fx.g_Board_fx.p_SetPosition(t_xx,t_yy);
						bb_fx.g_Board_fx.p_CreateParticles(3);
					}
				}
			}
			this.m_ice[t_x][t_y] = this.m_ice[t_x][t_y]-1;
			this.m_TileCounter = this.m_TileCounter-1;
			if(this.m_ice[t_x][t_y]==10)
			{
				this.m_ice[t_x][t_y] = 0;
			}
			if(this.m_ice[t_x][t_y]==0)
			{
				this.m_GemFallDelay[t_x][t_y] = 23.0f;
			}
		}
		return 0;
	}
	/**
	 * Explodes a bomb at a cell and clears the 3x3 square around it, clipped at the board edges.
	 * The cell's own bonus is zeroed first so the loop below does not trigger it again, while
	 * other bonuses in the square chain through p_ActivateBonus. Gems and ice hit here are scored
	 * individually.
	 */
	public final int p_CreateBomb(int t_x,int t_y)
	{
		int t_xx = this.m_tileX[t_x][t_y]+m_HalfCellSize;
		int t_yy = this.m_tileY[t_x][t_y]+m_HalfCellSize;
		bb_fx.g_Bomb_fx.p_SetPosition(t_xx,t_yy);
		bb_fx.g_Bomb_fx.p_CreateParticles(35);
		bb_fx.g_Wave_fx.p_SetPosition(t_xx,t_yy);
		bb_fx.g_Wave_fx.p_CreateParticles(1);
		bb_gameclasses.g_Shake.p_Create2();
		this.m_bonus[t_x][t_y] = 0;
		this.m_GemFallDelay[t_x][t_y] = 23.0f;
		if(this.m_tile[t_x][t_y]>1)
		{
			this.m_tile[t_x][t_y] = this.m_tile[t_x][t_y]-1;
			this.m_TileCounter = this.m_TileCounter-1;
		}
		// t_sx/t_sy become the lower corner. t_x/t_y are reused as the upper corner, so at column
		// 0 the square spans columns 0..1 only.
		int t_sx = t_x;
		if(t_x>0)
		{
			t_sx = t_sx-1;
		}
		int t_sy = t_y;
		if(t_y>0)
		{
			t_sy = t_sy-1;
		}
		if(t_x<9)
		{
			t_x = t_x+1;
		}
		if(t_y<7)
		{
			t_y = t_y+1;
		}
		int t_x3 = t_sx;
		while(t_x3<=t_x)
		{
			for(int t_y2 = t_sy;t_y2<=t_y;t_y2 = t_y2 + 1)
			{
				if(this.m_bonus[t_x3][t_y2]>0)
				{
					this.p_ActivateBonus(t_x3,t_y2);
				}
				if(this.m_gem[t_x3][t_y2]>0)
				{
					this.p_DeleteGem(t_x3,t_y2,1);
				}
				if(this.m_ice[t_x3][t_y2]>0)
				{
					this.p_DeleteIce(t_x3,t_y2,1);
				}
			}
			t_x3 = t_x3 + 1;
		}
		return 0;
	}
	/**
	 * Fires the bonus in a cell by its kind: rockets, bomb or lightning. The cell is then cleared
	 * and given the usual refill delay.
	 */
	public final int p_ActivateBonus(int t_x,int t_y)
	{
		if(this.m_bonus[t_x][t_y]==1)
		{
			c_CRoket.m_Create(t_x,t_y,0);
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Roket_snd);
		}else
		{
			if(this.m_bonus[t_x][t_y]==2)
			{
				c_CRoket.m_Create(t_x,t_y,1);
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Roket_snd);
			}else
			{
				if(this.m_bonus[t_x][t_y]==3)
				{
					this.p_CreateBomb(t_x,t_y);
					bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Bomb_snd);
				}else
				{
					if(this.m_bonus[t_x][t_y]==4)
					{
						c_CLight.m_Create(t_x,t_y);
						bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Lightning_snd);
					}
				}
			}
		}
		this.m_bonus[t_x][t_y] = 0;
		this.m_GemFallDelay[t_x][t_y] = 23.0f;
		this.m_FallDelayCounter = this.m_FallDelayCounter+1;
		return 0;
	}
	/**
	 * Handles a tap. The group under the touch is rebuilt, and if it has at least two gems every
	 * member is removed. For each member, all four neighbours take one ice hit and have their
	 * bonus fired. The score is group size + 35 per one-hit ice or block neighbour + 10 per
	 * layered tile. For example, 3 gems with one ice neighbour and one layered tile give
	 * 3+35+10=48. An ice cell beside two members is hit and counted twice.
	 */
	public final int p_UpdateGems(float t_delta)
	{
		if(bb_baseapp.g_Game.p_TouchHit()!=0)
		{
			if(this.m_mx>=0 && this.m_my>=0)
			{
				this.p_UpdateSelection2();
				if(this.m_GemsCounter>1 && this.m_TileCounter>0)
				{
					int t_c = 0;
					int t_ice = 0;
					int t_t = 0;
					for(int t_i = 0;t_i<=this.m_GemsCounter-1;t_i = t_i + 1)
					{
						int t_xx = this.m_xx[t_i];
						int t_yy = this.m_yy[t_i];
						// Checked before p_DeleteGem peels the layer, so each layered cell in the
						// group adds its +10 once.
						if(this.m_tile[t_xx][t_yy]>1)
						{
							t_t = t_t+1;
						}
						if(this.m_gem[t_xx][t_yy]>0)
						{
							this.p_DeleteGem(t_xx,t_yy,0);
							if(t_xx>0)
							{
								if(this.m_ice[t_xx-1][t_yy]>10)
								{
									t_ice = t_ice+1;
								}else
								{
									if(this.m_ice[t_xx-1][t_yy]==1)
									{
										t_c = t_c+1;
									}
								}
								if(this.m_ice[t_xx-1][t_yy]>0)
								{
									this.p_DeleteIce(t_xx-1,t_yy,0);
								}
								if(this.m_bonus[t_xx-1][t_yy]>0)
								{
									this.p_ActivateBonus(t_xx-1,t_yy);
								}
							}
							if(t_xx<9)
							{
								if(this.m_ice[t_xx+1][t_yy]>10)
								{
									t_ice = t_ice+1;
								}else
								{
									if(this.m_ice[t_xx+1][t_yy]==1)
									{
										t_c = t_c+1;
									}
								}
								if(this.m_ice[t_xx+1][t_yy]>0)
								{
									this.p_DeleteIce(t_xx+1,t_yy,0);
								}
								if(this.m_bonus[t_xx+1][t_yy]>0)
								{
									this.p_ActivateBonus(t_xx+1,t_yy);
								}
							}
							if(t_yy>0)
							{
								if(this.m_ice[t_xx][t_yy-1]>10)
								{
									t_ice = t_ice+1;
								}else
								{
									if(this.m_ice[t_xx][t_yy-1]==1)
									{
										t_c = t_c+1;
									}
								}
								if(this.m_ice[t_xx][t_yy-1]>0)
								{
									this.p_DeleteIce(t_xx,t_yy-1,0);
								}
								if(this.m_bonus[t_xx][t_yy-1]>0)
								{
									this.p_ActivateBonus(t_xx,t_yy-1);
								}
							}
							if(t_yy<7)
							{
								if(this.m_ice[t_xx][t_yy+1]>10)
								{
									t_ice = t_ice+1;
								}else
								{
									if(this.m_ice[t_xx][t_yy+1]==1)
									{
										t_c = t_c+1;
									}
								}
								if(this.m_ice[t_xx][t_yy+1]>0)
								{
									this.p_DeleteIce(t_xx,t_yy+1,0);
								}
								if(this.m_bonus[t_xx][t_yy+1]>0)
								{
									this.p_ActivateBonus(t_xx,t_yy+1);
								}
							}
						}
					}
					int t_sc = this.m_GemsCounter;
					if(t_c>0)
					{
						t_sc = t_sc+t_c*35;
					}
					if(t_ice>0)
					{
						t_sc = t_sc+t_ice*35;
					}
					if(t_t>0)
					{
						t_sc = t_sc+t_t*10;
					}
					String t_par = "+"+String.valueOf(t_sc);
					c_CScoreFX.m_Create(bb_fonts.g_ScoreFont,bb_baseapp.g_Game.p_TouchX(),bb_baseapp.g_Game.p_TouchY()-20,t_par,0.03f);
					bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Piece2_snd);
					if(t_c>0)
					{
						bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Ice_snd);
					}
					if(t_ice>0)
					{
						bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Board_snd);
					}
					// A successful move resets the idle timer that leads to the no-more-moves
					// check.
					this.m_HelpCounter = .0f;
					c_Score.m_Plus(t_sc);
				}else
				{
					bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Wrong_snd);
				}
			}
		}
		return 0;
	}
	/**
	 * Moves gems down one row at a time and animates them. A gem steps into the cell below only
	 * when that cell has no gem, ice, bonus or pending delay, and only when its own slide is
	 * nearly finished (offset under one step's travel). Rows are scanned top down, and a moved gem
	 * lands with offset +74, so it cannot move twice in one frame. With m_SpeedFall 12 and delta
	 * 1, a one-row slide takes about 7 frames.
	 */
	public final int p_UpdateFall(float t_delta)
	{
		for(int t_x = 0;t_x<=9;t_x = t_x + 1)
		{
			for(int t_y = 0;t_y<=6;t_y = t_y + 1)
			{
				if(this.m_gem[t_x][t_y]>0)
				{
					if(this.m_gem[t_x][t_y+1]==0 && this.m_ice[t_x][t_y+1]==0 && this.m_bonus[t_x][t_y+1]==0 && this.m_GemFallDelay[t_x][t_y+1]==0.0f)
					{
						if(bb_math.g_Abs2(this.m_GemFally[t_x][t_y])<m_SpeedFall*t_delta)
						{
							this.m_gem[t_x][t_y+1] = this.m_gem[t_x][t_y];
							this.m_gem[t_x][t_y] = 0;
							this.m_GemFally[t_x][t_y+1] = this.m_GemFally[t_x][t_y]+(float)m_CellSize;
							this.m_GemFally[t_x][t_y] = 0.0f;
						}
					}
				}
			}
		}
		// The counters are rebuilt from scratch each frame, so they always reflect the current
		// board.
		this.m_FallCounter = 0;
		this.m_FallDelayCounter = 0;
		for(int t_x2 = 0;t_x2<=9;t_x2 = t_x2 + 1)
		{
			for(int t_y2 = 0;t_y2<=7;t_y2 = t_y2 + 1)
			{
				if(this.m_tile[t_x2][t_y2]>0)
				{
					if(this.m_GemFally[t_x2][t_y2]>0.0f)
					{
						this.m_GemFally[t_x2][t_y2] = this.m_GemFally[t_x2][t_y2]-m_SpeedFall*t_delta;
						this.m_FallCounter = this.m_FallCounter+1;
						if(this.m_GemFally[t_x2][t_y2]<0.0f)
						{
							this.m_GemFally[t_x2][t_y2] = 0.0f;
						}
					}
					if(this.m_GemAlpha[t_x2][t_y2]<1.0f)
					{
						// New gems start at alpha 0.2, so a fade-in takes about 20 frames at delta
						// 1.
						this.m_GemAlpha[t_x2][t_y2] = this.m_GemAlpha[t_x2][t_y2]+0.04f*t_delta;
						if(this.m_GemAlpha[t_x2][t_y2]>1.0f)
						{
							this.m_GemAlpha[t_x2][t_y2] = 1.0f;
						}
					}
					if(this.m_GemFallDelay[t_x2][t_y2]>0.0f)
					{
						this.m_GemFallDelay[t_x2][t_y2] = this.m_GemFallDelay[t_x2][t_y2]-1.0f*t_delta;
						this.m_FallDelayCounter = this.m_FallDelayCounter+1;
						if(this.m_GemFallDelay[t_x2][t_y2]<0.0f)
						{
							this.m_GemFallDelay[t_x2][t_y2] = 0.0f;
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Refills the board. Empty top-row cells get a new gem, and so does any empty cell whose upper
	 * neighbour is ice, a bonus or a hole, since nothing can fall into it. New gems start one cell
	 * above their slot and faded. This runs after p_UpdateFall, so it fills only what falling left
	 * empty.
	 */
	public final int p_AddGem()
	{
		for(int t_x = 0;t_x<=9;t_x = t_x + 1)
		{
			if(this.m_gem[t_x][0]==0 && this.m_ice[t_x][0]==0 && this.m_bonus[t_x][0]==0 && this.m_GemFallDelay[t_x][0]==0.0f)
			{
				this.m_gem[t_x][0] = this.p_GetRandomGem();
				this.m_GemAlpha[t_x][0] = 0.2f;
				this.m_GemFally[t_x][0] = (float)m_CellSize;
			}
		}
		for(int t_x2 = 0;t_x2<=9;t_x2 = t_x2 + 1)
		{
			for(int t_y = 1;t_y<=7;t_y = t_y + 1)
			{
				if(this.m_ice[t_x2][t_y-1]>0 || this.m_bonus[t_x2][t_y-1]>0 || this.m_tile[t_x2][t_y-1]==0)
				{
					if(this.m_gem[t_x2][t_y]==0 && this.m_ice[t_x2][t_y]==0 && this.m_bonus[t_x2][t_y]==0 && this.m_GemFallDelay[t_x2][t_y]==0.0f)
					{
						this.m_gem[t_x2][t_y] = this.p_GetRandomGem();
						this.m_GemAlpha[t_x2][t_y] = 0.2f;
						this.m_GemFally[t_x2][t_y] = (float)m_CellSize;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * When the goal count reaches 0, it waits 100 delta units, then pays out and opens the
	 * statistics table. For example, 480 points earned this level plus a 50% timer (50*10=500
	 * bonus) gives a level score of 980 and 98 coins in game mode 0. The statistics overlay then
	 * makes p_Update return early, so this payout runs once.
	 */
	public final int p_UpdateLevel(float t_delta)
	{
		if(this.m_TileCounter==0)
		{
			// On the first completion frame the group highlight is cleared.
			if(this.m_LevelCompleteTimer==0.0f)
			{
				for(int t_x = 0;t_x<=9;t_x = t_x + 1)
				{
					for(int t_y = 0;t_y<=7;t_y = t_y + 1)
					{
						this.m_Selected[t_x][t_y] = 0;
					}
				}
			}
			this.m_LevelCompleteTimer = this.m_LevelCompleteTimer+1.0f*t_delta;
			if(this.m_LevelCompleteTimer>100.0f)
			{
				int t_bonus = 0;
				if(c_GameInfo.m_RelaxMode==0)
				{
					t_bonus = this.m_TimeBar.p_GetProcent()*10;
				}
				// Level score is the total minus the value kept through c_Score.m_SetTemp in
				// p_ClearVar, plus the time bonus.
				int t_sc = c_Score.m_Get()-c_Score.m_GetTemp()+t_bonus;
				int t_coin = t_sc/10;
				if(c_GameInfo.m_GameMode==0)
				{
					c_Coin.m_Plus(t_coin,0);
				}
				if(t_bonus>0)
				{
					c_Score.m_Plus(t_bonus);
				}
				this.m_LevelCompleteTimer = 0.0f;
				bb_statistics.g_CreateStatistic(4);
				bb_statistics.g_Statistic.p_SetItem(0,bb_gametext.g_GameText.p_Find3("LEVEL"),c_GameInfo.m_ActiveLevel.m_name);
				bb_statistics.g_Statistic.p_SetItem(1,bb_gametext.g_GameText.p_Find3("TIME_BONUS"),String.valueOf(t_bonus));
				bb_statistics.g_Statistic.p_SetItem(2,bb_gametext.g_GameText.p_Find3("LEVEL_SCORE"),String.valueOf(t_sc));
				if(c_GameInfo.m_GameMode==0)
				{
					String t_par = "$"+String.valueOf(t_coin);
					bb_statistics.g_Statistic.p_SetItem(3,bb_gametext.g_GameText.p_Find3("LEVEL_COIN"),t_par);
				}else
				{
					bb_statistics.g_Statistic.p_SetItem(3,bb_gametext.g_GameText.p_Find3("TOTAL_SCORE"),String.valueOf(c_Score.m_Get()));
				}
				this.p_LogLevelFinished();
				bb_googleplayservice.g_UploadScore(c_Score.m_Get());
			}
		}
		return 0;
	}
	/**
	 * Updates live rockets and lightning and advances the shared bonus sprite frame. At 0.35 per
	 * delta unit the 32-frame cycle takes about 92 frames at delta 1.
	 */
	public final int p_UpdateBonus(float t_delta)
	{
		if(!c_CRoket.m_list.p_IsEmpty())
		{
			c_Enumerator21 t_roketEnum=c_CRoket.m_list.p_ObjectEnumerator();
			while(t_roketEnum.p_HasNext()){
				c_CRoket t_r = t_roketEnum.p_NextObject();
				t_r.p_Update(t_delta);
			}
		}
		if(!c_CLight.m_list.p_IsEmpty())
		{
			c_Enumerator22 t_lightEnum=c_CLight.m_list.p_ObjectEnumerator();
			while(t_lightEnum.p_HasNext()){
				c_CLight t_l = t_lightEnum.p_NextObject();
				t_l.p_Update(t_delta);
			}
		}
		this.m_BonusAnim = this.m_BonusAnim+0.35f*t_delta;
		if(this.m_BonusAnim>=32.0f)
		{
			this.m_BonusAnim = 0.0f;
		}
		return 0;
	}
	/**
	 * Runs the HUD and counts down the timer. Outside relax mode an empty timer opens the
	 * time-is-up overlay; p_Update then stops reaching this method, so the overlay is created
	 * once.
	 */
	public final int p_UpdateHUD(float t_delta)
	{
		c_BaseHUD.m_Update(t_delta);
		this.m_TimeBar.p_Update3(t_delta,0.00004f);
		if(c_GameInfo.m_RelaxMode==0)
		{
			if(this.m_TimeBar.m_value<=0.0f)
			{
				bb_timeisup.g_CreateTimeIsUp("");
			}
		}
		return 0;
	}
	/**
	 * Returns 0 as soon as any gem has an orthogonal neighbour of the same kind (a legal tap
	 * exists), and 1 when no gem does, including an empty board.
	 */
	public final int p_NoMoreMovesDetect()
	{
		for(int t_x = 0;t_x<=9;t_x = t_x + 1)
		{
			for(int t_y = 0;t_y<=7;t_y = t_y + 1)
			{
				if(this.m_gem[t_x][t_y]>0)
				{
					int t_c = 1;
					int t_g = this.m_gem[t_x][t_y];
					if(t_y>0)
					{
						if(this.m_gem[t_x][t_y-1]==t_g)
						{
							t_c = t_c+1;
						}
					}
					if(t_x>0)
					{
						if(this.m_gem[t_x-1][t_y]==t_g)
						{
							t_c = t_c+1;
						}
					}
					if(t_y<7)
					{
						if(this.m_gem[t_x][t_y+1]==t_g)
						{
							t_c = t_c+1;
						}
					}
					if(t_x<9)
					{
						if(this.m_gem[t_x+1][t_y]==t_g)
						{
							t_c = t_c+1;
						}
					}
					if(t_c>1)
					{
						return 0;
					}
				}
			}
		}
		return 1;
	}
	/**
	 * After 300 idle delta units the board is checked, and the idle timer restarts whether or not
	 * moves exist. When none exist, a message is shown. Once the message starts fading, every gem
	 * of one kind is removed from the whole board so refilling can create new groups. That kind is
	 * the first gem found scanning column 0 from the bottom row up, then the next columns.
	 */
	public final int p_UpdateNoMoreMoves(float t_delta)
	{
		if(this.m_NoMoreMoves==0)
		{
			this.m_HelpCounter = this.m_HelpCounter+1.0f*t_delta;
			if(this.m_HelpCounter>300.0f)
			{
				if(this.p_NoMoreMovesDetect()!=0)
				{
					this.m_NoMoreMoves = 1;
					this.m_NMMText = c_CAnimText.m_Create(bb_fonts.g_StartFont,bb_gametext.g_GameText.p_Find3("NO_MORE_MOVES"),bb_baseapp.g_SCREEN_WIDTH2,300,0,80);
					c_AnimTextList.m_Add(this.m_NMMText);
					bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_TimeIsUp_snd);
				}
				this.m_HelpCounter = 0.0f;
				return 0;
			}
		}
		if(this.m_NoMoreMoves==1)
		{
			if(this.m_NMMText.p_IsDestroing()!=0)
			{
				// t_g is declared outside both loops, so the chosen kind carries across all
				// columns.
				int t_g = 0;
				for(int t_x = 0;t_x<=9;t_x = t_x + 1)
				{
					for(int t_y = 7;t_y>=0;t_y = t_y + -1)
					{
						if(t_g==0 && this.m_gem[t_x][t_y]>0)
						{
							t_g = this.m_gem[t_x][t_y];
						}
						if(this.m_gem[t_x][t_y]==t_g)
						{
							this.m_gem[t_x][t_y] = 0;
						}
					}
				}
				this.m_NMMText = null;
				this.m_NoMoreMoves = 0;
			}
		}
		return 0;
	}
	/**
	 * Frame order: loader first, then effects and texts that animate under any overlay. Next come
	 * the modal overlays: pause, statistics (whose close switches level), time-is-up and an active
	 * tutorial, each returning early. Only then does gameplay run. Touch mapping must precede
	 * p_UpdateGems, and falling must precede refilling.
	 */
	@Override
	public final int p_Update(float t_delta)
	{
		if(this.m_loader!=null)
		{
			this.m_loader.p_Update2();
			if(this.m_loader.m_active==0)
			{
				this.p_OnLoadComplete();
				this.m_loader.p_Free();
				this.m_loader = null;
			}
			return 0;
		}
		this.p_UpdateFX(t_delta);
		c_Fon_Collapse.m_Update(t_delta);
		c_AnimTextList.m_Update(t_delta);
		if(bb_pausetable.g_PauseTable!=null)
		{
			bb_pausetable.g_PauseTable.p_Update(t_delta);
			if(bb_pausetable.g_PauseTable.m_complete!=0)
			{
				bb_pausetable.g_PauseTable.p_Free();
				bb_pausetable.g_PauseTable = null;
			}
			return 0;
		}
		if(bb_statistics.g_Statistic!=null)
		{
			bb_statistics.g_Statistic.p_Update(t_delta);
			if(bb_statistics.g_Statistic.m_complete!=0)
			{
				bb_statistics.g_Statistic.p_Free();
				bb_statistics.g_Statistic = null;
				bb_levelmanager.g_SwitchLevel(false);
			}
			return 0;
		}
		if(bb_timeisup.g_TimeIsUp!=null)
		{
			bb_timeisup.g_TimeIsUp.p_Update(t_delta);
			return 0;
		}
		if(bb_tutorial.g_GameTutorial!=null)
		{
			bb_tutorial.g_GameTutorial.p_Update(t_delta);
			if(bb_tutorial.g_GameTutorial.m_complete!=0)
			{
				bb_tutorial.g_GameTutorial = null;
			}else
			{
				if(bb_tutorial.g_GameTutorial.p_IsActive()!=0)
				{
					return 0;
				}
			}
		}
		c_GameInfo.m_PlayTime = c_GameInfo.m_PlayTime+0.016f*t_delta;
		this.p_mx_my();
		this.p_UpdateGems(t_delta);
		this.p_UpdateFall(t_delta);
		this.p_AddGem();
		this.p_UpdateLevel(t_delta);
		this.p_UpdateBonus(t_delta);
		this.p_UpdateHUD(t_delta);
		this.p_UpdateNoMoreMoves(t_delta);
		bb_gameclasses.g_Shake.p_Update(t_delta);
		return 0;
	}
	/**
	 * Draws cell bases, ice and bonus sprites centred in each cell. One-hit ice is drawn in place
	 * of the tile image, while the block frames (0 for 11, 1 for 12) are drawn over it.
	 */
	public final int p_DrawTiles()
	{
		for(int t_x = 0;t_x<=9;t_x = t_x + 1)
		{
			for(int t_y = 0;t_y<=7;t_y = t_y + 1)
			{
				if(this.m_tile[t_x][t_y]>0)
				{
					int t_xx = this.m_tileX[t_x][t_y]+m_HalfCellSize;
					int t_yy = this.m_tileY[t_x][t_y]+m_HalfCellSize;
					if(this.m_ice[t_x][t_y]!=1)
					{
						if(this.m_tile[t_x][t_y]==1)
						{
							bb_graphics.g_DrawImage(bb_graphics2.g_Tile1_img_Coll,t_xx,t_yy,0);
						}else
						{
							if(this.m_tile[t_x][t_y]==2)
							{
								bb_graphics.g_DrawImage(bb_graphics2.g_Tile2_img_Coll,t_xx,t_yy,0);
							}else
							{
								if(this.m_tile[t_x][t_y]==3)
								{
									bb_graphics.g_DrawImage(bb_graphics2.g_Tile3_img_Coll,t_xx,t_yy,0);
								}
							}
						}
					}
					if(this.m_ice[t_x][t_y]==1)
					{
						bb_graphics.g_DrawImage(bb_graphics2.g_ice1_img_Coll,t_xx,t_yy,0);
					}else
					{
						if(this.m_ice[t_x][t_y]==11)
						{
							bb_graphics.g_DrawImage(bb_graphics2.g_ice2_img_Coll,t_xx,t_yy,0);
						}else
						{
							if(this.m_ice[t_x][t_y]==12)
							{
								bb_graphics.g_DrawImage(bb_graphics2.g_ice2_img_Coll,t_xx,t_yy,1);
							}
						}
					}
					if(this.m_bonus[t_x][t_y]==1)
					{
						bb_graphics.g_DrawImage(bb_graphics2.g_bonus1_img_Coll,t_xx,t_yy,(int)(this.m_BonusAnim));
					}else
					{
						if(this.m_bonus[t_x][t_y]==2)
						{
							bb_graphics.g_DrawImage(bb_graphics2.g_bonus2_img_Coll,t_xx,t_yy,(int)(this.m_BonusAnim));
						}else
						{
							if(this.m_bonus[t_x][t_y]==3)
							{
								bb_graphics.g_DrawImage(bb_graphics2.g_bonus3_img_Coll,t_xx,t_yy,(int)(this.m_BonusAnim));
							}else
							{
								if(this.m_bonus[t_x][t_y]==4)
								{
									bb_graphics.g_DrawImage(bb_graphics2.g_bonus4_img_Coll,t_xx,t_yy,(int)(this.m_BonusAnim));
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
	 * Draws gems lifted by their fall offset and with their fade alpha. Alpha is changed only when
	 * it differs and is restored to 1 at the end so later layers draw opaque.
	 */
	public final int p_DrawGems()
	{
		for(int t_x = 0;t_x<=9;t_x = t_x + 1)
		{
			for(int t_y = 0;t_y<=7;t_y = t_y + 1)
			{
				if(this.m_tile[t_x][t_y]>0)
				{
					int t_xx = this.m_tileX[t_x][t_y]+m_HalfCellSize;
					int t_yy = this.m_tileY[t_x][t_y]+m_HalfCellSize;
					if(this.m_GemFally[t_x][t_y]!=0.0f)
					{
						t_yy = (int)((float)t_yy-this.m_GemFally[t_x][t_y]);
					}
					if(bb_graphics.g_GetAlpha()!=this.m_GemAlpha[t_x][t_y])
					{
						bb_graphics.g_SetAlpha(this.m_GemAlpha[t_x][t_y]);
					}
					if(this.m_gem[t_x][t_y]==1)
					{
						bb_graphics.g_DrawImage(bb_graphics2.g_gem1_img_Coll,t_xx,t_yy,0);
					}else
					{
						if(this.m_gem[t_x][t_y]==2)
						{
							bb_graphics.g_DrawImage(bb_graphics2.g_gem2_img_Coll,t_xx,t_yy,0);
						}else
						{
							if(this.m_gem[t_x][t_y]==3)
							{
								bb_graphics.g_DrawImage(bb_graphics2.g_gem3_img_Coll,t_xx,t_yy,0);
							}else
							{
								if(this.m_gem[t_x][t_y]==4)
								{
									bb_graphics.g_DrawImage(bb_graphics2.g_gem4_img_Coll,t_xx,t_yy,0);
								}else
								{
									if(this.m_gem[t_x][t_y]==5)
									{
										bb_graphics.g_DrawImage(bb_graphics2.g_gem5_img_Coll,t_xx,t_yy,0);
									}else
									{
										if(this.m_gem[t_x][t_y]==6)
										{
											bb_graphics.g_DrawImage(bb_graphics2.g_gem6_img_Coll,t_xx,t_yy,0);
										}else
										{
											if(this.m_gem[t_x][t_y]==7)
											{
												bb_graphics.g_DrawImage(bb_graphics2.g_gem7_img_Coll,t_xx,t_yy,0);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if(bb_graphics.g_GetAlpha()!=1.0f)
		{
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
	/**
	 * The timer bar is hidden in relax mode, matching p_UpdateHUD, which never triggers time-is-up
	 * there.
	 */
	public final int p_DrawHUD()
	{
		c_BaseHUD.m_Draw();
		if(c_GameInfo.m_RelaxMode==0)
		{
			this.m_TimeBar.p_Draw();
		}
		return 0;
	}
	public final int p_DrawBonus()
	{
		if(!c_CRoket.m_list.p_IsEmpty())
		{
			c_Enumerator21 t_roketEnum=c_CRoket.m_list.p_ObjectEnumerator();
			while(t_roketEnum.p_HasNext()){
				c_CRoket t_r = t_roketEnum.p_NextObject();
				t_r.p_Draw();
			}
		}
		if(!c_CLight.m_list.p_IsEmpty())
		{
			c_Enumerator22 t_lightEnum=c_CLight.m_list.p_ObjectEnumerator();
			while(t_lightEnum.p_HasNext()){
				c_CLight t_l = t_lightEnum.p_NextObject();
				t_l.p_Draw();
			}
		}
		return 0;
	}
	public final int p_DrawFX()
	{
		bb_fx.g_Bomb_fx.p_Draw();
		bb_fx.g_Wave_fx.p_Draw();
		bb_fx.g_Piece2_fx.p_Draw();
		bb_fx.g_Ice_fx.p_Draw();
		bb_fx.g_Board_fx.p_Draw();
		bb_fx.g_Tile2_fx.p_Draw();
		bb_fx.g_Roket_fx.p_Draw();
		bb_fx.g_Flash_fx.p_Draw();
		bb_fx.g_HammerShine_fx.p_Draw();
		c_CScoreFX.m_DrawAll();
		c_CShineFX.m_DrawAll();
		return 0;
	}
	/**
	 * Draws the board layers inside the screen shake and the overlays outside it, so tables stay
	 * steady while the board shakes.
	 */
	@Override
	public final int p_Draw()
	{
		if(this.m_loader!=null)
		{
			this.m_loader.p_Draw();
			return 0;
		}
		bb_gameclasses.g_Shake.p_Start();
		c_Fon_Collapse.m_Draw();
		this.p_DrawTiles();
		this.p_DrawGems();
		this.p_DrawHUD();
		this.p_DrawBonus();
		this.p_DrawFX();
		c_AnimTextList.m_Draw();
		bb_gameclasses.g_Shake.p_Stop();
		if(bb_pausetable.g_PauseTable!=null)
		{
			bb_pausetable.g_PauseTable.p_Draw();
		}
		if(bb_statistics.g_Statistic!=null)
		{
			bb_statistics.g_Statistic.p_Draw();
		}
		if(bb_tutorial.g_GameTutorial!=null)
		{
			bb_tutorial.g_GameTutorial.p_Draw();
		}
		if(bb_timeisup.g_TimeIsUp!=null)
		{
			bb_timeisup.g_TimeIsUp.p_Draw();
		}
		return 0;
	}
	/**
	 * Converts a board cell to a new screen vector: its top-left corner, or its centre when
	 * t_centered is 1. It depends on p_SetLevelPosition having filled m_tileX/m_tileY.
	 */
	public final c_CVector p_PlayfieldToGlobal(int t_x,int t_y,int t_centered)
	{
		c_CVector t_vect = new c_CVector().m_CVector_new();
		t_vect.m_x = (float)this.m_tileX[t_x][t_y];
		t_vect.m_y = (float)this.m_tileY[t_x][t_y];
		if(t_centered==1)
		{
			t_vect.m_x = t_vect.m_x+(float)m_HalfCellSize;
			t_vect.m_y = t_vect.m_y+(float)m_HalfCellSize;
		}
		return t_vect;
	}
	public final int p_LogLevelFinished()
	{
		return 0;
	}
}
