package com.brinomex.artifactfree;

final class c_CLevel extends Object{
	String m_name="";
	String m_file="";
	int m_game=0;
	public final c_CLevel m_CLevel_new(){
		return this;
	}
}
