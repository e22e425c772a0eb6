/*
 * A popup table that shows a title, a promotional banner and a download button over a background
 * image. init must run first: it loads the images and builds the button, which the other methods
 * use without null checks. p_OnMoveTable keeps the button placed relative to the table.
 * p_UpdateTable hides the table when the player touches outside it, or opens a store page when the
 * button is pressed. p_DrawTable paints all of it every frame.
 */
package com.brinomex.artifactfree;

class MoreGames extends c_CTable_B
{
	//objects
	c_CButton btnDownload = null;
	//images
	c_Image image = null;
	c_Image title = null;
	/**
	 * Set in init from a file loaded directly when the game language is "ja", otherwise from the
	 * resource manager.
	 */
	c_Image banner = null;
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int p_Free() 
	{
		//free button
		if  (btnDownload != null)
		{
			 // The button is released before its reference is dropped, so a second call to p_Free
			 // skips it.
			 btnDownload.p_Free();
			 btnDownload = null;
		}
		// The image fields are only cleared here, not released.
		image   = null;
		title   = null;
		banner  = null;
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------	
	public MoreGames init() 
	{
		//init table
		super.m_CTable_B_new();
		//init image
		image  =  bb_resmanager.g_ResMgr.p_GetImage ("IMAGE_MENU_TABLE_2");
		title  =  bb_resmanager.g_ResMgr.p_PickImage("IMAGE_MORE_GAMES_TITLE");
		//banner
		if (bb_baseapp.g_Game.m_language.compareTo("ja") == 0) banner = bb_graphics.g_LoadImage("Languages/Jp/Extras/Banner_jp.png", 1, c_Image.m_DefaultFlags);
		else
		banner =  bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BANNER_AQ2");
		
		//init btn download
		c_Image buttonImg =  bb_resmanager.g_ResMgr.p_GetImage ("IMAGE_BUTTON_PLAY");
		c_Image labelImg =  bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_DOWNLOAD");
		// Created at 0,0 because p_OnMoveTable sets the real position.
		btnDownload = c_CButton.m_Create(buttonImg, 0,0);
		// Centres the label on the button: a 200x100 button image puts it at (100,50).
		btnDownload.p_SetTextImage(labelImg, buttonImg.p_Width()/2, buttonImg.p_Height()/2);
		btnDownload.m_scale = 0.75f;
		btnDownload.m_scale2 = 1.33f;
		//return
		return this;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int p_OnMoveTable()
	{
		// Centres the button horizontally on the background, 285 pixels below the table top. With
		// m_x=100 and a 600-wide image, the centre x is 400.
		btnDownload.p_SetCenterPosition((int)(m_x + image.p_Width()/2), (int)(m_y+285));
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int p_UpdateTable(float delta)
	{
		//check touch outside table
		if (bb_baseapp.g_Game.p_TouchHit() != 0 && bb_functions.g_BoxColl((int)m_x, (int)m_y, image.p_Width(), image.p_Height(), bb_baseapp.g_Game.p_TouchX(), bb_baseapp.g_Game.p_TouchY(), 1, 1, 0) == 0)
		{
			//play click sound
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd); p_Hide2();
		}
		//update button download
		btnDownload.p_Update(delta);
		// A press logs the click and hides the table, then returns at once.
		if (btnDownload.p_Pressed() != 0) 
		{
			//open market
			Extra.OpenMarket("com.brinomex.aq2free");
			//play sound
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			//Flurry
			Flurry.logEvent("Click download AQ2", "", "");
			//hide2
			p_Hide2(); return 0;
		}
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int p_DrawTable() 
	{
		// The background is drawn first so that the title, banner and button appear on top of it.
		bb_graphics.g_DrawImage(image, m_x, m_y,0);
		bb_graphics.g_DrawImage(title, m_x+450, m_y+27,0);
		//drawing banner
		bb_graphics.g_DrawImage(banner, m_x+31, m_y+70,0);
		//drawing button
		btnDownload.p_Draw();
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int p_ExitTable() 
	{
		m_complete = 1;
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
}
