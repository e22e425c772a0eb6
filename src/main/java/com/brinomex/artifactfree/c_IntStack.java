/*
 * Integer stack whose constructor only runs the parent stack's setup.
 */
package com.brinomex.artifactfree;

class c_IntStack extends c_Stack2
{
	public final c_IntStack m_IntStack_new2(){
		super.m_Stack_new();
		return this;
	}
}
