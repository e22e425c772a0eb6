/*
 * Holds c_CStage objects in a sentinel-headed circular list that can be copied out as an array.
 */
package com.brinomex.artifactfree;

class c_List5
{
	c_Node9 m__head=(new c_HeadNode5()).m_HeadNode_new();
	
	public final c_List5 m_List_new(){
		return this;
	}
	
	public final c_Node9 p_AddLast5(c_CStage t_data){
		return (new c_Node9()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	
	public final int p_Count(){
		int t_n=0;
		c_Node9 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	
	public final c_CStage[] p_ToArray(){
		// A first walk in p_Count sizes the array, then a second walk fills it from head to tail.
		// An empty list yields a zero-length array.
		c_CStage[] t_arr=new c_CStage[p_Count()];
		int t_i=0;
		c_Node9 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_arr[t_i]=t_node.m__data;
			t_i+=1;
			t_node=t_node.m__succ;
		}
		return t_arr;
	}
}
