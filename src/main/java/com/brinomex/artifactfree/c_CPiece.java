/*
 * Tracks puzzle pieces in a shared static list, with a live piece count and a count of bonus
 * pieces. m_Create raises the counts and p_Remove lowers them, and both re-sort the pieces through
 * the puzzle.
 */
package com.brinomex.artifactfree;

class c_CPiece
{
	static int m_BonusCounter;
	static int m_Counter;
	static c_PieceList m_list;
	float m_x;
	float m_y;
	float m_frame;
	int m_tx;
	int m_bonus;
	int m_bonus_ice;
	float m_bonus_timer;
	public c_CPiece m_CPiece_new()
	{
		m_Counter+=1;
		return this;
	}
	public c_CPiece()
	{
		m_x = 0.0f;
		m_y = 0.0f;
		m_frame = 0.0f;
		m_tx = 0;
		m_bonus = 0;
		m_bonus_ice = 0;
		m_bonus_timer = 0.0f;
	}
	public static int m_Create(int t_x,int t_y,int t_frame,int t_bonus)
	{
		c_CPiece t_piece = (new c_CPiece()).m_CPiece_new();
		t_piece.m_x = (float)(t_x);
		t_piece.m_y = (float)(t_y);
		t_piece.m_frame = (float)(t_frame);
		t_piece.m_tx = t_x;
		// Any positive bonus marks the piece as iced and raises m_BonusCounter; p_Remove undoes
		// this under the same condition.
		if(t_bonus>0)
		{
			t_piece.m_bonus = t_bonus;
			t_piece.m_bonus_ice = 1;
			m_BonusCounter+=1;
		}
		m_list.p_AddLast26(t_piece);
		bb_puzzle.g_Puzzle.p_SortPiece();
		return 0;
	}
	public static int m_AddPiece(int t_bonus)
	{
		// m_Counter is read before m_Create increments it, so each new piece starts 75 pixels
		// further left per existing piece. For example, with a limit of 800 and two pieces, the
		// next one starts at x 650, y -25.
		m_Create(c_CPuzzleScreen.m_PieceBarLimitX-m_Counter*75,-25,bb_puzzle.g_Puzzle.p_GetRandomPieceFrame(),t_bonus!=0 ? bb_puzzle.g_Puzzle.p_RandBonus() : 0);
		return 0;
	}
	public int p_Remove()
	{
		m_Counter-=1;
		if(m_bonus>0)
		{
			m_BonusCounter-=1;
		}
		m_list.p_RemoveFirst17(this);
		bb_puzzle.g_Puzzle.p_SortPiece();
		return 0;
	}
}
