/*
 * Lays out a string with a bitmap font and draws it as separately placed glyphs. p_SetText sizes
 * m_chars to the string and starts the inherited builder. p_CharCallback stores each glyph it is
 * given, with its position, and counts them in m_length. p_Draw then draws the first m_length
 * glyphs under one translate and scale, and p_GetRealWidth and p_GetRealHeight return the
 * builder's size times both scale factors.
 */
package com.brinomex.artifactfree;

class c_CText extends c_CTextBuilder{
	c_CBitmapFont m_font;
	int m_x;
	int m_y;
	int m_length;
	String m_text;
	c_CTextChar[] m_chars;
	float m_scaleX;
	float m_scaleY;
	float m_boundSx;
	float m_boundSy;
	c_CText(){
		m_font=null;
		m_x=0;
		m_y=0;
		m_length=0;
		m_text="";
		m_chars=new c_CTextChar[0];
		m_scaleX=1.0f;
		m_scaleY=1.0f;
		m_boundSx=1.0f;
		m_boundSy=1.0f;
	}
	public final c_CText m_CText_new(c_CBitmapFont t_font,String t_text,int t_x,int t_y,int t_stringAlign,int t_verticalAlign){
		super.m_CTextBuilder_new();
		p_Init9(t_font,t_text,t_x,t_y,t_stringAlign,t_verticalAlign);
		return this;
	}
	public final c_CText m_CText_new2(){
		super.m_CTextBuilder_new();
		return this;
	}
	public final int p_SetPosition(int t_x,int t_y){
		this.m_x=t_x;
		this.m_y=t_y;
		return 0;
	}
	public final int p_SetScale(float t_sx,float t_sy){
		this.m_scaleX=t_sx;
		this.m_scaleY=t_sy;
		return 0;
	}
	public final int p_SetScale2(float t_s){
		p_SetScale(t_s,t_s);
		return 0;
	}
	public final float p_GetRealHeight(){
		return ((float)m_height)*m_scaleY*m_boundSy;
	}
	public final float p_GetRealWidth(){
		return ((float)m_width)*m_scaleX*m_boundSx;
	}
	public final int p_SetText(String t_text,int t_stringAlign,int t_verticalAlign){
		this.m_length=0;
		this.m_text=t_text;
		// Resetting m_length to 0 means only glyphs from this layout are drawn.
		this.m_chars=new c_CTextChar[m_text.length()];
		p_StartBuilding(m_font,m_text,t_stringAlign,t_verticalAlign);
		return 0;
	}
	@Override
	public final int p_CharCallback(int t_index,c_CChar t_ch,int t_x,int t_y){
		// The index must be below the string length that sized m_chars.
		this.m_chars[t_index]=new c_CTextChar().m_CTextChar_new();
		this.m_chars[t_index].p_Set8(t_ch,t_x,t_y);
		this.m_length+=1;
		return 0;
	}
	public final int p_DrawChar2(c_CTextChar t_tch){
		m_font.p_DrawChar(t_tch.m_ch,(int)t_tch.m_x,(int)t_tch.m_y);
		return 0;
	}
	public final int p_Draw(){
		// Empty text skips the matrix push and pop entirely.
		if(m_text.compareTo("")!=0){
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate((float)m_x,(float)m_y);
			// The scale is applied after the translation, so glyph offsets scale around (m_x, m_y)
			// and not around the screen origin.
			bb_graphics.g_Scale(m_scaleX*m_boundSx,m_scaleY*m_boundSy);
			for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
				p_DrawChar2(this.m_chars[t_i]);
			}
			bb_graphics.g_PopMatrix();
		}
		return 0;
	}
	/**
	 * The font is stored before p_SetText because the layout reads m_font.
	 */
	public final int p_Init9(c_CBitmapFont t_font,String t_text,int t_x,int t_y,int t_stringAlign,int t_verticalAlign){
		this.m_font=t_font;
		p_SetPosition(t_x,t_y);
		p_SetText(t_text,t_stringAlign,t_verticalAlign);
		return 0;
	}
}
