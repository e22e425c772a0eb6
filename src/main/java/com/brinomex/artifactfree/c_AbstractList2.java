/*
 * Index-based list of XML attributes. Its only abstract member is an index getter, and it uses the
 * same bounds check as the element list.
 */
package com.brinomex.artifactfree;

abstract class c_AbstractList2 extends c_AbstractCollection2
{
	
	boolean m_rangeChecking = false;
	int m_modCount = 0;
	public final c_AbstractList2 m_AbstractList_new()
	{
		super.m_AbstractCollection_new();
		return this;
	}
	
	public abstract c_XMLAttribute p_Get(int i);
			
	/**
	 * With size 0, every index fails the check, including 0.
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
