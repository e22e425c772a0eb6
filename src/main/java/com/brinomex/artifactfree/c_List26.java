/*
 * Ring list of c_CPiece around a sentinel head, with removal by identity and an in-place bottom-up
 * merge sort that relinks nodes rather than moving data; p_Sort needs p_Compare3 overridden, as
 * the base version reports an error.
 */
package com.brinomex.artifactfree;

class c_List26
{
	c_Node31 m__head=(new c_HeadNode26()).m_HeadNode_new();
	
	public final c_List26 m_List_new(){
		return this;
	}
	
	public final c_Node31 p_AddLast26(c_CPiece t_data){
		return (new c_Node31()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final void p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
	}
	
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	
	public final c_CPiece p_First(){
		if(p_IsEmpty()){
			bb_std_lang.error("Illegal operation on empty list");
		}
		return m__head.m__succ.m__data;
	}
	
	/**
	 * Unlinks the first node holding this very object (identity); does nothing if there is none.
	 */
	public final void p_RemoveFirst17(c_CPiece t_value){
		c_Node31 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			if(t_node.m__pred.m__data==t_value){
				t_node.m__pred.p_Remove();
				return;
			}
		}
	}
	
	/**
	 * Stable merge sort of the nodes by p_Compare3; t_ascending 0 sorts in descending order.
	 */
	public final int p_Sort(int t_ascending){
		// Flips the comparison's sign: 1 for ascending, -1 for descending.
		int t_ccsgn=-1;
		if(t_ascending!=0){
			t_ccsgn=1;
		}
		// Run length doubles each pass: 1, 2, 4, and so on.
		int t_insize=1;
		do{
			int t_merges=0;
			c_Node31 t_tail=m__head;
			c_Node31 t_p=m__head.m__succ;
			while(t_p!=m__head){
				t_merges+=1;
				c_Node31 t_q=t_p.m__succ;
				int t_qsize=t_insize;
				int t_psize=1;
				// Walks up to t_insize nodes for the p run; t_q ends at the q run, which may be
				// short or empty at the end.
				while(t_psize<t_insize && t_q!=m__head){
					t_psize+=1;
					t_q=t_q.m__succ;
				}
				do{
					c_Node31 t_t=null;
					if(t_psize!=0 && t_qsize!=0 && t_q!=m__head){
						int t_cc=p_Compare3(t_p.m__data,t_q.m__data)*t_ccsgn;
						// Ties take from p, the earlier run, keeping equal items in order.
						if(t_cc<=0){
							t_t=t_p;
							t_p=t_p.m__succ;
							t_psize-=1;
						}else{
							t_t=t_q;
							t_q=t_q.m__succ;
							t_qsize-=1;
						}
					}else{
						if(t_psize!=0){
							t_t=t_p;
							t_p=t_p.m__succ;
							t_psize-=1;
						}else{
							if(t_qsize!=0 && t_q!=m__head){
								t_t=t_q;
								t_q=t_q.m__succ;
								t_qsize-=1;
							}else{
								break;
							}
						}
					}
					t_t.m__pred=t_tail;
					t_tail.m__succ=t_t;
					t_tail=t_t;
				}while(true);
				t_p=t_q;
			}
			// Closes the ring, since the last linked node still points to an old successor.
			t_tail.m__succ=m__head;
			m__head.m__pred=t_tail;
			// With 3 nodes, insize 1 makes 2 merges and insize 2 makes 1, so the sort stops; an
			// empty list makes 0.
			if(t_merges<=1){
				return 0;
			}
			t_insize*=2;
		}while(true);
	}
	
	public int p_Compare3(c_CPiece t_lhs,c_CPiece t_rhs){
		bb_std_lang.error("Unable to compare items");
		return 0;
	}
	
	public final c_Enumerator23 p_ObjectEnumerator(){
		return (new c_Enumerator23()).m_Enumerator_new(this);
	}
}
