/*
 * Abstract collection of XML attributes. It declares only emptiness, size, array conversion and
 * add; subclasses provide the storage.
 */
package com.brinomex.artifactfree;

abstract class c_AbstractCollection2
{
	public final c_AbstractCollection2 m_AbstractCollection_new()
	{
		return this;
	}
			
	public abstract boolean p_IsEmpty();
	
	public abstract int p_Size();
			
	public abstract Object[] p_ToArray();
			
	public abstract boolean p_Add2(c_XMLAttribute o);
}
