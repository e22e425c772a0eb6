/*
 * Third airplane stage at (250, 86), costing 9200, which requires the second stage to be active.
 * Unlike the earlier stages, its build emitters use the runway mask.
 */
package com.brinomex.artifactfree;

class c_CBuildingAirplane3 extends c_CBuilding{
	public final c_CBuildingAirplane3 m_CBuildingAirplane3_new(){
		super.m_CBuilding_new();
		m_x=250;
		m_y=86;
		m_Info=bb_gametext.g_GameText.p_Find3("BUILDING_AIRPLANE_3");
		m_Cost=9200;
		return this;
	}
	public final int p_CreateFx(){
		bb_fx.g_Build1_fx.p_CreateParticles(1);
		bb_fx.g_Build2_fx.p_CreateParticles(1);
		return 0;
	}
	/**
	 * When the second stage is missing it shows the BUILD_ERROR_5 text and returns 0; otherwise it
	 * runs the base build and returns 1.
	 */
	public final int p_Build(){
		if(bb_buildings.g_BuildingAirplane2.m_Active!=0){
			super.p_Build();
			bb_fx.g_Build1_fx.p_SetPosition(m_x,m_y);
			bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_RunwayMask);
			bb_fx.g_Build2_fx.p_SetPosition(m_x,m_y);
			bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_RunwayMask);
			return 1;
		}
		bb_buildings.g_SetBuildingErrorDialog(bb_gametext.g_GameText.p_Find3("BUILD_ERROR_5"));
		return 0;
	}
	/**
	 * Nothing is drawn while inactive. The animation fades the fourth airplane image in over the
	 * third, then adds its light at double scale and resets alpha to 1.
	 */
	public final int p_Draw(){
		if(m_Active!=0){
			if(p_IsAnim()!=0){
				bb_graphics.g_DrawImage(bb_graphics2.g_Airplane3_img,(float)(m_x),(float)(m_y),0);
				bb_graphics.g_SetAlpha(m_Alpha);
			}
			bb_graphics.g_DrawImage(bb_graphics2.g_Airplane4_img,(float)(m_x),(float)(m_y),0);
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(m_Alpha2);
				bb_graphics.g_DrawImage2(bb_graphics2.g_Airplane4Light_img,(float)(m_x),(float)(m_y),0.0f,2.0f,2.0f,0);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		return 0;
	}
}
