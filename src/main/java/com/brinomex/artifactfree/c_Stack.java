/*
 * Growable array-backed stack of c_DisplayMode values, where m_length counts the live slots at the
 * front of m_data, pushes enlarge the array when it is full, and p_ToArray copies out only the
 * live part.
 */
package com.brinomex.artifactfree;

class c_Stack
{
	c_DisplayMode[] m_data= new c_DisplayMode[0];
	int m_length=0;
	
	public final c_Stack m_Stack_new2(c_DisplayMode[] data){
		this.m_data=(c_DisplayMode[])bb_std_lang.sliceArray(data,0);
		this.m_length=bb_std_lang.length( data );
		return this;
	}
	
	public final void p_Push(c_DisplayMode value){
		if(this.m_length==bb_std_lang.length( this.m_data )){
			// Capacity becomes length*2+10, so an empty stack grows to 10 slots and a full one of
			// 10 grows to 30.
			this.m_data=(c_DisplayMode[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_DisplayMode.class);
		}
		this.m_data[this.m_length]=value;
		this.m_length+=1;
	}
	
	public final void p_Push2(c_DisplayMode[] values,int offset,int count){
		for(int i=0;i<count;i=i+1){
			this.p_Push(values[offset+i]);
		}
	}
	
	/**
	 * offset is a start index, not a count; this pushes values[offset] through the last element.
	 */
	public final void p_Push3(c_DisplayMode[] values,int offset){
		this.p_Push2(values,offset,bb_std_lang.length( values )-offset);
	}
	
	public final c_DisplayMode[] p_ToArray(){
		// Sized to m_length, not to capacity, so spare slots are left out.
		c_DisplayMode[] t_arr=new c_DisplayMode[this.m_length];
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			t_arr[t_i]=this.m_data[t_i];
		}
		return t_arr;
	}
	
	public final c_Stack m_Stack_new(){
		return this;
	}
}
