package com.brinomex.artifactfree;

class c_PieceList extends c_List26
{
	public final c_PieceList m_PieceList_new(){
		super.m_List_new();
		return this;
	}
	
	/**
	 * Orders pieces by x, so p_Sort(0) puts the rightmost piece first.
	 */
	@Override
	public final int p_Compare3(c_CPiece t_lhs,c_CPiece t_rhs){
		if(t_lhs.m_x<t_rhs.m_x){
			return -1;
		}
		if(t_lhs.m_x>t_rhs.m_x){
			return 1;
		}
		return 0;
	}
}
