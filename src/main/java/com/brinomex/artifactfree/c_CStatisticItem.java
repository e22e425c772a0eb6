/*
 * Animates one results row. The row waits out m_timer, then pops in with a sine-driven fade and
 * scale, and at the end bursts particles across the row width. Some state is static and shared by
 * all rows: m_line_w is the widest row seen and places both columns, and m_itemSound lets several
 * rows that finish in one frame play a single sound through m_UpdateSound. m_Free resets that
 * shared state to a width of 400.
 */
package com.brinomex.artifactfree;

class c_CStatisticItem{
	float m_timer;
	float m_sinCounter;
	int m_x;
	int m_y;
	static int m_itemSound;
	float m_alpha;
	float m_scale;
	String m_text;
	String m_value;
	/**
	 * It only grows in p_CalcOffset, so every row created since the last m_Free draws with the
	 * same width and the columns line up.
	 */
	static int m_line_w;
	c_CStatisticItem(){
		m_timer=.0f;
		m_sinCounter=.0f;
		m_x=0;
		m_y=0;
		m_alpha=.0f;
		m_scale=.0f;
		m_text="";
		m_value="";
	}
	public final c_CStatisticItem m_CStatisticItem_new(){
		return this;
	}
	public final int p_Update(float t_delta){
		if(m_timer>.0f){
			m_timer-=1.0f * t_delta;
			return 0;
		}
		if(m_sinCounter<180.0f){
			// At 12.85 per delta unit, the sweep from 0 to 180 degrees takes about 14 units. Alpha
			// follows sin but never drops, so it holds at 1 after 90 degrees, while the scale
			// rises to 1.1 and falls back.
			m_sinCounter+=12.85f*t_delta;
			if(m_sinCounter>=180.0f){
				// The particle zone starts at the row's left edge and spans the full line width.
				bb_fx.g_Statistic_fx.p_SetPosition(m_x-m_line_w/2,m_y);
				bb_fx.g_Statistic_fx.m_parZone.m_x=m_line_w;
				bb_fx.g_Statistic_fx.p_CreateParticles(50);
				m_itemSound=1;
				m_alpha=1.0f;
				m_scale=1.0f;
			}else{
				float t_alpha=(float)Math.sin(m_sinCounter*bb_std_lang.D2R);
				if(t_alpha>this.m_alpha){
					m_alpha=t_alpha;
				}
				t_alpha*=0.1f;
				m_scale=1.0f+t_alpha;
			}
		}
		return 0;
	}
	public static int m_UpdateSound(){
		if(m_itemSound!=0){
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_StatisticItem_snd);
			m_itemSound=0;
		}
		return 0;
	}
	public final int p_Skip(){
		if(m_timer>.0f){
			m_timer=.0f;
		}
		return 0;
	}
	public static int m_Free(){
		bb_fx.g_Statistic_fx.p_Clear();
		m_itemSound=0;
		m_line_w=400;
		return 0;
	}
	public final int p_CalcOffset(){
		int t_textWidth=bb_fonts.g_WelcomeFont.p_TextWidth(m_text,-1);
		// The extra 50 keeps a gap between name and value. For example, widths of 180 and 60 give
		// 290, which replaces m_line_w only if it is larger.
		int t_w=bb_fonts.g_WelcomeFont.p_TextWidth(m_value,-1)+t_textWidth+50;
		if(t_w>m_line_w){
			m_line_w=t_w;
		}
		return 0;
	}
	public static c_CStatisticItem m_Create(int t_i,String t_name,String t_value){
		c_CStatisticItem t_si=null;
		t_si=new c_CStatisticItem().m_CStatisticItem_new();
		t_si.m_text=t_name;
		t_si.m_value=t_value;
		t_si.m_x=bb_baseapp.g_SCREEN_WIDTH2;
		// Rows are 65 apart and their delays are 25 units apart, so t_i=2 gives y=330 and a delay
		// of 51.
		t_si.m_y=200+t_i*65;
		t_si.m_timer=(float)(1+t_i*25);
		t_si.p_CalcOffset();
		return t_si;
	}
	public final int p_Draw(){
		if(m_timer>.0f){
			return 0;
		}
		bb_graphics.g_SetAlpha(m_alpha);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate((float)m_x,(float)m_y);
		bb_graphics.g_Scale(m_scale,m_scale);
		// The name is drawn with alignment 0 at the left edge and the value with alignment 2 at
		// the right edge, both around the centred, scaled origin.
		bb_fonts.g_WelcomeFont.p_Draw3(m_text,-((float)m_line_w)*0.5f,0.0f,0,0);
		bb_fonts.g_WelcomeFont.p_Draw3(m_value,((float)m_line_w)*0.5f,0.0f,2,0);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
}
