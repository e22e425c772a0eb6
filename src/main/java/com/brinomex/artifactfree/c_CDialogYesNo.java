/*
 * A dialog with two buttons that are updated and drawn once the fade-in ends. It never closes
 * itself: the caller must check the buttons and call p_Close.
 */
package com.brinomex.artifactfree;

class c_CDialogYesNo extends c_CDialog {
	
	c_CButton m_btn1 = null;
	c_CButton m_btn2 = null;
	
	public final c_CDialogYesNo m_CDialogYesNo_new() {
		super.m_CDialog_new();
		return this;
	}
	
	final public int p_UpdateButtonsCollision() {
		if (this.m_btn1 != null) {
			// Each existing button gets the same rectangle, 211 by 73 from x-7, y of the dialog,
			// regardless of the positions passed to p_SetButton1 and p_SetButton2.
			this.m_btn1.p_SetCollisionRect(this.m_x - 7, this.m_y, 211, 73);
		}
		if (this.m_btn2 != null) {
			this.m_btn2.p_SetCollisionRect(this.m_x - 7, this.m_y, 211, 73);
		}
		return 0;
	}
	
	final public int p_SetButton1(c_Image img, int x, int y) {
		this.m_btn1 = c_CButton.m_Create2(img, x, y);
		p_UpdateButtonsCollision();
		return 0;
	}
	
	final public int p_SetButton2(c_Image img, int x, int y) {
		this.m_btn2 = c_CButton.m_Create2(img, x, y);
		p_UpdateButtonsCollision();
		return 0;
	}
	
	final public int p_Update(float dt) {
		if (this.m_active != 0) {
			if (this.m_state == 0) {
				// Both buttons are dereferenced without checks, so both must be set before the
				// dialog turns idle or is drawn.
				this.m_btn1.p_Update(dt);
				this.m_btn2.p_Update(dt);
			} else {
				p_UpdateAnim(dt);
			}
		}
		return 0;
	}
	
	/**
	 * This override keeps the hit rectangles in step whenever the dialog moves, including the call
	 * made inside p_Init5.
	 */
	final public int p_SetPosition(int x, int y) {
		super.p_SetPosition(x, y);
		p_UpdateButtonsCollision();
		return 0;
	}
	
	final public int p_AdditionalDraw() {
		this.m_btn1.p_Draw();
		this.m_btn2.p_Draw();
		return 0;
	}
	
	public static c_CDialogYesNo m_Create(c_Image img, int x, int y) {
		c_CDialogYesNo result = new c_CDialogYesNo().m_CDialogYesNo_new();
		result.p_Init5(img, x, y, null);
		// The dialog starts fading in immediately, so buttons should be attached right after
		// creation.
		result.p_Start();
		return result;
	}
};
