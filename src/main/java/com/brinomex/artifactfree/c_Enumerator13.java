package com.brinomex.artifactfree;

class c_Enumerator13
{
	c_List14 m__list=null;
	c_Node19 m__curr=null;
	
	public final c_Enumerator13 m_Enumerator_new(c_List14 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	
	/**
	 * Skips nodes unlinked since the last step, so the current element may be removed while enumerating.
	 */
	public final boolean p_HasNext(){
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	
	public final c_CAnimChar p_NextObject(){
		c_CAnimChar t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
