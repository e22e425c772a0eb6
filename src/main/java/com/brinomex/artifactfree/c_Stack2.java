/*
 * Growable array-backed stack of ints; m_length counts the live slots in m_data, and each slot
 * released by p_Length, p_Pop or p_Clear is overwritten with the shared m_NIL value.
 */
package com.brinomex.artifactfree;

class c_Stack2
{
	int m_length=0;
	int[] m_data=bb_std_lang.emptyIntArray;
	
	public final boolean p_IsEmpty(){
		return m_length==0;
	}
	
	public final void p_Length(int newlength){
		// Shrinking resets the dropped slots; growing keeps existing contents and enlarges storage
		// only when newlength exceeds capacity.
		if(newlength<this.m_length){
			for(int i=newlength;i<this.m_length;i=i+1){
				this.m_data[i]=c_Stack2.m_NIL;
			}
		}else{
			if(newlength>bb_std_lang.length( this.m_data )){
				// For length 4 and new length 30, max(18, 30) gives a capacity of 30.
				this.m_data=(int[])bb_std_lang.resize(this.m_data,bb_math.g_Max(this.m_length*2+10,newlength),int.class);
			}
		}
		this.m_length=newlength;
	}
	
	public final int p_Length2(){
		return this.m_length;
	}
	
	public final int p_Get(int index){
		return this.m_data[index];
	}
	
	public final int p_Pop(){
		// There is no empty check, so callers test p_IsEmpty first; at length zero this would
		// index -1.
		this.m_length-=1;
		int v=this.m_data[this.m_length];
		this.m_data[this.m_length]=c_Stack2.m_NIL;
		return v;
	}
	
	public final c_Stack2 m_Stack_new2(int[] data){
		this.m_data=(int[])bb_std_lang.sliceArray(data,0);
		this.m_length=bb_std_lang.length( data );
		return this;
	}
	
	public final void p_Push4(int value){
		if(this.m_length==bb_std_lang.length( this.m_data )){
			this.m_data=(int[])bb_std_lang.resize(this.m_data,this.m_length*2+10,int.class);
		}
		this.m_data[this.m_length]=value;
		this.m_length+=1;
	}
	
	public final void p_Push5(int[] values,int offset,int count){
		for(int i=0;i<count;i=i+1){
			this.p_Push4(values[offset+i]);
		}
	}
	
	public final void p_Push6(int[] values,int offset){
		this.p_Push5(values,offset,bb_std_lang.length( values )-offset);
	}
	
	public final void p_Clear(){
		for(int i=0;i<this.m_length;i=i+1){
			this.m_data[i]=c_Stack2.m_NIL;
		}
		this.m_length=0;
	}
	
	public final c_Stack2 m_Stack_new(){
		return this;
	}
	static int m_NIL;
}
