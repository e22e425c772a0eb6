/*
 * Piecewise-linear interpolation over keyframes. p_Create stores times and keys and precomputes
 * the reciprocal of each time gap. p_GetPoint clamps outside the key range, finds the segment by
 * scanning back from the end, and interpolates within it using p_GetLocalPoint.
 */
package com.brinomex.artifactfree;

class c_CLinearVar extends Object{
	float[] m_times=bb_std_lang.emptyFloatArray;
	float[] m_keys=bb_std_lang.emptyFloatArray;
	int m_length=0;
	float[] m_timeStep=bb_std_lang.emptyFloatArray;
	public final int p_Create(float[] t_times,float[] t_keys){
		this.m_times=t_times;
		this.m_keys=t_keys;
		this.m_length=bb_std_lang.length(this.m_times);
		// Times must be strictly increasing, because each gap is inverted below. A length mismatch
		// with keys is only logged.
		this.m_timeStep=new float[this.m_length-1];
		if(this.m_length!=bb_std_lang.length(this.m_keys)){
			bb_std_lang.debugLog("Wrong parameters");
		}
		for(int t_i=0;t_i<this.m_length-1;t_i=t_i+1){
			this.m_timeStep[t_i]=1.0f/(this.m_times[t_i+1]-this.m_times[t_i]);
		}
		return 0;
	}
	public final c_CLinearVar m_CLinearVar_new(float[] t_times,float[] t_keys){
		this.p_Create(t_times,t_keys);
		return this;
	}
	public final float p_GetLocalPoint(int t_ind,float t_rel){
		return this.m_keys[t_ind]+(this.m_keys[t_ind+1]-this.m_keys[t_ind])*t_rel;
	}
	public final float p_GetPoint(float t_time){
		if(t_time>=this.m_times[this.m_length-1]){
			return this.m_keys[this.m_length-1];
		}
		if(t_time<=this.m_times[0]){
			return this.m_keys[0];
		}
		int t_i=this.m_length-1;
		// With times {0,10,20}, keys {0,5,1} and time 15, the scan stops at i=1,
		// rel=(15-10)*0.1=0.5, and the result is 5+(1-5)*0.5=3.
		while(t_time<=this.m_times[t_i]){
			t_i+=-1;
		}
		return p_GetLocalPoint(t_i,(t_time-this.m_times[t_i])*this.m_timeStep[t_i]);
	}
	public final c_CLinearVar m_CLinearVar_new2(){
		return this;
	}
}
