/*
 * Mutable pair of float coordinates, both starting at zero.
 */
package com.brinomex.artifactfree;

class c_Vec2d
{
	float m_x=0.0f;
	float m_y=0.0f;
	
	public final c_Vec2d m_Vec2d_new(){
		return this;
	}
}
