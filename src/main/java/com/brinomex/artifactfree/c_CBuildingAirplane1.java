/*
 * Places the first airplane stage at (250, 86) for a cost of 6000, with its label found by key.
 * p_Build aims both build emitters at that spot with the airplane mask, and p_CreateFx spawns
 * particles from them. p_Draw shows the first airplane image until the stage is built. During the
 * build animation it lays the second image over it at m_Alpha and adds a double-scale light at
 * m_Alpha2.
 */
package com.brinomex.artifactfree;

class c_CBuildingAirplane1 extends c_CBuilding{
	public final c_CBuildingAirplane1 m_CBuildingAirplane1_new(){
		super.m_CBuilding_new();
		m_x=250;
		m_y=86;
		m_Info=bb_gametext.g_GameText.p_Find3("BUILDING_AIRPLANE_1");
		m_Cost=6000;
		return this;
	}
	/**
	 * Spawns one particle per emitter at whatever position and mask the emitters last received,
	 * which p_Build sets.
	 */
	public final int p_CreateFx(){
		bb_fx.g_Build1_fx.p_CreateParticles(1);
		bb_fx.g_Build2_fx.p_CreateParticles(1);
		return 0;
	}
	public final int p_Build(){
		super.p_Build();
		bb_fx.g_Build1_fx.p_SetPosition(m_x,m_y);
		bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_AirplaneMask);
		bb_fx.g_Build2_fx.p_SetPosition(m_x,m_y);
		bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_AirplaneMask);
		return 1;
	}
	public final int p_Draw(){
		if(m_Active!=0){
			if(p_IsAnim()!=0){
				bb_graphics.g_DrawImage(bb_graphics2.g_Airplane1_img,(float)(m_x),(float)(m_y),0);
				bb_graphics.g_SetAlpha(m_Alpha);
			}
			bb_graphics.g_DrawImage(bb_graphics2.g_Airplane2_img,(float)(m_x),(float)(m_y),0);
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(m_Alpha2);
				bb_graphics.g_DrawImage2(bb_graphics2.g_Airplane2Light_img,(float)(m_x),(float)(m_y),0.0f,2.0f,2.0f,0);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		else{
			bb_graphics.g_DrawImage(bb_graphics2.g_Airplane1_img,(float)(m_x),(float)(m_y),0);
		}
		return 0;
	}
}
