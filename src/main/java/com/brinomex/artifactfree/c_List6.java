/*
 * List of c_CScene objects used front-first: items join at the tail, and p_First and p_RemoveFirst
 * read or take the front item.
 */
package com.brinomex.artifactfree;

class c_List6
{
	c_Node10 m__head=(new c_HeadNode6()).m_HeadNode_new();
	
	public final c_List6 m_List_new(){
		return this;
	}
	
	public final c_Node10 p_AddLast6(c_CScene t_data){
		return (new c_Node10()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	
	public final c_CScene p_First(){
		if(p_IsEmpty()){
			bb_std_lang.error("Illegal operation on empty list");
		}
		return m__head.m__succ.m__data;
	}
	
	public final c_CScene p_RemoveFirst(){
		if(p_IsEmpty()){
			bb_std_lang.error("Illegal operation on empty list");
		}
		// The data is read before unlinking, because after p_Remove the node is no longer the
		// head's successor.
		c_CScene t_data=m__head.m__succ.m__data;
		m__head.m__succ.p_Remove();
		return t_data;
	}
}
