/*
 * Gives the c_Map4 base case-sensitive String.compareTo ordering for its string keys.
 */
package com.brinomex.artifactfree;

class c_StringMap3 extends c_Map4
{
	
	public final c_StringMap3 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	
	@Override
	public final int p_Compare2(String _x,String _y){
		return _x.compareTo(_y);
	}
}
