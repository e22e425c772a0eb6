/*
 * A timed effect that clears a board column. m_Create places a light over cell (mx,my), adds it to
 * the shared static list and gives it 45 units of time. p_Update cycles three frames. Once the
 * timer is 3 or below, it clears the column a single time: it removes the cell's own bonus,
 * shakes, flashes, and then activates bonuses and deletes gems and ice in rows 0 to 7. At zero it
 * removes itself from the list.
 */
package com.brinomex.artifactfree;

class c_CLight extends Object{
	static c_List23 m_list;
	int m_mx=0;
	int m_my=0;
	int m_x=0;
	int m_y=0;
	float m_timer=0.0f;
	float m_frame=0.0f;
	public static int m_Create(int t_mx,int t_my){
		c_CLight t_light=new c_CLight().m_CLight_new();
		t_light.m_mx=t_mx;
		t_light.m_my=t_my;
		t_light.m_x=bb_collapse.g_Collapse.m_tileX[t_mx][t_my]+c_CCollapseScreen.m_HalfCellSize;
		t_light.m_y=bb_collapse.g_Collapse.m_stepy+256;
		t_light.m_timer=45.0f;
		c_CLight.m_list.p_AddLast23(t_light);
		// Relax mode overrides y with half the screen height plus 10.
		if(c_GameInfo.m_RelaxMode!=0){
			t_light.m_y=bb_baseapp.g_SCREEN_HEIGHT2+10;
		}
		return 0;
	}
	int m_removeTiles=0;
	public final int p_Update(float t_delta){
		this.m_timer-=1.0f*t_delta;
		this.m_frame+=0.2f*t_delta;
		if(this.m_frame>=3.0f){
			this.m_frame=0.0f;
		}
		if(this.m_timer<=0.0f){
			// Removal does not return, so when a large delta skips past 3 the clearing below still
			// runs in the same update.
			c_CLight.m_list.p_RemoveFirst15(this);
		}
		if(m_removeTiles==0 && this.m_timer<=3.0f){
			m_removeTiles=1;
			// The light's own bonus is zeroed first, so the row loop does not activate it again.
			bb_collapse.g_Collapse.m_bonus[this.m_mx][this.m_my]=0;
			bb_gameclasses.g_Shake.p_Create2();
			bb_fx.g_Flash_fx.p_SetPosition(this.m_x-10,this.m_y-256);
			bb_fx.g_Flash_fx.p_CreateParticles(100);
			for(int t_i=0;t_i<=7;t_i=t_i+1){
				if(bb_collapse.g_Collapse.m_bonus[this.m_mx][t_i]>0){
					bb_collapse.g_Collapse.p_ActivateBonus(this.m_mx,t_i);
				}
				if(bb_collapse.g_Collapse.m_gem[this.m_mx][t_i]>0){
					bb_collapse.g_Collapse.p_DeleteGem(this.m_mx,t_i,1);
				}
				if(bb_collapse.g_Collapse.m_ice[this.m_mx][t_i]>0){
					bb_collapse.g_Collapse.p_DeleteIce(this.m_mx,t_i,1);
				}
			}
		}
		return 0;
	}
	public final c_CLight m_CLight_new(){
		return this;
	}
	public final int p_Draw(){
		// Blend mode 1 is set for this draw only and is then reset to 0.
		bb_graphics.g_SetBlend(1);
		bb_graphics.g_DrawImage(bb_graphics2.g_light_img_Coll,(float)(this.m_x),(float)(this.m_y),(int)(this.m_frame));
		bb_graphics.g_SetBlend(0);
		return 0;
	}
}
