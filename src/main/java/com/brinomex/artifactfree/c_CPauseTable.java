/*
 * Pause dialog with resume, options and main-menu buttons, built on c_CTable_A. While the global
 * options table exists, p_UpdateTable forwards updates to it and skips its own buttons, then frees
 * and clears it once it reports complete. p_DrawTable draws the pause panel beneath the options
 * table unless that table is in state 1. The menu button stores the temporary score and leaves for
 * the map or the menu, depending on the game mode.
 */
package com.brinomex.artifactfree;

class c_CPauseTable extends c_CTable_A{
    public final c_CPauseTable m_CPauseTable_new(){
        super.m_CTable_A_new();
        m_btnResume=c_CButton.m_Create(bb_graphics2.g_btnResume_img,0,0);
        m_btnOptions=c_CButton.m_Create(bb_graphics2.g_btnOptions_img,0,0);
        m_btnMenu=c_CButton.m_Create(bb_graphics2.g_btnMainMenu_img,0,0);
        // All three buttons share a 375 by 70 hit area that starts 10 pixels to the left.
        m_btnResume.p_SetCollisionRect(-10,0,375,70);
        m_btnOptions.p_SetCollisionRect(-10,0,375,70);
        m_btnMenu.p_SetCollisionRect(-10,0,375,70);
        return this;
    }
    c_CButton m_btnResume;
    c_CButton m_btnOptions;
    c_CButton m_btnMenu;
    public final int p_Free(){
        m_btnResume.p_Free();
        m_btnResume=null;
        m_btnOptions.p_Free();
        m_btnOptions=null;
        m_btnMenu.p_Free();
        m_btnMenu=null;
        return 0;
    }
    @Override
    public final int p_UpdateTable(float dt){
        // while the options table is open it takes all input
        if((bb_optionstable.g_OptionsTable)!=null){
            bb_optionstable.g_OptionsTable.p_Update(dt);
            if(bb_optionstable.g_OptionsTable.m_complete!=0){
                bb_optionstable.g_OptionsTable.p_Free();
                bb_optionstable.g_OptionsTable=null;
                // Returning right after freeing keeps the pause buttons from reacting in the same
                // frame the options close.
                return 0;
            }
        }
        // Reached while the options table is still open after its update, so the pause buttons
        // stay inert.
        if((bb_optionstable.g_OptionsTable)!=null){
            return 0;
        }
        m_btnResume.p_Update(dt);
        if(m_btnResume.p_Pressed()!=0){
            this.p_Hide2();
            m_btnResume.p_Reset();
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
        }
        m_btnOptions.p_Update(dt);
        if(m_btnOptions.p_Pressed()!=0){
            // Once this table exists, the following frames route all input to it.
            bb_optionstable.g_CreateOptionsTable(0);
            m_btnOptions.p_Reset();
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
        }
        m_btnMenu.p_Update(dt);
        if(m_btnMenu.p_Pressed()!=0){
            m_btnMenu.p_Reset();
            // Copies the temporary score into the stored score before leaving the level.
            c_Score.m_Set(c_Score.m_GetTemp());
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
            // Game mode 0 returns to the map. Any other mode goes to the menu and creates the
            // level selection if it does not exist yet.
            if(c_GameInfo.m_GameMode==0){
                bb_baseapp.g_Game.p_GoToScreen(c_CGameMap.m_GetInstance(),true);
            }else{
                bb_baseapp.g_Game.p_GoToScreen(c_CMenu.m_GetInstance(),true);
                if(bb_selectlevel.g_SelectLevel==null){
                    bb_selectlevel.g_CreateSelectLevel();
                }
            }
        }
        return 0;
    }
    @Override
    public final int p_OnMoveTable(){
        m_btnResume.p_SetCenterPosition((int)(m_x+218.0f),(int)(m_y+62.0f));
        m_btnOptions.p_SetCenterPosition((int)(m_x+218.0f),(int)(m_y+145.0f));
        m_btnMenu.p_SetCenterPosition((int)(m_x+218.0f),(int)(m_y+244.0f));
        return 0;
    }
    @Override
    public final int p_DrawTable(){
        // With the options table in state 1 the pause panel is not drawn. Otherwise the panel is
        // drawn first, so the options table appears on top.
        if((bb_optionstable.g_OptionsTable)==null || bb_optionstable.g_OptionsTable.m_state!=1){
            bb_graphics.g_DrawImage(bb_graphics2.g_PauseTable_img,m_x,m_y,0);
            m_btnResume.p_Draw();
            m_btnOptions.p_Draw();
            m_btnMenu.p_Draw();
        }
        if((bb_optionstable.g_OptionsTable)!=null){
            bb_optionstable.g_OptionsTable.p_Draw();
        }
        return 0;
    }
    @Override
    public final int p_ExitTable(){
        return 0;
    }
}
