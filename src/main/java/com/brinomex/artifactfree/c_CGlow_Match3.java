/*
 * Runs the same two-timer shine schedule for the match-3 board. m_Reset seeds the timers and
 * m_Update counts them down by the frame speed. m_TimerTile runs m_Glow1 over cells that pass mode
 * 0, and m_TimerIce runs m_Glow2 over cells that pass mode 1. Each effect is placed 37 pixels into
 * the cell's m_tileX/m_tileY position.
 */
package com.brinomex.artifactfree;

class c_CGlow_Match3
{
	static float m_TimerIce;
	static float m_TimerTile;
	public static int m_Reset(){
		m_TimerIce=(float)bb_functions.g_Rand(800,1800);
		m_TimerTile=(float)bb_functions.g_Rand(1500,2500);
		return 0;
	}
	/**
	 * Mode 0 accepts a cell whose gem or tile is 2 or 3, mode 1 accepts only a gem of 2, and any
	 * other mode returns 0.
	 */
	public static int m_Possible(int t_X,int t_Y,int t_mode){
		if(t_mode==0){
			if(bb_match3.g_Match3.m_gem[t_X][t_Y]==2 || bb_match3.g_Match3.m_gem[t_X][t_Y]==3 || bb_match3.g_Match3.m_tile[t_X][t_Y]==2 || bb_match3.g_Match3.m_tile[t_X][t_Y]==3){
				return 1;
			}
		}else{
			if(t_mode==1){
				if(bb_match3.g_Match3.m_gem[t_X][t_Y]==2){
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
				if(m_Possible(t_x,t_y,0)!=0){
					int t_xx=bb_match3.g_Match3.m_tileX[t_x][t_y]+37;
					int t_yy=bb_match3.g_Match3.m_tileY[t_x][t_y]+37;
					c_CGlowFx_Match3 t_anim=new c_CGlowFx_Match3().m_CGlowFx_Match3_new();
					// The last argument is (x+y)<<3, as in the collapse version: cell (4,1) gives
					// 40.
					t_anim.p_Init11(t_xx,t_yy,bb_fx.g_TileShine1_fx_img,1.0f,0.04f,t_x+t_y<<3);
					t_anim.m_tx=t_x;
					t_anim.m_ty=t_y;
					t_anim.m_id=0;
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
				if(m_Possible(t_x,t_y,1)!=0){
					int t_xx=bb_match3.g_Match3.m_tileX[t_x][t_y]+37;
					int t_yy=bb_match3.g_Match3.m_tileY[t_x][t_y]+37;
					c_CGlowFx_Match3 t_anim=new c_CGlowFx_Match3().m_CGlowFx_Match3_new();
					t_anim.p_Init11(t_xx,t_yy,bb_fx.g_TileShine1_fx_img,1.0f,0.08f,t_glows);
					t_anim.m_tx=t_x;
					t_anim.m_ty=t_y;
					t_anim.m_id=1;
					c_CShineFX.m_list.p_AddLast18(t_anim);
					// Stepping by 4 makes the last arguments 0, 4, 8 and so on, and the final /4
					// turns that back into the number of cells queued.
					t_glows+=4;
				}
			}
		}
		return t_glows/4;
	}
	public static int m_Update(float t_speed){
		if(m_TimerTile>0.0f){
			m_TimerTile-=1.0f*t_speed;
			if(m_TimerTile<=0.0f){
				// The tile glow runs and the timer is rearmed only while TileCounter is above 0,
				// whether or not m_Glow1 finds cells. At 0 the timer stays spent, and TileCounter
				// 2 gives 270.
				if(bb_match3.g_Match3.m_TileCounter>0){
					m_Glow1();
					if(bb_match3.g_Match3.m_TileCounter<=5){
						m_TimerTile=(float)(bb_match3.g_Match3.m_TileCounter*100+70);
					}else{
						m_TimerTile=(float)bb_functions.g_Rand(1500,2100);
					}
				}
			}
		}
		if(m_TimerIce>0.0f){
			m_TimerIce-=1.0f*t_speed;
			if(m_TimerIce<=0.0f){
				// m_TimerIce is rearmed to between 1000 and 1700 only if m_Glow2 queued at least
				// one effect; otherwise it stays spent until m_Reset.
				if(m_Glow2()!=0){
					m_TimerIce=(float)(bb_functions.g_Rand(1000,1700));
				}
			}
		}
		return 0;
	}
}
