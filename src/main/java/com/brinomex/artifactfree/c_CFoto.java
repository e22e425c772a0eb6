/*
 * A photo card that slides up from below the screen and can be clicked. p_Update runs a state
 * machine: 0 rises from 830 to 530, 1 settles to its rest height, 2 takes input, 3 lifts to 520, 4
 * falls back to 830, and 5 is done. p_Show2 and p_Hide2 start states 0 and 3 after a wait of
 * m_delay ticks.
 */
package com.brinomex.artifactfree;

class c_CFoto{
	int m_selected;
	float m_y;
	int m_x;
	c_Image m_image;
	int m_state;
	int m_delay;
	float m_timer;
	float m_t;
	int m_click;
	int m_click2;
	float m_clickCounter;
	public c_CFoto(){
		m_selected=0;
		m_y=0.0f;
		m_x=0;
		m_image=null;
		m_state=0;
		m_delay=0;
		m_timer=0.0f;
		m_t=0.0f;
		m_click=0;
		m_click2=0;
		m_clickCounter=0.0f;
	}
	public final int p_Hide2(){
		if(m_selected==1){
			m_y=535.0f;
		}else{
			m_y=540.0f;
		}
		m_state=3;
		m_timer=(float)(m_delay);
		m_t=0.0f;
		return 0;
	}
	/**
	 * Both click flags are cleared on every call, so p_Pressed and p_DoubleClick report a hit only
	 * on the frame it happened.
	 */
	public final int p_ButtonUpdate(float t){
		if(m_click>0){
			m_click=0;
		}
		if(m_click2>0){
			m_click2=0;
		}
		// A hit opens a 20-tick window, and a second hit inside it sets m_click2.
		if(m_clickCounter>0.0f){
			m_clickCounter-=1.0f*t;
			if(m_clickCounter<0.0f){
				m_clickCounter=0.0f;
			}
		}
		if(bb_baseapp.g_Game.p_TouchHit()!=0){
			// The hit box is 190x190 at the fixed y 540, not the card's current m_y.
			if(bb_functions.g_BoxColl2(m_x,540,190,190,bb_baseapp.g_Game.p_TouchX(),bb_baseapp.g_Game.p_TouchY(),1,1,0)!=0){
				m_click=1;
				m_selected=1;
				if(m_clickCounter>0.0f){
					m_click2=1;
				}else{
					m_clickCounter=20.0f;
				}
			}
		}
		// A selected card rises to 535 at 3 px per tick; an unselected one sinks to 540 at 2 px.
		if(m_selected!=0){
			if(m_y>535.0f){
				m_y-=3.0f*t;
				if(m_y<535.0f){
					m_y=535.0f;
				}
			}
		}else{
			if(m_y<540.0f){
				m_y+=2.0f*t;
				if(m_y>540.0f){
					m_y=540.0f;
				}
			}
		}
		return 0;
	}
	public final int p_Update(float t){
		// Movement waits until the delay timer reaches 0.
		if(m_timer>0.0f){
			m_timer-=1.0f*t;
			if(m_timer<0.0f){
				m_timer=0.0f;
			}
		}else{
			if(m_state==0){
				// At 0.047 per tick the ease takes about 21 ticks. At t=0.5, y = 830 + 300 *
				// (-0.75) = 605, and at t=1 it reaches 530.
				m_t+=0.047f*t;
				m_y=830.0f+300.0f*(m_t*(m_t-2.0f));
				if(m_t>=1.0f){
					m_y=530.0f;
					m_t=0.0f;
					m_state=1;
				}
			}else{
				if(m_state==1){
					m_y+=3.0f*t;
					if(m_selected==1){
						if(m_y>=535.0f){
							m_y=535.0f;
							m_state=2;
						}
					}else{
						if(m_y>=540.0f){
							m_y=540.0f;
							m_state=2;
						}
					}
				}else{
					if(m_state==2){
						p_ButtonUpdate(t);
					}else{
						if(m_state==3){
							m_y-=3.0f*t;
							if(m_y<=520.0f){
								m_y=520.0f;
								m_state=4;
							}
						}else{
							if(m_state==4){
								m_t+=0.047f*t;
								// The fall speeds up with t squared: at t=0.5, y = 597.5.
								m_y=520.0f+310.0f*(m_t*m_t);
								if(m_t>=1.0f){
									m_y=830.0f;
									m_state=5;
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_Pressed(){
		return m_click;
	}
	public final int p_DoubleClick(){
		return m_click2;
	}
	public final int p_Free(){
		m_image=null;
		return 0;
	}
	public static c_CFoto m_Create(c_Image t_img,int t_x,int t_delay){
		c_CFoto t_cf=new c_CFoto().m_CFoto_new();
		t_cf.m_x=t_x;
		t_cf.m_y=830.0f;
		t_cf.m_image=t_img;
		t_cf.m_timer=(float)(t_delay);
		t_cf.m_delay=t_delay;
		return t_cf;
	}
	public final int p_Show2(){
		m_y=830.0f;
		m_state=0;
		m_timer=(float)(m_delay);
		m_t=0.0f;
		return 0;
	}
	public final int p_Draw(){
		bb_graphics.g_DrawImage(m_image,(float)(m_x),m_y,0);
		return 0;
	}
	public final c_CFoto m_CFoto_new(){
		return this;
	}
}
