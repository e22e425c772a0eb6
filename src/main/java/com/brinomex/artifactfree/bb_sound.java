/*
 * Caches the game's sound effects in static fields, so that playing code uses these handles
 * instead of looking sounds up by key. g_ExtractSound fills all the fields from the resource
 * manager in one pass. It must run after the COMMON group is loaded. Until then, every field is
 * null.
 */
package com.brinomex.artifactfree;

class bb_sound
{
	static c_Sound g_Click_snd;
	static c_Sound g_Piece1_snd;
	static c_Sound g_Piece2_snd;
	static c_Sound g_Piece3_snd;
	static c_Sound g_Piece3Gold_snd;
	static c_Sound g_NewPiece_snd;
	static c_Sound g_Bin_snd;
	static c_Sound g_StartLevel_snd;
	static c_Sound g_LevelComplete_snd;
	static c_Sound g_StatisticItem_snd;
	static c_Sound g_Ice_snd;
	static c_Sound g_Board_snd;
	static c_Sound g_Lightning_snd;
	static c_Sound g_Magic_snd;
	static c_Sound g_Roket_snd;
	static c_Sound g_Bomb_snd;
	static c_Sound g_BonusActive_snd;
	static c_Sound g_PieceClick_snd;
	static c_Sound g_Tile1_snd;
	static c_Sound g_Wrong_snd;
	static c_Sound g_Tips_snd;
	static c_Sound g_Warning_snd;
	static c_Sound g_Firework_snd;
	static c_Sound g_TimeIsUp_snd;
	static c_Sound g_Coin_snd;
	static c_Sound g_Build_snd;
	
	/**
	 * Runs once the main loader has loaded COMMON; every sound key lives in that group.
	 */
	public static int g_ExtractSound(){
		// The lookups below pass only a key. Selecting COMMON first makes them resolve in that
		// group, rather than in whichever group the manager had selected last.
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("COMMON");
		// Each key fills exactly one field. To add a sound, declare a static field and add its
		// lookup here, after the group is set.
		bb_sound.g_Click_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_CLICK");
		bb_sound.g_Piece1_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_PIECE_1");
		bb_sound.g_Piece2_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_PIECE_2");
		bb_sound.g_Piece3_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_PIECE_3");
		bb_sound.g_Piece3Gold_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_PIECE_3_GOLD");
		bb_sound.g_NewPiece_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_NEW_PIECE");
		bb_sound.g_Bin_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_BIN");
		bb_sound.g_StartLevel_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_START_LEVEL");
		bb_sound.g_LevelComplete_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_LEVEL_COMPLETE");
		bb_sound.g_StatisticItem_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_STATISTIC_ITEM");
		bb_sound.g_Ice_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_ICE");
		bb_sound.g_Board_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_BOARD");
		bb_sound.g_Lightning_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_LIGHTNING");
		bb_sound.g_Magic_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_MAGIC");
		bb_sound.g_Roket_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_ROKET");
		bb_sound.g_Bomb_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_BOMB");
		bb_sound.g_BonusActive_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_BONUS_ACTIVE");
		bb_sound.g_PieceClick_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_PIECE_CLICK");
		bb_sound.g_Tile1_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_TILE_1");
		bb_sound.g_Wrong_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_WRONG");
		bb_sound.g_Tips_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_TIPS");
		bb_sound.g_Warning_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_WARNING");
		bb_sound.g_Firework_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_FIREWORK");
		bb_sound.g_TimeIsUp_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_TIME_IS_UP");
		bb_sound.g_Coin_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_COIN");
		bb_sound.g_Build_snd=bb_resmanager.g_ResMgr.p_GetSound("SOUND_BUILD");
		// Always returns 0, so a key that is not found shows up only through the field's value.
		return 0;
	}
}
