/*
 * A dialog panel with Close, Unlock and Later buttons, handled in that order on each update. Close
 * and Later call p_Hide2. Unlock opens the paywall screen, sets the menu's m_stopLeave so its
 * background stays loaded, and hides the panel. p_OnMoveTable places the buttons relative to the
 * panel's m_x and m_y, and p_ExitTable marks the table complete.
 */
package com.brinomex.artifactfree;

class c_CMgUnlockTable extends c_CTable_A{
	c_CButton m_btnClose;
	c_CButton m_btnUnlock;
	c_CButton m_btnLater;
	c_Image m_backImage;
	c_Image m_lockText;
	public final c_CMgUnlockTable m_CMgUnlockTable_new(){
		super.m_CTable_A_new();
		// The close image is fetched before the current group is switched to EXTRAS; every other
		// image is taken with p_PickImage.
		m_btnClose=c_CButton.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_X"),0,0);
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("EXTRAS");
		m_btnUnlock=c_CButton.m_Create2(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_UNLOCK"),0,0);
		m_btnLater=c_CButton.m_Create2(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_LATER"),0,0);
		m_backImage=bb_resmanager.g_ResMgr.p_PickImage("IMAGE_MENU_TABLE_1");
		m_lockText=bb_resmanager.g_ResMgr.p_PickImage("IMAGE_MG_LOCK_TEXT");
		return this;
	}
	public final int p_UpdateTable(float t_delta){
		m_btnClose.p_Update(t_delta);
		if(m_btnClose.p_Pressed()!=0){
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			p_Hide2();
		}
		m_btnUnlock.p_Update(t_delta);
		if(m_btnUnlock.p_Pressed()!=0){
			bb_baseapp.g_Game.p_GoToScreen(new c_CPaywallScreen().m_CPaywallScreen_new(),false);
			c_CMenu.m_GetInstance().m_stopLeave=true;
			p_Hide2();
			// Returning here skips the Later button for the frame that started the screen change.
			return 0;
		}
		m_btnLater.p_Update(t_delta);
		if(m_btnLater.p_Pressed()!=0){
			p_Hide2();
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			m_btnLater.p_Reset();
		}
		return 0;
	}
	public final int p_OnMoveTable(){
		// Close sits 35 px inside the background's top-right corner; Later and Unlock sit 250 px
		// down, at 168 and 412 across.
		m_btnClose.p_SetCenterPosition((int)(m_x+m_backImage.p_Width()-35.0f),(int)(m_y+35.0f));
		m_btnLater.p_SetCenterPosition((int)(m_x+168.0f),(int)(m_y+250.0f));
		m_btnUnlock.p_SetCenterPosition((int)(m_x+412.0f),(int)(m_y+250.0f));
		return 0;
	}
	public final int p_DrawTable(){
		if(m_backImage!=null){
			bb_graphics.g_DrawImage(m_backImage,m_x,m_y,0);
		}
		if(m_lockText!=null){
			bb_graphics.g_DrawImage(m_lockText,m_x+31.0f,m_y+42.0f,0);
		}
		m_btnClose.p_Draw();
		m_btnUnlock.p_Draw();
		m_btnLater.p_Draw();
		return 0;
	}
	/**
	 * Each field is freed or cleared only if it is set, so a second call does nothing more.
	 */
	public final int p_Free(){
		if(m_btnClose!=null){
			m_btnClose.p_Free();
			m_btnClose=null;
		}
		if(m_btnUnlock!=null){
			m_btnUnlock.p_Free();
			m_btnUnlock=null;
		}
		if(m_btnLater!=null){
			m_btnLater.p_Free();
			m_btnLater=null;
		}
		if(m_backImage!=null){
			m_backImage=null;
		}
		if(m_lockText!=null){
			m_lockText=null;
		}
		return 0;
	}
	public final int p_ExitTable(){
		m_complete=1;
		return 0;
	}
}
