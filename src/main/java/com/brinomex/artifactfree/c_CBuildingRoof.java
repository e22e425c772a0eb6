/*
 * Third stage of the house, drawn at the shared house position. Building needs the walls stage to
 * be active, and drawing fades this stage in over the walls image.
 */
package com.brinomex.artifactfree;

class c_CBuildingRoof extends c_CBuilding{
	public final c_CBuildingRoof m_CBuildingRoof_new(){
		super.m_CBuilding_new();
		this.m_x=524;
		this.m_y=336;
		this.m_Info=bb_gametext.g_GameText.p_Find3("BUILDING_ROOF");
		this.m_Cost=2800;
		return this;
	}
	@Override
	public final int p_Build(){
		// Without active walls nothing is built: the error dialog is shown and 0 tells the caller
		// that the build failed.
		if(bb_buildings.g_BuildingWalls.m_Active!=0){
			super.p_Build();
			bb_fx.g_Build1_fx.p_SetPosition(this.m_x,this.m_y);
			bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_HouseMask);
			bb_fx.g_Build2_fx.p_SetPosition(this.m_x,this.m_y);
			bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_HouseMask);
			return 1;
		}
		bb_buildings.g_SetBuildingErrorDialog(bb_gametext.g_GameText.p_Find3("BUILD_ERROR_2"));
		return 0;
	}
	@Override
	public final int p_Draw(){
		// Once the window stage is active it draws its own image at the same spot, so this stage
		// stops drawing.
		if(this.m_Active!=0 && bb_buildings.g_BuildingWindow.m_Active==0){
			if(p_IsAnim()!=0){
				bb_graphics.g_DrawImage(bb_graphics2.g_House2_img,(float)(this.m_x),(float)(this.m_y),0);
				// This alpha also applies to the shadow drawn below, so the shadow fades in with
				// the roof.
				bb_graphics.g_SetAlpha(this.m_Alpha);
			}
			bb_graphics.g_DrawImage(bb_graphics2.g_House3_img,(float)(this.m_x),(float)(this.m_y),0);
			bb_graphics.g_DrawImage(bb_graphics2.g_HouseShadow1_img,521.0f,455.0f,0);
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(this.m_Alpha2);
				bb_graphics.g_DrawImage2(bb_graphics2.g_House3Light_img,(float)(this.m_x),(float)(this.m_y),0.0f,2.0f,2.0f,0);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		return 0;
	}
}
