/*
 * Gives enumeration over a c_Map3's values; each enumerator starts at that map's leftmost node.
 */
package com.brinomex.artifactfree;

class c_MapValues2
{
	c_Map3 m_map=null;
	
	public final c_MapValues2 m_MapValues_new(c_Map3 t_map){
		m_map=t_map;
		return this;
	}
	
	public final c_ValueEnumerator2 p_ObjectEnumerator(){
		return (new c_ValueEnumerator2()).m_ValueEnumerator_new(m_map.p_FirstNode());
	}
}
