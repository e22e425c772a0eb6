/*
 * Holds a grid position; m_Create returns a new gem with x and y set.
 */
package com.brinomex.artifactfree;

class c_CGem
{
	int m_x;
	int m_y;
	public final c_CGem m_CGem_new(){
		m_x=0;
		m_y=0;
		return this;
	}
	public static c_CGem m_Create(int t_X,int t_Y){
		c_CGem t_gem=new c_CGem().m_CGem_new();
		t_gem.m_x=t_X;
		t_gem.m_y=t_Y;
		return t_gem;
	}
}
