/*
 * Second stage of the house. Building requires the frame stage to be active. While animating, the
 * walls image fades in over the frame image, which is drawn fully opaque beneath it.
 */
package com.brinomex.artifactfree;

class c_CBuildingWalls extends c_CBuilding{
	public final c_CBuildingWalls m_CBuildingWalls_new(){
		super.m_CBuilding_new();
		this.m_x=524;
		this.m_y=336;
		this.m_Cost=2000;
		this.m_Info=bb_gametext.g_GameText.p_Find3("BUILDING_WALLS");
		return this;
	}
	@Override
	public final int p_Build(){
		// Without an active frame, the error dialog is shown and 0 is returned with nothing built.
		if(bb_buildings.g_BuildingFrame.m_Active!=0){
			super.p_Build();
			bb_fx.g_Build1_fx.p_SetPosition(this.m_x,this.m_y);
			bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_HouseMask);
			bb_fx.g_Build2_fx.p_SetPosition(this.m_x,this.m_y);
			bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_HouseMask);
			return 1;
		}
		bb_buildings.g_SetBuildingErrorDialog(bb_gametext.g_GameText.p_Find3("BUILD_ERROR_1"));
		return 0;
	}
	@Override
	public final int p_Draw(){
		// Hidden once the roof is active, because the roof stage then draws its own image at the
		// same spot.
		if(this.m_Active!=0 && bb_buildings.g_BuildingRoof.m_Active==0){
			if(p_IsAnim()!=0){
				bb_graphics.g_DrawImage(bb_graphics2.g_House1_img,(float)(this.m_x),(float)(this.m_y),0);
				// The alpha set here also covers the shadow drawn below, so the shadow fades in
				// with the walls.
				bb_graphics.g_SetAlpha(this.m_Alpha);
			}
			bb_graphics.g_DrawImage(bb_graphics2.g_House2_img,(float)(this.m_x),(float)(this.m_y),0);
			bb_graphics.g_DrawImage(bb_graphics2.g_HouseShadow1_img,521.0f,455.0f,0);
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(this.m_Alpha2);
				bb_graphics.g_DrawImage2(bb_graphics2.g_House2Light_img,(float)(this.m_x),(float)(this.m_y),0.0f,2.0f,2.0f,0);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		return 0;
	}
}
