/*
 * Shine effect for a match-3 cell; on start it removes itself unless c_CGlow_Match3.m_Possible
 * still holds for m_id.
 */
package com.brinomex.artifactfree;

class c_CGlowFx_Match3 extends c_CShineFX
{
	int m_tx;
	int m_ty;
	int m_id;
	public final c_CGlowFx_Match3 m_CGlowFx_Match3_new(){
		super.m_CShineFX_new();
		m_tx=0;
		m_ty=0;
		m_id=0;
		return this;
	}
	@Override
	public final int p_OnStart(){
		if(c_CGlow_Match3.m_Possible(m_tx,m_ty,m_id)==0){
			p_Remove();
		}
		return 0;
	}
}
