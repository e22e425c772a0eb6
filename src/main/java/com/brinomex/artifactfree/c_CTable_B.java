/*
 * Base for panels that slide horizontally into place, fading in both a background dim and the
 * panel itself. p_Set7 fixes the start and target x and the speeds, then p_Show2 begins state 0.
 * State 1 is reached only when the slide, the dim and the panel alpha all finish, and it passes
 * each frame to p_UpdateTable. p_Hide2 starts state 2, which keeps moving the panel beyond the
 * target and fades both alphas, then calls p_ExitTable and sets m_complete.
 */
package com.brinomex.artifactfree;

abstract class c_CTable_B{
	int m_state;
	float m_alpha;
	int m_active;
	float m_time;
	float m_show_speed;
	int m_target_x;
	int m_dist;
	float m_x;
	float m_table_alpha;
	float m_hide_speed;
	int m_complete;
	int m_start_x;
	float m_y;
	int m_fade;
	c_CTable_B(){
		m_state=0;
		m_alpha=.0f;
		m_active=0;
		m_time=.0f;
		m_show_speed=.0f;
		m_target_x=0;
		m_dist=0;
		m_x=.0f;
		m_table_alpha=.0f;
		m_hide_speed=.0f;
		m_complete=0;
		m_start_x=0;
		m_y=.0f;
		m_fade=0;
	}
	public final c_CTable_B m_CTable_B_new(){
		return this;
	}
	public final float p_CalcSpeed(float t_timer){
		return 1.0f/(float)Math.sqrt((float)(m_dist*2)/t_timer);
	}
	/**
	 * m_time is not reset here, so the slide continues from wherever the last show or hide left
	 * it; a new object starts at 0.
	 */
	public int p_Show2(){
		this.m_state=0;
		this.m_alpha=.0f;
		this.m_x=(float)m_start_x;
		this.m_active=1;
		p_OnMoveTable();
		return 0;
	}
	public final float p_CalcRatio(float t_t){
		float t_tr=1.0f-t_t;
		return t_tr*t_tr;
	}
	public final int p_Hide2(){
		this.m_state=2;
		this.m_alpha=.5f;
		return 0;
	}
	public final int p_Update(float t_delta){
		if(m_active==0){
			return 0;
		}
		if(m_state==0){
			if(m_time<1.0f){
				m_time+=m_show_speed*t_delta;
				// m_time is not clamped, so it can end a little above 1; m_x is snapped to the
				// target when that happens.
				m_x=(float)m_target_x-p_CalcRatio(m_time)*(float)m_dist;
				if(m_time>=1.0f){
					m_x=(float)m_target_x;
				}
				p_OnMoveTable();
			}
			if(m_table_alpha<1.0f){
				m_table_alpha+=.04f*t_delta;
				if(m_table_alpha>1.0f){
					m_table_alpha=1.0f;
				}
			}
			if(m_alpha<.5f){
				m_alpha+=.05f*t_delta;
				if(m_alpha>.5f){
					m_alpha=.5f;
				}
			}
			// All three must finish. The panel alpha, at 0.04 per unit, needs 25 units, while the
			// dim needs 10.
			if(m_time>=1.0f && m_alpha==.5f && m_table_alpha==1.0f){
				this.m_state=1;
				p_OnStartUpdate();
			}
		}else if(m_state==1){
			p_UpdateTable(t_delta);
		}else if(m_state==2){
			if(m_time>.0f){
				m_time-=m_hide_speed*t_delta;
				// The exit keeps going in the direction of travel. With start 0 and target 300, x
				// runs from 300 to 600 as m_time falls to 0, then jumps to the screen width.
				m_x=(float)m_target_x+(float)m_dist*p_CalcRatio(m_time);
				if(m_time<=.0f){
					m_x=(float)bb_baseapp.g_SCREEN_WIDTH;
				}
				p_OnMoveTable();
			}
			if(m_alpha>.0f){
				m_alpha-=.05f*t_delta;
				if(m_alpha<.0f){
					m_alpha=.0f;
				}
			}
			if(m_table_alpha>.0f){
				m_table_alpha-=.05f*t_delta;
				if(m_table_alpha<.0f){
					m_table_alpha=.0f;
				}
			}
			if(m_time<=.0f && m_alpha==.0f && m_table_alpha==.0f){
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
		}
		// The panel is drawn with m_table_alpha, whatever alpha the dim set just before.
		bb_graphics.g_SetAlpha(m_table_alpha);
		p_DrawTable();
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	public abstract int p_DrawTable();
	public final int p_Set7(int t_start_x,int t_target_x,float t_y,int t_fade){
		this.m_start_x=t_start_x;
		this.m_target_x=t_target_x;
		this.m_dist=t_target_x-t_start_x;
		this.m_y=t_y;
		this.m_fade=t_fade;
		// 2.5 gives a larger step than 2.0, so the exit is quicker than the entry.
		m_show_speed=p_CalcSpeed(2.0f);
		m_hide_speed=p_CalcSpeed(2.5f);
		return 0;
	}
	public abstract int p_ExitTable();
}
