/*
 * Holds an x, y and dir value; m_CHintInfo_new sets all three and returns the object for chaining.
 */
package com.brinomex.artifactfree;

class c_CHintInfo extends Object{
	int m_x=0;
	int m_y=0;
	int m_dir=0;
	public final c_CHintInfo m_CHintInfo_new(int t_x,int t_y,int t_dir){
		this.m_x=t_x;
		this.m_y=t_y;
		this.m_dir=t_dir;
		return this;
	}
	public final c_CHintInfo m_CHintInfo_new2(){
		return this;
	}
}
