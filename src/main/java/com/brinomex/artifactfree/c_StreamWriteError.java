/*
 * Error thrown by c_Stream.p_WriteError when a write moves no bytes; its initializer hands the
 * stream to the base error.
 */
package com.brinomex.artifactfree;

class c_StreamWriteError extends c_StreamError
{
	
	public final c_StreamWriteError m_StreamWriteError_new(c_Stream stream){
		super.m_StreamError_new(stream);
		return this;
	}
	
	public final c_StreamWriteError m_StreamWriteError_new2(){
		super.m_StreamError_new2();
		return this;
	}
}
