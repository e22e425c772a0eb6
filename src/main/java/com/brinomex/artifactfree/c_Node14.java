/*
 * Tree node used by c_Map5. The constructor sets key, value, color and parent, and leaves both
 * children null for the map to link.
 */
package com.brinomex.artifactfree;

class c_Node14
{
	String m_key="";
	c_CTextureFrame m_value=null;
	int m_color=0;
	c_Node14 m_parent=null;
	c_Node14 m_left=null;
	c_Node14 m_right=null;
	
	public final c_Node14 m_Node_new(String t_key,c_CTextureFrame t_value,int t_color,c_Node14 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_color=t_color;
		m_parent=t_parent;
		return this;
	}
}
