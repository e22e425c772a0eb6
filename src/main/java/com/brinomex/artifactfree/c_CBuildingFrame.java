/*
 * House frame at (524, 336) costing 1500, with no p_CreateFx of its own. Before it is built, a
 * board image marks the site. Once built, the frame replaces the board, and it stops drawing
 * altogether while the walls building is active.
 */
package com.brinomex.artifactfree;

class c_CBuildingFrame extends c_CBuilding{
	public final c_CBuildingFrame m_CBuildingFrame_new(){
		super.m_CBuilding_new();
		m_x=524;
		m_y=336;
		m_Cost=1500;
		m_Info=bb_gametext.g_GameText.p_Find3("BUILDING_FRAME");
		return this;
	}
	public final int p_Build(){
		super.p_Build();
		bb_fx.g_Build1_fx.p_SetPosition(m_x,m_y);
		bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_HouseMask);
		bb_fx.g_Build2_fx.p_SetPosition(m_x,m_y);
		bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_HouseMask);
		return 1;
	}
	public final int p_Draw(){
		if(m_Active!=0){
			// With walls active the frame draws nothing here, not even the board.
			if(bb_buildings.g_BuildingWalls.m_Active==0){
				if(p_IsAnim()!=0){
					bb_graphics.g_SetAlpha(1.0f-m_Alpha);
					bb_graphics.g_DrawImage(bb_graphics2.g_HouseBoard_img,544.0f,456.0f,0);
					bb_graphics.g_SetAlpha(m_Alpha);
				}
				bb_graphics.g_DrawImage(bb_graphics2.g_House1_img,(float)(m_x),(float)(m_y),0);
				bb_graphics.g_DrawImage(bb_graphics2.g_HouseShadow1_img,521.0f,455.0f,0);
				if(p_IsAnim()!=0){
					bb_graphics.g_SetAlpha(m_Alpha2);
					bb_graphics.g_DrawImage2(bb_graphics2.g_House1Light_img,(float)(m_x),(float)(m_y),0.0f,2.0f,2.0f,0);
				}
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		else{
			bb_graphics.g_DrawImage(bb_graphics2.g_HouseBoard_img,544.0f,456.0f,0);
		}
		return 0;
	}
}
