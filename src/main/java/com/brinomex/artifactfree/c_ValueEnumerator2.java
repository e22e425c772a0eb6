/*
 * Yields c_CResource values by following c_Node4.p_NextNode from a start node until the node is
 * null.
 */
package com.brinomex.artifactfree;

class c_ValueEnumerator2
{
	c_Node4 m_node=null;
	
	public final c_ValueEnumerator2 m_ValueEnumerator_new(c_Node4 t_node){
		m_node=t_node;
		return this;
	}
	
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	
	public final c_CResource p_NextObject(){
		c_Node4 t_t=m_node;
		// Call only while p_HasNext is true, because m_node is null after the last value.
		m_node=m_node.p_NextNode();
		return t_t.m_value;
	}
}
