/*
 * Abstract collection of XML elements. p_ObjectEnumerator simply forwards to the subclass's
 * p_Enumerator, and subclasses supply storage, add, remove, size and array conversion.
 */
package com.brinomex.artifactfree;

abstract class c_AbstractCollection
{
	public final c_AbstractEnumerator p_ObjectEnumerator()
	{
		return p_Enumerator();
	}
	
	public final c_AbstractCollection m_AbstractCollection_new()
	{
		return this;
	}
	
	public abstract boolean p_Add(c_XMLElement o);
	
	public abstract boolean p_IsEmpty();
	
	public abstract boolean p_Contains2(c_XMLElement o);
	
	public abstract int p_Size();
			
	public abstract Object[] p_ToArray();
			
	public abstract boolean p_Remove2(c_XMLElement o);
			
	public abstract c_AbstractEnumerator p_Enumerator();
}
