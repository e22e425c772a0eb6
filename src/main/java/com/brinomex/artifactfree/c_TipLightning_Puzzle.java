/*
 * Points a tip at the first piece in c_CPiece.m_list, in list order, whose bonus code is 2 and
 * whose m_bonus_ice is 0. p_Start takes that piece's x and y, truncated to int, and starts the
 * panel with 15 as the arrow call's third argument. It then returns any held piece to the list.
 */
package com.brinomex.artifactfree;

class c_TipLightning_Puzzle extends c_CTip{
	
	public final c_TipLightning_Puzzle m_TipLightning_Puzzle_new(){
		super.m_CTip_new();
		return this;
	}

	public final int p_Start(){
		if(bb_puzzle.g_Puzzle != null){
			boolean b = false;
			int posX = 0, posY = 0;
			c_Enumerator23 it = c_CPiece.m_list.p_ObjectEnumerator();
			while (it.p_HasNext()){
				c_CPiece el = it.p_NextObject();
				if(el.m_bonus == 2 && el.m_bonus_ice == 0){
					b = true;
					posX = (int) el.m_x;
					posY = (int) el.m_y;
					break;
				}
			}
			if(b == true){
				p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
				p_SetText(bb_gametext.g_GameText.p_Find3("TIP_PUZZLE_LIGHTNING"), 20, 18);
				p_SetPositionAroundArrow(posX, posY, 15);
				super.p_Start();
				m_NeedShow=0;
				// The held piece is appended before g_Puzzle.m_selectedPiece is nulled, because
				// afterwards no reference to it would remain; p_SortPiece then reorders the list
				// with it included.
				if(bb_puzzle.g_Puzzle.m_selectedPiece != null){
					c_CPiece.m_list.p_AddLast26(bb_puzzle.g_Puzzle.m_selectedPiece);
					bb_puzzle.g_Puzzle.m_selectedPiece = null;
					bb_puzzle.g_Puzzle.p_SortPiece();
				}
			}else{
				m_complete= 1;
				return 0;
			}
		}else{
			m_complete= 1;
			return 0;
		}
		return 0;
	}

	
	static int m_NeedShow;
}
