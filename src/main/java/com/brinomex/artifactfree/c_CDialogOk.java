/*
 * A dialog with a single button that starts fading out when the button is pressed. The button's
 * hit area follows the dialog position, not the button image.
 */
package com.brinomex.artifactfree;

class c_CDialogOk extends c_CDialog {
	
	c_CButton m_btn = null;
	
	public final c_CDialogOk m_CDialogOk_new() {
		super.m_CDialog_new();
		return this;
	}
	
	final public int p_UpdateButtonCollision() {
		if (this.m_btn != null) {
			// The hit rectangle is fixed at 211 by 73 from x-7, y of the dialog, whatever x and y
			// the button was created with.
			this.m_btn.p_SetCollisionRect(this.m_x - 7, this.m_y, 211, 73);
		}
		return 0;
	}
	
	final public int p_SetButton(c_Image img, int x, int y) {
		this.m_btn = c_CButton.m_Create2(img, x, y);
		p_UpdateButtonCollision();
		return 0;
	}
	
	/**
	 * p_Init5 calls this override before any button exists, which is why p_UpdateButtonCollision
	 * checks for null.
	 */
	final public int p_SetPosition(int x, int y) {
		super.p_SetPosition(x, y);
		p_UpdateButtonCollision();
		return 0;
	}
	
	final public int p_Update(float dt) {
		if (this.m_active != 0) {
			if (this.m_state == 0) {
				// The button is used without a null check, so p_SetButton must be called before
				// the dialog reaches state 0. The button is ignored during either fade.
				this.m_btn.p_Update(dt);
				if (this.m_btn.p_Pressed() != 0) {
					p_Close();
				}
			} else {
				p_UpdateAnim(dt);
			}
		}
		return 0;
	}
	
	final public int p_AdditionalDraw() {
		this.m_btn.p_Draw();
		return 0;
	}
	
	public static c_CDialogOk m_Create(c_Image img, int x, int y) {
		c_CDialogOk result = new c_CDialogOk().m_CDialogOk_new();
		result.p_Init5(img, x, y, null);
		result.p_Start();
		return result;
	}
};
