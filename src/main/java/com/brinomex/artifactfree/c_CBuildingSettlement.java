/*
 * Settlement building with its own smoke and fire effects. Building always succeeds and aims both
 * shared build effects at this spot with the settlement mask. Updating and drawing add the smoke
 * and fire once the building is active.
 */
package com.brinomex.artifactfree;

class c_CBuildingSettlement extends c_CBuilding{
	public final c_CBuildingSettlement m_CBuildingSettlement_new(){
		super.m_CBuilding_new();
		this.m_x=773;
		this.m_y=111;
		this.m_Info=bb_gametext.g_GameText.p_Find3("BUILDING_SETTLEMENT");
		this.m_Cost=6800;
		return this;
	}
	@Override
	public final int p_CreateFx(){
		// One particle for each of the two build effects.
		bb_fx.g_Build1_fx.p_CreateParticles(1);
		bb_fx.g_Build2_fx.p_CreateParticles(1);
		return 0;
	}
	@Override
	public final int p_Build(){
		super.p_Build();
		bb_fx.g_Build1_fx.p_SetPosition(this.m_x,this.m_y);
		bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_SettlementMask);
		bb_fx.g_Build2_fx.p_SetPosition(this.m_x,this.m_y);
		bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_SettlementMask);
		return 1;
	}
	@Override
	public final int p_Update(float t){
		super.p_Update(t);
		// Smoke and fire advance only after the build animation has finished. Draw still shows
		// them whenever the building is active, so during the animation they hold still.
		if(this.m_Active!=0 && p_IsAnim()==0){
			bb_fx.g_SettlementSmoke1_fx.p_Update(t);
			bb_fx.g_SettlementSmoke2_fx.p_Update(t);
			bb_fx.g_SettlementFire_fx.p_Update(t);
		}
		return 0;
	}
	@Override
	public final int p_Draw(){
		if(this.m_Active!=0){
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(this.m_Alpha);
			}
			bb_graphics.g_DrawImage(bb_graphics2.g_Settlement_img,(float)(this.m_x),(float)(this.m_y),0);
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(this.m_Alpha2);
				bb_graphics.g_DrawImage2(bb_graphics2.g_SettlementLight_img,(float)(this.m_x),(float)(this.m_y),0.0f,2.0f,2.0f,0);
				bb_graphics.g_SetAlpha(1.0f);
			}
			// The effects are drawn after the settlement image, so they appear on top of it.
			bb_fx.g_SettlementSmoke2_fx.p_Draw();
			bb_fx.g_SettlementSmoke1_fx.p_Draw();
			bb_fx.g_SettlementFire_fx.p_Draw();
		}
		return 0;
	}
}
