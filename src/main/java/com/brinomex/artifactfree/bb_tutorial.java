/*
 * Decides which tutorial tips to queue for the level being started, and keeps one on/off flag per
 * tip across saves. Each tip class has a static m_NeedShow flag. g_ResetTutorial sets all 28 flags
 * to 1. g_SaveTutorial writes them to attributes Value1 to Value28, and g_LoadTutorial reads them
 * back under the same numbers. g_CreateTutorial checks the current screen and the stripped level
 * name, then passes each tip whose flag is nonzero to g_AddTutorial, which collects them into the
 * shared c_CGameTutorial.
 */
package com.brinomex.artifactfree;

class bb_tutorial
{
	/**
	 * Tip queue for the level being started. It is null until g_AddTutorial adds the first tip,
	 * and every g_CreateTutorial call drops it before rebuilding.
	 */
	static c_CGameTutorial g_GameTutorial;
	
	/**
	 * Setting each flag to 1 makes g_CreateTutorial queue every tip again once that tip's screen,
	 * level and mode conditions are met.
	 */
	public static int g_ResetTutorial()
	{
		c_TipGameplay_Match3.m_NeedShow = 1;
		c_TipTile1_Match3.m_NeedShow = 1;
		c_TipTimer_Match3.m_NeedShow = 1;
		c_TipHammer_Match3.m_NeedShow = 1;
		c_TipIce_Match3.m_NeedShow = 1;
		c_TipBox_Match3.m_NeedShow = 1;
		c_TipTile2_Match3.m_NeedShow = 1;
		c_TipBomb_Match3.m_NeedShow = 1;
		c_TipDynamite_Match3.m_NeedShow = 1;
		c_TipLightning_Match3.m_NeedShow = 1;
		c_TipBonus_Match3.m_NeedShow = 1;
		c_TipGameplay_Coll.m_NeedShow = 1;
		c_TipIce_Coll.m_NeedShow = 1;
		c_TipBoard_Coll.m_NeedShow = 1;
		c_TipRoket_Coll.m_NeedShow = 1;
		c_TipBomb_Coll.m_NeedShow = 1;
		c_TipLightning_Coll.m_NeedShow = 1;
		c_TipTile1_Coll.m_NeedShow = 1;
		c_TipTile2_Coll.m_NeedShow = 1;
		c_TipGameplay_Puzzle.m_NeedShow = 1;
		c_TipBin_Puzzle.m_NeedShow = 1;
		c_TipPapirus_Puzzle.m_NeedShow = 1;
		c_TipBinButton_Puzzle.m_NeedShow = 1;
		c_TipRoket_Puzzle.m_NeedShow = 1;
		c_TipMagicWant_Puzzle.m_NeedShow = 1;
		c_TipLightning_Puzzle.m_NeedShow = 1;
		c_TipBoard_Puzzle.m_NeedShow = 1;
		c_TipTile_Puzzle.m_NeedShow = 1;
		return 0;
	}
	
	/**
	 * Each flag is stored as its decimal text under a fixed numbered attribute. These numbers must
	 * match the ones g_LoadTutorial reads, or restored flags end up on the wrong tips.
	 */
	public static int g_SaveTutorial(c_XMLElement rootobj)
	{
		rootobj.p_SetAttribute("Value1", String.valueOf(c_TipGameplay_Match3.m_NeedShow));
		rootobj.p_SetAttribute("Value2", String.valueOf(c_TipTile1_Match3.m_NeedShow));
		rootobj.p_SetAttribute("Value3", String.valueOf(c_TipTimer_Match3.m_NeedShow));
		rootobj.p_SetAttribute("Value4", String.valueOf(c_TipHammer_Match3.m_NeedShow));
		rootobj.p_SetAttribute("Value5", String.valueOf(c_TipIce_Match3.m_NeedShow));
		rootobj.p_SetAttribute("Value6", String.valueOf(c_TipBox_Match3.m_NeedShow));
		rootobj.p_SetAttribute("Value7", String.valueOf(c_TipTile2_Match3.m_NeedShow));
		rootobj.p_SetAttribute("Value8", String.valueOf(c_TipBomb_Match3.m_NeedShow));
		rootobj.p_SetAttribute("Value9", String.valueOf(c_TipDynamite_Match3.m_NeedShow));
		rootobj.p_SetAttribute("Value10", String.valueOf(c_TipLightning_Match3.m_NeedShow));
		rootobj.p_SetAttribute("Value11", String.valueOf(c_TipBonus_Match3.m_NeedShow));
		rootobj.p_SetAttribute("Value12", String.valueOf(c_TipGameplay_Coll.m_NeedShow));
		rootobj.p_SetAttribute("Value13", String.valueOf(c_TipIce_Coll.m_NeedShow));
		rootobj.p_SetAttribute("Value14", String.valueOf(c_TipBoard_Coll.m_NeedShow));
		rootobj.p_SetAttribute("Value15", String.valueOf(c_TipRoket_Coll.m_NeedShow));
		rootobj.p_SetAttribute("Value16", String.valueOf(c_TipBomb_Coll.m_NeedShow));
		rootobj.p_SetAttribute("Value17", String.valueOf(c_TipLightning_Coll.m_NeedShow));
		rootobj.p_SetAttribute("Value18", String.valueOf(c_TipTile1_Coll.m_NeedShow));
		rootobj.p_SetAttribute("Value19", String.valueOf(c_TipTile2_Coll.m_NeedShow));
		rootobj.p_SetAttribute("Value20", String.valueOf(c_TipGameplay_Puzzle.m_NeedShow));
		rootobj.p_SetAttribute("Value21", String.valueOf(c_TipBin_Puzzle.m_NeedShow));
		rootobj.p_SetAttribute("Value22", String.valueOf(c_TipPapirus_Puzzle.m_NeedShow));
		rootobj.p_SetAttribute("Value23", String.valueOf(c_TipBinButton_Puzzle.m_NeedShow));
		rootobj.p_SetAttribute("Value24", String.valueOf(c_TipRoket_Puzzle.m_NeedShow));
		rootobj.p_SetAttribute("Value25", String.valueOf(c_TipMagicWant_Puzzle.m_NeedShow));
		rootobj.p_SetAttribute("Value26", String.valueOf(c_TipLightning_Puzzle.m_NeedShow));
		rootobj.p_SetAttribute("Value27", String.valueOf(c_TipBoard_Puzzle.m_NeedShow));
		rootobj.p_SetAttribute("Value28", String.valueOf(c_TipTile_Puzzle.m_NeedShow));
		return 0;
	}
	
	/**
	 * Uses the same number-to-tip mapping as g_SaveTutorial. Any stored integer is accepted as is,
	 * and g_CreateTutorial treats any nonzero value as "show".
	 */
	public static int g_LoadTutorial(c_XMLElement rootobj)
	{
		c_TipGameplay_Match3.m_NeedShow = rootobj.p_GetAttributeInt("Value1", "0");
		c_TipTile1_Match3.m_NeedShow = rootobj.p_GetAttributeInt("Value2", "0");
		c_TipTimer_Match3.m_NeedShow = rootobj.p_GetAttributeInt("Value3", "0");
		c_TipHammer_Match3.m_NeedShow = rootobj.p_GetAttributeInt("Value4", "0");
		c_TipIce_Match3.m_NeedShow = rootobj.p_GetAttributeInt("Value5", "0");
		c_TipBox_Match3.m_NeedShow = rootobj.p_GetAttributeInt("Value6", "0");
		c_TipTile2_Match3.m_NeedShow = rootobj.p_GetAttributeInt("Value7", "0");
		c_TipBomb_Match3.m_NeedShow = rootobj.p_GetAttributeInt("Value8", "0");
		c_TipDynamite_Match3.m_NeedShow = rootobj.p_GetAttributeInt("Value9", "0");
		c_TipLightning_Match3.m_NeedShow = rootobj.p_GetAttributeInt("Value10", "0");
		c_TipBonus_Match3.m_NeedShow = rootobj.p_GetAttributeInt("Value11", "0");
		c_TipGameplay_Coll.m_NeedShow = rootobj.p_GetAttributeInt("Value12", "0");
		c_TipIce_Coll.m_NeedShow = rootobj.p_GetAttributeInt("Value13", "0");
		c_TipBoard_Coll.m_NeedShow = rootobj.p_GetAttributeInt("Value14", "0");
		c_TipRoket_Coll.m_NeedShow = rootobj.p_GetAttributeInt("Value15", "0");
		c_TipBomb_Coll.m_NeedShow = rootobj.p_GetAttributeInt("Value16", "0");
		c_TipLightning_Coll.m_NeedShow = rootobj.p_GetAttributeInt("Value17", "0");
		c_TipTile1_Coll.m_NeedShow = rootobj.p_GetAttributeInt("Value18", "0");
		c_TipTile2_Coll.m_NeedShow = rootobj.p_GetAttributeInt("Value19", "0");
		c_TipGameplay_Puzzle.m_NeedShow = rootobj.p_GetAttributeInt("Value20", "0");
		c_TipBin_Puzzle.m_NeedShow = rootobj.p_GetAttributeInt("Value21", "0");
		c_TipPapirus_Puzzle.m_NeedShow = rootobj.p_GetAttributeInt("Value22", "0");
		c_TipBinButton_Puzzle.m_NeedShow = rootobj.p_GetAttributeInt("Value23", "0");
		c_TipRoket_Puzzle.m_NeedShow = rootobj.p_GetAttributeInt("Value24", "0");
		c_TipMagicWant_Puzzle.m_NeedShow = rootobj.p_GetAttributeInt("Value25", "0");
		c_TipLightning_Puzzle.m_NeedShow = rootobj.p_GetAttributeInt("Value26", "0");
		c_TipBoard_Puzzle.m_NeedShow = rootobj.p_GetAttributeInt("Value27", "0");
		c_TipTile_Puzzle.m_NeedShow = rootobj.p_GetAttributeInt("Value28", "0");
		return 0;
	}
	
	/**
	 * Creates the shared tutorial only on the first add. Tips added during one g_CreateTutorial
	 * call therefore accumulate in call order in the same object.
	 */
	public static int g_AddTutorial(c_CTip tip)
	{
		if(g_GameTutorial == null)
		{
			g_GameTutorial = new c_CGameTutorial().m_CGameTutorial_new();
		}
		g_GameTutorial.p_AddTip(tip);
		return 0;
	}
	/**
	 * Rebuilds the queue from scratch for the current screen: first the tips for the specific
	 * level, then one extra tip for every level except level "1" outside relax mode. Example: on
	 * the Match3 screen, level "4", not relax mode, all flags set, the order is Tile2, Bomb,
	 * Timer. If no tip qualifies, g_GameTutorial stays null.
	 */
	public static int g_CreateTutorial()
	{
		// The level is identified by g_StripAll of its file path, and the result is compared below
		// as an exact string. For example, "04" would not match "4".
		String _levelName = bb_filepath.g_StripAll(c_GameInfo.m_ActiveLevel.m_file);
		// Dropping the old tutorial here keeps tips from a previous level from carrying over; the
		// next g_AddTutorial allocates a fresh one.
		if(g_GameTutorial != null)
		{
			g_GameTutorial = null;
		}
		// The screen is matched by reference against each screen singleton, using three
		// independent if statements.
		if(bb_baseapp.g_Game.m_currScreen == bb_match3.g_Match3)
		{
			// Each level name selects at most one group of tips. Levels that are not listed get no
			// level-specific tip.
			if(_levelName.compareTo("1") == 0)
			{
				if(c_TipGameplay_Match3.m_NeedShow != 0)
				{
					g_AddTutorial(new c_TipGameplay_Match3().m_TipGameplay_Match3_new());
				}
				if(c_TipTile1_Match3.m_NeedShow != 0)
				{
					g_AddTutorial(new c_TipTile1_Match3().m_TipTile1_Match3_new());
				}
			}
			else
			{
				if(_levelName.compareTo("2") == 0)
				{
					if(c_TipHammer_Match3.m_NeedShow != 0)
					{
						g_AddTutorial(new c_TipHammer_Match3().m_TipHammer_Match3_new());
					}
					if(c_TipBox_Match3.m_NeedShow != 0)
					{
						g_AddTutorial(new c_TipBox_Match3().m_TipBox_Match3_new());
					}
				}
				else
				{
					if(_levelName.compareTo("3") == 0)
					{
						if(c_TipIce_Match3.m_NeedShow != 0)
						{
							g_AddTutorial(new c_TipIce_Match3().m_TipIce_Match3_new());
						}
					}
					else
					{
						if(_levelName.compareTo("4") == 0)
						{
							if(c_TipTile2_Match3.m_NeedShow != 0)
							{
								g_AddTutorial(new c_TipTile2_Match3().m_TipTile2_Match3_new());
							}
							if(c_TipBomb_Match3.m_NeedShow != 0)
							{
								g_AddTutorial(new c_TipBomb_Match3().m_TipBomb_Match3_new());
							}
						}
						else
						{
							if(_levelName.compareTo("5") == 0)
							{
								if(c_TipDynamite_Match3.m_NeedShow != 0)
								{
									g_AddTutorial(new c_TipDynamite_Match3().m_TipDynamite_Match3_new());
								}
							}
							else
							{
								if(_levelName.compareTo("16") == 0)
								{
									if(c_TipLightning_Match3.m_NeedShow != 0)
									{
										g_AddTutorial(new c_TipLightning_Match3().m_TipLightning_Match3_new());
									}
								}
							}
						}
					}
				}
			}
			// Level "1" never gets the timer tip. Other levels get it only when relax mode is off.
			if(_levelName.compareTo("1") != 0)
			{
				if(c_GameInfo.m_RelaxMode == 0)
				{
					if(c_TipTimer_Match3.m_NeedShow != 0)
					{
						g_AddTutorial(new c_TipTimer_Match3().m_TipTimer_Match3_new());
					}
				}
			}
		}
		if(bb_baseapp.g_Game.m_currScreen == bb_collapse.g_Collapse)
		{
			if(_levelName.compareTo("1") == 0)
			{
				if(c_TipGameplay_Coll.m_NeedShow != 0)
				{
					g_AddTutorial(new c_TipGameplay_Coll().m_TipGameplay_Coll_new());
				}
				if(c_TipIce_Coll.m_NeedShow != 0)
				{
					g_AddTutorial(new c_TipIce_Coll().m_TipIce_Coll_new());
				}
			}
			else
			{
				if(_levelName.compareTo("2") == 0)
				{
					if(c_TipBoard_Coll.m_NeedShow != 0)
					{
						g_AddTutorial(new c_TipBoard_Coll().m_TipBoard_Coll_new());
					}
					if(c_TipRoket_Coll.m_NeedShow != 0)
					{
						g_AddTutorial(new c_TipRoket_Coll().m_TipRoket_Coll_new());
					}
				}
				else
				{
					if(_levelName.compareTo("3") == 0)
					{
						if(c_TipLightning_Coll.m_NeedShow != 0)
						{
							g_AddTutorial(new c_TipLightning_Coll().m_TipLightning_Coll_new());
						}
					}
					else
					{
						if(_levelName.compareTo("4") == 0)
						{
							if(c_TipBomb_Coll.m_NeedShow != 0)
							{
								g_AddTutorial(new c_TipBomb_Coll().m_TipBomb_Coll_new());
							}
						}
						else
						{
							if(_levelName.compareTo("8") == 0)
							{
								if(c_TipTile1_Coll.m_NeedShow != 0)
								{
									g_AddTutorial(new c_TipTile1_Coll().m_TipTile1_Coll_new());
								}
							}
							else
							{
								if(_levelName.compareTo("17") == 0)
								{
									if(c_TipTile2_Coll.m_NeedShow != 0)
									{
										g_AddTutorial(new c_TipTile2_Coll().m_TipTile2_Coll_new());
									}
								}
							}
						}
					}
				}
			}
			// The collapse screen queues the same c_TipTimer_Match3 class and checks the same flag
			// as Match3. The saved flags have no separate collapse timer entry.
			if(_levelName.compareTo("1") != 0)
			{
				if(c_GameInfo.m_RelaxMode == 0)
				{
					if(c_TipTimer_Match3.m_NeedShow != 0)
					{
						g_AddTutorial(new c_TipTimer_Match3().m_TipTimer_Match3_new());
					}
				}
			}
		}
		// The puzzle screen uses its own tip classes and its own level list ("1", "2", "7", "14").
		if(bb_baseapp.g_Game.m_currScreen == bb_puzzle.g_Puzzle)
		{
			if(_levelName.compareTo("1") == 0)
			{
				if(c_TipGameplay_Puzzle.m_NeedShow != 0)
				{
					g_AddTutorial(new c_TipGameplay_Puzzle().m_TipGameplay_Puzzle_new());
				}
			}
			else
			{
				if(_levelName.compareTo("2") == 0)
				{
					if(c_TipBin_Puzzle.m_NeedShow != 0)
					{
						g_AddTutorial(new c_TipBin_Puzzle().m_TipBin_Puzzle_new());
					}
					if(c_TipBinButton_Puzzle.m_NeedShow != 0)
					{
						g_AddTutorial(new c_TipBinButton_Puzzle().m_TipBinButton_Puzzle_new());
					}
				}
				else
				{
					if(_levelName.compareTo("7") == 0)
					{
						if(c_TipBoard_Puzzle.m_NeedShow != 0)
						{
							g_AddTutorial(new c_TipBoard_Puzzle().m_TipBoard_Puzzle_new());
						}
					}
					else
					{
						if(_levelName.compareTo("14") == 0)
						{
							if(c_TipTile_Puzzle.m_NeedShow != 0)
							{
								g_AddTutorial(new c_TipTile_Puzzle().m_TipTile_Puzzle_new());
							}
						}
					}
				}
			}
			// On the puzzle screen, the extra tip for levels other than "1" outside relax mode is
			// the papirus tip, not the timer tip.
			if(_levelName.compareTo("1") != 0)
			{
				if(c_GameInfo.m_RelaxMode == 0)
				{
					if(c_TipPapirus_Puzzle.m_NeedShow != 0)
					{
						g_AddTutorial(new c_TipPapirus_Puzzle().m_TipPapirus_Puzzle_new());
					}
				}
			}
		}
		return 0;
	}
}
