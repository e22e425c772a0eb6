/*
 * Ring list of c_CBezier; p_Clear only relinks the head to itself, so the dropped nodes keep their
 * old links.
 */
package com.brinomex.artifactfree;

class c_List16
{
	c_Node21 m__head=(new c_HeadNode16()).m_HeadNode_new();
	
	public final c_List16 m_List_new(){
		return this;
	}
	
	public final c_Node21 p_AddLast16(c_CBezier t_data){
		return (new c_Node21()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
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
	public final void p_RemoveFirst10(c_CBezier t_value){
		c_Node21 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			// Compares references with ==, so only this very object matches and just the first
			// such node is unlinked.
			if(t_node.m__pred.m__data==t_value){
				t_node.m__pred.p_Remove();
				return;
			}
		}
	}
	
	public final c_Enumerator24 p_ObjectEnumerator(){
		return (new c_Enumerator24()).m_Enumerator_new(this);
	}
}
