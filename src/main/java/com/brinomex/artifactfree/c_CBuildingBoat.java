/*
 * Boat building whose finished image sits at (686, 242), costing 7300, while the unbuilt boat
 * image stays at the fixed point (713, 274). p_Build aims both emitters at the finished position
 * with the second boat mask, and p_CreateFx spawns one particle on each.
 */
package com.brinomex.artifactfree;

class c_CBuildingBoat extends c_CBuilding{
	public final c_CBuildingBoat m_CBuildingBoat_new(){
		super.m_CBuilding_new();
		m_x=686;
		m_y=242;
		m_Info=bb_gametext.g_GameText.p_Find3("BUILDING_BOAT");
		m_Cost=7300;
		return this;
	}
	public final int p_CreateFx(){
		bb_fx.g_Build1_fx.p_CreateParticles(1);
		bb_fx.g_Build2_fx.p_CreateParticles(1);
		return 0;
	}
	public final int p_Build(){
		super.p_Build();
		bb_fx.g_Build1_fx.p_SetPosition(m_x,m_y);
		bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_Boat2Mask);
		bb_fx.g_Build2_fx.p_SetPosition(m_x,m_y);
		bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_Boat2Mask);
		return 1;
	}
	public final int p_Draw(){
		if(m_Active!=0){
			if(p_IsAnim()!=0){
				// Fades the old boat out as the new one fades in, so the two alphas always sum to
				// 1.
				bb_graphics.g_SetAlpha(1.0f-m_Alpha);
				bb_graphics.g_DrawImage(bb_graphics2.g_Boat1_img,713.0f,274.0f,0);
				bb_graphics.g_SetAlpha(m_Alpha);
			}
			bb_graphics.g_DrawImage(bb_graphics2.g_Boat2_img,(float)(m_x),(float)(m_y),0);
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(m_Alpha2);
				bb_graphics.g_DrawImage2(bb_graphics2.g_Boat2Light_img,(float)(m_x),(float)(m_y),0.0f,2.0f,2.0f,0);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		else{
			bb_graphics.g_DrawImage(bb_graphics2.g_Boat1_img,713.0f,274.0f,0);
		}
		return 0;
	}
}
