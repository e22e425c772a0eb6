/*
 * Points a tip at the first tile in c_CTile.m_list whose image value is above 1. p_Start copies
 * that tile's position into m_pos_x and m_pos_y, starts the panel with 25 as the arrow call's
 * third argument, and returns any held puzzle piece to c_CPiece.m_list. p_Draw glows at the stored
 * position.
 */
package com.brinomex.artifactfree;

class c_TipTile_Puzzle extends c_CTip{
	
	public final c_TipTile_Puzzle m_TipTile_Puzzle_new(){
		super.m_CTip_new();
		return this;
	}
	
	public final int p_Start(){
		if(bb_puzzle.g_Puzzle != null){
			boolean b = false;
			c_Enumerator18 it = c_CTile.m_list.p_ObjectEnumerator();
			while (it.p_HasNext()){
				c_CTile el = it.p_NextObject();
				// Image values 0 and 1 are passed over; the first tile with 2 or more, in list
				// order, wins.
				if(el.m_image > 1){
					m_pos_x = el.m_x;
					m_pos_y = el.m_y;
					
					b = true;
					break;
				}
			}
			if(b == true){
				p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
				p_SetText(bb_gametext.g_GameText.p_Find3("TIP_PUZZLE_TILE"), 20, 18);
				p_SetPositionAroundArrow(m_pos_x, m_pos_y, 25);
				super.p_Start();
				m_NeedShow=0;
				// The held piece is appended, unselected and resorted.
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
	public final int p_Draw(){
		if(m_active != 0){
			bb_graphics.g_SetAlpha(m_alpha);
			bb_graphics.g_DrawImage(bb_graphics2.g_GlowTilePuzzle_img, this.m_pos_x, this.m_pos_y, 0);
			super.p_Draw();
		}
		return 0;
	}
	
	/**
	 * Written by p_Start and read by p_Draw; both stay 0 until a qualifying tile is found.
	 */
	int m_pos_x = 0;
	int m_pos_y = 0;
	
	static int m_NeedShow;
}
