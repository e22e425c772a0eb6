/*
 * Holds c_CLevel objects in a sentinel-headed circular list, adding them at the tail.
 */
package com.brinomex.artifactfree;

class c_List4
{
	c_Node8 m__head=(new c_HeadNode4()).m_HeadNode_new();
	
	public final c_List4 m_List_new(){
		return this;
	}
	
	public final c_Node8 p_AddLast4(c_CLevel t_data){
		return (new c_Node8()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final int p_Count(){
		// Counts with a full walk from the head's successor back to the head, so an empty list
		// gives 0.
		int t_n=0;
		c_Node8 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	
	public final c_Enumerator4 p_ObjectEnumerator(){
		return (new c_Enumerator4()).m_Enumerator_new(this);
	}
}
