/*
 * Shows a game-mode choice dialog. The initialiser loads the panel, title, relax, timed and close
 * buttons and the info text, then positions and shows the table. Each update polls all three
 * buttons. Relax and timed set c_GameInfo.m_RelaxMode to 1 or 0, start the game through the menu,
 * log the choice and hide the dialog; close only hides it.
 */
package com.brinomex.artifactfree;

class c_CRelaxModeDialog extends c_CTable_A
{
	c_Image m_image;
	c_Image m_title;
	c_CButton m_btnRelax;
	c_CButton m_btnTimed;
	c_CBitmapFont m_font;
	c_CButton m_btnClose;
	String m_text;
	int m_textX;
	int m_textY;
	public int p_Free()
	{
		m_image = null;
		m_title = null;
		m_btnRelax = null;
		m_btnTimed = null;
		m_font = null;
		return 0;
	}
	public c_CRelaxModeDialog m_CRelaxModeDialog_new()
	{
		super.m_CTable_A_new();
		m_image = bb_resmanager.g_ResMgr.p_PickImage("IMAGE_MENU_TABLE_1");
		m_title = bb_resmanager.g_ResMgr.p_PickImage("IMAGE_GAME_MODE_TEXT");
		m_btnRelax = c_CButton.m_Create2(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_RELAX"),0,0);
		m_btnTimed = c_CButton.m_Create2(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_TIMED"),0,0);
		m_btnClose = c_CButton.m_Create(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_X"),0,0);
		m_font = bb_fonts.g_TutorialFont;
		m_text = bb_gametext.g_GameText.p_Find3("GAME_MODE_INFO");
		// The panel's x is 277 pixels left of the screen's horizontal centre.
		p_Set5(bb_baseapp.g_SCREEN_WIDTH2-277,-320,130,1);
		p_Show2();
		return this;
	}
	public int p_OnMoveTable()
	{
		// Buttons and text are anchored to m_x, m_y, so they follow the panel as it moves; the
		// text sits at (290, 147) and the title at (290, 75).
		m_btnClose.p_SetCenterPosition((int)(m_x+m_image.p_Width()-35.0f),(int)(m_y+35.0f));
		m_btnRelax.p_SetCenterPosition((int)(m_x+180.0f),(int)(m_y+245.0f));
		m_btnTimed.p_SetCenterPosition((int)(m_x+417.0f),(int)(m_y+245.0f));
		m_textX = (int)(m_x+290.0f);
		m_textY = (int)(m_y+147.0f);
		return 0;
	}
	public int p_UpdateTable(float t_deltaTime)
	{
		// All three buttons are updated before any is checked, and the checks are separate ifs, so
		// every button reported pressed in one frame runs its branch.
		m_btnRelax.p_Update(t_deltaTime);
		m_btnTimed.p_Update(t_deltaTime);
		m_btnClose.p_Update(t_deltaTime);
		if(m_btnRelax.p_Pressed()!=0)
		{
			c_GameInfo.m_RelaxMode = 1;
			c_CMenu.m_GetInstance().p_StartGame();
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			bb_flurry.g_LogEvent("Select game mode","game mode","relaxed");
			p_Hide2();
		}
		if(m_btnTimed.p_Pressed()!=0)
		{
			c_GameInfo.m_RelaxMode = 0;
			c_CMenu.m_GetInstance().p_StartGame();
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			bb_flurry.g_LogEvent("Select game mode","game mode","timed");
			p_Hide2();
		}
		if(m_btnClose.p_Pressed()!=0)
		{
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			p_Hide2();
		}
		return 0;
	}
	public int p_DrawTable()
	{
		bb_graphics.g_DrawImage(m_image,m_x,m_y,0);
		bb_graphics.g_DrawImage(m_title,m_x+290.0f,m_y+75.0f,0);
		bb_fonts.g_TutorialFont.p_Draw3(m_text,m_textX,m_textY,1,1);
		m_btnRelax.p_Draw();
		m_btnTimed.p_Draw();
		m_btnClose.p_Draw();
		return 0;
	}
	public int p_ExitTable()
	{
		return 0;
	}
	public c_CRelaxModeDialog()
	{
		m_image = null;
		m_title = null;
		m_btnRelax = null;
		m_btnTimed = null;
		m_font = null;
		m_btnClose = null;
		m_text = "";
		m_textX = 0;
		m_textY = 0;
	}
}
