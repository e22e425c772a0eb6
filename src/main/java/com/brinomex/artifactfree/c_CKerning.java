package com.brinomex.artifactfree;

class c_CKerning extends Object{
	int m_amount=0;
	int m_second=0;
	public final c_CKerning m_CKerning_new(){
		return this;
	}
}
