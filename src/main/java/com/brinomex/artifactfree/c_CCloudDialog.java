/*
 * A sliding table for cloud saves, built on c_CTable_A. Save writes the settings and player data,
 * then hands the data string to GooglePlayService. Load asks the service for the cloud copy. The
 * check box edits c_GameData.m_AutoSaveInCloud and the close button hides the table. p_OnMoveTable
 * places every child at a fixed offset from the table's m_x and m_y, so all of them follow the
 * table as it moves.
 */
package com.brinomex.artifactfree;

class c_CCloudDialog extends c_CTable_A
{
    c_Image image = null;
    c_CButton btnSave = null, btnLoad = null;
    c_CBitmapFont font = null;
    c_CButton btnClose = null;
    c_Image text = null;
    c_CCheckBox checkBox = null;
    int textX = 0, textY = 0, checkX = 0, checkY = 0;
    
    public final int p_Free()
    {
        image = null;
        btnSave = null;
        btnLoad = null;
        font = null;

        return 0;
    }    
    
    @Override
    public final int p_Show2()
    {
        super.p_Show2();
        
        // The box is set from the current setting each time the table is shown, so a reopened
        // dialog reflects the setting even if it changed meanwhile.
        if (c_GameData.m_AutoSaveInCloud) {
            checkBox.p_SetChecked(1);
        }
        else {
            checkBox.p_SetChecked(0);
        }
        
        return 0;
    }

    public final c_CCloudDialog m_CCloudDialog_new()
    {
        super.m_CTable_A_new();
        
        image = bb_resmanager.g_ResMgr.p_PickImage("IMAGE_MENU_TABLE_1");
        btnSave = c_CButton.m_Create(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_CLOUD_SAVE"), 0, 0);
        btnSave.p_SetCollisionRect(0, 0, 448, 85);
        
        btnLoad = c_CButton.m_Create(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_CLOUD_LOAD"), 0, 0);
        btnLoad.p_SetCollisionRect(0, 0, 448, 85);
        
        btnClose = c_CButton.m_Create(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_BTN_X"), 0, 0);
        
        text = bb_resmanager.g_ResMgr.p_PickImage("IMAGE_AUTOSAVE");        
        bb_baseapp.g_SetImageHandle(text, 0.5f, 0.5f);
        
        c_Image checkImage = bb_resmanager.g_ResMgr.p_PickImage("IMAGE_CHECK_BOX");
        
        checkBox = c_CCheckBox.m_Create(checkImage, 0, 0);
        checkBox.p_SetCollisionRect(-10, -10, 70, 70);

        // fullWidth is half the combined width of text and box, used to place the pair around x
        // 290. For example, text 300 and box 60 give fullWidth 180, the text centre at 260 and the
        // box at 440.
        int fullWidth = (text.p_Width()+checkImage.p_Width())/2;
                
        textX = 290-fullWidth+text.p_Width()/2;       
        textY = 93;        
        checkX = 290+fullWidth-checkImage.p_Width()/2;
        // The text handle is centred at y 93, so the box is raised by half its own height to line
        // up with it.
        checkY = 93-checkBox.image.p_Height()/2;                
        
        // Subtracting 290 puts the table's x offset 290 at the screen centre; it starts above the
        // screen at y -320 and comes in to 130.
        p_Set5(bb_baseapp.g_SCREEN_WIDTH2-290, -320, 130, 1);
        p_Show2();
        
        return this;
    }  
        
    @Override
    public final int p_OnMoveTable()
    {        
        checkBox.p_SetPosition((int)(m_x+checkX), (int)(m_y+checkY));
        btnSave.p_SetCenterPosition((int)(m_x+297.0f), (int)(m_y+176.0f));
        btnLoad.p_SetCenterPosition((int)(m_x+297.0f), (int)(m_y+250.0f));        
        btnClose.p_SetPosition((int)(m_x+515), (int)m_y);
 
        return 0;
    }
  
    @Override
    public final int p_UpdateTable(float dt)
    {                    
        btnSave.p_Update(dt);
        btnLoad.p_Update(dt);
        btnClose.p_Update(dt);
                
        checkBox.p_Update(dt);
        
        // This reacts only on the update that toggled the box, writing the new value straight into
        // the setting.
        if (checkBox.m_active!=0) {
            c_GameData.m_AutoSaveInCloud = checkBox.p_IsChecked()!=0;            
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
        }         
                
        if (btnSave.p_Pressed()!=0) {
            // Nothing is sent unless game data is loaded. Settings and player data are written
            // first so that m_GetData returns the current state. The result flag is set before the
            // call so that c_CloudSaveListener reports a failure of this save.
            if (c_GameData.m_IsLoaded()) {                                
                c_GameData.m_WriteSetting();
                c_GameData.m_WritePlayerData(); 
                
                String data = c_GameData.m_GetData();                

                bb_gamedata.g_ShowCloudSaveResult = true;   
                GooglePlayService.getInstance().saveToCloud(data);
                
                Flurry.logEvent("Save to cloud", "", "");
            }
            
            // The click plays on every press, even when nothing is saved.
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
        }
        
        if (btnLoad.p_Pressed()!=0) {               
            GooglePlayService.getInstance().loadFromCloud();                        
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
            
            Flurry.logEvent("Load from cloud", "", "");
        }
                
        if (btnClose.p_Pressed()!=0) {
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
            p_Hide2();
        }        
                        
        return 0;
    }
            
    @Override
    public final int p_DrawTable()
    {
        bb_graphics.g_DrawImage(image, m_x,m_y, 0);
        
        checkBox.p_Draw();
        
        bb_graphics.g_DrawImage(text, m_x+textX,m_y+textY, 0);
        
        btnSave.p_Draw();
        btnLoad.p_Draw();
        btnClose.p_Draw();
                        
        return 0;
    }
    
    @Override
    public final int p_ExitTable()
    {
        return 0;
    }
}
