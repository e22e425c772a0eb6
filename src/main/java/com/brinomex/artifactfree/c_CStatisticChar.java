/*
 * Holds one character's glyph, x offset, timer, alpha and scale, all starting at zero or null, and
 * has no behaviour of its own.
 */
package com.brinomex.artifactfree;

class c_CStatisticChar{
	float m_timer;
	float m_alpha;
	float m_scale;
	c_CChar m_ch;
	float m_x;
	c_CStatisticChar(){
		m_timer=.0f;
		m_alpha=.0f;
		m_scale=.0f;
		m_ch=null;
		m_x=.0f;
	}
	public final c_CStatisticChar m_CStatisticChar_new(){
		return this;
	}
}
