/*
 * Runs a paywall screen. On entry it picks three screenshot images and lays out four upsell text
 * lines as one block, centred vertically in the area to the right of a 460-pixel strip. It also
 * creates the unlock button, a price tag and a close button. Each update advances the menu
 * background and title, swaps screenshots through a fade every 180 time units, and polls the
 * buttons. The constructor only allocates the image and text arrays, and p_OnEnter fills them, so
 * p_OnEnter must run before p_Update or p_Draw.
 */
package com.brinomex.artifactfree;

class c_CPaywallScreen extends c_CScreen
{
	c_CImageFade m_fade;
	public c_CPaywallScreen m_CPaywallScreen_new()
	{
		super.m_CScreen_new();
		// The fade is created here rather than in the constructor, which leaves it null, so
		// p_Update and p_Draw null-check it.
		m_fade = (new c_CImageFade()).m_CImageFade_new();
		// The first screenshot change happens 180 time units after creation.
		m_timer = 180.0f;
		return this;
	}
	float m_timer;
	c_Image[] m_images;
	int m_cx;
	c_CText[] m_text;
	c_CMenuButton m_btnUnlock;
	c_CPrice m_price;
	c_CButton m_btnClose;
	c_CAqTitle m_title;
	public int p_OnEnter()
	{
		// When m_stopEnter is set, the whole setup is skipped and the existing layout and objects
		// stay as they are.
		if(m_stopEnter)
		{
			return 0;
		}
		m_images[0] = bb_resmanager.g_ResMgr.p_PickImage(String.valueOf("IMAGE_SCREENSHOT_")+"1");
		m_images[1] = bb_resmanager.g_ResMgr.p_PickImage(String.valueOf("IMAGE_SCREENSHOT_")+"2");
		m_images[2] = bb_resmanager.g_ResMgr.p_PickImage(String.valueOf("IMAGE_SCREENSHOT_")+"3");
		// m_cx is the horizontal centre of the area right of the 460-pixel strip: with a screen
		// width of 1024 it is 460 + 564/2 = 742.
		m_cx = 460+(bb_baseapp.g_SCREEN_WIDTH-460)/2;
		int t_maxW = 0;
		int t_totalH = 0;
		// The first pass creates each line at x 0 and y equal to the running height while tracking
		// the widest line. Each line adds its height plus 14 pixels, and an extra 25 pixels after
		// the third line sets the last line apart.
		for(int t_i=0;t_i<4;t_i=t_i+1)
		{
			m_text[t_i] = (new c_CText()).m_CText_new(bb_fonts.g_TutorialFont,bb_gametext.g_GameText.p_Find3("UPSELL_"+String.valueOf(t_i+1)),0,t_totalH,0,0);
			t_maxW = bb_math.g_Max(t_maxW,(int)m_text[t_i].p_GetRealWidth());
			t_totalH = (int)((float)t_totalH+(m_text[t_i].p_GetRealHeight()+14.0f));
			if(t_i==2)
			{
				t_totalH+=25;
			}
		}
		// The second pass left-aligns every line at m_cx minus half the widest width and shifts
		// the block so its middle sits on g_SCREEN_HEIGHT2. For example, a total height of 200
		// with SCREEN_HEIGHT2 at 384 adds 284 to each stored y.
		for(int t_i2=0;t_i2<4;t_i2=t_i2+1)
		{
			m_text[t_i2].m_x = m_cx-t_maxW/2;
			m_text[t_i2].m_y = m_text[t_i2].m_y+(bb_baseapp.g_SCREEN_HEIGHT2-t_totalH/2);
		}
		c_Image t_btnImg = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUTTON_UNLOCK");
		c_Image t_textImg = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TEXT_UNLOCK");
		m_btnUnlock = (new c_CMenuButton()).m_CMenuButton_new(t_btnImg,t_textImg,0.0f,0.0f);
		m_btnUnlock.p_SetCenterPosition(m_cx,550);
		m_btnUnlock.p_SetFx(bb_resmanager.g_ResMgr.p_GetEffect("FX_PLAY_BUTTON"),30,25);
		m_btnUnlock.m_scale2 = 0.61f;
		m_btnUnlock.p_Show(5.0f);
		m_price = (new c_CPrice()).m_CPrice_new();
		// The price tag sits 200 right of and 100 below the button's position, and it appears
		// after a 15-unit delay, later than the button's 5.
		m_price.p_SetPosition(m_btnUnlock.m_x+200,m_btnUnlock.m_y+100);
		m_price.m_price = bb_paywall.g_getPrice();
		m_price.m_image = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_PRICE");
		m_price.p_Show(15.0f);
		m_btnClose = c_CButton.m_Create(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_X"),bb_baseapp.g_SCREEN_WIDTH-83,15);
		m_title = c_CMenu.m_GetInstance().m_title;
		// The menu track is restarted only when another sample is playing; otherwise it keeps
		// playing and only its volume changes.
		if(bb_musicmgr.g_MusicMgr.p_GetSample().compareTo("Music/menu.ogg")!=0)
		{
			bb_musicmgr.g_MusicMgr.p_Play("Music/menu.ogg",370);
		}
		else
		{
			bb_musicmgr.g_MusicMgr.p_ChangeVolume(1.0f,370);
		}
		c_Fon_Menu.m_Load();
		bb_baseapp.g_Game.m_screenFade.p_Init4(true,null,30);
		return 0;
	}
	int m_scrX;
	int m_scrY;
	int m_curImage;
	public int p_Update(float t_deltaTime)
	{
		c_Fon_Menu.m_Update(t_deltaTime);
		m_title.p_Update(t_deltaTime);
		if(m_timer>0.0f)
		{
			m_timer-=t_deltaTime;
			// The fade is given the image that was on screen before m_curImage moves on, and the
			// index wraps 0, 1, 2, 0.
			if(m_timer<=0.0f)
			{
				m_fade.p_Init7(m_images[m_curImage]);
				m_curImage = (m_curImage+1)%3;
				m_timer = 180.0f;
			}
		}
		if(m_fade!=null)
		{
			m_fade.p_Update(t_deltaTime);
		}
		m_price.p_Update(t_deltaTime);
		m_btnUnlock.p_Update(t_deltaTime);
		// The click sound plays even when the connection check fails; the purchase flow is
		// launched with bb_paywall's product id only when the check passes.
		if(m_btnUnlock.p_Pressed()!=0)
		{
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			if(bb_functions.g_CheckForInternetConnection())
			{
				IAPWrapper.sharedInstance().launchPurchaseFlow(bb_paywall.g_getProductID());
			}
		}
		m_btnClose.p_Update(t_deltaTime);
		if(m_btnClose.p_Pressed()!=0)
		{
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			bb_baseapp.g_Game.p_GoToScreen(c_CMenu.m_GetInstance(),false);
			m_btnClose.p_Reset();
		}
		return 0;
	}
	public int p_Draw()
	{
		c_Fon_Menu.m_DrawLayer1();
		c_Fon_Menu.m_DrawLayer2();
		// Darkens the whole background at half opacity, then restores white colour and full alpha
		// so the images that follow draw untinted.
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)(bb_baseapp.g_SCREEN_WIDTH),(float)(bb_baseapp.g_SCREEN_HEIGHT));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// The screenshot and its fade both draw at m_scrX, m_scrY, which the constructor sets to
		// 10, 50.
		bb_graphics.g_DrawImage(m_images[m_curImage],(float)(m_scrX),(float)(m_scrY),0);
		if(m_fade!=null)
		{
			m_fade.p_Draw2(m_scrX,m_scrY);
		}
		m_btnUnlock.p_Draw();
		m_btnClose.p_Draw();
		m_price.p_Draw();
		m_title.p_Draw2(m_cx-50,75);
		bb_graphics.g_DrawImage(bb_graphics2.g_ShamanHelp_img,45.0f,335.0f,0);
		for(int t_i=0;t_i<4;t_i=t_i+1)
		{
			m_text[t_i].p_Draw();
		}
		return 0;
	}
	public int p_OnLeave()
	{
		return 0;
	}
	/**
	 * Back does what the close button does: back to the menu.
	 */
	public int p_OnBackPressed()
	{
		bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
		bb_baseapp.g_Game.p_GoToScreen(c_CMenu.m_GetInstance(),false);
		return 0;
	}
	public c_CPaywallScreen()
	{
		m_fade = null;
		m_timer = 0.0f;
		m_images = new c_Image[3];
		m_cx = 0;
		m_text = new c_CText[4];
		m_btnUnlock = null;
		m_price = null;
		m_btnClose = null;
		m_title = null;
		m_curImage = 0;
		m_scrX = 10;
		m_scrY = 50;
	}
}
