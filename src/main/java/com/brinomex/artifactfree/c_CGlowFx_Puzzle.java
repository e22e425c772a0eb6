/*
 * Shine effect for a puzzle tile that removes itself on start if c_CGlow_Puzzle.m_Possible rejects
 * m_t.
 */
package com.brinomex.artifactfree;

class c_CGlowFx_Puzzle extends c_CShineFX
{
	c_CTile m_t;
	public final c_CGlowFx_Puzzle m_CGlowFx_Puzzle_new(){
		super.m_CShineFX_new();
		m_t=null;
		return this;
	}
	@Override
	public final int p_OnStart(){
		if(c_CGlow_Puzzle.m_Possible(m_t)==0){
			p_Remove();
		}
		return 0;
	}
}
