/*
 * Last stage of the house. Building needs the roof stage to be active. Drawing fades the final
 * house image over the roof image and adds a second shadow image. Unlike the earlier stages, it
 * draws whenever it is active, because no later stage covers it.
 */
package com.brinomex.artifactfree;

class c_CBuildingWindow extends c_CBuilding{
	public final c_CBuildingWindow m_CBuildingWindow_new(){
		super.m_CBuilding_new();
		this.m_x=524;
		this.m_y=336;
		this.m_Info=bb_gametext.g_GameText.p_Find3("BUILDING_WINDOW");
		this.m_Cost=3500;
		return this;
	}
	@Override
	public final int p_Build(){
		// Without an active roof, the error dialog is shown and 0 is returned with nothing built.
		if(bb_buildings.g_BuildingRoof.m_Active!=0){
			super.p_Build();
			bb_fx.g_Build1_fx.p_SetPosition(this.m_x,this.m_y);
			bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_HouseMask);
			bb_fx.g_Build2_fx.p_SetPosition(this.m_x,this.m_y);
			bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_HouseMask);
			return 1;
		}
		bb_buildings.g_SetBuildingErrorDialog(bb_gametext.g_GameText.p_Find3("BUILD_ERROR_3"));
		return 0;
	}
	@Override
	public final int p_Draw(){
		if(this.m_Active!=0){
			if(p_IsAnim()!=0){
				bb_graphics.g_DrawImage(bb_graphics2.g_House3_img,(float)(this.m_x),(float)(this.m_y),0);
				bb_graphics.g_SetAlpha(this.m_Alpha);
			}
			bb_graphics.g_DrawImage(bb_graphics2.g_House4_img,(float)(this.m_x),(float)(this.m_y),0);
			// This shadow sits at a slightly different spot from the earlier stages' shadow.
			bb_graphics.g_DrawImage(bb_graphics2.g_HouseShadow2_img,522.0f,453.0f,0);
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(this.m_Alpha2);
				bb_graphics.g_DrawImage2(bb_graphics2.g_House4Light_img,(float)(this.m_x),(float)(this.m_y),0.0f,2.0f,2.0f,0);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		return 0;
	}
}
