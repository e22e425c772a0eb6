package com.brinomex.artifactfree;

class c_Enumerator21
{
	c_List24 m__list=null;
	c_Node29 m__curr=null;
	
	public final c_Enumerator21 m_Enumerator_new(c_List24 t_list){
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
	
	public final c_CRoket p_NextObject(){
		c_CRoket t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
