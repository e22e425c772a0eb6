/*
 * Abstract iterator over XML elements. Callers check p_HasNext before each p_NextObject, as the
 * outbox loader does.
 */
package com.brinomex.artifactfree;

abstract class c_AbstractEnumerator
{
	
	public final c_AbstractEnumerator m_AbstractEnumerator_new()
	{
		return this;
	}
	
	public abstract boolean p_HasNext();
	
	public abstract c_XMLElement p_NextObject();
	
	public abstract void p_Remove();
}
