/*
 * Builds and runs a text effect made of one animated glyph per drawable character. Create lays the
 * glyphs out line by line and gives each a staggered appear time and a later, staggered fall time.
 * Update waits out m_delay, then updates the glyphs and drops finished ones, and Active reports
 * whether any remain. StartDestroing shifts every glyph's clock so the fall begins at once.
 */
package com.brinomex.artifactfree;

class c_CAnimText extends Object{
	int m_x=0;
	int m_y=0;
	c_CBitmapFont m_font=null;
	float m_delay=.0f;
	int m_showTime=0;
	c_List14 m_charList=null;
	int m_firstDestroy=0;
	int m_charCount=0;
	final public int p_CreateChars(String t_text){
		// Each line is centred on m_x using that line's width.
		int t_cx=(int)((float)(m_x)-(float)(m_font.p_TextWidth(t_text,1))*0.5f);
		int t_cy=(int)((float)(m_y)-(float)(m_font.p_TextHeight(t_text))*0.5f);
		// Falling begins after showTime plus 5 units per character, or 6 for Japanese; e.g. "AB"
		// with showTime 180 gives 190.
		int t_start=0;
		if(bb_baseapp.g_Game.m_language.compareTo("ja")==0){
			t_start=m_showTime+t_text.length()*6;
		}else{
			t_start=m_showTime+t_text.length()*5;
		}
		m_firstDestroy=t_start;
		int t_count=1;
		c_CChar t_lastChar=null;
		c_CAnimChar t_anim=null;
		for(int t_j=0;t_j<=t_text.length()-1;t_j=t_j+1){
			if(t_text.charAt(t_j)==10){
				t_count+=1;
				t_cx=(int)((float)(m_x)-(float)(m_font.p_TextWidth(t_text,t_count))*0.5f);
				t_cy+=m_font.m_lineHeight;
				// Kerning never applies across a line break.
				t_lastChar=null;
			}else{
				// Every non-newline character except code 57 delays the fall of itself and each
				// later glyph by 4 more units, so in "AB" A falls at 194 and B at 198.
				if(t_text.charAt(t_j)!=57){
					t_start+=4;
				}
				c_CChar t_ch=m_font.p_FindChar(t_text.charAt(t_j));
				if(t_ch!=null){
					if(t_lastChar!=null){
						t_cx+=m_font.p_GetKerning(t_lastChar,t_ch);
					}
					t_anim=new c_CAnimChar().m_CAnimChar_new();
					t_anim.m_ch=t_ch;
					t_anim.m_x=t_cx;
					t_anim.m_y=t_cy;
					t_anim.m_speed=-bb_random.g_Rnd2(1.5f,4.0f);
					t_anim.m_gravity=0.3f;
					t_anim.m_alpha=.0f;
					t_anim.m_alphaVel=bb_random.g_Rnd2(0.005f,0.02f);
					t_anim.m_scale=2.0f;
					t_anim.m_timer=.0f;
					t_anim.m_destroyAfter=t_start;
					if(bb_baseapp.g_Game.m_language.compareTo("ja")==0){
						// The appear time uses the index in the whole string, newlines included,
						// so glyphs fade in left to right across all lines.
						t_anim.m_startAfter=t_j*6;
					}else{
						t_anim.m_startAfter=t_j*5;
					}
					t_cx+=t_ch.m_xAdvance;
					m_charList.p_AddLast14(t_anim);
					m_charCount+=1;
					t_lastChar=t_ch;
				}
			}
		}
		return 0;
	}
	public static c_CAnimText m_Create(c_CBitmapFont t_font,String t_text,int t_x,int t_y,int t_delay,int t_showTime){
		c_CAnimText t_obj=new c_CAnimText().m_CAnimText_new();
		t_obj.m_x=t_x;
		t_obj.m_y=t_y;
		t_obj.m_font=t_font;
		t_obj.m_delay=(float)(t_delay);
		t_obj.m_showTime=t_showTime;
		t_obj.m_charList=new c_List14().m_List_new();
		t_obj.p_CreateChars(t_text);
		return t_obj;
	}
	final public int p_IsDestroing(){
		if(!m_charList.p_IsEmpty()){
			c_CAnimChar t_ch=m_charList.p_First();
			if(t_ch.m_timer>=(float)(m_firstDestroy)){
				return 1;
			}else{
				return 0;
			}
		}else{
			return 0;
		}
	}
	final public int p_StartDestroing(){
		if(!m_charList.p_IsEmpty() && p_IsDestroing()==0){
			if(m_delay>0.0f){
				m_delay=.0f;
			}
			c_CAnimChar t_ch=m_charList.p_First();
			// Shifting every timer by the first glyph's remaining wait keeps the stagger; e.g.
			// timer 50 with destroyAfter 194 adds 144 to each glyph.
			int t_extra=(int)((float)(t_ch.m_destroyAfter)-t_ch.m_timer);
			c_Enumerator13 t_=m_charList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_CAnimChar t_t=t_.p_NextObject();
				t_t.m_timer+=(float)(t_extra);
			}
		}
		return 0;
	}
	final public int p_Update(float t_delta){
		if(m_charCount>0){
			// While the delay runs, glyph timers stay still, so the delay postpones the whole
			// sequence.
			if(m_delay>0.0f){
				m_delay-=1.0f*t_delta;
				return 0;
			}
			c_Enumerator13 t_=m_charList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_CAnimChar t_anim=t_.p_NextObject();
				t_anim.p_Update(t_delta);
				if(t_anim.m_complete!=0){
					m_charList.p_RemoveFirst8(t_anim);
					m_charCount+=-1;
				}
			}
		}
		return 0;
	}
	final public int p_Draw(){
		if(m_delay>0.0f){
			return 0;
		}
		if(m_charCount>0){
			c_Enumerator13 t_=m_charList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_CAnimChar t_anim=t_.p_NextObject();
				t_anim.p_Draw4(m_font);
			}
		}
		return 0;
	}
	final public int p_Active(){
		if(m_charCount>0){
			return 1;
		}else{
			return 0;
		}
	}
	final public c_CAnimText m_CAnimText_new(){
		return this;
	}
}
