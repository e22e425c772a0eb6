package com.brinomex.artifactfree;

/**
 * Walks a list by index. Any change to the list that the enumerator did not make itself stops the
 * program on the next call.
 */
class c_ListEnumerator extends c_AbstractEnumerator
{
	c_AbstractList m_lst=null;
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=-1;
	
	public final c_ListEnumerator m_ListEnumerator_new(c_AbstractList t_lst){
		super.m_AbstractEnumerator_new();
		this.m_lst=t_lst;
		this.m_expectedModCount=t_lst.m_modCount;
		return this;
	}
	
	public final c_ListEnumerator m_ListEnumerator_new2(){
		super.m_AbstractEnumerator_new();
		return this;
	}
	
	public final void p_CheckConcurrency(){
		if(this.m_lst.m_modCount!=this.m_expectedModCount){
			bb_std_lang.error("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	
	public boolean p_HasNext(){
		p_CheckConcurrency();
		return this.m_index<this.m_lst.p_Size();
	}
	
	public c_XMLElement p_NextObject(){
		p_CheckConcurrency();
		this.m_lastIndex=this.m_index;
		this.m_index+=1;
		return this.m_lst.p_Get(this.m_lastIndex);
	}
	
	/**
	 * Removes the element last returned by p_NextObject; the enumeration goes on with the next one.
	 */
	public void p_Remove(){
		p_CheckConcurrency();
		if(this.m_lastIndex<0){
			bb_assert.g_AssertError("ListEnumerator.Remove: Remove called without a preceding NextObject");
		}
		this.m_lst.p_RemoveAt(this.m_lastIndex);
		if(this.m_lastIndex<this.m_index){
			this.m_index-=1;
		}
		this.m_lastIndex=-1;
		this.m_expectedModCount=this.m_lst.m_modCount;
	}
}
