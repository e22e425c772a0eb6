/*
 * Ring list of c_CPagePiece that appends before its sentinel head and is walked with
 * c_Enumerator10.
 */
package com.brinomex.artifactfree;

class c_List12
{
	c_Node17 m__head=(new c_HeadNode12()).m_HeadNode_new();
	
	public final c_List12 m_List_new(){
		return this;
	}
	
	public final c_Node17 p_AddLast12(c_CPagePiece t_data){
		return (new c_Node17()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final c_Enumerator10 p_ObjectEnumerator(){
		return (new c_Enumerator10()).m_Enumerator_new(this);
	}
}
