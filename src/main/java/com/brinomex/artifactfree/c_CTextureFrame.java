/*
 * Integer rectangle marking one named region within an atlas texture.
 */
package com.brinomex.artifactfree;

class c_CTextureFrame {
	int m_x = 0;
	int m_y = 0;
	int m_width = 0;
	int m_height = 0;
	public final c_CTextureFrame m_CTextureFrame_new(){
		return this;
	}
}
