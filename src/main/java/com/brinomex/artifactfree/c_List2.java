/*
 * Ring list of c_CBuilding that is appended at the tail and walked with c_Enumerator.
 */
package com.brinomex.artifactfree;

class c_List2
{
	c_Node6 m__head=(new c_HeadNode2()).m_HeadNode_new();
	
	public final c_List2 m_List_new(){
		return this;
	}
	
	public final c_Node6 p_AddLast2(c_CBuilding t_data){
		return (new c_Node6()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator p_ObjectEnumerator(){
		return (new c_Enumerator()).m_Enumerator_new(this);
	}
}
