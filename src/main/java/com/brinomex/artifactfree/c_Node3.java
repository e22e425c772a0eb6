/*
 * Tree node that maps a String key to a c_CResGroup and keeps a color, a parent link and two child
 * links. p_NextNode walks the tree in order using only these links.
 */
package com.brinomex.artifactfree;

class c_Node3
{
	String m_key="";
	c_CResGroup m_value=null;
	int m_color=0;
	c_Node3 m_parent=null;
	c_Node3 m_left=null;
	c_Node3 m_right=null;
	
	public final c_Node3 m_Node_new(String t_key,c_CResGroup t_value,int t_color,c_Node3 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_color=t_color;
		m_parent=t_parent;
		return this;
	}
	
	/**
	 * The node with the next key in order, or null after the last.
	 */
	public final c_Node3 p_NextNode(){
		c_Node3 t_node=null;
		// With a right subtree, the next node is that subtree's leftmost node.
		if((m_right)!=null){
			t_node=m_right;
			while((t_node.m_left)!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node3 t_parent=this.m_parent;
		// Otherwise climb while this side is a right child. The first ancestor reached from its
		// left is next; running past the root gives null.
		while(((t_parent)!=null) && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
}
