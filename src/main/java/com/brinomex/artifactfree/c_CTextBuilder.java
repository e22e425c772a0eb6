/*
 * Lays out a string glyph by glyph and passes each one to p_CharCallback, which subclasses
 * override to place or draw it. Offsets are relative to an anchor and shifted by the alignment
 * codes. m_width and m_height are left set after the call, and a positive m_lineHeight replaces
 * the font's line spacing.
 */
package com.brinomex.artifactfree;

abstract class c_CTextBuilder {
	int m_width = 0;
	int m_height = 0;
	int m_lineHeight = 0;
	/**
	 * t_verticalAlign is used as a vertical alignment code: 2 lifts the block by its full height, 1
	 * by half of it. t_stringAlign works the same way horizontally.
	 */
	public final int p_StartBuilding(c_CBitmapFont t_font,String t_str,int t_stringAlign,int t_verticalAlign){
		int t_lineWidth=t_font.p_TextWidth(t_str,1);
		this.m_width=t_font.p_TextWidth(t_str,-1);
		this.m_height=t_font.p_TextHeight(t_str);
		// Line count comes from the font height, e.g. height 60 with font line height 20 gives 3
		// lines; with m_lineHeight 25 the height becomes 2*25+20 = 70.
		if(this.m_lineHeight>0){
			int t_lc=this.m_height/t_font.m_lineHeight;
			if(t_lc>1){
				this.m_height=(t_lc-1)*this.m_lineHeight;
				this.m_height+=t_font.m_lineHeight;
			}
		}
		int t_xAdvance=0;
		if(t_stringAlign==2){
			t_xAdvance=0-this.m_width;
		}
		if(t_stringAlign==1){
			// Centering uses p_TextWidth with argument 1, the same per-line call made after each
			// newline below.
			t_xAdvance+=-((int)((float)t_lineWidth*0.5f));
		}
		int t_yAdvance=0;
		if(t_verticalAlign==2){
			t_yAdvance=0-this.m_height;
		}
		if(t_verticalAlign==1){
			t_yAdvance+=-((int)((float)this.m_height*0.5f));
		}
		c_CChar t_prevChar=null;
		int t_charCount=0;
		int t_lineCount=1;
		int t_i=0;
		while(t_i<t_str.length()){
			if(t_str.charAt(t_i)==10){
				if(this.m_lineHeight>0){
					t_yAdvance+=this.m_lineHeight;
				}else{
					t_yAdvance+=t_font.m_lineHeight;
				}
				t_lineCount+=1;
				if(t_stringAlign!=0){
					// Each new line is re-aligned to its own width; centered width 41 gives
					// (int)(-20.5) = -20.
					t_xAdvance=-t_font.p_TextWidth(t_str,t_lineCount);
					if(t_stringAlign==1){
						t_xAdvance=(int)((float)t_xAdvance*0.5f);
					}
				}else{
					t_xAdvance=0;
				}
				// Kerning does not carry across a line break.
				t_prevChar=null;
			}else{
				c_CChar t_ch=t_font.p_FindChar(t_str.charAt(t_i));
				if(t_ch==null){
					// A missing glyph falls back to '?' (63); if that is missing too, the
					// character is skipped, so callback indices count only placed glyphs.
					t_ch=t_font.p_FindChar(63);
				}
				if(t_ch!=null){
					t_xAdvance+=t_font.p_GetKerning(t_prevChar,t_ch);
					this.p_CharCallback(t_charCount,t_ch,t_xAdvance,t_yAdvance);
					t_xAdvance+=t_ch.m_xAdvance;
					t_charCount+=1;
					t_prevChar=t_ch;
				}
			}
			t_i=t_i+1;
		}
		return 0;
	}
	public final c_CTextBuilder m_CTextBuilder_new(){
		return this;
	}
	public int p_CharCallback(int t_index,c_CChar t_ch,int t_xs,int t_ys){
		return 0;
	}
}
