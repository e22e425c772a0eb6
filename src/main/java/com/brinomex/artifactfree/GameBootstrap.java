/*
 * Sets up the game's global state and starts the game. init assigns a fixed starting value to a
 * long list of static fields spread over many modules: it clears cached images, sounds, effects,
 * fonts and dialogs to null, zeroes counters and flags, sets start levels and limits, and builds
 * fresh manager objects and lists. For several screen and resource singletons it first clears the
 * cached instance and then calls its getter. It also draws random start values for glow timers and
 * builds the mask arrays. run only creates the game object; the two methods do not call each
 * other.
 */
package com.brinomex.artifactfree;

/**
 * Holds no fields of its own; both methods work only on static fields of other classes, so their
 * effects are seen by the whole program.
 */
class GameBootstrap{
	// Entry point: creates the game object.
	static public int run()
	{
		// The new instance is not stored here, and the result of m_AQGame_new is discarded, so any
		// lasting reference to the game object has to be kept by that method or something it
		// calls.
		new c_AQGame().m_AQGame_new();
		// run returns 0 on its only path; the value reports no outcome.
		return 0;
	}

	// Resets every global of the game modules to its initial value.
	static public int init()
	{
		bb_app.g__app = null;
		bb_app.g__delegate = null;
		// bb_app.g__app and bb_app.g__delegate are already null when BBGame.Game() runs.
		bb_app.g__game = BBGame.Game();
		// bb_baseapp.g_Game is a separate field from bb_app.g__game set just above, and it is left
		// null here rather than given the BBGame instance.
		bb_baseapp.g_Game = null;
		// The graphics, audio and input device fields are nulled, but the graphics context gets a
		// new object, so a repeated init replaces the old context instead of keeping it.
		bb_graphics.g_device = null;
		bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
		// Images created after this point start from a default flag value of 0 until other code
		// changes it.
		c_Image.m_DefaultFlags = 0;
		bb_audio.g_device = null;
		bb_input.g_device = null;
		// Device width and height start at 0; any size derived from them before they are set would
		// also be 0.
		bb_app.g__devWidth = 0;
		bb_app.g__devHeight = 0;
		// The display mode list is an empty array of length 0 rather than null, so a loop over it
		// runs zero times instead of failing on a null reference.
		bb_app.g__displayModes = new c_DisplayMode[0];
		bb_app.g__desktopMode = null;
		bb_graphics.g_renderDevice = null;
		// Update rate starts at 0, the same zero start as the device and screen sizes.
		bb_app.g__updateRate = 0;
		// Both the full screen sizes and their "2" counterparts start at 0, so nothing sized from
		// them has a real value until they are assigned elsewhere.
		bb_baseapp.g_SCREEN_WIDTH = 0;
		bb_baseapp.g_SCREEN_HEIGHT = 0;
		bb_baseapp.g_SCREEN_WIDTH2 = 0;
		bb_baseapp.g_SCREEN_HEIGHT2 = 0;
		// A new music manager is built on each init call, so state kept in an earlier manager is
		// no longer reachable through g_MusicMgr.
		bb_musicmgr.g_MusicMgr = new c_CMusicMgr().m_CMusicMgr_new();
		// Version name starts as an empty string, not null, so string operations on it do not meet
		// a null reference.
		bb_baseapp.g_VERSION_NAME = "";
		// Clear the cached instance before the m_GetInstance() call below. If the two lines were
		// swapped, g_ResMgr would be taken first and c_CResManager.m_Instance would be left null
		// afterwards.
		c_CResManager.m_Instance = null;
		bb_resmanager.g_ResMgr = c_CResManager.m_GetInstance();
		// The seed is a fixed constant rather than one taken from the clock, so it has the same
		// value after each init call.
		bb_random.g_Seed = 1234;
		// Unlike the resource manager above, the menu's cached instance is only cleared and no
		// getter is called, so c_CMenu.m_Instance stays null when init returns.
		c_CMenu.m_Instance = null;
		// The game text holder is rebuilt on each call rather than cleared in place.
		bb_gametext.g_GameText = new c_CGameText().m_CGameText_new();
		// The loaded flag is reset in the same pass as the menu background fields that follow, so
		// after init the flag is false while those references are null.
		c_Fon_Menu.m_Loaded = false;
		c_Fon_Menu.m_fon_img = null;
		c_Fon_Menu.m_coast_left_img = null;
		c_Fon_Menu.m_coast_right_img = null;
		c_Fon_Menu.m_coast_center_img = null;
		c_Fon_Menu.m_water_line_img = null;
		c_Fon_Menu.m_cloud = null;
		c_Fon_Menu.m_leaf1 = null;
		c_Fon_Menu.m_leaf2 = null;
		c_Fon_Menu.m_leaf3 = null;
		c_Fon_Menu.m_leaf4 = null;
		c_Fon_Menu.m_leaf5 = null;
		c_Fon_Menu.m_leaf6 = null;
		c_Fon_Menu.m_leaf7 = null;
		c_Fon_Menu.m_leaf8 = null;
		c_Fon_Menu.m_grass1 = null;
		c_Fon_Menu.m_grass2 = null;
		c_Fon_Menu.m_grass3 = null;
		c_Fon_Menu.m_water = null;
		c_Fon_Menu.m_butterfly1 = null;
		c_Fon_Menu.m_butterfly2 = null;
		c_Fon_Menu.m_butterfly3 = null;
		// The full-game flag starts false; the price string further down starts empty.
		bb_paywall.g_FullGame = false;
		c_GameData.m_Xml = null;
		c_GameData.m_SettingNode = null;
		// Rated state is kept as an int, where 0 here and 1 elsewhere in this method serve as off
		// and on.
		c_GameInfo.m_GameIsRated = 0;
		bb_soundmgr.g_SoundMgr = new c_CSoundMgr().m_CSoundMgr_new();
		c_GameData.m_Outbox = null;
		// Pending score upload starts at 0 and the achievements reference at null, so the outbox
		// starts with nothing queued in these fields.
		c_AccomplishmentsOutbox.m_NeedUploadScore = 0;
		c_AccomplishmentsOutbox.m_Achievements = null;
		// c_Stack2.m_NIL takes the int 0, while c_Stack3.m_NIL takes null further down, so the two
		// stack classes hold different kinds of values.
		c_Stack2.m_NIL = 0;
		c_GameData.m_PlayerNode = null;
		c_GameInfo.m_RelaxMode = 0;
		// The numeric score and its string form are reset together: 0 and an empty string.
		c_Score.m_val = 0;
		c_Score.m_str = "";
		// c_Coin.m_Value and m_DrawValue both start at 100 and m_AnimCount at 0. Keep the value and
		// draw value equal, so the shown count starts matched to the real one.
		c_Coin.m_Value = 100;
		c_Coin.m_AnimCount = 0.0f;
		c_Coin.m_DrawValue = 100.0f;
		// The start comic flag is 1 here, while the tip flags below are 0.
		c_CStartComix.m_Show = 1;
		// Adventure progress starts at stage 1 and level 1, not 0.
		c_Adventure.m_Stage = 1;
		c_Adventure.m_Level = 1;
		// Free play has three modes, each with a maximum level of 50 and a current level of 1, so
		// each mode begins at level 1 with 49 levels above it.
		c_FreePlay.m_ActiveGame = 1;
		c_FreePlay.m_MaxLevel_Match3 = 50;
		c_FreePlay.m_MaxLevel_Coll = 50;
		c_FreePlay.m_MaxLevel_Puzzle = 50;
		c_FreePlay.m_Level_Match3 = 1;
		c_FreePlay.m_Level_Coll = 1;
		c_FreePlay.m_Level_Puzzle = 1;
		c_GameInfo.m_GameFinished = 0;
		// Tip flags for the match-3, collapse and puzzle games start at 0, while the shop tutorial
		// and the four scene flags further down start at 1.
		c_TipGameplay_Match3.m_NeedShow = 0;
		c_TipTile1_Match3.m_NeedShow = 0;
		c_TipTimer_Match3.m_NeedShow = 0;
		c_TipHammer_Match3.m_NeedShow = 0;
		c_TipIce_Match3.m_NeedShow = 0;
		c_TipBox_Match3.m_NeedShow = 0;
		c_TipTile2_Match3.m_NeedShow = 0;
		c_TipBomb_Match3.m_NeedShow = 0;
		c_TipDynamite_Match3.m_NeedShow = 0;
		c_TipLightning_Match3.m_NeedShow = 0;
		c_TipBonus_Match3.m_NeedShow = 0;
		c_TipGameplay_Coll.m_NeedShow = 0;
		c_TipIce_Coll.m_NeedShow = 0;
		c_TipBoard_Coll.m_NeedShow = 0;
		c_TipRoket_Coll.m_NeedShow = 0;
		c_TipBomb_Coll.m_NeedShow = 0;
		c_TipLightning_Coll.m_NeedShow = 0;
		c_TipTile1_Coll.m_NeedShow = 0;
		c_TipTile2_Coll.m_NeedShow = 0;
		c_TipGameplay_Puzzle.m_NeedShow = 0;
		c_TipBin_Puzzle.m_NeedShow = 0;
		c_TipPapirus_Puzzle.m_NeedShow = 0;
		c_TipBinButton_Puzzle.m_NeedShow = 0;
		c_TipRoket_Puzzle.m_NeedShow = 0;
		c_TipMagicWant_Puzzle.m_NeedShow = 0;
		c_TipLightning_Puzzle.m_NeedShow = 0;
		c_TipBoard_Puzzle.m_NeedShow = 0;
		c_TipTile_Puzzle.m_NeedShow = 0;
		// A new list replaces the old one, so buildings held in a list from an earlier call are no
		// longer reachable through c_CBuilding.m_list.
		c_CBuilding.m_list = new c_List2().m_List_new();
		// These five flags start at 1, the opposite of the tip flags above.
		c_CShopTutorial.m_NeedShow = 1;
		c_CScene1.m_NeedShow = 1;
		c_CScene2.m_NeedShow = 1;
		c_CScene3.m_NeedShow = 1;
		c_CScene4.m_NeedShow = 1;
		// Cloud auto-save starts off and play time starts at 0.0, so no time carries over through
		// this field across init calls.
		c_GameData.m_AutoSaveInCloud = false;
		c_GameInfo.m_PlayTime = 0.0f;
		// The building-initialised flag is cleared in the same pass as the building image fields
		// that follow, so after init the flag is false and those fields are null.
		bb_buildings.g_BuildingInited = false;
		bb_buildings.g_BuildingFrame = null;
		bb_buildings.g_BuildingWalls = null;
		bb_buildings.g_BuildingRoof = null;
		bb_buildings.g_BuildingWindow = null;
		bb_buildings.g_BuildingPalm = null;
		bb_buildings.g_BuildingBush = null;
		bb_buildings.g_BuildingWaterfall = null;
		bb_buildings.g_BuildingGrass = null;
		bb_buildings.g_BuildingSettlement = null;
		bb_buildings.g_BuildingBoat = null;
		bb_buildings.g_BuildingLighthouse = null;
		bb_buildings.g_BuildingTemple = null;
		bb_buildings.g_BuildingAirplane1 = null;
		bb_buildings.g_BuildingAirplane2 = null;
		bb_buildings.g_BuildingAirplane3 = null;
		// The reference-typed NIL for this stack class is null, unlike the int 0 used for
		// c_Stack2.
		c_Stack3.m_NIL = null;
		// The cloud save result flag starts false, so no result is pending after init.
		bb_gamedata.g_ShowCloudSaveResult = false;
		// Rebuilt after c_Adventure.m_Stage and m_Level are set above, so those two values are
		// already 1 when the list's m_List_new() runs.
		c_Adventure.m_StageList = new c_List5().m_List_new();
		// Game price starts as an empty string, not null.
		bb_paywall.g_GamePrice = "";
		// The dialog and table singletons from here on are only nulled; none of them is rebuilt in
		// this method.
		bb_gearmenu.g_GearMenu = null;
		// The atlas cache is dropped, so images cached through it before init are no longer
		// reachable from this field.
		c_CResourceImage.m_AtlasCache = null;
		bb_selectlevel.g_SelectLevel = null;
		bb_resetgamedialog.g_ResetGameDialog = null;
		bb_optionstable.g_OptionsTable = null;
		bb_ratetable.g_RateTable = null;
		bb_clouddialog.g_CloudDialog = null;
		bb_mgunlocktable.g_MgUnlockTable = null;
		bb_moregames.g_MoreGamesTable = null;
		// Shared menu and table images start null and are not loaded here.
		bb_graphics2.g_PauseTable_img = null;
		bb_graphics2.g_ClickToContinue1_img = null;
		bb_graphics2.g_ClickToContinue2_img = null;
		bb_graphics2.g_btnResume_img = null;
		bb_graphics2.g_btnMainMenu_img = null;
		bb_graphics2.g_btnReset_img = null;
		bb_graphics2.g_btnFreePlay_img = null;
		bb_graphics2.g_btnOptions_img = null;
		bb_graphics2.g_btnArrowL_img = null;
		bb_graphics2.g_btnArrowR_img = null;
		bb_graphics2.g_LevelClose_img = null;
		bb_graphics2.g__Foto_img = null;
		bb_graphics2.g_SLTableUp_img = null;
		bb_graphics2.g_SLTableDown_img = null;
		bb_graphics2.g_SLTableRight_img = null;
		bb_graphics2.g_SLTableLeft_img = null;
		bb_graphics2.g_Foto1_img = null;
		bb_graphics2.g_Foto2_img = null;
		bb_graphics2.g_Foto3_img = null;
		bb_graphics2.g_btnSLBack_img = null;
		bb_graphics2.g_btnSLPlay_img = null;
		bb_graphics2.g_SLLevelText_img = null;
		bb_graphics2.g_SLMenuText_img = null;
		bb_graphics2.g_SLTableText_img = null;
		bb_graphics2.g_Table1_img = null;
		bb_graphics2.g_Table2_img = null;
		bb_graphics2.g_ShamanHelp_img = null;
		bb_graphics2.g_GlowHammer_img = null;
		bb_graphics2.g_GlowTimer_img = null;
		bb_graphics2.g_GlowBin_img = null;
		bb_graphics2.g_GlowButton_img = null;
		bb_graphics2.g_GlowTileMatch3_img = null;
		bb_graphics2.g_GlowTileColl_img = null;
		bb_graphics2.g_GlowTilePuzzle_img = null;
		bb_graphics2.g_GlowGroupColl_img = null;
		bb_graphics2.g_TutorialArrow_img = null;
		bb_graphics2.g_TipArrow_img = null;
		bb_graphics2.g_TipLine_img = null;
		// Font references are cleared; nothing in init reloads them.
		bb_fonts.g_Font_27 = null;
		bb_fonts.g_Font_32 = null;
		bb_fonts.g_WelcomeFont = null;
		bb_fonts.g_StartFont = null;
		bb_fonts.g_ScoreFont = null;
		bb_fonts.g_TutorialFont = null;
		// Sound references are cleared; nothing in init reloads them.
		bb_sound.g_Click_snd = null;
		bb_sound.g_Piece1_snd = null;
		bb_sound.g_Piece2_snd = null;
		bb_sound.g_Piece3_snd = null;
		bb_sound.g_Piece3Gold_snd = null;
		bb_sound.g_NewPiece_snd = null;
		bb_sound.g_Bin_snd = null;
		bb_sound.g_StartLevel_snd = null;
		bb_sound.g_LevelComplete_snd = null;
		bb_sound.g_StatisticItem_snd = null;
		bb_sound.g_Ice_snd = null;
		bb_sound.g_Board_snd = null;
		bb_sound.g_Lightning_snd = null;
		bb_sound.g_Magic_snd = null;
		bb_sound.g_Roket_snd = null;
		bb_sound.g_Bomb_snd = null;
		bb_sound.g_BonusActive_snd = null;
		bb_sound.g_PieceClick_snd = null;
		bb_sound.g_Tile1_snd = null;
		bb_sound.g_Wrong_snd = null;
		bb_sound.g_Tips_snd = null;
		bb_sound.g_Warning_snd = null;
		bb_sound.g_Firework_snd = null;
		bb_sound.g_TimeIsUp_snd = null;
		bb_sound.g_Coin_snd = null;
		bb_sound.g_Build_snd = null;
		// Effect references are cleared; nothing in init reloads them.
		bb_fx.g_TileShine1_fx_img = null;
		bb_fx.g_TileShine2_fx_img = null;
		bb_fx.g_TileShine3_fx_img = null;
		bb_fx.g_Loading_fx = null;
		bb_fx.g_Sunduk2_fx = null;
		bb_fx.g_Tile3Double_fx = null;
		bb_fx.g_Bonus3Delete_fx = null;
		bb_fx.g_Ice_fx = null;
		bb_fx.g_Board_fx = null;
		bb_fx.g_Box_fx = null;
		bb_fx.g_Wave_fx = null;
		bb_fx.g_Bomb_fx = null;
		bb_fx.g_Roket_fx = null;
		bb_fx.g_MagicWant_fx = null;
		bb_fx.g_Statistic_fx = null;
		bb_fx.g_Firework1_fx = null;
		bb_fx.g_Firework2_fx = null;
		bb_fx.g_HammerShine_fx = null;
		bb_fx.g_HammerTrace_fx = null;
		bb_fx.g_Artefact_fx = null;
		bb_fx.g_ArtPiece_fx = null;
		bb_fx.g_Piece1_fx = null;
		bb_fx.g_Piece2_fx = null;
		bb_fx.g_Piece3_fx = null;
		bb_fx.g_TimerBooble_fx = null;
		bb_fx.g_Flash_fx = null;
		bb_fx.g_BonusAppear_fx = null;
		bb_fx.g_MapWaterfall1_fx = null;
		bb_fx.g_MapWaterfall2_fx = null;
		bb_fx.g_WaterCircle_fx = null;
		bb_fx.g_Volcano_fx = null;
		bb_fx.g_Build1_fx = null;
		bb_fx.g_Build2_fx = null;
		bb_fx.g_SettlementSmoke1_fx = null;
		bb_fx.g_SettlementSmoke2_fx = null;
		bb_fx.g_SettlementFire_fx = null;
		bb_fx.g_Tile1_fx = null;
		bb_fx.g_Tile2_fx = null;
		bb_fx.g_Tile3_fx = null;
		bb_fx.g_Tile4_fx = null;
		// The map's cached instance and its global are both nulled with no getter call, unlike the
		// match-3, collapse and puzzle screens just below.
		c_CGameMap.m_Instance = null;
		bb_map2.g_GameMap = null;
		// Game mode 0 and a null active level mean no level is selected after init.
		c_GameInfo.m_GameMode = 0;
		c_GameInfo.m_ActiveLevel = null;
		c_CMatch3Screen.m_Instance = null;
		// The instance is cleared first, then the getter fills g_Match3; the collapse and puzzle
		// screens and the mini game follow the same two-step order.
		bb_match3.g_Match3 = c_CMatch3Screen.m_GetInstance();
		c_CCollapseScreen.m_Instance = null;
		bb_collapse.g_Collapse = c_CCollapseScreen.m_GetInstance();
		c_CPuzzleScreen.instance = null;
		// The puzzle screen uses instance and getInstance in place of the m_ prefixed names, but
		// follows the same clear-then-get order.
		bb_puzzle.g_Puzzle = c_CPuzzleScreen.getInstance();
		bb_relaxmodedialog.g_RelaxModeDialog = null;
		// Because this runs after the collapse screen getter above, the zero here overwrites any
		// value that call may have given m_CellSize.
		c_CCollapseScreen.m_CellSize = 0;
		// The building animation counter is reset as an int here, while the coin animation values
		// are floats.
		c_CBuilding.m_AnimCount = 0;
		// Each effect list is rebuilt, so effects held in an older list are no longer reachable
		// through these fields.
		c_CCoinFX.list = new c_List9().m_List_new();
		c_CScoreFX.m_list = new c_List10().m_List_new();
		c_Fon_Map.m_Fon_img = null;
		c_Fon_Map.m_Water_img = null;
		c_Fon_Map.m_MapTitle_img = null;
		c_Fon_Map.m_Water = null;
		c_Fon_Map.m_Cloud = null;
		c_Fon_Map.m_Grass = null;
		bb_graphics2.g_FinalPage_img = null;
		// These arrays have fixed lengths, so valid indices are 0 to 6 for the three 7-slot arrays
		// and 0 to 14 for the shop items. Their slots start null, as Java does for new object
		// arrays.
		bb_graphics2.g_Page_img = new c_Image[7];
		bb_graphics2.g_Artefacts_img = new c_Image[7];
		bb_graphics2.g_PageParts_img = new c_Image[7];
		bb_graphics2.g_ShopItem_img = new c_Image[15];
		bb_graphics2.g_Jess_img = null;
		bb_graphics2.g_Shaman_img = null;
		bb_graphics2.g_ShopTable_img = null;
		bb_graphics2.g_DialogTable1_img = null;
		bb_graphics2.g_DialogTable2_img = null;
		bb_graphics2.g_Coin_img = null;
		bb_graphics2.g_Coins_img = null;
		bb_graphics2.g_HouseBoard_img = null;
		bb_graphics2.g_HouseShadow1_img = null;
		bb_graphics2.g_HouseShadow2_img = null;
		bb_graphics2.g_House1_img = null;
		bb_graphics2.g_House2_img = null;
		bb_graphics2.g_House3_img = null;
		bb_graphics2.g_House4_img = null;
		bb_graphics2.g_House1Light_img = null;
		bb_graphics2.g_House2Light_img = null;
		bb_graphics2.g_House3Light_img = null;
		bb_graphics2.g_House4Light_img = null;
		bb_graphics2.g_Palm1_img = null;
		bb_graphics2.g_Palm2_img = null;
		bb_graphics2.g_Palm3_img = null;
		bb_graphics2.g_PalmLeaf1_img = null;
		bb_graphics2.g_PalmLeaf2_img = null;
		bb_graphics2.g_PalmLeaf3_img = null;
		bb_graphics2.g_PalmLeaf4_img = null;
		bb_graphics2.g_Palm1Light_img = null;
		bb_graphics2.g_Palm2Light_img = null;
		bb_graphics2.g_Palm3Light_img = null;
		bb_graphics2.g_Bush1_img = null;
		bb_graphics2.g_Bush2_img = null;
		bb_graphics2.g_Bush1Light_img = null;
		bb_graphics2.g_Bush2Light_img = null;
		bb_graphics2.g_Waterfall_img = null;
		bb_graphics2.g_WaterfallLight_img = null;
		bb_graphics2.g_Grass_img = null;
		bb_graphics2.g_GrassLight_img = null;
		bb_graphics2.g_Settlement_img = null;
		bb_graphics2.g_SettlementLight_img = null;
		bb_graphics2.g_Boat1_img = null;
		bb_graphics2.g_Boat2_img = null;
		bb_graphics2.g_Boat2Light_img = null;
		bb_graphics2.g_Temple_img = null;
		bb_graphics2.g_TempleLight_img = null;
		bb_graphics2.g_Lighthouse_img = null;
		bb_graphics2.g_LighthouseLight_img = null;
		bb_graphics2.g_Airplane1_img = null;
		bb_graphics2.g_Airplane2_img = null;
		bb_graphics2.g_Airplane3_img = null;
		bb_graphics2.g_Airplane4_img = null;
		bb_graphics2.g_Airplane2Light_img = null;
		bb_graphics2.g_Airplane3Light_img = null;
		bb_graphics2.g_Airplane4Light_img = null;
		// The shop list is rebuilt, and the shop item dialog below is nulled.
		c_CShop.m_list = new c_List11().m_List_new();
		c_CShopItem.m_Dialog = null;
		// The complete-level marker starts at 0.
		c_CGameMap.m_OnCompleteLevel = 0;
		bb_finishedgamedialog.g_FinishedGameDialog = null;
		// The coin animation value starts at 0.0, while the coin value and draw value above start
		// at 100.
		c_Coin.m_AnimValue = 0.0f;
		c_CMiniGame.instance = null;
		// The mini game follows the same clear-then-get order as the other screens.
		bb_minigame.g_MiniGame = c_CMiniGame.getInstance();
		// The rate stage is set to the constant 4 here; it is not derived from any other field.
		bb_ratetable.g_RATE_STAGE = 4;
		bb_tutorial.g_GameTutorial = null;
		bb_timeisup.g_TimeIsUp = null;
		bb_statistics.g_Statistic = null;
		bb_pausetable.g_PauseTable = null;
		// Match-3 tile, gem, ice, box and bonus images start null and are not loaded in init.
		bb_graphics2.g_Tile1_img_Match3 = null;
		bb_graphics2.g_Tile2_img_Match3 = null;
		bb_graphics2.g_Tile3_img_Match3 = null;
		bb_graphics2.g_Stone1_img_Match3 = null;
		bb_graphics2.g_Stone2_img_Match3 = null;
		bb_graphics2.g_Gem1_img_Match3 = null;
		bb_graphics2.g_Gem2_img_Match3 = null;
		bb_graphics2.g_Gem3_img_Match3 = null;
		bb_graphics2.g_Gem4_img_Match3 = null;
		bb_graphics2.g_Gem5_img_Match3 = null;
		bb_graphics2.g_Gem6_img_Match3 = null;
		bb_graphics2.g_Gem7_img_Match3 = null;
		bb_graphics2.g_Gem8_img_Match3 = null;
		bb_graphics2.g_Ice1_img_Match3 = null;
		bb_graphics2.g_Ice2_img_Match3 = null;
		bb_graphics2.g_Ice3_img_Match3 = null;
		bb_graphics2.g_Ice4_img_Match3 = null;
		bb_graphics2.g_Ice5_img_Match3 = null;
		bb_graphics2.g_Ice6_img_Match3 = null;
		bb_graphics2.g_Ice7_img_Match3 = null;
		bb_graphics2.g_Ice8_img_Match3 = null;
		bb_graphics2.g_box1_img_Match3 = null;
		bb_graphics2.g_box2_img_Match3 = null;
		bb_graphics2.g_box3_img_Match3 = null;
		bb_graphics2.g_Dyno_img_Match3 = null;
		bb_graphics2.g_Bomb_img_Match3 = null;
		bb_graphics2.g_Flash_img_Match3 = null;
		bb_graphics2.g_FlashAnim_img_Match3 = null;
		bb_graphics2.g_SelectTile1_img_Match3 = null;
		bb_graphics2.g_SelectTile2_img_Match3 = null;
		// The match-3 background fields are cleared together with its images above.
		c_Fon_Match3.m_fon_img = null;
		c_Fon_Match3.m_fonVetka_img = null;
		c_Fon_Match3.m_cloud = null;
		c_Fon_Match3.m_vetka1 = null;
		c_Fon_Match3.m_vetka2 = null;
		c_Fon_Match3.m_vetka3 = null;
		c_Fon_Match3.m_grass1 = null;
		// Each glow timer starts at a value drawn from its own bounds, here 800 and 1800. These
		// calls run after bb_random.g_Seed was set above.
		c_CGlow_Match3.m_TimerIce = bb_functions.g_Rand(800, 1800);
		// The tile timer uses a higher range, 1500 to 2500, than the ice timer, 800 to 1800, so
		// its start value is drawn from a range that mostly lies above the ice timer's.
		c_CGlow_Match3.m_TimerTile = bb_functions.g_Rand(1500, 2500);
		// The temporary score value is reset along with the score fields above.
		c_Score.m_temp = 0;
		c_AnimTextList.m_tList = new c_List17().m_List_new();
		c_CShineFX.m_list = new c_List18().m_List_new();
		// The HUD flag is an int set to 0, and its text and menu button references are nulled with
		// it.
		c_BaseHUD.m_Inited = 0;
		c_BaseHUD.m_ScoreText = null;
		c_BaseHUD.m_LevelText = null;
		c_BaseHUD.m_btnMenu = null;
		// The statistic line width is the constant 400; it is not taken from the screen size,
		// which is 0 at this point.
		c_CStatisticItem.m_line_w = 400;
		c_CStatisticItem.m_itemSound = 0;
		// The collapse glow timers use their own ranges, 800 to 1700 for ice and 1300 to 2300 for
		// tiles, which differ slightly from the match-3 ranges.
		c_CGlow_Coll.m_TimerIce = bb_functions.g_Rand(800, 1700);
		c_CGlow_Coll.m_TimerTile = bb_functions.g_Rand(1300, 2300);
		c_CLight.m_list = new c_List23().m_List_new();
		c_CRoket.m_list = new c_List24().m_List_new();
		// Tile and piece counters restart at 0 before their lists are rebuilt below.
		c_CTile.m_Counter = 0;
		c_CTile.m_GroupCounter = 0;
		c_CTile.m_BoardCounter = 0;
		c_CPiece.m_Counter = 0;
		c_CPiece.m_BonusCounter = 0;
		c_CTile.m_list = new c_List25().m_List_new();
		// Pieces use the c_PieceList type built through m_PieceList_new, not one of the numbered
		// list types used for the other lists.
		c_CPiece.m_list = new c_PieceList().m_PieceList_new();
		c_CBonus_MagicWant.m_list = new c_List27().m_List_new();
		c_CBonus_Lightning.m_list = new c_List28().m_List_new();
		c_CBonus_Roket.m_list = new c_List29().m_List_new();
		// A new shake object is built each call, so shake state does not carry over across init
		// calls.
		bb_gameclasses.g_Shake = new c_CShake().m_CShake_new();
		c_CFlash.m_list = new c_List30().m_List_new();
		// Collapse game images start null and are not loaded in init.
		bb_graphics2.g_gem1_img_Coll = null;
		bb_graphics2.g_gem2_img_Coll = null;
		bb_graphics2.g_gem3_img_Coll = null;
		bb_graphics2.g_gem4_img_Coll = null;
		bb_graphics2.g_gem5_img_Coll = null;
		bb_graphics2.g_gem6_img_Coll = null;
		bb_graphics2.g_gem7_img_Coll = null;
		bb_graphics2.g_ice1_img_Coll = null;
		bb_graphics2.g_ice2_img_Coll = null;
		bb_graphics2.g_bonus1_img_Coll = null;
		bb_graphics2.g_bonus2_img_Coll = null;
		bb_graphics2.g_bonus3_img_Coll = null;
		bb_graphics2.g_bonus4_img_Coll = null;
		bb_graphics2.g_light_img_Coll = null;
		bb_graphics2.g_TileGlow_img_Coll = null;
		bb_graphics2.g_Tile1_img_Coll = null;
		bb_graphics2.g_Tile2_img_Coll = null;
		bb_graphics2.g_Tile3_img_Coll = null;
		c_Fon_Collapse.m_fon_img = null;
		c_Fon_Collapse.m_water_back_img = null;
		c_Fon_Collapse.m_waterfall_back_img = null;
		c_Fon_Collapse.m_interface_1_img = null;
		c_Fon_Collapse.m_interface_2_img = null;
		c_Fon_Collapse.m_stone_img = null;
		c_Fon_Collapse.m_waterfall = null;
		c_Fon_Collapse.m_water = null;
		c_Fon_Collapse.m_leaf1 = null;
		c_Fon_Collapse.m_leaf2 = null;
		c_Fon_Collapse.m_leaf3 = null;
		c_Fon_Collapse.m_leaf4 = null;
		c_Fon_Collapse.m_leaf5 = null;
		c_Fon_Collapse.m_grass = null;
		c_Fon_Collapse.m_bird = null;
		// Half cell size and fall speed are zeroed after the collapse screen was fetched above, so
		// they overwrite any values that getter may have set.
		c_CCollapseScreen.m_HalfCellSize = 0;
		c_CCollapseScreen.m_SpeedFall = 0.0f;
		c_Fon_Collapse.m_waterfall_fx = null;
		// Puzzle images start null and are not loaded in init.
		bb_graphics2.g_tile0_img_Puzzle = null;
		bb_graphics2.g_tile1_img_Puzzle = null;
		bb_graphics2.g_tile2_img_Puzzle = null;
		bb_graphics2.g_tile3_img_Puzzle = null;
		bb_graphics2.g_piece_img_Puzzle = null;
		bb_graphics2.g_board_img_Puzzle = null;
		bb_graphics2.g_ice_img_Puzzle = null;
		bb_graphics2.g_lightning_img_Puzzle = null;
		bb_graphics2.g_bonus1_img_Puzzle = null;
		bb_graphics2.g_bonus2_img_Puzzle = null;
		bb_graphics2.g_bonus3_img_Puzzle = null;
		// The puzzle background fields are cleared; the second background image below is cleared
		// separately.
		c_Fon_Puzzle.m_fon_img = null;
		c_Fon_Puzzle.m_water_img = null;
		c_Fon_Puzzle.m_interface_1_img = null;
		c_Fon_Puzzle.m_interface_2_img = null;
		c_Fon_Puzzle.m_bar_img = null;
		c_Fon_Puzzle.m_leaf2 = null;
		c_Fon_Puzzle.m_leaf3 = null;
		c_Fon_Puzzle.m_leaf4 = null;
		c_Fon_Puzzle.m_leaf5 = null;
		c_Fon_Puzzle.m_grass1 = null;
		c_Fon_Puzzle.m_grass2 = null;
		c_Fon_Puzzle.m_grass3 = null;
		c_Fon_Puzzle.m_water = null;
		c_Fon_Puzzle.m_cloud = null;
		c_Fon_Puzzle.m_butterfly1 = null;
		c_Fon_Puzzle.m_butterfly2 = null;
		// The piece bar limits are fixed constants, 820 and 590, not derived from the screen size
		// fields, which are 0 here.
		c_CPuzzleScreen.m_PieceBarLimitX = 820;
		c_CPuzzleScreen.pieceBarLimitY = 590;
		c_Fon_Puzzle.m_fon2_img = null;
		// The puzzle glow timer's start value is drawn from the range 1000 to 1500.
		c_CGlow_Puzzle.m_Timer = bb_functions.g_Rand(1000, 1500);
		// Each mask is a new array built from this literal on every call. bb_masks keeps a reference
		// to that array, not a copy, so writes through bb_masks.g_HouseMask change this same array.
		// They are undone only by the next call to init().
		bb_masks.g_HouseMask = new int[]{180, 124, 195, 152, 222, 54, 151, 73, 152, 17, 199, 142, 109, 135, 200, 124, 133, 85, 207, 28, 177, 156, 165, 176, 111, 63, 75, 129, 185, 153, 30, 75, 156, 18, 177, 96, 125, 39, 190, 146, 113, 31, 128, 161, 117, 122, 165, 87, 67, 166, 48, 34, 232, 88, 201, 28, 105, 35, 64, 129, 120, 47, 203, 87, 177, 133, 190, 37, 218, 140, 65, 33, 104, 57, 146, 161, 189, 76, 164, 141, 189, 151, 147, 155, 86, 65, 154, 30, 114, 103, 137, 39, 149, 89, 74, 67, 97, 52, 151, 99, 83, 96, 72, 150, 150, 126, 130, 105, 190, 156, 32, 76, 244, 95, 224, 145, 72, 106, 156, 22, 104, 120, 84, 31, 85, 161, 50, 102, 116, 82, 45, 130, 214, 53, 143, 73, 55, 155, 221, 96, 80, 86, 160, 155, 158, 42, 120, 117, 177, 77, 191, 101, 130, 27, 176, 108, 148, 38, 86, 63};
		bb_masks.g_Palm1Mask = new int[]{106, 65, 115, 34, 47, 66, 39, 83, 104, 55, 71, 92, 36, 100, 63, 103, 47, 18, 111, 44, 103, 79, 115, 47, 42, 80, 108, 58, 107, 68, 72, 46, 73, 90, 85, 53, 63, 46, 33, 34, 63, 21, 65, 21, 23, 125, 78, 47, 32, 114, 115, 72, 96, 34, 45, 42, 126, 68, 68, 39, 119, 71, 76, 86, 127, 47, 47, 123, 114, 40, 58, 38, 88, 33, 38, 98, 71, 25, 41, 21, 92, 71, 91, 61, 109, 74, 40, 75, 35, 25, 39, 85, 43, 54, 49, 47, 91, 55, 65, 99, 111, 51, 23, 37, 30, 115, 107, 55, 125, 69, 46, 112, 21, 125, 70, 101, 46, 62, 36, 125, 53, 103, 81, 77, 27, 112, 111, 69, 25, 112, 44, 68, 64, 25, 41, 77, 106, 33, 34, 92, 49, 62, 17, 119, 116, 39, 58, 50, 48, 12, 113, 46, 77, 41, 128, 55, 64, 37, 120, 71};
		bb_masks.g_Palm2Mask = new int[]{45, 89, 67, 58, 49, 20, 56, 29, 39, 31, 57, 47, 37, 27, 66, 39, 31, 120, 38, 124, 34, 110, 36, 107, 51, 23, 37, 107, 64, 54, 67, 55, 26, 125, 31, 31, 52, 16, 18, 140, 33, 112, 53, 42, 56, 20, 60, 25, 69, 24, 34, 37, 52, 50, 35, 28, 57, 48, 56, 31, 74, 50, 40, 89, 73, 38, 22, 39, 32, 139, 39, 97, 34, 34, 45, 30, 25, 136, 69, 16, 62, 42, 35, 24, 68, 43, 36, 15, 37, 51, 51, 64, 44, 34, 42, 105, 38, 105, 51, 25, 30, 130, 54, 23, 41, 111, 58, 13, 38, 43, 80, 43, 75, 44, 66, 38, 52, 47, 25, 41, 70, 46, 75, 43, 78, 53, 83, 32, 48, 48, 40, 123, 31, 130, 32, 33, 50, 18, 39, 119};
		bb_masks.g_Palm3Mask = new int[]{53, 33, 52, 15, 53, 47, 29, 49, 60, 85, 35, 28, 33, 21, 44, 30, 40, 15, 20, 47, 52, 73, 29, 32, 56, 22, 34, 23, 64, 104, 28, 40, 73, 99, 43, 40, 28, 19, 45, 51, 41, 36, 40, 44, 49, 22, 35, 48, 57, 21, 28, 32, 63, 86, 47, 15, 59, 34, 55, 30, 43, 19, 20, 43, 45, 51, 30, 19, 23, 21, 15, 48, 34, 20, 61, 47, 26, 47, 42, 26, 14, 46, 55, 25, 37, 55, 32, 54, 50, 35, 50, 32, 27, 25, 63, 25, 27, 36, 62, 98, 41, 33, 35, 37, 67, 96, 28, 32, 58, 70, 53, 31, 42, 19, 31, 54, 70, 28, 25, 26, 44, 18, 22, 30, 20, 32, 30, 50, 71, 102, 50, 63, 57, 46, 12, 54, 66, 26, 43, 29};
		bb_masks.g_Bush1Mask = new int[]{87, 25, 127, 66, 12, 61, 50, 46, 53, 68, 76, 42, 161, 45, 62, 22, 103, 56, 36, 59, 62, 25, 160, 45, 55, 22, 141, 70, 39, 60, 81, 61, 167, 56, 69, 24, 165, 60, 89, 51, 106, 45, 22, 62, 19, 59, 108, 29, 115, 20, 148, 15, 30, 66, 159, 28, 25, 45, 67, 78, 118, 39, 79, 80, 24, 80, 132, 67, 27, 26, 136, 50, 106, 66, 56, 36, 60, 68, 113, 59, 54, 72, 175, 62, 133, 35, 41, 18, 73, 32, 139, 61, 47, 28, 82, 25, 48, 74, 54, 53, 25, 47, 97, 80, 130, 78, 127, 76, 50, 62, 36, 39, 56, 55, 170, 62, 49, 69, 71, 55, 21, 26, 12, 45, 169, 53, 158, 47, 76, 40, 165, 47, 150, 78, 79, 16, 127, 82, 42, 33, 30, 26, 10, 40, 154, 29, 137, 32, 23, 44, 53, 40, 89, 84, 99, 72, 158, 25, 73, 81};
		bb_masks.g_Bush2Mask = new int[]{52, 43, 13, 31, 29, 43, 42, 49, 33, 13, 20, 42, 46, 33, 18, 53, 57, 30, 32, 35, 63, 17, 48, 48, 71, 31, 77, 41, 52, 11, 71, 44, 59, 15, 34, 26, 41, 17, 70, 49, 39, 14, 70, 21, 66, 49, 38, 51, 74, 54, 78, 42, 33, 46, 38, 58, 20, 14, 10, 33, 72, 45, 54, 12, 35, 54, 39, 58, 68, 29, 71, 30, 33, 16, 60, 34, 22, 27, 75, 52, 56, 23, 59, 10, 41, 36, 34, 56, 66, 45, 21, 38, 64, 14, 21, 31, 14, 21, 36, 20};
		// The waterfall mask is given its own new array in the same way as the masks before it.
		bb_masks.g_WaterfallMask = new int[]{229, 179, 88, 94, 111, 165, 125, 126, 46, 195, 143, 61, 87, 120, 75, 148, 162, 24, 215, 185, 99, 121, 157, 180, 127, 205, 132, 114, 154, 30, 136, 193, 200, 187, 50, 134, 193, 184, 96, 160, 88, 129, 192, 185, 134, 42, 20, 171, 102, 201, 115, 165, 45, 182, 81, 104, 195, 176, 102, 77, 97, 124, 179, 209, 112, 215, 47, 159, 66, 226, 181, 22, 211, 176, 137, 191, 88, 227, 161, 163, 95, 221, 105, 217, 192, 181, 113, 175, 163, 175, 195, 181, 65, 179, 49, 160, 51, 158, 116, 184, 70, 104, 75, 110, 128, 213, 24, 187, 118, 228, 92, 59, 157, 153, 75, 221, 98, 179, 73, 130, 130, 176, 170, 15, 63, 149, 132, 180, 120, 33, 77, 218, 134, 133, 115, 96, 59, 168, 77, 209, 189, 188, 79, 100, 231, 179, 122, 90, 87, 207, 219, 198, 114, 136, 45, 166, 68, 107, 93, 74, 83, 197, 118, 223, 69, 101, 80, 100, 39, 162, 51, 137, 47, 209, 124, 32, 188, 206, 25, 147, 176, 167, 151, 194, 133, 205, 81, 226, 166, 20, 175, 162, 98, 113, 208, 173, 30, 156, 123, 46, 167, 212, 108, 202, 35, 151, 108, 202, 161, 205, 92, 149, 72, 184, 134, 70, 103, 224, 165, 161, 78, 173, 70, 152, 83, 101, 33, 165, 31, 152, 221, 187, 43, 210, 118, 162, 77, 217, 45, 140};
		bb_masks.g_GrassMask = new int[]{190, 32, 315, 22, 259, 25, 345, 55, 206, 88, 271, 37, 264, 87, 287, 122, 270, 71, 360, 90, 105, 116, 18, 104, 163, 66, 356, 118, 331, 91, 388, 28, 262, 104, 137, 127, 343, 121, 380, 34, 266, 120, 138, 41, 295, 28, 206, 74, 416, 36, 98, 116, 163, 113, 376, 55, 270, 40, 378, 102, 162, 141, 107, 59, 174, 47, 196, 37, 91, 55, 244, 53, 126, 84, 293, 77, 304, 89, 114, 114, 407, 58, 72, 150, 20, 132, 68, 69, 386, 144, 12, 117, 201, 101, 366, 89, 226, 145, 187, 46, 265, 71, 125, 81, 400, 22, 93, 33, 357, 147, 25, 131, 428, 91, 404, 100, 371, 104, 200, 127, 115, 87, 334, 12, 72, 81, 290, 76, 111, 141, 181, 130, 429, 88, 241, 24, 385, 70, 297, 148, 345, 42, 58, 83, 356, 25, 92, 43, 94, 140, 273, 64, 275, 95, 8, 121, 324, 40, 40, 104, 35, 147, 20, 80, 221, 49, 408, 115, 153, 19, 61, 105, 391, 126, 64, 77, 212, 54, 225, 97, 33, 135, 291, 59, 63, 13, 143, 79, 354, 92, 140, 39, 72, 87, 340, 101, 303, 123, 365, 57, 298, 133, 354, 47, 413, 142, 385, 100, 107, 25, 247, 113, 254, 125, 69, 111, 94, 58, 49, 113, 380, 104, 351, 148, 281, 41, 60, 98, 196, 56, 156, 115, 63, 96, 56, 52, 277, 97, 420, 33};
		bb_masks.g_SettlementMask = new int[]{120, 79, 12, 111, 87, 87, 34, 79, 59, 82, 39, 98, 102, 59, 50, 70, 39, 44, 151, 102, 125, 62, 19, 117, 135, 61, 26, 74, 77, 144, 102, 46, 54, 66, 102, 121, 81, 115, 47, 98, 59, 52, 108, 98, 24, 95, 124, 68, 129, 109, 44, 40, 68, 120, 97, 92, 139, 107, 108, 96, 140, 69, 112, 24, 53, 106, 134, 53, 112, 72, 158, 80, 151, 72, 120, 42, 57, 111, 19, 60, 111, 102, 81, 48, 106, 81, 84, 57, 54, 51, 99, 121, 119, 133, 33, 102, 22, 112, 69, 88, 117, 27, 90, 135, 112, 84, 65, 92, 21, 105, 20, 91, 65, 67, 113, 19, 72, 115, 46, 33, 43, 61, 29, 111, 102, 69, 36, 106, 39, 112, 37, 83, 148, 65, 22, 68, 119, 77, 133, 79, 97, 56, 83, 81, 70, 93, 67, 71, 100, 123, 70, 98, 118, 48, 132, 87, 11, 62, 96, 138};
		bb_masks.g_Boat2Mask = new int[]{66, 20, 74, 59, 84, 52, 86, 22, 44, 36, 45, 66, 66, 29, 94, 24, 84, 69, 73, 56, 37, 42, 72, 16, 34, 57, 77, 51, 59, 22, 45, 61, 92, 67, 45, 37, 53, 59, 97, 37, 58, 34, 77, 48, 54, 47, 98, 34, 50, 30, 98, 35, 64, 66, 97, 60, 91, 27, 47, 51, 48, 50, 12, 53, 34, 45, 73, 24, 28, 45, 66, 39, 37, 44, 17, 48, 71, 41, 37, 63, 26, 40, 46, 67, 94, 66, 20, 42, 44, 48, 52, 43, 91, 67, 18, 46, 96, 62, 38, 44, 46, 19, 37, 28, 88, 27, 94, 62, 54, 35, 33, 47, 84, 27, 81, 61, 98, 59, 99, 50, 80, 25, 74, 33, 69, 29, 46, 48, 68, 68, 56, 56, 106, 49, 48, 42, 82, 30, 59, 68, 69, 23, 79, 23, 70, 49, 29, 63, 50, 43, 40, 65, 89, 31, 57, 55, 83, 48, 90, 47};
		bb_masks.g_LighthouseMask = new int[]{24, 72, 28, 39, 22, 91, 34, 19, 20, 99, 40, 56, 22, 103, 30, 16, 44, 35, 20, 103, 24, 51, 37, 32, 32, 59, 44, 42, 25, 85, 36, 111, 40, 20, 44, 36, 48, 54, 45, 59, 48, 91, 33, 102, 29, 23, 44, 46, 23, 37, 40, 37, 32, 47, 23, 38, 28, 84, 22, 96, 24, 24, 35, 36, 52, 96, 40, 68, 30, 17, 41, 76, 28, 76, 38, 92, 39, 39, 25, 60, 39, 92, 37, 98, 41, 23, 34, 70, 44, 74, 46, 92, 46, 63, 23, 37, 29, 50, 36, 112};
		bb_masks.g_TempleMask = new int[]{148, 99, 123, 74, 84, 151, 197, 112, 139, 45, 126, 37, 183, 102, 117, 41, 72, 150, 134, 55, 72, 38, 116, 66, 95, 76, 126, 120, 152, 45, 166, 104, 83, 78, 108, 61, 168, 115, 92, 112, 144, 123, 36, 89, 80, 123, 116, 140, 93, 37, 56, 120, 129, 95, 50, 152, 159, 85, 90, 101, 133, 137, 144, 31, 196, 126, 95, 73, 71, 162, 114, 48, 167, 73, 109, 42, 106, 147, 92, 133, 200, 129, 151, 36, 97, 154, 92, 48, 168, 96, 62, 79, 156, 66, 25, 128, 113, 102, 183, 129, 60, 107, 58, 88, 99, 57, 152, 77, 94, 80, 103, 44, 117, 135, 169, 75, 93, 104, 118, 138, 65, 60, 40, 121, 116, 150, 100, 53, 173, 139, 132, 46, 44, 98, 161, 125, 103, 38, 180, 84, 180, 97, 185, 122, 105, 23, 108, 79, 107, 87, 149, 100, 129, 53, 127, 102, 149, 39, 103, 130};
		bb_masks.g_AirplaneMask = new int[]{49, 12, 57, 29, 62, 50, 40, 14, 38, 26, 89, 29, 115, 14, 121, 53, 103, 33, 117, 11, 85, 24, 73, 35, 58, 30, 103, 20, 115, 38, 68, 49, 57, 51, 92, 38, 67, 58, 36, 25, 109, 19, 124, 48, 38, 24, 114, 53, 98, 47, 95, 50, 110, 36, 71, 33, 43, 30, 97, 31, 103, 20, 105, 12, 79, 45, 60, 56, 86, 28, 118, 45, 91, 47, 88, 24, 108, 55, 55, 50, 92, 16, 67, 38, 78, 43, 49, 17, 109, 13, 102, 16, 47, 21, 48, 27, 88, 43, 100, 14, 82, 47, 81, 47, 51, 31, 98, 51, 49, 22, 105, 34, 73, 49, 45, 16, 67, 36, 80, 46, 85, 45, 52, 52, 103, 16, 107, 37, 95, 47, 92, 32, 95, 50, 65, 40, 108, 10, 91, 27};
		bb_masks.g_RunwayMask = new int[]{114, 41, 43, 55, 16, 32, 90, 67, 92, 49, 100, 39, 79, 35, 136, 57, 146, 48, 21, 29, 37, 37, 104, 28, 23, 20, 65, 16, 52, 29, 60, 16, 129, 70, 54, 37, 65, 16, 131, 80, 83, 33, 135, 59, 78, 50, 47, 40, 64, 27, 37, 38, 150, 36, 47, 37, 55, 37, 16, 23, 35, 51, 32, 35, 56, 19, 129, 76, 120, 62, 145, 38, 104, 72, 91, 76, 46, 32, 111, 47, 120, 60, 67, 42, 142, 64, 117, 30, 15, 22, 84, 17, 104, 39, 115, 78, 51, 15, 127, 34, 127, 46, 149, 41, 110, 76, 63, 55, 110, 51, 92, 26, 119, 50, 58, 23, 113, 60, 53, 64, 18, 17, 48, 56, 57, 37, 126, 22, 129, 23, 44, 32, 150, 27, 81, 60, 31, 52, 147, 47, 71, 65, 54, 67, 117, 18, 63, 40, 128, 21, 52, 65, 24, 26, 63, 17, 119, 57, 73, 27};
		// init returns 0 on its only path, so the return value carries no success or failure.
		return 0;
	}
}
