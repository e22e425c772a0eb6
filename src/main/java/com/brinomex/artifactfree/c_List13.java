/*
 * Ring list of c_CPage; p_AddLast13 appends before the sentinel head and c_Enumerator9 walks it,
 * skipping nodes unlinked mid-walk.
 */
package com.brinomex.artifactfree;

class c_List13
{
	c_Node18 m__head=(new c_HeadNode13()).m_HeadNode_new();
	
	public final c_List13 m_List_new(){
		return this;
	}
	
	public final c_Node18 p_AddLast13(c_CPage t_data){
		return (new c_Node18()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator9 p_ObjectEnumerator(){
		return (new c_Enumerator9()).m_Enumerator_new(this);
	}
}
