/*
 * Keeps every created tile in a static list, with counters of the tiles that are open. A tile with
 * group zero opens when it is created. Each m_OpenNextGroup call lowers every positive group by
 * one and opens the tiles that reach zero, resetting their alpha.
 */
package com.brinomex.artifactfree;

class c_CTile {
	int m_image = 0;
	int m_x = 0;
	int m_y = 0;
	int m_frame = 0;
	int m_board = 0;
	int m_group = 0;
	float m_timer = .0f;
	float m_alpha = .0f;
	static int m_Counter;
	public final c_CTile m_CTile_new(){
		m_Counter+=1;
		return this;
	}
	static c_List25 m_list;
	static int m_GroupCounter;
	static int m_BoardCounter;
	public static int m_Create(int t_image,int t_x,int t_y,int t_frame,int t_board,int t_group){
		c_CTile t_tile=(new c_CTile()).m_CTile_new();
		t_tile.m_image=t_image;
		t_tile.m_x=t_x;
		t_tile.m_y=t_y;
		t_tile.m_frame=t_frame;
		t_tile.m_board=t_board;
		t_tile.m_group=t_group;
		m_list.p_AddLast25(t_tile);
		if(t_tile.m_group==0){
			m_GroupCounter+=1;
			if(t_tile.m_board>0){
				m_BoardCounter+=1;
			}
		}
		return 0;
	}
	public static int m_OpenNextGroup(){
		c_Enumerator18 t_enumerator=m_list.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_CTile t_t=t_enumerator.p_NextObject();
			if(t_t.m_group>0){
				t_t.m_group-=1;
				if(t_t.m_group==0){
					// Each newly opened tile waits ten times the number of tiles opened before it,
					// e.g. with four already open its timer is 40.
					t_t.m_timer=(float)(m_GroupCounter*10);
					t_t.m_alpha=0.0f;
					m_GroupCounter+=1;
					if(t_t.m_board>0){
						m_BoardCounter+=1;
					}
				}
			}
		}
		return 0;
	}
}
