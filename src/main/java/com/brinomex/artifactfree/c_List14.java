/*
 * Ring list of c_CAnimChar around a sentinel head; p_First reads the oldest appended item and
 * reports an error when empty.
 */
package com.brinomex.artifactfree;

class c_List14
{
	c_Node19 m__head=(new c_HeadNode14()).m_HeadNode_new();
	
	public final c_List14 m_List_new(){
		return this;
	}
	
	public final c_Node19 p_AddLast14(c_CAnimChar t_data){
		return (new c_Node19()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	
	public final c_CAnimChar p_First(){
		if(p_IsEmpty()){
			bb_std_lang.error("Illegal operation on empty list");
		}
		return m__head.m__succ.m__data;
	}
	
	/**
	 * Unlinks the first node holding this very object (identity); does nothing if there is none.
	 */
	public final void p_RemoveFirst8(c_CAnimChar t_value){
		// Advancing first and testing t_node.m__pred lets the match be unlinked without losing the
		// walk; for [a,b] and b, b is found once t_node reaches the head.
		c_Node19 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			if(t_node.m__pred.m__data==t_value){
				t_node.m__pred.p_Remove();
				return;
			}
		}
	}
	
	public final c_Enumerator13 p_ObjectEnumerator(){
		return (new c_Enumerator13()).m_Enumerator_new(this);
	}
}
