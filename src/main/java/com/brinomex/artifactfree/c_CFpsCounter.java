/*
 * Holds frame-rate statistics. The constructor records the start time and seeds min at 1000 and
 * max at 0.
 */
package com.brinomex.artifactfree;

class c_CFpsCounter{
	int m_timeStart;
	float m_fpsCount;
	float m_fpsMin;
	float m_fpsMax;
	public c_CFpsCounter(){
		m_timeStart=0;
		m_fpsCount=0.0f;
		m_fpsMin=0.0f;
		m_fpsMax=0.0f;
	}
	public final c_CFpsCounter m_CFpsCounter_new(){
		m_timeStart=bb_app.g_Millisecs();
		m_fpsCount=0.0f;
		m_fpsMin=1000.0f;
		m_fpsMax=0.0f;
		return this;
	}
}
