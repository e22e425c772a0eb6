/*
 * Index-based list of XML elements. p_Enumerator returns a c_ListEnumerator bound to this list,
 * and p_RangeCheck reports out-of-range indexes through the assertion helper.
 */
package com.brinomex.artifactfree;

abstract class c_AbstractList extends c_AbstractCollection
{
	boolean m_rangeChecking;
	int m_modCount;
	
	public final c_AbstractList m_AbstractList_new()
	{
		super.m_AbstractCollection_new();
		return this;
	}
	
	public abstract c_XMLElement p_Get(int i);
	
	public abstract c_XMLElement p_RemoveAt(int i);
	
	public c_AbstractList()
	{
		m_modCount = 0;
		m_rangeChecking = false;
	}
	
	@Override
	public c_AbstractEnumerator p_Enumerator()
	{
		return new c_ListEnumerator().m_ListEnumerator_new(this);
	}
	
	/**
	 * Valid indexes are 0 to size-1. Example: with size 3, indexes 0 to 2 pass, while -1 or 3
	 * reports "is not 0<=index<3". An empty list rejects every index.
	 */
	public void p_RangeCheck(int i)
	{
		int size = p_Size();
		if(i < 0 || i >= size)
		{
			bb_assert.g_AssertError("AbstractList.RangeCheck: Index out of bounds: " + String.valueOf(i) + " is not 0<=index<" + String.valueOf(size));
		}
	}
}
