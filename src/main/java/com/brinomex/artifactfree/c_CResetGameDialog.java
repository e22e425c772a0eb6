/*
 * Confirmation panel that wipes the player's progress. The constructor fetches its images through
 * p_PickImage, places the table and shows it. p_OnMoveTable lays out the buttons and text relative
 * to the table corner, p_UpdateTable reacts to presses, and p_DrawTable renders everything.
 */
package com.brinomex.artifactfree;

class c_CResetGameDialog extends c_CTable_A {
    c_Image m_image = null;
    c_CButton m_btnReset = null;
    c_CButton m_btnCancel = null;
    c_CBitmapFont m_font = null;
    c_CButton m_btnClose = null;
    /**
     * Message text, looked up from the game text under RESET_GAME_DIALOG.
     */
    String m_text = "";
    int m_textX = 0;
    int m_textY = 0;

    /**
     * Drops the references to the table image, the yes and no buttons, and the font.
     */
    public final int p_Free() {
        this.m_image = null;
        this.m_btnReset = null;
        this.m_btnCancel = null;
        this.m_font = null;
        return 0;
    }

    public final c_CResetGameDialog m_CResetGameDialog_new() {
        super.m_CTable_A_new();
        // p_PickImage returns the image but leaves a resource that was unloaded in its unloaded
        // state.
        this.m_image = bb_resmanager.g_ResMgr.p_PickImage("IMAGE_MENU_TABLE_1");
        this.m_btnReset = c_CButton.m_Create2(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_YES"), 0, 0);
        this.m_btnCancel = c_CButton.m_Create2(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_NO"), 0, 0);
        this.m_btnClose = c_CButton.m_Create(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_X"), 0, 0);
        this.m_font = bb_fonts.g_TutorialFont;
        this.m_text = bb_gametext.g_GameText.p_Find3("RESET_GAME_DIALOG");
        p_Set5(bb_baseapp.g_SCREEN_WIDTH2 - 290, -320, 130, 1);
        p_Show2();
        return this;
    }

    @Override
    public final int p_OnMoveTable() {
        this.m_btnClose.p_SetCenterPosition((int) ((this.m_x + this.m_image.p_Width()) - 35.0f), (int) (this.m_y + 35.0f));
        this.m_btnReset.p_SetCenterPosition((int) (this.m_x + 180.0f), (int) (this.m_y + 245.0f));
        this.m_btnCancel.p_SetCenterPosition((int) (this.m_x + 417.0f), (int) (this.m_y + 245.0f));
        this.m_textX = (int) (this.m_x + 290.0f);
        this.m_textY = (int) (this.m_y + 135.0f);
        return 0;
    }

    @Override
    public final int p_UpdateTable(float t_dt) {
        this.m_btnReset.p_Update(t_dt);
        this.m_btnCancel.p_Update(t_dt);
        this.m_btnClose.p_Update(t_dt);
        // On reset, the current level's name is logged when there is a level. Then the default
        // player data is restored, pending accomplishments are cleared, and relax mode is unticked
        // if the options table exists, before the click plays and the table hides.
        if (this.m_btnReset.p_Pressed() != 0) {
            c_CLevel t_level = c_Adventure.m_GetLevel2();
            if (t_level != null) {
                bb_flurry.g_LogEvent("Reset game", "level", t_level.m_name);
            }
            c_GameData.m_SetDefaultPlayerData();
            c_AccomplishmentsOutbox.m_Clear();
            if (bb_optionstable.g_OptionsTable != null) {
                bb_optionstable.g_OptionsTable.m_RelaxModeBox.p_SetChecked(0);
            }
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
            p_Hide2();
        }
        // This is checked after reset, so if both are pressed in one update the click plays twice
        // and the table hides twice.
        if (this.m_btnCancel.p_Pressed() != 0 || this.m_btnClose.p_Pressed() != 0) {
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
            p_Hide2();
        }
        return 0;
    }

    @Override
    public final int p_DrawTable() {
        bb_graphics.g_DrawImage(this.m_image, this.m_x, this.m_y, 0);
        // Draws with the global tutorial font, which the constructor also stored in m_font.
        bb_fonts.g_TutorialFont.p_Draw3(this.m_text, this.m_textX, this.m_textY, 1, 1);
        this.m_btnClose.p_Draw();
        this.m_btnReset.p_Draw();
        this.m_btnCancel.p_Draw();
        return 0;
    }

    @Override
    public final int p_ExitTable() {
        return 0;
    }
}
