/*
 * Keeps CRoket objects in a circular doubly linked list around the sentinel m__head: its m__succ
 * is the first node and its m__pred the last. p_AddLast24 inserts between the last node and the
 * head.
 */
package com.brinomex.artifactfree;

class c_List24
{
	c_Node29 m__head=(new c_HeadNode24()).m_HeadNode_new();
	
	public final c_List24 m_List_new(){
		return this;
	}
	
	public final c_Node29 p_AddLast24(c_CRoket t_data){
		return (new c_Node29()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	/**
	 * Only the head's links are reset, so emptying takes constant time.
	 */
	public final void p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
	}
	
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	
	/**
	 * Unlinks the first node holding this very object (identity); does nothing if there is none.
	 */
	public final void p_RemoveFirst16(c_CRoket t_value){
		c_Node29 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			if(t_node.m__pred.m__data==t_value){
				t_node.m__pred.p_Remove();
				return;
			}
		}
	}
	
	public final c_Enumerator21 p_ObjectEnumerator(){
		return (new c_Enumerator21()).m_Enumerator_new(this);
	}
}
