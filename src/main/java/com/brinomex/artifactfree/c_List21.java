/*
 * Ring list of c_CStatisticChar with append at the tail, clear by relinking the sentinel head, and
 * enumeration.
 */
package com.brinomex.artifactfree;

class c_List21
{
	c_Node26 m__head=(new c_HeadNode21()).m_HeadNode_new();
	
	public final c_List21 m_List_new(){
		return this;
	}
	
	public final c_Node26 p_AddLast21(c_CStatisticChar t_data){
		return (new c_Node26()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final void p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
	}
	
	public final c_Enumerator16 p_ObjectEnumerator(){
		return (new c_Enumerator16()).m_Enumerator_new(this);
	}
}
