/*
 * Error thrown by c_Stream.p_ReadError when a read moves no bytes, recording the failing stream.
 */
package com.brinomex.artifactfree;

class c_StreamReadError extends c_StreamError
{
	
	public final c_StreamReadError m_StreamReadError_new(c_Stream stream){
		super.m_StreamError_new(stream);
		return this;
	}
	
	public final c_StreamReadError m_StreamReadError_new2(){
		super.m_StreamError_new2();
		return this;
	}
}
