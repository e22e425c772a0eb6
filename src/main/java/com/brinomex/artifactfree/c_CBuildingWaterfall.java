/*
 * The waterfall image is drawn while this building is inactive. Building fades that image out, and
 * nothing is drawn here once the animation ends.
 */
package com.brinomex.artifactfree;

class c_CBuildingWaterfall extends c_CBuilding{
	public final c_CBuildingWaterfall m_CBuildingWaterfall_new(){
		super.m_CBuilding_new();
		this.m_x=889;
		this.m_y=211;
		this.m_Info=bb_gametext.g_GameText.p_Find3("BUILDING_WATERFALL");
		this.m_Cost=4700;
		return this;
	}
	@Override
	public final int p_Build(){
		// No prerequisite building is checked, so this always returns 1.
		super.p_Build();
		bb_fx.g_Build1_fx.p_SetPosition(this.m_x,this.m_y);
		bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_WaterfallMask);
		bb_fx.g_Build2_fx.p_SetPosition(this.m_x,this.m_y);
		bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_WaterfallMask);
		return 1;
	}
	@Override
	public final int p_Draw(){
		if(this.m_Active!=0){
			if(p_IsAnim()!=0){
				// Inverted fade: with m_Alpha at 0.25 the waterfall is drawn at 0.75, and at 1 it
				// is invisible.
				bb_graphics.g_SetAlpha(1.0f-this.m_Alpha);
				bb_graphics.g_DrawImage(bb_graphics2.g_Waterfall_img,(float)(this.m_x),(float)(this.m_y),0);
				bb_graphics.g_SetAlpha(this.m_Alpha2);
				bb_graphics.g_DrawImage2(bb_graphics2.g_WaterfallLight_img,(float)(this.m_x),(float)(this.m_y),0.0f,2.0f,2.0f,0);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}else{
			// Inactive means not yet built, so the plain waterfall stays visible.
			bb_graphics.g_DrawImage(bb_graphics2.g_Waterfall_img,(float)(this.m_x),(float)(this.m_y),0);
		}
		return 0;
	}
}
