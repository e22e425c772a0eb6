/*
 * Ring list of c_CStatisticItem; p_Last reads the head's predecessor, the most recently appended
 * item.
 */
package com.brinomex.artifactfree;

class c_List22
{
	c_Node27 m__head=(new c_HeadNode22()).m_HeadNode_new();
	
	public final c_List22 m_List_new(){
		return this;
	}
	
	public final c_Node27 p_AddLast22(c_CStatisticItem t_data){
		return (new c_Node27()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final void p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
	}
	
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	
	public final c_CStatisticItem p_Last(){
		// On an empty list the head's predecessor is the head itself, so the error is reported
		// first.
		if(p_IsEmpty()){
			bb_std_lang.error("Illegal operation on empty list");
		}
		return m__head.m__pred.m__data;
	}
	
	public final c_Enumerator17 p_ObjectEnumerator(){
		return (new c_Enumerator17()).m_Enumerator_new(this);
	}
}
