/*
 * Yields c_CResGroup values by following c_Node3.p_NextNode from a start node until the node is
 * null.
 */
package com.brinomex.artifactfree;

class c_ValueEnumerator
{
	c_Node3 m_node=null;
	
	public final c_ValueEnumerator m_ValueEnumerator_new(c_Node3 t_node){
		m_node=t_node;
		return this;
	}
	
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	
	public final c_CResGroup p_NextObject(){
		c_Node3 t_t=m_node;
		// Call only while p_HasNext is true, because m_node is null after the last value.
		m_node=m_node.p_NextNode();
		return t_t.m_value;
	}
}
