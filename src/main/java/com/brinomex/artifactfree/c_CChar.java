/*
 * Plain data record of integer fields plus a kerning-pair array that starts empty rather than
 * null, so its length can be read without a null check.
 */
package com.brinomex.artifactfree;

class c_CChar{
	int m_id;
	int m_page;
	int m_x;
	int m_y;
	int m_width;
	int m_height;
	int m_xOffset;
	int m_yOffset;
	int m_xAdvance;
	c_CKerning[] m_kPairs;
	public c_CChar(){
		m_id=0;
		m_page=0;
		m_x=0;
		m_y=0;
		m_width=0;
		m_height=0;
		m_xOffset=0;
		m_yOffset=0;
		m_xAdvance=0;
		m_kPairs=new c_CKerning[0];
	}
	public final c_CChar m_CChar_new(){
		return this;
	}
}
