package com.brinomex.artifactfree;

/**
 * Plain holder for one piece's position, frame, motion and transform values, all starting at zero.
 */
class c_CMGPiece extends Object{
	float m_x=0.0f;
	float m_y=0.0f;
	int m_frame=0;
	float m_speed=0.0f;
	float m_scale=0.0f;
	float m_rotation=0.0f;
	float m_angle=0.0f;
	public final c_CMGPiece m_CMGPiece_new(){
		return this;
	}
}
