/*
 * Ring list of c_CTile with append, clear, enumeration and a count.
 */
package com.brinomex.artifactfree;

class c_List25
{
	c_Node30 m__head=(new c_HeadNode25()).m_HeadNode_new();
	
	public final c_List25 m_List_new(){
		return this;
	}
	
	public final c_Node30 p_AddLast25(c_CTile t_data){
		return (new c_Node30()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final void p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
	}
	
	/**
	 * Counts by walking every node from the head's successor back to the head, so cost grows with
	 * length; an empty list gives 0.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node30 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	
	public final c_Enumerator18 p_ObjectEnumerator(){
		return (new c_Enumerator18()).m_Enumerator_new(this);
	}
}
