/*
 * Temple building. Building always succeeds, returns 1 and aims both shared build effects at this
 * position with the temple mask. During the animation, drawing fades the temple in at m_Alpha and
 * adds a double-size light overlay at m_Alpha2.
 */
package com.brinomex.artifactfree;

class c_CBuildingTemple extends c_CBuilding{
	public final c_CBuildingTemple m_CBuildingTemple_new(){
		super.m_CBuilding_new();
		this.m_x=62;
		this.m_y=102;
		this.m_Info=bb_gametext.g_GameText.p_Find3("BUILDING_TEMPLE");
		this.m_Cost=7500;
		return this;
	}
	@Override
	public final int p_Build(){
		super.p_Build();
		bb_fx.g_Build1_fx.p_SetPosition(this.m_x,this.m_y);
		bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_TempleMask);
		bb_fx.g_Build2_fx.p_SetPosition(this.m_x,this.m_y);
		bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_TempleMask);
		return 1;
	}
	@Override
	public final int p_Draw(){
		if(this.m_Active!=0){
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(this.m_Alpha);
			}
			bb_graphics.g_DrawImage(bb_graphics2.g_Temple_img,(float)(this.m_x),(float)(this.m_y),0);
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(this.m_Alpha2);
				bb_graphics.g_DrawImage2(bb_graphics2.g_TempleLight_img,(float)(this.m_x),(float)(this.m_y),0.0f,2.0f,2.0f,0);
				// Alpha is reset to fully opaque so that later drawing is not left faded.
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		return 0;
	}
	@Override
	public final int p_CreateFx(){
		// The first build effect gets one particle and the second gets two.
		bb_fx.g_Build1_fx.p_CreateParticles(1);
		bb_fx.g_Build2_fx.p_CreateParticles(2);
		return 0;
	}
}
