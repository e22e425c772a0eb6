/*
 * Caches the game's shared particle emitters and tile-shine images in static fields, so that code
 * can use a resource without looking it up each time. g_ExtractFX fills the fields from the
 * resource manager. It must run after the COMMON group is loaded, and before any code reads these
 * fields. Until it runs, every field is null. A field that g_ExtractFX does not assign also stays
 * null.
 */
package com.brinomex.artifactfree;

class bb_fx
{
	/**
	 * The three shine images are plain c_Image handles, fetched with p_GetImage. All the other
	 * fields hold c_CEmitter objects, fetched with p_GetEffect.
	 */
	static c_Image g_TileShine1_fx_img;
	static c_Image g_TileShine2_fx_img;
	static c_Image g_TileShine3_fx_img;
	static c_CEmitter g_Loading_fx;
	static c_CEmitter g_Sunduk2_fx;
	static c_CEmitter g_Tile3Double_fx;
	static c_CEmitter g_Bonus3Delete_fx;
	static c_CEmitter g_Ice_fx;
	static c_CEmitter g_Board_fx;
	static c_CEmitter g_Box_fx;
	static c_CEmitter g_Wave_fx;
	static c_CEmitter g_Bomb_fx;
	static c_CEmitter g_Roket_fx;
	static c_CEmitter g_MagicWant_fx;
	static c_CEmitter g_Statistic_fx;
	static c_CEmitter g_Firework1_fx;
	static c_CEmitter g_Firework2_fx;
	static c_CEmitter g_HammerShine_fx;
	static c_CEmitter g_HammerTrace_fx;
	static c_CEmitter g_Artefact_fx;
	static c_CEmitter g_ArtPiece_fx;
	static c_CEmitter g_Piece1_fx;
	static c_CEmitter g_Piece2_fx;
	static c_CEmitter g_Piece3_fx;
	static c_CEmitter g_TimerBooble_fx;
	static c_CEmitter g_Flash_fx;
	static c_CEmitter g_BonusAppear_fx;
	static c_CEmitter g_MapWaterfall1_fx;
	static c_CEmitter g_MapWaterfall2_fx;
	static c_CEmitter g_WaterCircle_fx;
	static c_CEmitter g_Volcano_fx;
	static c_CEmitter g_Build1_fx;
	static c_CEmitter g_Build2_fx;
	static c_CEmitter g_SettlementSmoke1_fx;
	static c_CEmitter g_SettlementSmoke2_fx;
	static c_CEmitter g_SettlementFire_fx;
	static c_CEmitter g_Tile1_fx;
	static c_CEmitter g_Tile2_fx;
	static c_CEmitter g_Tile3_fx;
	static c_CEmitter g_Tile4_fx;
	
	/**
	 * Runs once the main loader has loaded COMMON; every effect and shine image lives in that
	 * group. Each global holds the one emitter of its resource, shared by all its users.
	 */
	public static int g_ExtractFX(){
		// The lookups below pass only a key and no group. Selecting COMMON first makes every key
		// resolve in that group, rather than in whichever group the manager had selected last.
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("COMMON");
		// The images come first, then the emitters. The order has no effect, because each lookup
		// is independent and only writes its own field.
		bb_fx.g_TileShine1_fx_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TILE_SHINE_1");
		bb_fx.g_TileShine2_fx_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TILE_SHINE_2");
		bb_fx.g_TileShine3_fx_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TILE_SHINE_3");
		// Each effect key maps to exactly one field. To add an effect, declare a static field and
		// add its lookup here, after the group is set.
		bb_fx.g_Sunduk2_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_SUNDUK_2");
		bb_fx.g_Tile3Double_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_TILE_3_DOUBLE");
		bb_fx.g_Bonus3Delete_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_BONUS_3_DELETE");
		bb_fx.g_Ice_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_ICE");
		bb_fx.g_Board_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_BOARD");
		bb_fx.g_Box_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_BOX");
		bb_fx.g_Wave_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_WAVE");
		bb_fx.g_Bomb_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_BOMB");
		bb_fx.g_Roket_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_ROKET");
		bb_fx.g_MagicWant_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_MAGIC_WANT");
		bb_fx.g_Statistic_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_STATISTIC");
		bb_fx.g_Firework1_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_FIREWORK_1");
		bb_fx.g_Firework2_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_FIREWORK_2");
		bb_fx.g_HammerShine_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_HAMMER_SHINE");
		bb_fx.g_HammerTrace_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_HAMMER_TRACE");
		bb_fx.g_Artefact_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_ARTEFACT");
		bb_fx.g_ArtPiece_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_ART_PIECE");
		bb_fx.g_Piece1_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_PIECE_1");
		bb_fx.g_Piece2_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_PIECE_2");
		bb_fx.g_Piece3_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_PIECE_3");
		bb_fx.g_Flash_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_FLASH");
		bb_fx.g_BonusAppear_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_BONUS_APPEAR");
		bb_fx.g_MapWaterfall1_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_MAP_WATERFALL_1");
		bb_fx.g_MapWaterfall2_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_MAP_WATERFALL_2");
		bb_fx.g_WaterCircle_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_WATER_CIRCLE");
		bb_fx.g_Volcano_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_VOLCANO");
		bb_fx.g_Build1_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_BUILD_1");
		bb_fx.g_Build2_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_BUILD_2");
		bb_fx.g_SettlementSmoke1_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_SETTLEMENT_SMOKE_1");
		bb_fx.g_SettlementSmoke2_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_SETTLEMENT_SMOKE_2");
		bb_fx.g_SettlementFire_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_SETTLEMENT_FIRE");
		bb_fx.g_Tile1_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_TILE_1");
		bb_fx.g_Tile2_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_TILE_2");
		bb_fx.g_Tile3_fx=bb_resmanager.g_ResMgr.p_GetEffect("FX_TILE_3");
		// Always returns 0, like the other helpers in the game. There is no success flag, so a key
		// that is not found shows up only through the field's value.
		return 0;
	}
}
