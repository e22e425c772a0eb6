/*
 * Keeps every image used by the game's screens in static fields, fetched by string key from the
 * shared resource manager and grouped by screen: common interface art, the map, and three puzzle
 * modes (match-three, collapse and puzzle). Each Extract method first makes one resource group
 * current on bb_resmanager.g_ResMgr and then fills its fields with p_GetImage calls. Each Remove
 * or Unload method sets the same fields back to null. Other code reads the fields directly, so a
 * field holds an image only between its group's Extract call and the matching Remove or Unload
 * call. Several keys, such as IMAGE_GEM_1 or IMAGE_FLASH, are requested under more than one group,
 * and the group set just before is the only thing that tells those requests apart here.
 */
package com.brinomex.artifactfree;

/**
 * Holds no instance state: every member is static, so all screens share one copy of each
 * reference, and loading a group again replaces the references the last load stored.
 */
class bb_graphics2 {
    /**
     * Loads the COMMON group: pause table, buttons, level-select pieces, photos, help and glow
     * overlays, and the tip arrows. No method in this class clears these fields, so after one call
     * they stay set until this method runs again.
     */
    public static int g_ExtractGraphics_Common() {
        // The group must be set before any p_GetImage call below, because the keys are looked up
        // while this group is current.
        bb_resmanager.g_ResMgr.p_SetCurrentGroup("COMMON");
        g_PauseTable_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PAUSE_TABLE");
        g_ClickToContinue1_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_CLICK_TO_CONTINUE_1");
        g_ClickToContinue2_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_CLICK_TO_CONTINUE_2");
        g_btnResume_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_RESUME");
        g_btnMainMenu_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_MAIN_MENU");
        g_btnReset_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_RESET_GAME");
        g_btnFreePlay_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_MINIGAMES");
        g_btnOptions_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_OPTIONS");
        g_btnArrowL_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_ARROW_L");
        g_btnArrowR_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_ARROW_R");
        g_LevelClose_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LEVEL_CLOSE");
        g__Foto_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_FOTO_SELECTED");
        g_SLTableUp_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SL_TABLE_UP");
        g_SLTableDown_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SL_TABLE_DOWN");
        g_SLTableRight_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SL_TABLE_RIGHT");
        g_SLTableLeft_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SL_TABLE_LEFT");
        g_Foto1_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_FOTO_1");
        g_Foto2_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_FOTO_2");
        g_Foto3_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_FOTO_3");
        g_btnSLBack_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_SL_BACK");
        g_btnSLPlay_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_SL_PLAY");
        g_SLLevelText_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SL_LEVEL_TEXT");
        g_SLMenuText_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SL_MENU_TEXT");
        g_SLTableText_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SL_TABLE_TEXT");
        // Sets the class-wide default flags to 0 between the two batches of requests. The value
        // stays 0 after this method returns, so anything that later reads c_Image.m_DefaultFlags
        // sees 0, not whatever it held before.
        c_Image.m_DefaultFlags = 0;
        // These two table images and every image after them are requested only after the flag
        // reset above, unlike the first batch.
        g_Table1_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TABLE_1");
        g_Table2_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TABLE_2");
        g_ShamanHelp_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SHAMAN_HELP");
        g_GlowHammer_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GLOW_HAMMER");
        g_GlowTimer_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GLOW_TIMER");
        g_GlowBin_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GLOW_BIN");
        g_GlowButton_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GLOW_BUTTON");
        g_GlowTileMatch3_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GLOW_TILE_MATCH3");
        g_GlowTileColl_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GLOW_TILE_COLLAPSE");
        g_GlowTilePuzzle_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GLOW_TILE_PUZZLE");
        g_GlowGroupColl_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GLOW_GROUP_COLLAPSE");
        g_TutorialArrow_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TUTORIAL_ARROW");
        g_TipArrow_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TIP_ARROW");
        g_TipLine_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TIP_LINE");
        // Runs only after the three images have been fetched, since it works on the objects just
        // stored. Both arrows get the same pair (1.0, 0.5). The line differs only in the first
        // value (0.0), so the arrows and the line are handled at opposite ends on the first axis
        // and at the same point on the second.
        bb_baseapp.g_SetImageHandle(g_TutorialArrow_img, 1.0f, 0.5f);
        bb_baseapp.g_SetImageHandle(g_TipArrow_img, 1.0f, 0.5f);
        bb_baseapp.g_SetImageHandle(g_TipLine_img, 0.0f, 0.5f);
        // Always returns 0, as every method here does; the result carries no status and callers
        // cannot use it to detect a failed lookup.
        return 0;
    }

    /**
     * Clears every field that the map loader can fill, so the map images can be released once no
     * other code holds them. It only drops the references held by this class and makes no call to
     * the resource manager. Calling it twice, or before any load, is harmless, because it writes
     * only nulls.
     */
    public static int g_UnloadGraphics_Map() {
        g_FinalPage_img = null;
        // Clears slots 0 through 6, the same range the map loader writes. The array must already
        // exist, since the loop indexes into it without creating it.
        for (int i = 0; i < 7; i = i + 1) {
            g_Page_img[i] = null;
        }
        // Clears the artefact and page-part slots 0 through 6. The shop loop below clears slots 0
        // through 14.
        for (int i = 0; i < 7; i = i + 1) {
            g_Artefacts_img[i] = null;
            g_PageParts_img[i] = null;
        }
        for (int i = 0; i < 15; i = i + 1) {
            g_ShopItem_img[i] = null;
        }
        g_Jess_img = null;
        g_Shaman_img = null;
        g_ShopTable_img = null;
        g_DialogTable1_img = null;
        g_DialogTable2_img = null;
        g_Coin_img = null;
        g_Coins_img = null;
        g_HouseBoard_img = null;
        g_HouseShadow1_img = null;
        g_HouseShadow2_img = null;
        g_House1_img = null;
        g_House2_img = null;
        g_House3_img = null;
        g_House4_img = null;
        g_House1Light_img = null;
        g_House2Light_img = null;
        g_House3Light_img = null;
        g_House4Light_img = null;
        g_Palm1_img = null;
        g_Palm2_img = null;
        g_Palm3_img = null;
        g_PalmLeaf1_img = null;
        g_PalmLeaf2_img = null;
        g_PalmLeaf3_img = null;
        g_PalmLeaf4_img = null;
        g_Palm1Light_img = null;
        g_Palm2Light_img = null;
        g_Palm3Light_img = null;
        g_Bush1_img = null;
        g_Bush2_img = null;
        g_Bush1Light_img = null;
        g_Bush2Light_img = null;
        g_Waterfall_img = null;
        g_WaterfallLight_img = null;
        g_Grass_img = null;
        g_GrassLight_img = null;
        g_Settlement_img = null;
        g_SettlementLight_img = null;
        g_Boat1_img = null;
        g_Boat2_img = null;
        g_Boat2Light_img = null;
        g_Temple_img = null;
        g_TempleLight_img = null;
        g_Lighthouse_img = null;
        g_LighthouseLight_img = null;
        g_Airplane1_img = null;
        g_Airplane2_img = null;
        g_Airplane3_img = null;
        g_Airplane4_img = null;
        g_Airplane2Light_img = null;
        g_Airplane3Light_img = null;
        g_Airplane4Light_img = null;
        return 0;
    }

    /**
     * Loads the MAP group: seven story pages with matching artefact and page-part images, a final
     * page, fifteen shop items, characters, coins, and the scenery pieces, many of which come in a
     * plain and a matching _LIGHT version. It is the counterpart of g_UnloadGraphics_Map.
     */
    public static int g_ExtractGraphics_Map() {
        bb_resmanager.g_ResMgr.p_SetCurrentGroup("MAP");
        // Array slot i receives the image numbered i + 1, so keys are 1-based while slots are
        // 0-based. For example, i = 0 requests IMAGE_PAGE_1, IMAGE_ARTEFACT_1 and
        // IMAGE_PAGE_PARTS_1, and i = 6 requests the keys ending in 7. The three arrays must
        // already be allocated with at least 7 slots, since this loop writes into them without
        // creating them.
        for (int i = 0; i < 7; i = i + 1) {
            g_Page_img[i] = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PAGE_" + String.valueOf(i + 1));
            g_Artefacts_img[i] = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ARTEFACT_" + String.valueOf(i + 1));
            g_PageParts_img[i] = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PAGE_PARTS_" + String.valueOf(i + 1));
        }
        // Page 8 goes into its own field, not into g_Page_img, because the page loop above stops
        // at key 7.
        g_FinalPage_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PAGE_8");
        // Fills slots 0 to 14 with IMAGE_SHOP_ITEM_1 to IMAGE_SHOP_ITEM_15; for example, slot 14
        // holds item 15. g_ShopItem_img must already have at least 15 slots.
        for (int i = 0; i < 15; i = i + 1) {
            g_ShopItem_img[i] = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SHOP_ITEM_" + String.valueOf(i + 1));
        }
        g_Jess_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_JESS");
        g_Shaman_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SHAMAN");
        g_ShopTable_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SHOP_TABLE");
        g_DialogTable1_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_DIALOG_TABLE_1");
        g_Coin_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COIN");
        g_Coins_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TITLE_COINS");
        g_HouseBoard_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_HOUSE_BOARD");
        g_HouseShadow1_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_HOUSE_SHADOW_1");
        g_HouseShadow2_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_HOUSE_SHADOW_2");
        g_House1_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_HOUSE_1");
        g_House2_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_HOUSE_2");
        g_House3_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_HOUSE_3");
        g_House4_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_HOUSE_4");
        g_House1Light_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_HOUSE_1_LIGHT");
        g_House2Light_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_HOUSE_2_LIGHT");
        g_House3Light_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_HOUSE_3_LIGHT");
        g_House4Light_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_HOUSE_4_LIGHT");
        g_Palm1_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PALM_1");
        g_Palm2_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PALM_2");
        g_Palm3_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PALM_3");
        g_PalmLeaf1_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PALM_LEAF_1");
        g_PalmLeaf2_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PALM_LEAF_2");
        g_PalmLeaf3_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PALM_LEAF_3");
        g_PalmLeaf4_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PALM_LEAF_4");
        g_Palm1Light_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PALM_1_LIGHT");
        g_Palm2Light_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PALM_2_LIGHT");
        g_Palm3Light_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PALM_3_LIGHT");
        g_Bush1_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUSH_1");
        g_Bush2_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUSH_2");
        g_Bush1Light_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUSH_1_LIGHT");
        g_Bush2Light_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUSH_2_LIGHT");
        g_Waterfall_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_WATERFALL");
        g_WaterfallLight_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_WATERFALL_LIGHT");
        g_Grass_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GRASS");
        g_GrassLight_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GRASS_LIGHT");
        g_Settlement_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SETTLEMENT");
        g_SettlementLight_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SETTLEMENT_LIGHT");
        g_Boat1_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BOAT_1");
        g_Boat2_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BOAT_2");
        g_Boat2Light_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BOAT_2_LIGHT");
        g_Temple_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TEMPLE");
        g_TempleLight_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TEMPLE_LIGHT");
        g_Lighthouse_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LIGHTHOUSE");
        g_LighthouseLight_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LIGHTHOUSE_LIGHT");
        g_Airplane1_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_AIRPLANE_1");
        g_Airplane2_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_AIRPLANE_2");
        g_Airplane3_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_AIRPLANE_3");
        g_Airplane4_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_AIRPLANE_4");
        g_Airplane2Light_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_AIRPLANE_2_LIGHT");
        g_Airplane3Light_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_AIRPLANE_3_LIGHT");
        g_Airplane4Light_img = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_AIRPLANE_4_LIGHT");
        return 0;
    }

    /**
     * Clears the match-three image fields filled by g_ExtractGraphics_Match3. It covers the same
     * thirty fields, so after it runs each of them reads null until the loader is called again.
     */
    public static int g_RemoveGraphics_Match3() {
        g_Tile1_img_Match3 = null;
        g_Tile2_img_Match3 = null;
        g_Tile3_img_Match3 = null;
        g_Stone1_img_Match3 = null;
        g_Stone2_img_Match3 = null;
        g_Gem1_img_Match3 = null;
        g_Gem2_img_Match3 = null;
        g_Gem3_img_Match3 = null;
        g_Gem4_img_Match3 = null;
        g_Gem5_img_Match3 = null;
        g_Gem6_img_Match3 = null;
        g_Gem7_img_Match3 = null;
        g_Gem8_img_Match3 = null;
        g_Ice1_img_Match3 = null;
        g_Ice2_img_Match3 = null;
        g_Ice3_img_Match3 = null;
        g_Ice4_img_Match3 = null;
        g_Ice5_img_Match3 = null;
        g_Ice6_img_Match3 = null;
        g_Ice7_img_Match3 = null;
        g_Ice8_img_Match3 = null;
        g_box1_img_Match3 = null;
        g_box2_img_Match3 = null;
        g_box3_img_Match3 = null;
        g_Dyno_img_Match3 = null;
        g_Bomb_img_Match3 = null;
        g_Flash_img_Match3 = null;
        g_FlashAnim_img_Match3 = null;
        g_SelectTile1_img_Match3 = null;
        g_SelectTile2_img_Match3 = null;
        return 0;
    }

    /**
     * Loads the MATCH3 group: three tiles, two stones, eight gems with eight matching ice
     * overlays, three boxes, the dyno and bomb pieces, flash images and two selection frames.
     */
    public static int g_ExtractGraphics_Match3() {
        // Must come first, because IMAGE_GEM_1 to 7, IMAGE_TILE_1 to 3, IMAGE_ICE_1 and 2,
        // IMAGE_FLASH and IMAGE_FLASH_ANIM are also requested by the collapse loader; only the
        // current group separates these requests from those.
        bb_resmanager.g_ResMgr.p_SetCurrentGroup("MATCH3");
        g_Tile1_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TILE_1");
        g_Tile2_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TILE_2");
        g_Tile3_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TILE_3");
        g_Stone1_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_STONE_1");
        g_Stone2_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_STONE_2");
        g_Gem1_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_1");
        g_Gem2_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_2");
        g_Gem3_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_3");
        g_Gem4_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_4");
        g_Gem5_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_5");
        g_Gem6_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_6");
        g_Gem7_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_7");
        g_Gem8_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_8");
        g_Ice1_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ICE_1");
        g_Ice2_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ICE_2");
        g_Ice3_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ICE_3");
        g_Ice4_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ICE_4");
        g_Ice5_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ICE_5");
        g_Ice6_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ICE_6");
        g_Ice7_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ICE_7");
        g_Ice8_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ICE_8");
        g_box1_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BOX_1");
        g_box2_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BOX_2");
        g_box3_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BOX_3");
        g_Dyno_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_DYNO");
        g_Bomb_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BOMB");
        g_Flash_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_FLASH");
        g_FlashAnim_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_FLASH_ANIM");
        g_SelectTile1_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SELECT_TILE_1");
        g_SelectTile2_img_Match3 = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SELECT_TILE_2");
        return 0;
    }

    /**
     * Clears the eighteen collapse fields filled by g_ExtractGraphics_Coll. It has no effect on
     * the match-three fields, even though several of them were loaded with the same key names.
     */
    public static int g_RemoveGraphics_Coll() {
        g_gem1_img_Coll = null;
        g_gem2_img_Coll = null;
        g_gem3_img_Coll = null;
        g_gem4_img_Coll = null;
        g_gem5_img_Coll = null;
        g_gem6_img_Coll = null;
        g_gem7_img_Coll = null;
        g_ice1_img_Coll = null;
        g_ice2_img_Coll = null;
        g_bonus1_img_Coll = null;
        g_bonus2_img_Coll = null;
        g_bonus3_img_Coll = null;
        g_bonus4_img_Coll = null;
        g_light_img_Coll = null;
        g_TileGlow_img_Coll = null;
        g_Tile1_img_Coll = null;
        g_Tile2_img_Coll = null;
        g_Tile3_img_Coll = null;
        return 0;
    }

    /**
     * Loads the COLLAPSE group into its own set of fields. It uses seven gems and two ice images,
     * four bonus pieces, a flash animation, a tile glow and three tiles.
     */
    public static int g_ExtractGraphics_Coll() {
        // This switch is what makes IMAGE_GEM_1 here a separate request from the match-three call
        // with the same key. Calling this loader without it would run the lookups under whichever
        // group was made current last.
        bb_resmanager.g_ResMgr.p_SetCurrentGroup("COLLAPSE");
        g_gem1_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_1");
        g_gem2_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_2");
        g_gem3_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_3");
        g_gem4_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_4");
        g_gem5_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_5");
        g_gem6_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_6");
        g_gem7_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GEM_7");
        g_ice1_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ICE_1");
        g_ice2_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ICE_2");
        // The numbered bonus fields map, in order, to the keys ROKET_LEFT, ROKET_RIGHT, DYNAMITE
        // and FLASH. Code that draws a bonus by number relies on this pairing, so reordering these
        // lines changes which picture each bonus shows.
        g_bonus1_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ROKET_LEFT");
        g_bonus2_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ROKET_RIGHT");
        g_bonus3_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_DYNAMITE");
        g_bonus4_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_FLASH");
        // The field named for light receives the IMAGE_FLASH_ANIM key; in the match-three set the
        // same key is stored in g_FlashAnim_img_Match3.
        g_light_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_FLASH_ANIM");
        g_TileGlow_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TILE_GLOW");
        g_Tile1_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TILE_1");
        g_Tile2_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TILE_2");
        g_Tile3_img_Coll = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TILE_3");
        return 0;
    }

    /**
     * Clears the eleven puzzle fields filled by g_ExtractGraphics_Puzzle, leaving them null until
     * the next load.
     */
    public static int g_RemoveGraphics_Puzzle() {
        g_tile0_img_Puzzle = null;
        g_tile1_img_Puzzle = null;
        g_tile2_img_Puzzle = null;
        g_tile3_img_Puzzle = null;
        g_piece_img_Puzzle = null;
        g_board_img_Puzzle = null;
        g_ice_img_Puzzle = null;
        g_lightning_img_Puzzle = null;
        g_bonus1_img_Puzzle = null;
        g_bonus2_img_Puzzle = null;
        g_bonus3_img_Puzzle = null;
        return 0;
    }

    /**
     * Loads the PUZZLE group: four tile images, a piece, a board, ice, lightning and three bonus
     * images.
     */
    public static int g_ExtractGraphics_Puzzle() {
        bb_resmanager.g_ResMgr.p_SetCurrentGroup("PUZZLE");
        // Puzzle tile keys are numbered from 0, unlike the other groups' tile keys, which start at
        // 1. Field tileN therefore matches IMAGE_TILES_N, for example tile0 to IMAGE_TILES_0.
        g_tile0_img_Puzzle = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TILES_0");
        g_tile1_img_Puzzle = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TILES_1");
        g_tile2_img_Puzzle = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TILES_2");
        g_tile3_img_Puzzle = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TILES_3");
        g_piece_img_Puzzle = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PIECE");
        g_board_img_Puzzle = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BOARD");
        g_ice_img_Puzzle = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ICE");
        g_lightning_img_Puzzle = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LIGHTNING");
        // The bonus fields map, in order, to MAGIC, FLASH and ROKET; IMAGE_FLASH is requested here
        // a third time, under the PUZZLE group.
        g_bonus1_img_Puzzle = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_MAGIC");
        g_bonus2_img_Puzzle = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_FLASH");
        g_bonus3_img_Puzzle = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_ROKET");
        return 0;
    }

    /**
     * Fields from here through g_TipLine_img are filled only by g_ExtractGraphics_Common. They
     * stay null until that method has run, and no method here resets them.
     */
    static c_Image g_PauseTable_img;
    static c_Image g_ClickToContinue1_img;
    static c_Image g_ClickToContinue2_img;
    static c_Image g_LevelClose_img;
    static c_Image g_btnResume_img;
    static c_Image g_btnMainMenu_img;
    static c_Image g_btnReset_img;
    static c_Image g_btnFreePlay_img;
    static c_Image g_btnOptions_img;
    static c_Image g_btnArrowL_img;
    static c_Image g_btnArrowR_img;
    static c_Image g__Foto_img;
    static c_Image g_Foto1_img;
    static c_Image g_Foto2_img;
    static c_Image g_Foto3_img;
    static c_Image g_btnSLBack_img;
    static c_Image g_btnSLPlay_img;
    static c_Image g_SLLevelText_img;
    static c_Image g_SLMenuText_img;
    static c_Image g_SLTableText_img;
    static c_Image g_SLTableUp_img;
    static c_Image g_SLTableLeft_img;
    static c_Image g_SLTableRight_img;
    static c_Image g_SLTableDown_img;
    static c_Image g_Table1_img;
    static c_Image g_Table2_img;
    static c_Image g_ShamanHelp_img;
    static c_Image g_GlowHammer_img;
    static c_Image g_GlowTimer_img;
    static c_Image g_GlowBin_img;
    static c_Image g_GlowButton_img;
    static c_Image g_GlowTileMatch3_img;
    static c_Image g_GlowTileColl_img;
    static c_Image g_GlowTilePuzzle_img;
    static c_Image g_GlowGroupColl_img;
    static c_Image g_TutorialArrow_img;
    static c_Image g_TipArrow_img;
    static c_Image g_TipLine_img;
    /**
     * Fields from here through g_Airplane4Light_img belong to the map screen. They are filled by
     * g_ExtractGraphics_Map and set to null by g_UnloadGraphics_Map.
     */
    static c_Image g_FinalPage_img;
    /**
     * Each of the four arrays is used by index: the first three with slots 0 to 6 for keys 1 to 7,
     * and g_ShopItem_img with slots 0 to 14 for keys 1 to 15. None of them is allocated in this
     * class.
     */
    static c_Image[] g_Page_img;
    static c_Image[] g_Artefacts_img;
    static c_Image[] g_PageParts_img;
    static c_Image[] g_ShopItem_img;
    static c_Image g_Jess_img;
    static c_Image g_Shaman_img;
    static c_Image g_ShopTable_img;
    static c_Image g_DialogTable1_img;
    static c_Image g_DialogTable2_img;
    static c_Image g_Coin_img;
    static c_Image g_Coins_img;
    static c_Image g_HouseBoard_img;
    static c_Image g_HouseShadow1_img;
    static c_Image g_HouseShadow2_img;
    static c_Image g_House1_img;
    static c_Image g_House2_img;
    static c_Image g_House3_img;
    static c_Image g_House4_img;
    static c_Image g_House1Light_img;
    static c_Image g_House2Light_img;
    static c_Image g_House3Light_img;
    static c_Image g_House4Light_img;
    static c_Image g_Palm1_img;
    static c_Image g_Palm2_img;
    static c_Image g_Palm3_img;
    static c_Image g_PalmLeaf1_img;
    static c_Image g_PalmLeaf2_img;
    static c_Image g_PalmLeaf3_img;
    static c_Image g_PalmLeaf4_img;
    static c_Image g_Palm1Light_img;
    static c_Image g_Palm2Light_img;
    static c_Image g_Palm3Light_img;
    static c_Image g_Bush1_img;
    static c_Image g_Bush2_img;
    static c_Image g_Bush1Light_img;
    static c_Image g_Bush2Light_img;
    static c_Image g_Waterfall_img;
    static c_Image g_WaterfallLight_img;
    static c_Image g_Grass_img;
    static c_Image g_GrassLight_img;
    static c_Image g_Settlement_img;
    static c_Image g_SettlementLight_img;
    static c_Image g_Boat1_img;
    static c_Image g_Boat2_img;
    static c_Image g_Boat2Light_img;
    static c_Image g_Temple_img;
    static c_Image g_TempleLight_img;
    static c_Image g_Lighthouse_img;
    static c_Image g_LighthouseLight_img;
    static c_Image g_Airplane1_img;
    static c_Image g_Airplane2_img;
    static c_Image g_Airplane3_img;
    static c_Image g_Airplane4_img;
    static c_Image g_Airplane2Light_img;
    static c_Image g_Airplane3Light_img;
    static c_Image g_Airplane4Light_img;
    /**
     * Match-three image fields, set by g_ExtractGraphics_Match3 and cleared by
     * g_RemoveGraphics_Match3. The _Match3 suffix keeps them separate from collapse fields loaded
     * with the same keys.
     */
    static c_Image g_Tile1_img_Match3;
    static c_Image g_Tile2_img_Match3;
    static c_Image g_Tile3_img_Match3;
    static c_Image g_Stone1_img_Match3;
    static c_Image g_Stone2_img_Match3;
    static c_Image g_Gem1_img_Match3;
    static c_Image g_Gem2_img_Match3;
    static c_Image g_Gem3_img_Match3;
    static c_Image g_Gem4_img_Match3;
    static c_Image g_Gem5_img_Match3;
    static c_Image g_Gem6_img_Match3;
    static c_Image g_Gem7_img_Match3;
    static c_Image g_Gem8_img_Match3;
    static c_Image g_Ice1_img_Match3;
    static c_Image g_Ice2_img_Match3;
    static c_Image g_Ice3_img_Match3;
    static c_Image g_Ice4_img_Match3;
    static c_Image g_Ice5_img_Match3;
    static c_Image g_Ice6_img_Match3;
    static c_Image g_Ice7_img_Match3;
    static c_Image g_Ice8_img_Match3;
    static c_Image g_box1_img_Match3;
    static c_Image g_box2_img_Match3;
    static c_Image g_box3_img_Match3;
    static c_Image g_Dyno_img_Match3;
    static c_Image g_Bomb_img_Match3;
    static c_Image g_Flash_img_Match3;
    static c_Image g_FlashAnim_img_Match3;
    static c_Image g_SelectTile1_img_Match3;
    static c_Image g_SelectTile2_img_Match3;
    /**
     * Collapse image fields, set by g_ExtractGraphics_Coll and cleared by g_RemoveGraphics_Coll.
     */
    static c_Image g_gem1_img_Coll;
    static c_Image g_gem2_img_Coll;
    static c_Image g_gem3_img_Coll;
    static c_Image g_gem4_img_Coll;
    static c_Image g_gem5_img_Coll;
    static c_Image g_gem6_img_Coll;
    static c_Image g_gem7_img_Coll;
    static c_Image g_ice1_img_Coll;
    static c_Image g_ice2_img_Coll;
    static c_Image g_bonus1_img_Coll;
    static c_Image g_bonus2_img_Coll;
    static c_Image g_bonus3_img_Coll;
    static c_Image g_bonus4_img_Coll;
    static c_Image g_light_img_Coll;
    static c_Image g_TileGlow_img_Coll;
    static c_Image g_Tile1_img_Coll;
    static c_Image g_Tile2_img_Coll;
    static c_Image g_Tile3_img_Coll;
    /**
     * Puzzle image fields, set by g_ExtractGraphics_Puzzle and cleared by g_RemoveGraphics_Puzzle.
     * The tile numbers here start at 0, matching their keys.
     */
    static c_Image g_tile0_img_Puzzle;
    static c_Image g_tile1_img_Puzzle;
    static c_Image g_tile2_img_Puzzle;
    static c_Image g_tile3_img_Puzzle;
    static c_Image g_piece_img_Puzzle;
    static c_Image g_board_img_Puzzle;
    static c_Image g_ice_img_Puzzle;
    static c_Image g_lightning_img_Puzzle;
    static c_Image g_bonus1_img_Puzzle;
    static c_Image g_bonus2_img_Puzzle;
    static c_Image g_bonus3_img_Puzzle;
}
