package com.brinomex.artifactfree;

/**
 * Key and touch state fed by the host's key, mouse and touch events. Keys are codes 0..511: mouse buttons
 * 1..3, touches 384..415 (touch 0 and the left mouse button go down and up together), back 416.
 * Hits are counted from the events and cleared by p_EndUpdate, so each counts for one update.
 */
class c_InputDevice
{
	boolean[] m__keyDown=new boolean[512];
	int[] m__keyHit=new int[512];
	int[] m__keyHitQueue=new int[32];
	int m__keyHitPut=0;
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	
	/**
	 * Hits beyond the queue's 32 slots in one update are dropped.
	 */
	public final int p_PutKeyHit( int t_key ){
		if(m__keyHitPut==bb_std_lang.length(m__keyHitQueue)){
			return 0;
		}
		m__keyHit[t_key]+=1;
		m__keyHitQueue[m__keyHitPut]=t_key;
		m__keyHitPut+=1;
		return 0;
	}
	
	public final int p_BeginUpdate(){
		return 0;
	}
	
	public final int p_EndUpdate(){
		for(int t_i=0;t_i<m__keyHitPut;t_i=t_i+1){
			m__keyHit[m__keyHitQueue[t_i]]=0;
		}
		m__keyHitPut=0;
		return 0;
	}
	
	public final int p_KeyEvent( int t_event,int t_data ){
		int t_1=t_event;
		if(t_1==1){
			if(!m__keyDown[t_data]){
				m__keyDown[t_data]=true;
				this.p_PutKeyHit(t_data);
				if(t_data==1){
					m__keyDown[384]=true;
					this.p_PutKeyHit(384);
				}else{
					if(t_data==384){
						m__keyDown[1]=true;
						this.p_PutKeyHit(1);
					}
				}
			}
		}else{
			if(t_1==2){
				if(m__keyDown[t_data]){
					m__keyDown[t_data]=false;
					if(t_data==1){
						m__keyDown[384]=false;
					}else{
						if(t_data==384){
							m__keyDown[1]=false;
						}
					}
				}
			}
		}
		return 0;
	}
	
	/**
	 * Mouse button n goes to key 1+n; the mouse position is touch 0's.
	 */
	public final int p_MouseEvent( int t_event,int t_data,float t_x,float t_y,float t_z ){
		int t_2=t_event;
		if(t_2==4){
			this.p_KeyEvent(1,1+t_data);
			t_data=0;
		}else{
			if(t_2==5){
				this.p_KeyEvent(2,1+t_data);
				t_data=0;
			}
		}
		m__touchX[0]=t_x;
		m__touchY[0]=t_y;
		return 0;
	}
	
	/**
	 * Touch n goes to key 384+n.
	 */
	public final int p_TouchEvent( int t_event,int t_data,float t_x,float t_y ){
		int t_3=t_event;
		if(t_3==7){
			this.p_KeyEvent(1,384+t_data);
		}else{
			if(t_3==8){
				this.p_KeyEvent(2,384+t_data);
			}
		}
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
		return 0;
	}
	
	/**
	 * Nothing reads the accelerometer, so motion events are not kept.
	 */
	public final int p_MotionEvent( int t_event,int t_data,float t_x,float t_y,float t_z ){
		return 0;
	}
	
	public final boolean p_KeyDown( int t_key ){
		if(t_key>0 && t_key<512){
			return m__keyDown[t_key];
		}
		return false;
	}
	
	public final int p_KeyHit( int t_key ){
		if(t_key>0 && t_key<512){
			return m__keyHit[t_key];
		}
		return 0;
	}
	
	public final float p_TouchX( int t_index ){
		if(t_index>=0 && t_index<32){
			return m__touchX[t_index];
		}
		return 0.0f;
	}
	
	public final float p_TouchY( int t_index ){
		if(t_index>=0 && t_index<32){
			return m__touchY[t_index];
		}
		return 0.0f;
	}
}
