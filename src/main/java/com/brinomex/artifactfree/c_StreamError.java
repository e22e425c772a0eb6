/*
 * Base error for stream failures, holding the c_Stream that failed; the second initializer leaves
 * it null.
 */
package com.brinomex.artifactfree;

abstract class c_StreamError extends ThrowableObject
{
	c_Stream m__stream=null;
	
	public final c_StreamError m_StreamError_new(c_Stream stream){
		this.m__stream=stream;
		return this;
	}
	
	public final c_StreamError m_StreamError_new2(){
		return this;
	}
}
