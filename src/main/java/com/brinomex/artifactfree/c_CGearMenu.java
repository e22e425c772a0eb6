/*
 * Runs the gear menu panel. The constructor loads its art, creates its buttons and calls p_Show2,
 * and the overridden c_CTable_A hooks then move, update, draw and exit it. Each frame
 * p_UpdateTable updates at most one open dialog held in a global (reset, options, cloud, rate,
 * unlock or more games), and frees and nulls that global once its m_complete is set. With no
 * dialog open it polls the panel's buttons, whose presses create those dialogs. The three online
 * buttons exist only while signed in, so every use of them checks for null, and p_ExitTable reads
 * m_runMG to choose between level select and the main menu.
 */
package com.brinomex.artifactfree;

class c_CGearMenu extends c_CTable_A
{
	c_CButton m_btnRecords;
	c_CButton m_btnTrophy;
	c_CButton m_btnCloud;
	c_CButton m_btnSignInOut;
	/**
	 * Fade-in factor for the close and online buttons. p_Update raises it from 0 to 1, and
	 * p_DrawTable multiplies it into the table's m_alpha.
	 */
	float m_alpha2;
	c_CButton m_btnOptions;
	c_CButton m_btnMiniGames;
	c_CButton m_btnResetGame;
	c_CButton m_btnMoreGames;
	c_Image m_image;
	c_CButton m_btnClose;
	/**
	 * Label text drawn beside the more-games button. It stays empty for Japanese, where an image
	 * carries the label, and an empty value means nothing is drawn.
	 */
	String m_moreGames;
	c_CBitmapFont m_font;
	String m_version;
	String m_copyright;
	/**
	 * Set when the mini-games button is pressed after purchase; p_ExitTable then opens level
	 * select instead of refreshing the main menu.
	 */
	boolean m_runMG;
	/**
	 * While signed in, creates the leaderboard, achievements and snapshot buttons, reusing any
	 * that already exist. While signed out, it frees those buttons and nulls their fields.
	 */
	public final int p_RefreshGooglePlusButtons(){
		if(GooglePlayService.getInstance().isSignedIn()){
			if(m_btnRecords==null){
				// The online buttons sit 93 pixels apart in a row 90 pixels above the bottom edge,
				// at 100, 193 and 286 pixels from the right.
				m_btnRecords=c_CButton.m_Create(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_LEADBOARDS"),bb_baseapp.g_SCREEN_WIDTH-100,bb_baseapp.g_SCREEN_HEIGHT-90);
			}
			if(m_btnTrophy==null){
				m_btnTrophy=c_CButton.m_Create(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_ACHIEVEMENTS"),bb_baseapp.g_SCREEN_WIDTH-193,bb_baseapp.g_SCREEN_HEIGHT-90);
			}
			if(m_btnCloud==null){
				m_btnCloud=c_CButton.m_Create(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_SNAPSHOT"),bb_baseapp.g_SCREEN_WIDTH-286,bb_baseapp.g_SCREEN_HEIGHT-90);
			}
			c_AccomplishmentsOutbox.m_Upload();
		}else{
			if(m_btnRecords!=null){
				m_btnRecords.p_Free();
				m_btnRecords=null;
			}
			if(m_btnTrophy!=null){
				m_btnTrophy.p_Free();
				m_btnTrophy=null;
			}
			if(m_btnCloud!=null){
				m_btnCloud.p_Free();
				m_btnCloud=null;
			}
		}
		return 0;
	}
	/**
	 * Only the sign button's image changes with the sign-in state; if the button has not been
	 * created yet, nothing happens.
	 */
	public final int p_RefreshSignBtn(){
		if(GooglePlayService.getInstance().isSignedIn()){
			if(m_btnSignInOut!=null){
				m_btnSignInOut.p_SetImage(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_SIGN_OUT"));
			}
		}else{
			if(m_btnSignInOut!=null){
				m_btnSignInOut.p_SetImage(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_SIGN_IN"));
			}
		}
		return 0;
	}
	@Override
	public final int p_Update(float t){
		super.p_Update(t);
		c_CMenu.m_GetInstance().m_btnGear.p_UpdateGear(t);
		// Raises m_alpha2 by 0.05 per unit of t and clamps it at 1. At t=1 per frame the fade
		// finishes after 20 frames.
		if(m_alpha2<1.0f){
			m_alpha2+=0.05f*t;
			if(m_alpha2>1.0f){
				m_alpha2=1.0f;
			}
		}
		return 0;
	}
	/**
	 * Options, mini-games and reset are freed without a null check because the constructor always
	 * creates them; the other buttons are freed only if present.
	 */
	public final int p_Free(){
		m_btnOptions.p_Free();
		m_btnOptions=null;
		m_btnMiniGames.p_Free();
		m_btnMiniGames=null;
		m_btnResetGame.p_Free();
		m_btnResetGame=null;
		if(m_btnSignInOut!=null){
			m_btnSignInOut.p_Free();
			m_btnSignInOut=null;
		}
		if(m_btnMoreGames!=null){
			m_btnMoreGames.p_Free();
			m_btnMoreGames=null;
		}
		if(m_btnRecords!=null){
			m_btnRecords.p_Free();
			m_btnRecords=null;
		}
		if(m_btnTrophy!=null){
			m_btnTrophy.p_Free();
			m_btnTrophy=null;
		}
		if(m_btnCloud!=null){
			m_btnCloud.p_Free();
			m_btnCloud=null;
		}
		return 0;
	}
	/**
	 * p_Show2 is called last, after every field that the draw and update code reads has been set.
	 */
	public final c_CGearMenu m_CGearMenu_new(){
		super.m_CTable_A_new();
		m_btnRecords=null;
		m_btnTrophy=null;
		m_btnCloud=null;
		m_btnSignInOut=null;
		m_alpha2=0.0f;
		m_btnOptions=null;
		m_btnMiniGames=null;
		m_btnResetGame=null;
		m_btnMoreGames=null;
		m_image=null;
		m_btnClose=null;
		m_moreGames="";
		m_font=null;
		m_version="";
		m_copyright="";
		m_runMG=false;
		p_Set5(bb_baseapp.g_SCREEN_WIDTH2-218,-450,150,1);
		m_image=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_MENU_TABLE");
		m_btnClose=c_CButton.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_X"),0,0);
		m_btnClose.p_SetCenterPosition(bb_baseapp.g_SCREEN_WIDTH-57,50);
		m_btnMoreGames=c_CButton.m_Create(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_MORE_GAMES"),29,480);
		// For Japanese, a separate label image goes on the more-games button with m_x2=103 and
		// m_y2=58, and m_moreGames stays empty. Other languages get the MORE_GAMES text, which
		// p_DrawTable draws.
		if(bb_baseapp.g_Game.m_language.compareTo("ja")==0){
			m_btnMoreGames.m_image2=bb_graphics.g_LoadImage("Languages/Jp/Extras/MoreGames.png",1,c_Image.m_DefaultFlags);
			m_btnMoreGames.m_x2=103;
			m_btnMoreGames.m_y2=58;
		}else{
			m_moreGames=bb_gametext.g_GameText.p_Find3("MORE_GAMES");
		}
		p_RefreshGooglePlusButtons();
		m_btnOptions=c_CButton.m_Create(bb_graphics2.g_btnOptions_img,0,0);
		m_btnMiniGames=c_CButton.m_Create(bb_graphics2.g_btnFreePlay_img,0,0);
		m_btnResetGame=c_CButton.m_Create(bb_graphics2.g_btnReset_img,0,0);
		// The sign button is created without an image; p_RefreshSignBtn then gives it the sign-in
		// or sign-out image for the current state.
		m_btnSignInOut=(new c_CButton()).m_CButton_new();
		m_btnSignInOut.p_SetActive(1);
		p_RefreshSignBtn();
		m_font=bb_resmanager.g_ResMgr.p_GetBMFont("FONT_TUTORIAL");
		m_version=bb_gametext.g_GameText.p_Find3("VERSION_NUMBER");
		m_copyright=bb_gametext.g_GameText.p_Find3("COPYRIGHT");
		// Puts the build's version name in place of the #number# token in the VERSION_NUMBER text.
		m_version=bb_std_lang.replace(m_version,"#number#",bb_baseapp.g_VERSION_NAME);
		p_Show2();
		return this;
	}
	@Override
	public final int p_ExitTable(){
		if(m_runMG){
			bb_selectlevel.g_CreateSelectLevel();
		}else{
			c_CMenu.m_GetInstance().p_RefreshButtons(bb_paywall.g_isPurchased());
		}
		return 0;
	}
	@Override
	public final int p_UpdateTable(float t){
		// Dialogs are checked in a fixed order, and the first open one takes the whole frame.
		// Returning early keeps the panel's own buttons from reacting underneath it.
		if(bb_resetgamedialog.g_ResetGameDialog!=null){
			bb_resetgamedialog.g_ResetGameDialog.p_Update(t);
			if(bb_resetgamedialog.g_ResetGameDialog.m_complete!=0){
				bb_resetgamedialog.g_ResetGameDialog.p_Free();
				bb_resetgamedialog.g_ResetGameDialog=null;
			}
			return 0;
		}
		if(bb_optionstable.g_OptionsTable!=null){
			bb_optionstable.g_OptionsTable.p_Update(t);
			if(bb_optionstable.g_OptionsTable.m_complete!=0){
				bb_optionstable.g_OptionsTable.p_Free();
				bb_optionstable.g_OptionsTable=null;
			}
			return 0;
		}
		if(bb_clouddialog.g_CloudDialog!=null){
			bb_clouddialog.g_CloudDialog.p_Update(t);
			if(bb_clouddialog.g_CloudDialog.m_complete!=0){
				bb_clouddialog.g_CloudDialog.p_Free();
				bb_clouddialog.g_CloudDialog=null;
			}
			return 0;
		}
		if(bb_ratetable.g_RateTable!=null){
			bb_ratetable.g_RateTable.p_Update(t);
			if(bb_ratetable.g_RateTable.m_complete!=0){
				bb_ratetable.g_RateTable.p_Free();
				bb_ratetable.g_RateTable=null;
			}
			return 0;
		}
		if(bb_mgunlocktable.g_MgUnlockTable!=null){
			bb_mgunlocktable.g_MgUnlockTable.p_Update(t);
			if(bb_mgunlocktable.g_MgUnlockTable.m_complete!=0){
				bb_mgunlocktable.g_MgUnlockTable.p_Free();
				bb_mgunlocktable.g_MgUnlockTable=null;
			}
			return 0;
		}
		if(bb_moregames.g_MoreGamesTable!=null){
			bb_moregames.g_MoreGamesTable.p_Update(t);
			if(bb_moregames.g_MoreGamesTable.m_complete!=0){
				bb_moregames.g_MoreGamesTable.p_Free();
				bb_moregames.g_MoreGamesTable=null;
			}
			return 0;
		}
		m_btnClose.p_Update(t);
		if(m_btnClose.p_Pressed()!=0){
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			p_Hide2();
		}
		m_btnOptions.p_Update(t);
		m_btnMiniGames.p_Update(t);
		m_btnResetGame.p_Update(t);
		if(m_btnOptions.p_Pressed()!=0){
			bb_optionstable.g_CreateOptionsTable(1);
			m_btnOptions.p_Reset();
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
		}
		// If purchased, setting m_runMG and hiding the panel makes p_ExitTable open level select;
		// otherwise the unlock dialog opens and takes input on later frames.
		if(m_btnMiniGames.p_Pressed()!=0){
			if(bb_paywall.g_isPurchased()){
				m_runMG=true;
				p_Hide2();
			}else{
				bb_mgunlocktable.g_CreateMgUnlockTable();
			}
			m_btnMiniGames.p_Reset();
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
		}
		if(m_btnResetGame.p_Pressed()!=0){
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			m_btnResetGame.p_Reset();
			bb_resetgamedialog.g_CreateResetGameDialog();
			// Returning here leaves the remaining buttons unpolled for this frame; from the next
			// frame the new reset dialog takes input.
			return 0;
		}
		m_btnSignInOut.p_Update(t);
		if(m_btnSignInOut.p_Pressed()!=0){
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			m_btnSignInOut.p_Reset();
			// Sign-in starts only when the connection check passes, and the button image is not
			// changed here. Signing out refreshes the sign image and removes the online buttons at
			// once.
			if(!GooglePlayService.getInstance().isSignedIn()){
				if(bb_functions.g_CheckForInternetConnection()){
					GooglePlayService.getInstance().startSignInIntent();
				}
			}else{
				GooglePlayService.getInstance().signOut();
				p_RefreshSignBtn();
				p_RefreshGooglePlusButtons();
			}
			return 0;
		}
		if(m_btnRecords!=null){
			m_btnRecords.p_Update(t);
			if(m_btnRecords.p_Pressed()!=0){
				GooglePlayService.getInstance().showLeaderboard("LEADERBOARD_ID_PLACEHOLDER");
			}
		}
		if(m_btnTrophy!=null){
			m_btnTrophy.p_Update(t);
			if(m_btnTrophy.p_Pressed()!=0){
				GooglePlayService.getInstance().showAchievements();
			}
		}
		if(m_btnCloud!=null){
			m_btnCloud.p_Update(t);
			if(m_btnCloud.p_Pressed()!=0){
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
				m_btnCloud.p_Reset();
				bb_clouddialog.g_CreateCloudDialog();
			}
		}
		if(m_btnMoreGames!=null){
			m_btnMoreGames.p_Update(t);
			// Creates the banner table held in bb_moregames.g_MoreGamesTable, which the dialog
			// chain above then updates on later frames, and logs a "Show More Games" event.
			if(m_btnMoreGames.p_Pressed()!=0){
				bb_moregames.g_CreateBanner();
				bb_flurry.g_LogEvent("Show More Games","","");
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			}
		}
		return 0;
	}
	@Override
	public final int p_OnMoveTable(){
		m_btnMiniGames.p_SetCenterPosition((int)(m_x+217.0f),(int)(m_y+61.0f));
		m_btnOptions.p_SetCenterPosition((int)(m_x+217.0f),(int)(m_y+155.0f));
		m_btnResetGame.p_SetCenterPosition((int)(m_x+217.0f),(int)(m_y+237.0f));
		m_btnSignInOut.p_SetCenterPosition((int)(m_x+217.0f),(int)(m_y+323.0f));
		return 0;
	}
	@Override
	public final int p_DrawTable(){
		bb_graphics.g_DrawImage(m_image,m_x,m_y,0);
		m_btnOptions.p_Draw();
		m_btnMiniGames.p_Draw();
		m_btnResetGame.p_Draw();
		m_btnSignInOut.p_Draw();
		// The close and online buttons and the label fade with m_alpha*2*m_alpha2; for example,
		// m_alpha 0.5 and m_alpha2 1 give 1.0. Alpha returns to 1 before the dialogs are drawn.
		bb_graphics.g_SetAlpha(m_alpha*2.0f*m_alpha2);
		// While the more-games table is open, the close button is drawn after that table instead,
		// so it stays on top of it.
		if(bb_moregames.g_MoreGamesTable==null){
			m_btnClose.p_Draw();
		}
		if(m_btnRecords!=null){
			m_btnRecords.p_Draw();
		}
		if(m_btnTrophy!=null){
			m_btnTrophy.p_Draw();
		}
		if(m_btnCloud!=null){
			m_btnCloud.p_Draw();
		}
		if(m_btnMoreGames!=null){
			m_btnMoreGames.p_Draw();
		}
		// Draws the label 153,65 from the more-games button at 0.8 scale; it is skipped when
		// m_moreGames is empty.
		if(m_moreGames.compareTo("")!=0){
			m_font.p_Draw22(m_moreGames,m_btnMoreGames.m_x+153,m_btnMoreGames.m_y+65,0.8f,0.8f,1,1);
		}
		bb_graphics.g_SetAlpha(1.0f);
		if(bb_resetgamedialog.g_ResetGameDialog!=null){
			bb_resetgamedialog.g_ResetGameDialog.p_Draw();
		}
		if(bb_optionstable.g_OptionsTable!=null){
			bb_optionstable.g_OptionsTable.p_Draw();
		}
		if(bb_clouddialog.g_CloudDialog!=null){
			bb_clouddialog.g_CloudDialog.p_Draw();
		}
		if(bb_ratetable.g_RateTable!=null){
			bb_ratetable.g_RateTable.p_Draw();
		}
		if(bb_mgunlocktable.g_MgUnlockTable!=null){
			bb_mgunlocktable.g_MgUnlockTable.p_Draw();
		}
		if(bb_moregames.g_MoreGamesTable!=null){
			bb_moregames.g_MoreGamesTable.p_Draw();
			m_btnClose.p_Draw();
		}
		return 0;
	}
}
