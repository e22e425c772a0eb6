/*
 * Growable array-backed stack of c_DataBuffer references; c_Stream.p_ReadAll2 uses it to collect
 * filled read chunks, and p_ObjectEnumerator passes this stack to a c_Enumerator2 for iteration.
 */
package com.brinomex.artifactfree;

class c_Stack3
{
	static c_DataBuffer m_NIL;
	c_DataBuffer[] m_data= new c_DataBuffer[0];
	int m_length=0;
	
	public final c_Stack3 m_Stack_new2(c_DataBuffer[] data){
		this.m_data=(c_DataBuffer[])bb_std_lang.sliceArray(data,0);
		this.m_length=bb_std_lang.length( data );
		return this;
	}
	
	public final void p_Push7(c_DataBuffer value){
		if(this.m_length==bb_std_lang.length( this.m_data )){
			this.m_data=(c_DataBuffer[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_DataBuffer.class);
		}
		this.m_data[this.m_length]=value;
		this.m_length+=1;
	}
	
	public final void p_Push8(c_DataBuffer[] values,int offset,int count){
		for(int i=0;i<count;i=i+1){
			this.p_Push7(values[offset+i]);
		}
	}
	
	public final void p_Push9(c_DataBuffer[] values,int offset){
		this.p_Push8(values,offset,bb_std_lang.length( values )-offset);
	}
	
	public final c_Enumerator2 p_ObjectEnumerator(){
		return (new c_Enumerator2()).m_Enumerator_new(this);
	}
	
	public final void p_Length(int newlength){
		if(newlength<this.m_length){
			for(int i=newlength;i<this.m_length;i=i+1){
				// Dropped slots are overwritten with m_NIL rather than left holding their old
				// buffers.
				this.m_data[i]=c_Stack3.m_NIL;
			}
		}else{
			if(newlength>bb_std_lang.length( this.m_data )){
				// New capacity is the larger of double-plus-ten of the live count and the
				// requested length.
				this.m_data=(c_DataBuffer[])bb_std_lang.resize(this.m_data,bb_math.g_Max(this.m_length*2+10,newlength),c_DataBuffer.class);
			}
		}
		this.m_length=newlength;
	}
	
	public final int p_Length2(){
		return this.m_length;
	}
	
	public final c_Stack3 m_Stack_new(){
		return this;
	}
}
