/*
 * Doubly linked node that holds one c_CBuilding between a successor node and a predecessor node.
 */
package com.brinomex.artifactfree;

class c_Node6
{
	c_Node6 m__succ=null;
	c_Node6 m__pred=null;
	c_CBuilding m__data=null;
	
	public final c_Node6 m_Node_new(c_Node6 t_succ,c_Node6 t_pred,c_CBuilding t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		// Both neighbours must be non-null; each now points at this node.
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	
	public final c_Node6 m_Node_new2(){
		return this;
	}
}
