/*
 * Abstract byte stream whose subclasses supply p_Read, p_Write and p_Close, with whole-transfer
 * helpers built on them. p_ReadAll and p_WriteAll loop until the full count has moved and throw
 * c_StreamReadError or c_StreamWriteError when a call moves zero or fewer bytes. The string
 * helpers pass through a c_DataBuffer using the given charset.
 */
package com.brinomex.artifactfree;

abstract class c_Stream
{
	
	public final void p_ReadError(){
		throw (new c_StreamReadError()).m_StreamReadError_new(this);
	}
	
	public abstract int p_Read(c_DataBuffer buffer,int offset,int count);
	
	public final void p_ReadAll(c_DataBuffer buffer,int offset,int count){
		while(count>0){
			int t_n=this.p_Read(buffer,offset,count);
			// Short reads are accepted, but zero or fewer bytes means no progress, and the loop
			// could never end without this throw.
			if(t_n<=0){
				this.p_ReadError();
			}
			offset+=t_n;
			count-=t_n;
		}
	}
	
	public final c_DataBuffer p_ReadAll2(){
		// Read in 4096-byte chunks until the stream ends, then join them into one buffer
		c_Stack3 t_bufs=(new c_Stack3()).m_Stack_new();
		c_DataBuffer t_buf=(new c_DataBuffer()).m_DataBuffer_new(4096,false);
		int t_i=0;
		int t_len=0;
		for(;;){
			// Fills whatever is left of the current chunk; a chunk is pushed only once all 4096
			// bytes are filled.
			int t_n=this.p_Read(t_buf,t_i,4096-t_i);
			if(t_n<=0){
				break;
			}
			t_i+=t_n;
			t_len+=t_n;
			if(t_i==4096){
				t_bufs.p_Push7(t_buf);
				t_buf=(new c_DataBuffer()).m_DataBuffer_new(4096,false);
				t_i=0;
			}
		}
		// For 10000 bytes, the two full chunks copy to offsets 0 and 4096, then the partial
		// chunk's 1808 bytes go at 8192.
		c_DataBuffer t_buf2=(new c_DataBuffer()).m_DataBuffer_new(t_len,false);
		t_i=0;
		c_Enumerator2 enumerator=t_bufs.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_DataBuffer chunk=enumerator.p_NextObject();
			chunk.p_CopyBytes(0,t_buf2,t_i,4096);
			chunk.Discard();
			t_i+=4096;
		}
		t_buf.p_CopyBytes(0,t_buf2,t_i,t_len-t_i);
		t_buf.Discard();
		return t_buf2;
	}
	
	public final String p_ReadString(int length,String charset){
		c_DataBuffer t_buf=(new c_DataBuffer()).m_DataBuffer_new(length,false);
		this.p_ReadAll(t_buf,0,length);
		return t_buf.p_PeekString2(0,charset);
	}
	
	public final String p_ReadString2(String charset){
		c_DataBuffer t_buf=this.p_ReadAll2();
		return t_buf.p_PeekString2(0,charset);
	}
	
	public final void p_WriteError(){
		throw (new c_StreamWriteError()).m_StreamWriteError_new(this);
	}
	
	public abstract int p_Write(c_DataBuffer buffer,int offset,int count);
	
	public final void p_WriteAll(c_DataBuffer buffer,int offset,int count){
		while(count>0){
			int t_n=this.p_Write(buffer,offset,count);
			if(t_n<=0){
				this.p_WriteError();
			}
			offset+=t_n;
			count-=t_n;
		}
	}
	
	public final void p_WriteString(String str,String charset){
		// Allots three bytes per character; only the byte count p_PokeString returns is written.
		c_DataBuffer t_buf=(new c_DataBuffer()).m_DataBuffer_new(str.length()*3,false);
		int t_n=t_buf.p_PokeString(0,str,charset);
		this.p_WriteAll(t_buf,0,t_n);
	}
	
	public abstract void p_Close();
	
	public final c_Stream m_Stream_new(){
		return this;
	}
}
