/*
 * Ring list of c_CShop: p_AddLast11 appends before the sentinel head, and p_Clear empties it by
 * relinking the head to itself.
 */
package com.brinomex.artifactfree;

class c_List11
{
	c_Node16 m__head=(new c_HeadNode11()).m_HeadNode_new();
	
	public final c_List11 m_List_new(){
		return this;
	}
	
	public final c_Node16 p_AddLast11(c_CShop t_data){
		return (new c_Node16()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final void p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
	}
	
	public final c_Enumerator8 p_ObjectEnumerator(){
		return (new c_Enumerator8()).m_Enumerator_new(this);
	}
}
