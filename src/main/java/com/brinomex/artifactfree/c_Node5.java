/*
 * Tree node that maps a String key to a String value; m_Node_new sets color and parent, and
 * children start null.
 */
package com.brinomex.artifactfree;

class c_Node5
{
	String m_key="";
	String m_value="";
	int m_color=0;
	c_Node5 m_parent=null;
	c_Node5 m_left=null;
	c_Node5 m_right=null;
	
	public final c_Node5 m_Node_new(String t_key,String t_value,int t_color,c_Node5 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_color=t_color;
		m_parent=t_parent;
		return this;
	}
}
