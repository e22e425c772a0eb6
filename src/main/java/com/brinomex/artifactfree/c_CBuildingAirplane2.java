/*
 * Second airplane stage at the same spot as the first, costing 7500. It can only be built while
 * the first stage is active; otherwise p_Build shows an error dialog and returns 0.
 */
package com.brinomex.artifactfree;

class c_CBuildingAirplane2 extends c_CBuilding{
	public final c_CBuildingAirplane2 m_CBuildingAirplane2_new(){
		super.m_CBuilding_new();
		m_x=250;
		m_y=86;
		m_Info=bb_gametext.g_GameText.p_Find3("BUILDING_AIRPLANE_2");
		m_Cost=7500;
		return this;
	}
	public final int p_CreateFx(){
		bb_fx.g_Build1_fx.p_CreateParticles(1);
		bb_fx.g_Build2_fx.p_CreateParticles(1);
		return 0;
	}
	/**
	 * Returns 1 after the base build and emitter setup. When the first stage is not yet active it
	 * returns 0 without calling the base build at all.
	 */
	public final int p_Build(){
		if(bb_buildings.g_BuildingAirplane1.m_Active!=0){
			super.p_Build();
			bb_fx.g_Build1_fx.p_SetPosition(m_x,m_y);
			bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_AirplaneMask);
			bb_fx.g_Build2_fx.p_SetPosition(m_x,m_y);
			bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_AirplaneMask);
			return 1;
		}
		bb_buildings.g_SetBuildingErrorDialog(bb_gametext.g_GameText.p_Find3("BUILD_ERROR_4"));
		return 0;
	}
	/**
	 * Draws nothing while inactive. During the build animation the third airplane image fades in
	 * at m_Alpha over the second, then its light is added at double scale.
	 */
	public final int p_Draw(){
		if(m_Active!=0){
			if(p_IsAnim()!=0){
				bb_graphics.g_DrawImage(bb_graphics2.g_Airplane2_img,(float)(m_x),(float)(m_y),0);
				bb_graphics.g_SetAlpha(m_Alpha);
			}
			bb_graphics.g_DrawImage(bb_graphics2.g_Airplane3_img,(float)(m_x),(float)(m_y),0);
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(m_Alpha2);
				bb_graphics.g_DrawImage2(bb_graphics2.g_Airplane3Light_img,(float)(m_x),(float)(m_y),0.0f,2.0f,2.0f,0);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		return 0;
	}
}
