/*
 * Node of a circular doubly linked list. The constructor splices the node in by pointing both
 * given, non-null neighbours at it.
 */
package com.brinomex.artifactfree;

class c_Node12
{
	c_Node12 m__succ=null;
	c_Node12 m__pred=null;
	c_CShopItem m__data=null;
	
	public final c_Node12 m_Node_new(c_Node12 t_succ,c_Node12 t_pred,c_CShopItem t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	
	public final c_Node12 m_Node_new2(){
		return this;
	}
}
