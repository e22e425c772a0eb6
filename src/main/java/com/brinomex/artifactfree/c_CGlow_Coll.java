/*
 * Schedules shine effects over the 10 by 8 collapse board using two static countdown timers.
 * m_Reset seeds the timers, and m_Update counts them down by the frame speed. When m_TimerTile
 * runs out, m_Glow1 queues a shine at the centre of each cell that passes mode 1; when m_TimerIce
 * runs out, m_Glow2 does the same for mode 0. Every queued effect goes on c_CShineFX.m_list and
 * rechecks m_Possible when it starts.
 */
package com.brinomex.artifactfree;

class c_CGlow_Coll
{
	static float m_TimerIce;
	static float m_TimerTile;
	public static int m_Reset(){
		m_TimerIce=(float)bb_functions.g_Rand(800,1800);
		m_TimerTile=(float)bb_functions.g_Rand(1500,2500);
		return 0;
	}
	/**
	 * Mode 1 accepts a cell with no ice whose tile is 2 or 3, mode 0 accepts a cell whose ice is
	 * 1, and any other mode returns 0.
	 */
	public static int m_Possible(int t_X,int t_Y,int t_mode){
		if(t_mode==1){
			if(bb_collapse.g_Collapse.m_ice[t_X][t_Y]==0 && (bb_collapse.g_Collapse.m_tile[t_X][t_Y]==2 || bb_collapse.g_Collapse.m_tile[t_X][t_Y]==3)){
				return 1;
			}
		}else{
			if(t_mode==0){
				if(bb_collapse.g_Collapse.m_ice[t_X][t_Y]==1){
					return 1;
				}
			}
		}
		return 0;
	}
	public static int m_Glow1(){
		int t_glows=0;
		int t_x=0;
		int t_y=0;
		for(t_x=0;t_x<=9;t_x=t_x+1){
			for(t_y=0;t_y<=7;t_y=t_y+1){
				if(m_Possible(t_x,t_y,1)!=0){
					int t_xx=bb_collapse.g_Collapse.m_stepx+c_CCollapseScreen.m_CellSize*t_x+c_CCollapseScreen.m_HalfCellSize;
					int t_yy=bb_collapse.g_Collapse.m_stepy+c_CCollapseScreen.m_CellSize*t_y+c_CCollapseScreen.m_HalfCellSize;
					c_CGlowFx_Coll t_anim=new c_CGlowFx_Coll().m_CGlowFx_Coll_new();
					// The last argument is (x+y)<<3 because + binds before <<. Cell (2,3) gives
					// 40, so cells on the same diagonal share a value.
					t_anim.p_Init11(t_xx,t_yy,bb_fx.g_TileShine2_fx_img,1.0f,0.04f,t_x+t_y<<3);
					t_anim.m_tx=t_x;
					t_anim.m_ty=t_y;
					t_anim.m_id=1;
					c_CShineFX.m_list.p_AddLast18(t_anim);
					t_glows+=1;
				}
			}
		}
		return t_glows;
	}
	public static int m_Glow2(){
		int t_glows=0;
		int t_x=0;
		int t_y=0;
		for(t_y=0;t_y<=7;t_y=t_y+1){
			for(t_x=0;t_x<=9;t_x=t_x+1){
				if(m_Possible(t_x,t_y,0)!=0){
					int t_xx=bb_collapse.g_Collapse.m_stepx+c_CCollapseScreen.m_CellSize*t_x+c_CCollapseScreen.m_HalfCellSize;
					int t_yy=bb_collapse.g_Collapse.m_stepy+c_CCollapseScreen.m_CellSize*t_y+c_CCollapseScreen.m_HalfCellSize;
					c_CGlowFx_Coll t_anim=new c_CGlowFx_Coll().m_CGlowFx_Coll_new();
					t_anim.p_Init11(t_xx,t_yy,bb_fx.g_TileShine2_fx_img,1.0f,0.08f,t_glows);
					t_anim.m_tx=t_x;
					t_anim.m_ty=t_y;
					t_anim.m_id=0;
					c_CShineFX.m_list.p_AddLast18(t_anim);
					// Stepping by 4 per queued cell gives last arguments of 0, 4, 8 and so on.
					// Dividing by 4 at the end returns the count; for example, three cells give
					// 12/4=3.
					t_glows+=4;
				}
			}
		}
		return t_glows/4;
	}
	public static int m_Update(float t_speed){
		// A timer at or below 0 stops counting. If a glow pass finds no cell, the timer is not
		// rearmed and that glow stays off until m_Reset.
		if(m_TimerTile>0.0f){
			m_TimerTile-=1.0f*t_speed;
			if(m_TimerTile<=0.0f){
				if(m_Glow1()!=0){
					if(bb_collapse.g_Collapse.m_TileCounter<=5){
						// With 5 or fewer tiles left, the next glow comes sooner: a TileCounter of
						// 3 gives 370.
						m_TimerTile=(float)(bb_collapse.g_Collapse.m_TileCounter*100+70);
					}else{
						m_TimerTile=(float)bb_functions.g_Rand(1200,1800);
					}
				}
			}
		}
		if(m_TimerIce>0.0f){
			m_TimerIce-=1.0f*t_speed;
			if(m_TimerIce<=0.0f){
				if(m_Glow2()!=0){
					m_TimerIce=(float)bb_functions.g_Rand(1000,1700);
				}
			}
		}
		return 0;
	}
}
