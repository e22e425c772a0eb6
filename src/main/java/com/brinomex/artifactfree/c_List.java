/*
 * Ring list of c_CResource kept around a sentinel head; p_AddFirst puts each item right after the
 * head, so p_First and p_RemoveFirst return the newest item, and both report an error through
 * bb_std_lang.error on an empty list.
 */
package com.brinomex.artifactfree;

class c_List
{
	c_Node2 m__head=(new c_HeadNode()).m_HeadNode_new();
	
	public final c_List m_List_new(){
		return this;
	}
	
	public final c_Node2 p_AddFirst(c_CResource t_data){
		return (new c_Node2()).m_Node_new(m__head.m__succ,m__head,t_data);
	}
	
	public final void p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
	}
	
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	
	public final c_CResource p_First(){
		if(p_IsEmpty()){
			bb_std_lang.error("Illegal operation on empty list");
		}
		return m__head.m__succ.m__data;
	}
	
	public final c_CResource p_RemoveFirst(){
		if(p_IsEmpty()){
			bb_std_lang.error("Illegal operation on empty list");
		}
		c_CResource t_data=m__head.m__succ.m__data;
		m__head.m__succ.p_Remove();
		return t_data;
	}
}
