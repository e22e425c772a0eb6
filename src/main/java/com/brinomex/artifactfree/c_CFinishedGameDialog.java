/*
 * A confirmation dialog that offers to restart the whole game after it has been finished. The
 * constructor loads the panel and the yes and no buttons, places the table and shows it.
 * p_OnMoveTable keeps the buttons and text anchored to the table's m_x and m_y. p_UpdateTable
 * polls both buttons each frame. Pressing yes wipes progress, saves it and opens the start comic.
 * Pressing no only closes the dialog.
 */
package com.brinomex.artifactfree;

class c_CFinishedGameDialog extends c_CTable_A{
	c_Image m_image;
	c_CButton m_btnReset;
	c_CButton m_btnCancel;
	c_CBitmapFont m_font;
	String m_text;
	int m_textX;
	int m_textY;
	public c_CFinishedGameDialog(){
		m_image=null;
		m_btnReset=null;
		m_btnCancel=null;
		m_font=null;
		m_text="";
		m_textX=0;
		m_textY=0;
	}
	/**
	 * Drops the references to the image, buttons and font, but leaves m_text and the cached text
	 * position as they are.
	 */
	public final int p_Free(){
		m_image=null;
		m_btnReset=null;
		m_btnCancel=null;
		m_font=null;
		return 0;
	}
	public final c_CFinishedGameDialog m_CFinishedGameDialog_new(){
		super.m_CTable_A_new();
		m_image=bb_resmanager.g_ResMgr.p_PickImage("IMAGE_MENU_TABLE_1");
		m_btnReset=c_CButton.m_Create(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_YES"),0,0);
		m_btnReset.p_SetCollisionRect(-7,0,211,73);
		m_btnCancel=c_CButton.m_Create(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_NO"),0,0);
		m_btnCancel.p_SetCollisionRect(-7,0,211,73);
		m_font=bb_fonts.g_TutorialFont;
		m_text=bb_gametext.g_GameText.p_Find3("FINISHED_GAME_DIALOG");
		p_Set5(bb_baseapp.g_SCREEN_WIDTH2-290,-320,130,1);
		p_Show2();
		return this;
	}
	@Override public final int p_OnMoveTable(){
		// The buttons sit 180 and 417 px right of the table origin and 245 px down. If the table
		// settles at the x set in the constructor, SCREEN_WIDTH2-290, the text centre at +290
		// lands exactly on SCREEN_WIDTH2.
		m_btnReset.p_SetCenterPosition((int)(m_x+180.0f),(int)(m_y+245.0f));
		m_btnCancel.p_SetCenterPosition((int)(m_x+417.0f),(int)(m_y+245.0f));
		m_textX=(int)(m_x+290.0f);
		m_textY=(int)(m_y+120.0f);
		return 0;
	}
	@Override public final int p_UpdateTable(float t){
		m_btnReset.p_Update(t);
		m_btnCancel.p_Update(t);
		// The reset steps run before WritePlayerData and Save, so the stored data already holds
		// 100 coins, stage 1 and level 1.
		if(m_btnReset.p_Pressed()!=0){
			c_Coin.m_Set(100);
			c_Adventure.m_Stage=1;
			c_Adventure.m_Level=1;
			c_GameInfo.m_GameFinished=0;
			bb_buildings.g_ResetBuildings();
			bb_scene.g_ResetScene();
			c_GameData.m_WritePlayerData();
			c_GameData.m_Save();
			bb_baseapp.g_Game.p_GoToScreen(new c_CStartComix().m_CStartComix_new(),false);
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			p_Hide2();
		}
		// Cancel changes no game state; it only clicks and hides.
		if(m_btnCancel.p_Pressed()!=0){
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			p_Hide2();
		}
		return 0;
	}
	@Override public final int p_DrawTable(){
		bb_graphics.g_DrawImage(m_image,m_x,m_y,0);
		bb_fonts.g_TutorialFont.p_Draw3(m_text,m_textX,m_textY,1,1);
		m_btnReset.p_Draw();
		m_btnCancel.p_Draw();
		return 0;
	}
	@Override public final int p_ExitTable(){
		return 0;
	}
}
