/*
 * Keeps one global object for each of fifteen building kinds and copies their m_Active values to
 * and from attributes of an XML save element. g_CreateBuildings has to run before saving or
 * loading: until it sets g_BuildingInited, g_SaveBuildings and g_LoadBuildings return 0 at once
 * and leave the element alone. g_ResetBuildings works on c_CBuilding.m_list rather than on these
 * globals, and g_SetBuildingErrorDialog puts a one-button message dialog on the game map.
 */
package com.brinomex.artifactfree;

class bb_buildings
{
	static c_CBuildingAirplane1 g_BuildingAirplane1;
	static c_CBuildingAirplane2 g_BuildingAirplane2;
	static c_CBuildingAirplane3 g_BuildingAirplane3;
	static c_CBuildingPalm g_BuildingPalm;
	static c_CBuildingBush g_BuildingBush;
	static c_CBuildingGrass g_BuildingGrass;
	static c_CBuildingWaterfall g_BuildingWaterfall;
	static c_CBuildingFrame g_BuildingFrame;
	static c_CBuildingWalls g_BuildingWalls;
	static c_CBuildingWindow g_BuildingWindow;
	static c_CBuildingRoof g_BuildingRoof;
	static c_CBuildingSettlement g_BuildingSettlement;
	static c_CBuildingBoat g_BuildingBoat;
	static c_CBuildingLighthouse g_BuildingLighthouse;
	static c_CBuildingTemple g_BuildingTemple;
	/**
	 * False until g_CreateBuildings has filled every global above; save and load test it so they
	 * never dereference a null building.
	 */
	static boolean g_BuildingInited;
	
	public static int g_ResetBuildings(){
		// Every building in the shared list gets m_Active 0, including any not held in these
		// globals; an empty list does nothing.
		c_Enumerator t_=c_CBuilding.m_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CBuilding t_building=t_.p_NextObject();
			t_building.m_Active=0;
		}
		return 0;
	}
	
	public static int g_SaveBuildings( c_XMLElement t_group ){
		if(!bb_buildings.g_BuildingInited){
			return 0;
		}
		// Keys are numbered in this fixed order, not the order of creation or declaration:
		// Building1 is the frame, Building8 the grass, Building15 the third airplane.
		// g_LoadBuildings must use the same key for each building, or a load would swap states
		// between kinds.
		t_group.p_SetAttribute("Building1",String.valueOf(bb_buildings.g_BuildingFrame.m_Active));
		t_group.p_SetAttribute("Building2",String.valueOf(bb_buildings.g_BuildingWalls.m_Active));
		t_group.p_SetAttribute("Building3",String.valueOf(bb_buildings.g_BuildingRoof.m_Active));
		t_group.p_SetAttribute("Building4",String.valueOf(bb_buildings.g_BuildingWindow.m_Active));
		t_group.p_SetAttribute("Building5",String.valueOf(bb_buildings.g_BuildingPalm.m_Active));
		t_group.p_SetAttribute("Building6",String.valueOf(bb_buildings.g_BuildingBush.m_Active));
		t_group.p_SetAttribute("Building7",String.valueOf(bb_buildings.g_BuildingWaterfall.m_Active));
		t_group.p_SetAttribute("Building8",String.valueOf(bb_buildings.g_BuildingGrass.m_Active));
		t_group.p_SetAttribute("Building9",String.valueOf(bb_buildings.g_BuildingSettlement.m_Active));
		t_group.p_SetAttribute("Building10",String.valueOf(bb_buildings.g_BuildingBoat.m_Active));
		t_group.p_SetAttribute("Building11",String.valueOf(bb_buildings.g_BuildingLighthouse.m_Active));
		t_group.p_SetAttribute("Building12",String.valueOf(bb_buildings.g_BuildingTemple.m_Active));
		t_group.p_SetAttribute("Building13",String.valueOf(bb_buildings.g_BuildingAirplane1.m_Active));
		t_group.p_SetAttribute("Building14",String.valueOf(bb_buildings.g_BuildingAirplane2.m_Active));
		t_group.p_SetAttribute("Building15",String.valueOf(bb_buildings.g_BuildingAirplane3.m_Active));
		return 0;
	}
	
	public static int g_CreateBuildings(){
		// Calling this again replaces each global with a fresh object, so values read into the old
		// ones are no longer reachable here.
		bb_buildings.g_BuildingGrass=(new c_CBuildingGrass()).m_CBuildingGrass_new();
		bb_buildings.g_BuildingWaterfall=(new c_CBuildingWaterfall()).m_CBuildingWaterfall_new();
		bb_buildings.g_BuildingFrame=(new c_CBuildingFrame()).m_CBuildingFrame_new();
		bb_buildings.g_BuildingWalls=(new c_CBuildingWalls()).m_CBuildingWalls_new();
		bb_buildings.g_BuildingRoof=(new c_CBuildingRoof()).m_CBuildingRoof_new();
		bb_buildings.g_BuildingWindow=(new c_CBuildingWindow()).m_CBuildingWindow_new();
		bb_buildings.g_BuildingPalm=(new c_CBuildingPalm()).m_CBuildingPalm_new();
		bb_buildings.g_BuildingBush=(new c_CBuildingBush()).m_CBuildingBush_new();
		bb_buildings.g_BuildingSettlement=(new c_CBuildingSettlement()).m_CBuildingSettlement_new();
		bb_buildings.g_BuildingBoat=(new c_CBuildingBoat()).m_CBuildingBoat_new();
		bb_buildings.g_BuildingLighthouse=(new c_CBuildingLighthouse()).m_CBuildingLighthouse_new();
		bb_buildings.g_BuildingTemple=(new c_CBuildingTemple()).m_CBuildingTemple_new();
		bb_buildings.g_BuildingAirplane1=(new c_CBuildingAirplane1()).m_CBuildingAirplane1_new();
		bb_buildings.g_BuildingAirplane2=(new c_CBuildingAirplane2()).m_CBuildingAirplane2_new();
		bb_buildings.g_BuildingAirplane3=(new c_CBuildingAirplane3()).m_CBuildingAirplane3_new();
		// Set only after all fifteen assignments, so the flag never reports a half-built set.
		bb_buildings.g_BuildingInited=true;
		return 0;
	}
	
	public static int g_LoadBuildings( c_XMLElement t_group ){
		if(!bb_buildings.g_BuildingInited){
			return 0;
		}
		// Keys mirror g_SaveBuildings one for one, and each read passes "0" as its second
		// argument.
		bb_buildings.g_BuildingFrame.m_Active=t_group.p_GetAttributeInt("Building1","0");
		bb_buildings.g_BuildingWalls.m_Active=t_group.p_GetAttributeInt("Building2","0");
		bb_buildings.g_BuildingRoof.m_Active=t_group.p_GetAttributeInt("Building3","0");
		bb_buildings.g_BuildingWindow.m_Active=t_group.p_GetAttributeInt("Building4","0");
		bb_buildings.g_BuildingPalm.m_Active=t_group.p_GetAttributeInt("Building5","0");
		bb_buildings.g_BuildingBush.m_Active=t_group.p_GetAttributeInt("Building6","0");
		bb_buildings.g_BuildingWaterfall.m_Active=t_group.p_GetAttributeInt("Building7","0");
		bb_buildings.g_BuildingGrass.m_Active=t_group.p_GetAttributeInt("Building8","0");
		bb_buildings.g_BuildingSettlement.m_Active=t_group.p_GetAttributeInt("Building9","0");
		bb_buildings.g_BuildingBoat.m_Active=t_group.p_GetAttributeInt("Building10","0");
		bb_buildings.g_BuildingLighthouse.m_Active=t_group.p_GetAttributeInt("Building11","0");
		bb_buildings.g_BuildingTemple.m_Active=t_group.p_GetAttributeInt("Building12","0");
		bb_buildings.g_BuildingAirplane1.m_Active=t_group.p_GetAttributeInt("Building13","0");
		bb_buildings.g_BuildingAirplane2.m_Active=t_group.p_GetAttributeInt("Building14","0");
		bb_buildings.g_BuildingAirplane3.m_Active=t_group.p_GetAttributeInt("Building15","0");
		return 0;
	}
	
	public static int g_SetBuildingErrorDialog( String t_msg ){
		// Replaces whatever dialog the map currently holds; the new one uses the Table1 image and
		// is centred at g_SCREEN_WIDTH2, 300.
		bb_map2.g_GameMap.m_dialog=c_CDialogOk.m_Create(bb_graphics2.g_Table1_img,0,0);
		bb_map2.g_GameMap.m_dialog.p_SetText(t_msg,20,18);
		bb_map2.g_GameMap.m_dialog.p_SetCenterPosition(bb_baseapp.g_SCREEN_WIDTH2,300);
		// m_dialog is read back through bb_std_lang.as as a c_CDialogOk so the OK button image can
		// be attached at 165,133.
		bb_std_lang.as(c_CDialogOk.class, bb_map2.g_GameMap.m_dialog).p_SetButton(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_OK"),165,133);
		return 0;
	}
}
