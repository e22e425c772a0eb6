package com.brinomex.artifactfree;

class c_List7
{
	c_Node11 m__head=(new c_HeadNode7()).m_HeadNode_new();
	
	public final c_List7 m_List_new(){
		return this;
	}
	
	public final c_Node11 p_AddLast7(c_CComixImage t_data){
		return (new c_Node11()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	
	/**
	 * Unlinks the first node holding this very object (identity); does nothing if there is none.
	 */
	public final void p_RemoveFirst5(c_CComixImage t_value){
		c_Node11 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			if(t_node.m__pred.m__data==t_value){
				t_node.m__pred.p_Remove();
				return;
			}
		}
	}
	
	public final c_Enumerator6 p_ObjectEnumerator(){
		return (new c_Enumerator6()).m_Enumerator_new(this);
	}
}
