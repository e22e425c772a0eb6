package com.brinomex.artifactfree;

class c_Node23
{
	c_Node23 m__succ=null;
	c_Node23 m__pred=null;
	c_CShineFX m__data=null;
	
	public final c_Node23 m_Node_new(c_Node23 t_succ,c_Node23 t_pred,c_CShineFX t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	
	public final c_Node23 m_Node_new2(){
		return this;
	}
	
	/**
	 * Unlinks this node but keeps its own links, so an enumerator standing on it can still step on.
	 */
	public final void p_Remove(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
	}
}
