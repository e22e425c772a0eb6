/*
 * Shows a puzzle tip whose arrow aims at a fixed spot, g_SCREEN_WIDTH2+1 across and 590 down, with
 * no board search. If g_Puzzle exists, p_Start starts the panel, clears m_NeedShow and returns any
 * held piece to c_CPiece.m_list before resorting. Otherwise it only sets m_complete to 1.
 */
package com.brinomex.artifactfree;

class c_TipPapirus_Puzzle extends c_CTip{
	
	public final c_TipPapirus_Puzzle m_TipPapirus_Puzzle_new(){
		super.m_CTip_new();
		return this;
	}

	public final int p_Start(){
		if(bb_puzzle.g_Puzzle != null){
			p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
			p_SetText(bb_gametext.g_GameText.p_Find3("TIP_PUZZLE_PAPIRUS"), 20, 18);
			p_SetPositionAroundArrow(bb_baseapp.g_SCREEN_WIDTH2+1, 590, 20);
			super.p_Start();
			m_NeedShow=0;
			if(bb_puzzle.g_Puzzle.m_selectedPiece != null){
				c_CPiece.m_list.p_AddLast26(bb_puzzle.g_Puzzle.m_selectedPiece);
				bb_puzzle.g_Puzzle.m_selectedPiece = null;
				bb_puzzle.g_Puzzle.p_SortPiece();
			}
		}else{
			m_complete= 1;
			return 0;
		}
		return 0;
	}
	
	static int m_NeedShow;
}
