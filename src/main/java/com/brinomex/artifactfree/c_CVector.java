/*
 * Mutable pair of float x and y components.
 */
package com.brinomex.artifactfree;

class c_CVector {
	float m_x = .0f;
	float m_y = .0f;
	public final c_CVector m_CVector_new(){
		return this;
	}
}
