/*
 * Base for panels that slide vertically into place over an optional dim layer. p_Set5 must come
 * first: it fixes the start and target rows and works out the speeds. p_Show2 starts the slide-in
 * in state 0. When both the slide and the dim finish, p_Update moves to state 1 and hands each
 * frame to the subclass's p_UpdateTable. p_Hide2 starts state 2, which slides the panel back and
 * fades the dim, then calls p_ExitTable and sets m_complete; p_OnMoveTable is called whenever m_y
 * changes.
 */
package com.brinomex.artifactfree;

abstract class c_CTable_A{
	int m_state;
	float m_alpha;
	float m_time;
	int m_active;
	float m_show_speed;
	int m_target_y;
	int m_dist;
	float m_y;
	float m_hide_speed;
	int m_start_y;
	int m_complete;
	float m_x;
	int m_fade;
	c_CTable_A(){
		m_state=0;
		m_alpha=.0f;
		m_time=.0f;
		m_active=0;
		m_show_speed=.0f;
		m_target_y=0;
		m_dist=0;
		m_y=.0f;
		m_hide_speed=.0f;
		m_start_y=0;
		m_complete=0;
		m_x=.0f;
		m_fade=0;
	}
	public final c_CTable_A m_CTable_A_new(){
		return this;
	}
	/**
	 * Returns the step added to m_time per delta unit, which shrinks as the distance grows. For
	 * example, a dist of 200 with 1.8 gives 1/sqrt(222.2), about 0.067, so m_time goes from 0 to 1
	 * in about 15 units.
	 */
	public final float p_CalckSpeed(float t_timer){
		return 1.0f/(float)Math.sqrt((float)(m_dist*2)/t_timer);
	}
	public int p_Show2(){
		this.m_state=0;
		this.m_alpha=.0f;
		this.m_time=.0f;
		this.m_y=(float)m_start_y;
		this.m_active=1;
		p_OnMoveTable();
		return 0;
	}
	/**
	 * The guard stops a repeated hide from resetting m_time to 1 partway through the slide.
	 */
	public final int p_Hide2(){
		if(this.m_state!=2){
			this.m_state=2;
			this.m_alpha=.5f;
			this.m_time=1.0f;
		}
		return 0;
	}
	/**
	 * Ease-out curve: t=0 gives m_start_y, t=1 gives m_target_y, and at t=0.5 three quarters of
	 * the distance is already covered.
	 */
	public final float p_CalckY(float t_t){
		float t_tr=1.0f-t_t;
		return (float)m_target_y-t_tr*t_tr*(float)m_dist;
	}
	public int p_Update(float t_delta){
		if(m_active==0){
			return 0;
		}
		if(m_state==0){
			if(m_time<1.0f){
				m_time+=m_show_speed*t_delta;
				m_y=p_CalckY(m_time);
				if(m_time>=1.0f){
					m_time=1.0f;
					m_y=(float)m_target_y;
				}
				p_OnMoveTable();
			}
			if(m_alpha<.5f){
				m_alpha+=.05f*t_delta;
				if(m_alpha>.5f){
					m_alpha=.5f;
				}
			}
			// The exact comparison works because the code above clamps alpha to exactly 0.5.
			if(m_time>=1.0f && m_alpha==.5f){
				this.m_state=1;
				p_OnStartUpdate();
			}
		}else if(m_state==1){
			p_UpdateTable(t_delta);
		}else if(m_state==2){
			// Hiding runs the same curve backwards, so the panel speeds up as it leaves for
			// m_start_y.
			if(m_time>.0f){
				m_time-=m_hide_speed*t_delta;
				m_y=p_CalckY(m_time);
				if(m_time<=.0f){
					m_time=.0f;
					m_y=(float)m_start_y;
				}
				p_OnMoveTable();
			}
			if(m_alpha>.0f){
				m_alpha-=.05f*t_delta;
				if(m_alpha<.0f){
					m_alpha=.0f;
				}
			}
			if(m_time<=.0f && m_alpha==.0f){
				p_ExitTable();
				m_active=0;
				m_complete=1;
			}
		}
		return 0;
	}
	public final int p_OnStartUpdate(){
		return 0;
	}
	public abstract int p_UpdateTable(float t_delta);
	public int p_OnMoveTable(){
		return 0;
	}
	public final int p_Draw(){
		if(m_active==0){
			return 0;
		}
		bb_graphics.g_SetBlend(0);
		if(m_fade==1){
			bb_graphics.g_SetAlpha(m_alpha);
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_DrawRect(0.0f,0.0f,(float)bb_baseapp.g_SCREEN_WIDTH,(float)bb_baseapp.g_SCREEN_HEIGHT);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(1.0f);
		}
		p_DrawTable();
		return 0;
	}
	public abstract int p_DrawTable();
	/**
	 * 2.2 gives a larger step than 1.8, so the panel hides faster than it shows.
	 */
	public final int p_Set5(float t_x,int t_start_y,int t_target_y,int t_fade){
		this.m_x=t_x;
		this.m_start_y=t_start_y;
		this.m_target_y=t_target_y;
		this.m_dist=t_target_y-t_start_y;
		this.m_fade=t_fade;
		m_show_speed=p_CalckSpeed(1.8f);
		m_hide_speed=p_CalckSpeed(2.2f);
		return 0;
	}
	public abstract int p_ExitTable();
}
