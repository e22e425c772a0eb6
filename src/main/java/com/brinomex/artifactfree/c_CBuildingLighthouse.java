/*
 * Lighthouse at (412, 0) costing 8000. p_Build positions both emitters with the lighthouse mask,
 * and p_Draw fades the image and its light in while animating.
 */
package com.brinomex.artifactfree;

class c_CBuildingLighthouse extends c_CBuilding{
	public final c_CBuildingLighthouse m_CBuildingLighthouse_new(){
		super.m_CBuilding_new();
		m_x=412;
		m_y=0;
		m_Info=bb_gametext.g_GameText.p_Find3("BUILDING_LIGHTHOUSE");
		m_Cost=8000;
		return this;
	}
	/**
	 * Only the second emitter spawns particles here, two of them. The first emitter is positioned
	 * in p_Build but given none.
	 */
	public final int p_CreateFx(){
		bb_fx.g_Build2_fx.p_CreateParticles(2);
		return 0;
	}
	public final int p_Build(){
		super.p_Build();
		bb_fx.g_Build1_fx.p_SetPosition(m_x,m_y);
		bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_LighthouseMask);
		bb_fx.g_Build2_fx.p_SetPosition(m_x,m_y);
		bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_LighthouseMask);
		return 1;
	}
	public final int p_Draw(){
		if(m_Active!=0){
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(m_Alpha);
			}
			bb_graphics.g_DrawImage(bb_graphics2.g_Lighthouse_img,(float)(m_x),(float)(m_y),0);
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(m_Alpha2);
				bb_graphics.g_DrawImage2(bb_graphics2.g_LighthouseLight_img,(float)(m_x),(float)(m_y),0.0f,2.0f,2.0f,0);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		return 0;
	}
}
