/*
 * Wraps a gxtkSample; the second initializer leaves m_sample null.
 */
package com.brinomex.artifactfree;

class c_Sound
{
	gxtkSample m_sample=null;
	
	public final c_Sound m_Sound_new(gxtkSample sample){
	this.m_sample=sample;
	return this;
	}
	
	public final c_Sound m_Sound_new2(){
	return this;
	}

}
