/*
 * Animates a centered line of text one character at a time. m_Create sets the start font, lays out
 * the characters with p_SetText2 and starts an overall timer. In state 0 p_Update fades in and
 * shrinks each character after its own staggered delay. In state 1 it moves the whole line up from
 * y 280 to 90, and in state 2 it holds still. p_Draw renders each character with its own alpha and
 * scale.
 */
package com.brinomex.artifactfree;

class c_CLevelCompleteText extends Object{
	int m_state=0;
	c_List21 m_charList=null;
	c_CBitmapFont m_font=null;
	float m_timer=0.0f;
	float m_moveTime=0.0f;
	public final int p_Update(float t_delta){
		int t_state=m_state;
		if(t_state==0){
			c_Enumerator16 t_enum=this.m_charList.p_ObjectEnumerator();
			while(t_enum.p_HasNext()){
				c_CStatisticChar t_t=t_enum.p_NextObject();
				// Each character's timer is its start delay. After the delay expires, alpha rises
				// and scale falls toward 1 at t_a per delta, and both are clamped at 1.
				if(t_t.m_timer>0.0f){
					t_t.m_timer-=1.0f*t_delta;
				}
				if(t_t.m_timer<=0.0f){
					float t_a=0.05f;
					if(bb_baseapp.g_Game.m_language.compareTo("ja")==0){
						t_a=0.045f;
					}
					if(t_t.m_alpha<1.0f){
						t_t.m_alpha+=t_a*t_delta;
					}
					if(t_t.m_alpha>1.0f){
						t_t.m_alpha=1.0f;
					}
					if(t_t.m_scale>1.0f){
						t_t.m_scale-=t_a*t_delta;
					}
					if(t_t.m_scale<1.0f){
						t_t.m_scale=1.0f;
					}
				}
			}
			// The overall timer runs alongside the per-character fades, and when it expires the
			// line starts moving.
			if(this.m_timer>0.0f){
				this.m_timer-=1.0f*t_delta;
			}else{
				m_state=1;
			}
		}else{
			if(t_state==1){
				this.m_moveTime+=0.018f*t_delta;
				// cos goes from 1 to -1 as m_moveTime goes from 0 to 1, so y runs from 280 down to
				// 280-190=90. At m_moveTime 0.5 it is 185.
				this.m_pos_y=(float)(95)*((float)Math.cos(this.m_moveTime*180.0f*bb_std_lang.D2R)-1.0f)+280.0f;
				if(this.m_moveTime>=1.0f){
					this.m_pos_y=90.0f;
					m_state=2;
				}
			}else{
				if(t_state==2){
				}
			}
		}
		return 0;
	}
	String m_text="";
	float m_pos_y=0.0f;
	public final c_CLevelCompleteText m_CLevelCompleteText_new(){
		this.m_charList=new c_List21().m_List_new();
		return this;
	}
	public final int p_SetText2(String t_text){
		this.m_text=t_text;
		// The starting x is half the screen width minus half the text width, which centers the
		// line.
		int t_x=(int)(bb_baseapp.g_SCREEN_WIDTH2*1.0f-(this.m_font.p_TextWidth(this.m_text,-1)/2));
		this.m_charList.p_Clear();
		c_CChar t_prev=null;
		for(int t_i=0;t_i<this.m_text.length();t_i=t_i+1){
			c_CChar t_c=this.m_font.p_FindChar(this.m_text.charAt(t_i));
			if(t_c!=null){
				// Kerning only applies between adjacent found characters, because t_prev is also
				// set to null for unfound ones.
				if(t_prev!=null){
					t_x+=this.m_font.p_GetKerning(t_prev,t_c);
				}
				c_CStatisticChar t_statChar=new c_CStatisticChar().m_CStatisticChar_new();
				t_statChar.m_ch=t_c;
				t_statChar.m_x=(float)(t_x);
				t_statChar.m_scale=2.0f;
				t_statChar.m_alpha=0.0f;
				if(bb_baseapp.g_Game.m_language.compareTo("ja")==0){
					// The delay uses the raw index, so unfound characters still add to the
					// stagger.
					t_statChar.m_timer=(float)(t_i*6);
				}else{
					t_statChar.m_timer=(float)(t_i*5);
				}
				this.m_charList.p_AddLast21(t_statChar);
				t_x+=t_c.m_xAdvance;
			}
			t_prev=t_c;
		}
		return 0;
	}
	public static c_CLevelCompleteText m_Create(String t_text){
		c_CLevelCompleteText t_levComp=new c_CLevelCompleteText().m_CLevelCompleteText_new();
		t_levComp.m_font=bb_fonts.g_StartFont;
		t_levComp.p_SetText2(t_text);
		t_levComp.m_pos_y=280.0f;
		t_levComp.m_state=0;
		if(bb_baseapp.g_Game.m_language.compareTo("ja")==0){
			// The total is the last character's delay plus a tail. For 10 characters in English it
			// is 9*5+35=80, which leaves about 15 units after that character's 20-unit fade.
			t_levComp.m_timer=(float)((t_levComp.m_text.length()-1)*6+50);
		}else{
			t_levComp.m_timer=(float)((t_levComp.m_text.length()-1)*5+35);
		}
		return t_levComp;
	}
	public final int p_Draw(){
		c_Enumerator16 t_enum=this.m_charList.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_CStatisticChar t_t=t_enum.p_NextObject();
			// Push and pop keep each character's translate and scale from affecting the next one.
			bb_graphics.g_PushMatrix();
			bb_graphics.g_SetAlpha(t_t.m_alpha);
			bb_graphics.g_Translate(t_t.m_x,this.m_pos_y);
			bb_graphics.g_Scale(t_t.m_scale,t_t.m_scale);
			this.m_font.p_DrawChar(t_t.m_ch,0,0);
			bb_graphics.g_PopMatrix();
		}
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
}
