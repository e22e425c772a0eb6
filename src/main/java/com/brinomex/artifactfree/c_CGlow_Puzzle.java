/*
 * Periodically plays a diagonal shine sweep over the eligible tiles. m_Update counts m_Timer down
 * by delta. When the timer reaches zero it calls m_Glow and restarts the timer at a random value
 * from 1700 to 2500. m_Glow walks c_CTile.m_list twice using m_Possible: the first pass finds the
 * smallest x and y among eligible tiles, and the second pass attaches a shine effect to each of
 * them.
 */
package com.brinomex.artifactfree;

class c_CGlow_Puzzle extends Object{
	static float m_Timer;
	public static int m_Possible(c_CTile t){
		if((t.m_image==3 || t.m_image==2) && t.m_board==0 && t.m_group==0){
			return 1;
		}
		return 0;
	}
	public static int m_Glow(){
		c_Enumerator18 t_enum=c_CTile.m_list.p_ObjectEnumerator();
		// 800 and 600 act as upper bounds for the minimum search.
		int t_mx=800;
		int t_my=600;
		while(t_enum.p_HasNext()){
			c_CTile t_t=t_enum.p_NextObject();
			if((c_CGlow_Puzzle.m_Possible(t_t))!=0){
				if(t_mx>t_t.m_x){
					t_mx=t_t.m_x;
				}
				if(t_my>t_t.m_y){
					t_my=t_t.m_y;
				}
			}
		}
		c_Enumerator18 t_enum2=c_CTile.m_list.p_ObjectEnumerator();
		while(t_enum2.p_HasNext()){
			c_CTile t_t2=t_enum2.p_NextObject();
			if((c_CGlow_Puzzle.m_Possible(t_t2))!=0){
				c_CGlowFx_Puzzle t_fx=new c_CGlowFx_Puzzle().m_CGlowFx_Puzzle_new();
				// The last argument is the tile's offset from that corner, x plus y, so it grows
				// toward the lower right; a tile at (150,220) with corner (100,200) gets 70.
				t_fx.p_Init11((float)(t_t2.m_x),(float)(t_t2.m_y),bb_fx.g_TileShine3_fx_img,1.0f,0.04f,t_t2.m_x-t_mx+t_t2.m_y-t_my);
				t_fx.m_t=t_t2;
				c_CShineFX.m_list.p_AddLast18(t_fx);
			}
		}
		return 0;
	}
	public static int m_Update(float t_delta){
		if(c_CGlow_Puzzle.m_Timer<=0.0f){
			c_CGlow_Puzzle.m_Glow();
			c_CGlow_Puzzle.m_Timer=(float)(bb_functions.g_Rand(1700,2500));
		}else{
			c_CGlow_Puzzle.m_Timer-=1.0f*t_delta;
		}
		return 0;
	}
}
