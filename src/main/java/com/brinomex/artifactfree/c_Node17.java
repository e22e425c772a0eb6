/*
 * Doubly linked node that holds one c_CPagePiece between a successor node and a predecessor node.
 */
package com.brinomex.artifactfree;

class c_Node17
{
	c_Node17 m__succ=null;
	c_Node17 m__pred=null;
	c_CPagePiece m__data=null;
	
	public final c_Node17 m_Node_new(c_Node17 t_succ,c_Node17 t_pred,c_CPagePiece t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		// Both neighbours must be non-null; relinking them splices this node in between.
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	
	public final c_Node17 m_Node_new2(){
		return this;
	}
}
