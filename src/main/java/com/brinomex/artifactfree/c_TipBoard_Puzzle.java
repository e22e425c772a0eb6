/*
 * Tutorial tip for the puzzle board. p_Start walks c_CTile.m_list for the first tile with a
 * nonzero m_board, shows the tip at that tile's position and returns any selected piece to the
 * piece list. With no such tile or no puzzle it completes immediately, and p_Draw glows the chosen
 * tile.
 */
package com.brinomex.artifactfree;

class c_TipBoard_Puzzle extends c_CTip
{
	static int m_NeedShow;
	int m_pos_x= 0;
	int m_pos_y= 0;
	
	public final c_TipBoard_Puzzle m_TipBoard_Puzzle_new(){
		super.m_CTip_new();
		return this;
	}
	
	@Override
	public final int p_Start(){
		if(bb_puzzle.g_Puzzle!=null){
			boolean t_find=false;
			c_Enumerator18 enumerator=c_CTile.m_list.p_ObjectEnumerator();
			while(enumerator.p_HasNext()){
				c_CTile t_tile=enumerator.p_NextObject();
				// Breaking on the first match means list order decides which tile is pointed at.
				if(t_tile.m_board!=0){
					t_find=true;
					this.m_pos_x=t_tile.m_x;
					this.m_pos_y=t_tile.m_y;
					break;
				}
			}
			if(t_find==true){
				this.p_Init22(bb_graphics2.g_Table1_img,0,0,1,1);
				this.p_SetText(bb_gametext.g_GameText.p_Find3("TIP_PUZZLE_BOARD"),20,18);
				this.p_SetPositionAroundArrow(this.m_pos_x,this.m_pos_y,25);
				super.p_Start();
				c_TipBoard_Puzzle.m_NeedShow=0;
				// Like the other puzzle tips, it drops the held piece back into the list and
				// re-sorts.
				if(bb_puzzle.g_Puzzle.m_selectedPiece!=null){
					c_CPiece.m_list.p_AddLast26(bb_puzzle.g_Puzzle.m_selectedPiece);
					bb_puzzle.g_Puzzle.m_selectedPiece=null;
					bb_puzzle.g_Puzzle.p_SortPiece();
				}
			}else{
				this.m_complete=1;
			}
		}else{
			this.m_complete=1;
		}
		return 0;
	}
	
	@Override
	public final int p_Draw(){
		if(this.m_active!=0){
			bb_graphics.g_SetAlpha(this.m_alpha);
			bb_graphics.g_DrawImage(bb_graphics2.g_GlowTilePuzzle_img,(float)this.m_pos_x,(float)this.m_pos_y,0);
			super.p_Draw();
		}
		return 0;
	}
}
