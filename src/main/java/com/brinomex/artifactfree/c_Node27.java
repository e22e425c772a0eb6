/*
 * Doubly linked node that holds one c_CStatisticItem between a successor node and a predecessor
 * node.
 */
package com.brinomex.artifactfree;

class c_Node27
{
	c_Node27 m__succ=null;
	c_Node27 m__pred=null;
	c_CStatisticItem m__data=null;
	
	public final c_Node27 m_Node_new(c_Node27 t_succ,c_Node27 t_pred,c_CStatisticItem t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		// Both neighbours must be non-null; each now points at this node.
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	
	public final c_Node27 m_Node_new2(){
		return this;
	}
}
