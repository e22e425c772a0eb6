/*
 * Draws the in-game heads-up display from static state: the level label with the active level's
 * name, the score label with the score, and a menu button that opens the pause table. m_Init loads
 * the images and button from the COMMON resource group and must run before m_Update or m_Draw.
 */
package com.brinomex.artifactfree;

class c_BaseHUD {
    static int m_Inited;
    static c_Image m_ScoreText;
    static c_Image m_LevelText;
    static c_CButton m_btnMenu;

    public static int m_Init() {
        // m_Inited ensures the images and button are loaded and placed only once.
        if (m_Inited == 0) {
            bb_resmanager.g_ResMgr.p_SetCurrentGroup("COMMON");
            m_ScoreText = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_SCORE_TEXT");
            m_LevelText = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LEVEL_TEXT");
            m_btnMenu = c_CButton.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_MENU"), 0, 0);
            m_btnMenu.p_SetCollisionRect(0, -10, 164, 74);
            m_btnMenu.p_SetCenterPosition(128, 563);
            m_Inited = 1;
        }
        return 0;
    }

    public static int m_Update(float tDelta) {
        m_btnMenu.p_Update(tDelta);
        if (m_btnMenu.p_Pressed() != 0) {
            bb_pausetable.g_CreatePauseTable();
            // Resetting the button makes each press open the pause table only once.
            m_btnMenu.p_Reset();
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
        }
        return 0;
    }

    public static int m_Draw() {
        bb_graphics.g_DrawImage(m_LevelText, 135.0f, 103.0f, 0);
        bb_fonts.g_Font_27.p_Draw3(c_GameInfo.m_ActiveLevel.m_name, 135.0f, 120.0f, 1, 0);
        bb_graphics.g_DrawImage(m_ScoreText, 135.0f, 192.0f, 0);
        c_Score.m_Draw(135, 218);
        m_btnMenu.p_Draw();
        return 0;
    }
}
