/*
 * Tutorial tip for the puzzle's piece bin, aimed at the centre of the bin image: a bin at x 100
 * with a 60-wide image gives gx 130. p_Start also returns any selected piece to the list, and
 * p_Draw glows the centre.
 */
package com.brinomex.artifactfree;

class c_TipBin_Puzzle extends c_CTip
{
	static int m_NeedShow;
	int m_gx= 0;
	int m_gy= 0;
	
	public final c_TipBin_Puzzle m_TipBin_Puzzle_new(){
		super.m_CTip_new();
		return this;
	}
	
	@Override
	public final int p_Start(){
		if(bb_puzzle.g_Puzzle!=null){
			this.p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
			this.p_SetText(bb_gametext.g_GameText.p_Find3("TIP_PUZZLE_BIN"),20,18);
			this.m_gx=bb_puzzle.g_Puzzle.m_pieceBin.m_x+bb_puzzle.g_Puzzle.m_pieceBin.m_bin_img.p_Width()/2;
			this.m_gy=bb_puzzle.g_Puzzle.m_pieceBin.m_y+bb_puzzle.g_Puzzle.m_pieceBin.m_bin_img.p_Height()/2;
			// Uses an arrow distance of 50, wider than the other tips' 20 or 25.
			this.p_SetPositionAroundArrow(this.m_gx,this.m_gy,50);
			super.p_Start();
			c_TipBin_Puzzle.m_NeedShow=0;
			if(bb_puzzle.g_Puzzle.m_selectedPiece!=null){
				c_CPiece.m_list.p_AddLast26(bb_puzzle.g_Puzzle.m_selectedPiece);
				bb_puzzle.g_Puzzle.m_selectedPiece=null;
				bb_puzzle.g_Puzzle.p_SortPiece();
			}
		}else{
			// With no puzzle, the tip finishes at once instead of showing.
			this.m_complete=1;
		}
		return 0;
	}
	
	@Override
	public final int p_Draw(){
		if(this.m_active!=0){
			bb_graphics.g_SetAlpha(this.m_alpha);
			bb_graphics.g_DrawImage(bb_graphics2.g_GlowBin_img,this.m_gx,this.m_gy,0);
			super.p_Draw();
		}
		return 0;
	}
}
