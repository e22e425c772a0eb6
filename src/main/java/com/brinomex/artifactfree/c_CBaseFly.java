/*
 * Steers a point toward a target at (m_tx, m_ty), turning more sharply as time passes.
 */
package com.brinomex.artifactfree;

class c_CBaseFly extends Object{
	c_CTile m_tile=null;
	float m_x=.0f;
	float m_y=.0f;
	int m_tx=0;
	int m_ty=0;
	float m_speed=.0f;
	int m_angle=0;
	float m_turnRate=0.1f;
	float m_speedX=.0f;
	float m_speedY=.0f;
	final public c_CBaseFly m_CBaseFly_new(){
		return this;
	}
	final public float p_AngleToTarget(float t_orgx,float t_orgy,float t_tarx,float t_tary){
		float t_temp=(float)(Math.atan2(t_tary-t_orgy,t_tarx-t_orgx)*bb_std_lang.R2D);
		if(t_temp<0.0f){
			t_temp+=360.0f;
		}
		return t_temp;
	}
	final public float p_Point(float t_ang,float t_targetangle,float t_turnrate){
		float t_result=t_ang-t_targetangle;
		if(t_result>180.0f){
			t_result-=360.0f;
		}else{
			if(t_result<-180.0f){
				t_result+=360.0f;
			}
		}
		if(t_turnrate==0.0f){
			return (float)(bb_math.g_Sgn2(t_result));
		}else{
			return t_result*t_turnrate;
		}
	}
	public int p_Update(float t_delta){
		// The angle points from the target to the flyer, and the step below subtracts the speed,
		// so the flyer moves toward the target. Point wraps the angle difference into -180..180
		// and scales it; e.g. angle 350 with target angle 10 gives -20, times 0.1 is -2, so the
		// angle becomes 352.
		m_angle=(int)((float)(m_angle)-p_Point((float)(m_angle),p_AngleToTarget((float)(m_tx),(float)(m_ty),m_x,m_y),m_turnRate));
		m_speedX=(float)Math.cos((float)(m_angle)*bb_std_lang.D2R)*m_speed;
		m_speedY=(float)Math.sin((float)(m_angle)*bb_std_lang.D2R)*-m_speed;
		m_x-=m_speedX*t_delta;
		m_y+=m_speedY*t_delta;
		// The turn rate climbs to 1, after which the angle snaps straight to the target, within
		// integer truncation.
		if(m_turnRate<1.0f){
			m_turnRate+=0.001f*t_delta;
		}
		if(m_turnRate>1.0f){
			m_turnRate=1.0f;
		}
		return 0;
	}
}
