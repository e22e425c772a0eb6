/*
 * Pairs one character with a float position; p_Set8 stores both, converting integer coordinates to
 * float.
 */
package com.brinomex.artifactfree;

class c_CTextChar {
	c_CChar m_ch = null;
	float m_x = .0f;
	float m_y = .0f;
	public final int p_Set8(c_CChar t_c,int t_x,int t_y){
		this.m_ch=t_c;
		this.m_x=(float)t_x;
		this.m_y=(float)t_y;
		return 0;
	}
	public final c_CTextChar m_CTextChar_new(){
		return this;
	}
}
