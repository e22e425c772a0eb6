/*
 * Walks a c_Stack3's data array by index, from the start up to its current p_Length2, returning
 * each c_DataBuffer in order.
 */
package com.brinomex.artifactfree;

class c_Enumerator2
{
	c_Stack3 m_stack=null;
	int m_index=0;
	
	public final c_Enumerator2 m_Enumerator_new( c_Stack3 stack )
	{
		this.m_stack=stack;
		return this;
	}
	
	public final boolean p_HasNext()
	{
		return m_index<this.m_stack.p_Length2();
	}
	
	public final c_DataBuffer p_NextObject()
	{
		m_index+=1;
		return this.m_stack.m_data[m_index-1];
	}
	
	public final c_Enumerator2 m_Enumerator_new2()
	{
		return this;
	}
}
