/*
 * Shows an image panel that fades in, stays idle and fades out, with optional text and extra
 * drawing by subclasses. m_state holds the phase: 1 while appearing, 0 when idle, 2 while
 * disappearing. p_Start begins the fade-in and p_Close the fade-out, but alpha only changes while
 * p_Update keeps being called. At the end of the fade-out m_complete is set and the dialog goes
 * inactive.
 */
package com.brinomex.artifactfree;

class c_CDialog {
	
	c_Image m_image = null;
	int m_width = 0;
	int m_height = 0;
	int m_x = 0;
	int m_y = 0;
	
	c_Sound m_activateSound = null;
	
	c_CBitmapFont m_font = null;
	
	int m_handle_x = 0;
	int m_handle_y = 0;
	
	int m_active = 0;
	int m_state = 0;
	float m_alpha = .0f;
	
	float m_alphaInSpeed = .1f;
	float m_alphaOutSpeed = .1f;
	
	int m_complete = 0;
	
	float m_scale = 1.0f;
	
	boolean m_invertImage = false;
	
	int m_textCentered = 0;
	String m_text = "";
	int m_text_x = 0;
	int m_text_y = 0;
	
	public final int p_SetImage(c_Image image) {
		this.m_image = image;
		// The handle is reset to the top-left so that drawing at 0,0 puts the image corner at the
		// dialog origin.
		this.m_image.p_SetHandle(0, 0);
		this.m_width = this.m_image.p_Width();
		this.m_height = this.m_image.p_Height();
		return 0;
	}
	
	public int p_SetPosition(int x, int y) {
		// The dialog is clamped inside the screen. With width 300 and x 600 on an 800-wide screen,
		// x becomes 500. A dialog wider than the screen gets a negative x here, which the next
		// checks raise to 0.
		if ((this.m_width + x) > bb_baseapp.g_SCREEN_WIDTH) {
			x = bb_baseapp.g_SCREEN_WIDTH - this.m_width; 
		}
		if ((this.m_height + y) > bb_baseapp.g_SCREEN_HEIGHT) {
			y = bb_baseapp.g_SCREEN_HEIGHT - this.m_height;
		}
		if (y < 0) { y = 0; }
		if (x < 0) { x = 0; }
		this.m_x = x;
		this.m_y = y;
		return 0;
	}
	
	final public int p_SetTransformCenter(int x, int y) {
		this.m_handle_x = x;
		this.m_handle_y = y;
		return 0;
	}
	
	final public int p_Init5(c_Image image, int x, int y, c_Sound activateSound) {
		// The image must be set first because p_SetPosition clamps using m_width and m_height.
		p_SetImage(image);
		p_SetPosition(x, y);
		this.m_activateSound = activateSound;
		this.m_font = bb_fonts.g_TutorialFont;
		// Scaling in p_Draw pivots on this point, here the image centre with halves truncated.
		p_SetTransformCenter((int)((float)this.m_width*0.5f), (int)((float)this.m_height*0.5f));
		return 0;
	}
	
	final public int p_UpdateAnim(float dt) {
		if (this.m_state == 1) {
			// we are appearing
			if (this.m_alpha < 1.0f) {
				this.m_alpha += this.m_alphaInSpeed*dt;
				if (this.m_alpha >= 1.0f) {
					this.m_alpha = 1.0f;
					this.m_state = 0;
					// The activate sound plays once, when the fade-in finishes.
					if (this.m_activateSound != null) {
						bb_soundmgr.g_SoundMgr.p_Play2(this.m_activateSound);
					}
				}
			}
		} else
		if (this.m_state == 2) {
			// we are disappearing
			this.m_alpha -= this.m_alphaOutSpeed*dt;
			if (this.m_alpha <= 0.0f) {
				this.m_complete = 1;
				this.m_alpha = 0.0f;
				this.m_active = 0;
			}
		}
		return 0;
	}
	
	public int p_Update(float dt) {
		if (this.m_active == 1) {
			if (this.m_state != 0) {
				p_UpdateAnim(dt);
			}
		}
		return 0;
	}
	
	public int p_AdditionalDraw() { return 0; }
	
	public int p_Draw() {
		if (this.m_active == 0) { return 0; }
		bb_graphics.g_SetAlpha(this.m_alpha);
		bb_graphics.g_PushMatrix();
		// Translating to the handle, scaling, then translating back scales the dialog about the
		// handle point rather than its corner.
		bb_graphics.g_Translate((float)(this.m_x + this.m_handle_x), (float)(this.m_y + this.m_handle_y));
		bb_graphics.g_Scale(this.m_scale, this.m_scale);
		bb_graphics.g_Translate((float)(-this.m_handle_x), (float)(-this.m_handle_y));
		if (this.m_invertImage) {
			bb_graphics.g_DrawImage2(this.m_image, (float)(this.m_image.p_Width()), 0, 0, -1.0f, 1.0f, 0);
		} else {
			bb_graphics.g_DrawImage(this.m_image, 0, 0, 0);
		}
		if (this.m_textCentered == 1) {
			// The text coordinates are relative to the dialog, since the font is drawn inside the
			// pushed transform.
			this.m_font.p_Draw3(this.m_text, this.m_text_x, this.m_text_y, 1, 1);
		} else {
			this.m_font.p_Draw3(this.m_text, this.m_text_x, this.m_text_y, 0, 0);
		}
		p_AdditionalDraw();
		bb_graphics.g_PopMatrix();
		// The alpha is set back to 1.0, not to whatever it was before p_Draw.
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	
	public int p_Start() {
		this.m_alpha = 0.0f;
		// set state to appear
		this.m_state = 1;
		// make active the dialog
		this.m_active = 1;
		// reset completion flag
		this.m_complete = 0;
		return 0;
	}
	
	public int p_Close() {
		this.m_state = 2;
		return 0;
	}
	
	public final int p_SetCenterPosition(int x, int y) {
		// For example, width 200 and x 400 give a left edge of 300, which is then clamped by
		// p_SetPosition.
		p_SetPosition((int)((float)x - (((float)this.m_width)*0.5f)), (int)((float)y - (((float)this.m_height)*0.5f)));
		return 0;
	}
	
	public final int p_SetText(String text, int x, int y) {
		this.m_text = text;
		this.m_text_x = x;
		this.m_text_y = y;
		return 0;
	}
	
	public final int p_SetFont(c_CBitmapFont font) {
		this.m_font = font;
		return 0;
	}
	
	public final c_CDialog m_CDialog_new() {
		return this;
	}
};
