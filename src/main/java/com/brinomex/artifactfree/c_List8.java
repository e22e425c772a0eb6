/*
 * Holds c_CShopItem objects in a sentinel-headed circular list, with counting, front and back
 * access, and enumeration.
 */
package com.brinomex.artifactfree;

class c_List8
{
	c_Node12 m__head=(new c_HeadNode8()).m_HeadNode_new();
	
	public final c_List8 m_List_new(){
		return this;
	}
	
	public final c_Node12 p_AddLast8(c_CShopItem t_data){
		return (new c_Node12()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	/**
	 * This is a linear walk, so its cost grows with the list length.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node12 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	
	public final c_CShopItem p_First(){
		if(p_IsEmpty()){
			bb_std_lang.error("Illegal operation on empty list");
		}
		return m__head.m__succ.m__data;
	}
	
	/**
	 * The head's predecessor is the tail node, which is the item most recently added by
	 * p_AddLast8. An empty list goes to bb_std_lang.error first.
	 */
	public final c_CShopItem p_Last(){
		if(p_IsEmpty()){
			bb_std_lang.error("Illegal operation on empty list");
		}
		return m__head.m__pred.m__data;
	}
	
	public final c_Enumerator7 p_ObjectEnumerator(){
		return (new c_Enumerator7()).m_Enumerator_new(this);
	}
}
