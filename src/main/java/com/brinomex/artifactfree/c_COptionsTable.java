/*
 * Options dialog with sound and music volume sliders, a relaxed-mode check box and an OK button,
 * built on c_CTable_B. p_Show2 fills the controls from the live managers and records the starting
 * values. p_UpdateTable applies slider and box changes to the managers and game info immediately
 * while the dialog is open. p_Close hides the table, and p_SaveSetting compares the live values
 * with the recorded ones so that only changed records are written. p_OnMoveTable recomputes every
 * child position from the table origin.
 */
package com.brinomex.artifactfree;

class c_COptionsTable extends c_CTable_B{
    c_Image m_image;
    c_Image m_title;
    c_Image m_soundText;
    c_Image m_musicText;
    c_Image m_relaxedText;
    /**
     * Baseline captured in p_Show2 that p_SaveSetting compares against.
     */
    float m_soundVol;
    float m_musicVol;
    int m_relaxMode;
    c_CButton m_btnOk;
    c_CSlider m_SoundSlider;
    c_CSlider m_MusicSlider;
    c_CCheckBox m_RelaxModeBox;
    int m_soundX;
    int m_soundY;
    int m_musicX;
    int m_musicY;
    int m_relaxedX;
    int m_relaxedY;
    public final int p_SaveSetting(){
        // A volume change writes the settings record and a relax-mode change writes the player
        // record. A single m_Save at the end persists whatever was written, and nothing is saved
        // when neither differs.
        boolean cfg_change=false;
        if((bb_soundmgr.g_SoundMgr.p_GetVolume())!=m_soundVol || (bb_musicmgr.g_MusicMgr.p_GetVolume())!=m_musicVol){
            c_GameData.m_WriteSetting();
            cfg_change=true;
        }
        if(c_GameInfo.m_RelaxMode!=m_relaxMode){
            c_GameData.m_WritePlayerData();
            cfg_change=true;
        }
        if(cfg_change){
            c_GameData.m_Save();
        }
        return 0;
    }
    public final int p_Close(){
        // The values saved are read from the managers, which already hold the slider values
        // applied during updates.
        this.p_Hide2();
        this.p_SaveSetting();
        return 0;
    }
    public final int p_Free(){
        // Images are only unreferenced, while each child control gets its own p_Free first. All
        // controls are null afterwards.
        m_image=null;
        m_title=null;
        m_soundText=null;
        m_musicText=null;
        m_relaxedText=null;
        m_btnOk.p_Free();
        m_btnOk=null;
        m_SoundSlider.p_Free();
        m_SoundSlider=null;
        m_MusicSlider.p_Free();
        m_MusicSlider=null;
        m_RelaxModeBox.p_Free();
        m_RelaxModeBox=null;
        return 0;
    }
    public final c_COptionsTable m_COptionsTable_new(){
        super.m_CTable_B_new();
        m_image=null;
        m_title=null;
        m_soundText=null;
        m_musicText=null;
        m_relaxedText=null;
        m_soundVol=0.0f;
        m_musicVol=0.0f;
        m_relaxMode=0;
        m_btnOk=null;
        m_SoundSlider=null;
        m_MusicSlider=null;
        m_RelaxModeBox=null;
        m_soundX=0;
        m_soundY=0;
        m_musicX=0;
        m_musicY=0;
        m_relaxedX=0;
        m_relaxedY=0;
        m_image=bb_resmanager.g_ResMgr.p_PickImage("IMAGE_MENU_TABLE_2");
        m_title=bb_resmanager.g_ResMgr.p_PickImage("IMAGE_OPTIONS_TITLE");
        m_soundText=bb_resmanager.g_ResMgr.p_PickImage("IMAGE_SOUND_TEXT");
        m_musicText=bb_resmanager.g_ResMgr.p_PickImage("IMAGE_MUSIC_TEXT");
        m_relaxedText=bb_resmanager.g_ResMgr.p_PickImage("IMAGE_RELAXED_MODE_TEXT");
        // The relaxed label's handle sits at its left edge and vertical middle, so m_relaxedY
        // marks the label's center line.
        bb_baseapp.g_SetImageHandle(m_relaxedText,0.0f,0.5f);
        c_Image myImage=bb_resmanager.g_ResMgr.p_PickImage("IMAGE_SLIDER");
        c_Image fon_img=bb_resmanager.g_ResMgr.p_PickImage("IMAGE_SLIDER_BACK");
        // Both sliders are built from the same two images and parameters, each with a 312 by 48
        // hit area.
        m_SoundSlider=c_CSlider.m_Create(fon_img,myImage,0,0,265,25,22);
        m_SoundSlider.p_SetCollisionRect(0,0,312,48);
        m_MusicSlider=c_CSlider.m_Create(fon_img,myImage,0,0,265,25,22);
        m_MusicSlider.p_SetCollisionRect(0,0,312,48);
        m_RelaxModeBox=c_CCheckBox.m_Create(bb_resmanager.g_ResMgr.p_PickImage("IMAGE_CHECK_BOX"),0,0);
        // The box hit area starts 10 pixels left of and above its origin.
        m_RelaxModeBox.p_SetCollisionRect(-10,-10,70,70);
        m_btnOk=c_CButton.m_Create2(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_OK"),0,0);
        return this;
    }
    @Override
    public final int p_Show2(){
        // The controls are filled from the managers before the base show runs. The baseline is
        // then read from the same sources.
        m_SoundSlider.p_SetValue2(bb_soundmgr.g_SoundMgr.p_GetVolume());
        m_MusicSlider.p_SetValue2(bb_musicmgr.g_MusicMgr.p_GetVolume());
        if(c_GameInfo.m_RelaxMode>0){
            m_RelaxModeBox.p_SetChecked(1);
        }else{
            m_RelaxModeBox.p_SetChecked(0);
        }
        super.p_Show2();
        m_soundVol=bb_soundmgr.g_SoundMgr.p_GetVolume();
        m_musicVol=bb_musicmgr.g_MusicMgr.p_GetVolume();
        m_relaxMode=c_GameInfo.m_RelaxMode;
        return 0;
    }
    // Repositions the running level and keeps the time bar above a minimum after the relax mode changes
    public final int p_RefreshTimer(){
        if(bb_baseapp.g_Game.m_currScreen==bb_match3.g_Match3){
            bb_match3.g_Match3.p_SetLevelPosition();
            // A bar below 0.072 is raised to 0.072 after the mode switch. Screens other than the
            // two levels are left alone.
            if(bb_match3.g_Match3.m_TimeBar.m_value<0.072f){
                bb_match3.g_Match3.m_TimeBar.p_SetValue2(0.072f);
            }
        }else if(bb_baseapp.g_Game.m_currScreen==bb_collapse.g_Collapse){
            bb_collapse.g_Collapse.p_SetLevelPosition();
            if(bb_collapse.g_Collapse.m_TimeBar.m_value<0.072f){
                bb_collapse.g_Collapse.m_TimeBar.p_SetValue2(0.072f);
            }
        }
        return 0;
    }
    @Override
    public final int p_UpdateTable(float dt){
        m_btnOk.p_Update(dt);
        // Closing does not end this frame's work: the sliders and the box are still updated after
        // it.
        if(m_btnOk.p_Pressed()!=0){
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
            this.p_Close();
            m_btnOk.p_Reset();
        }
        m_SoundSlider.p_Update(dt);
        m_MusicSlider.p_Update(dt);
        // While a slider reports active, its value is pushed to its manager each frame, so the
        // change takes effect before anything is saved.
        if(m_SoundSlider.m_active!=0){
            bb_soundmgr.g_SoundMgr.p_SetVolume(m_SoundSlider.p_GetValue());
        }
        if(m_MusicSlider.m_active!=0){
            bb_musicmgr.g_MusicMgr.p_SetVolume(m_MusicSlider.p_GetValue());
        }
        m_RelaxModeBox.p_Update(dt);
        // An active box is handled as a toggle: the click sound plays, the checked state becomes
        // the relax mode immediately, and the running level is refreshed.
        if(m_RelaxModeBox.m_active!=0){
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
            c_GameInfo.m_RelaxMode=m_RelaxModeBox.p_IsChecked();
            p_RefreshTimer();
        }
        return 0;
    }
    // Centers the label column and the sliders together inside the table
    @Override
    public final int p_OnMoveTable(){
        m_btnOk.p_SetCenterPosition((int)(m_x+316.0f),(int)(m_y+453.0f));
        // The label column is as wide as the wider label plus 15, padded to at least 195. retDist
        // is half the padding, so labels and sliders are centered as one block. Example: labels
        // 120 and 150 wide give 165, maxWidth 195 and retDist 15, and with a 265-wide back image
        // the block is 445 wide.
        int mSizeImgWidth=bb_math.g_Max(m_soundText.p_Width(),m_musicText.p_Width())+15;
        int maxWidth=bb_math.g_Max(195,mSizeImgWidth);
        int retDist=(int)(((float)(maxWidth-mSizeImgWidth))*0.5f);
        int cmpSize=mSizeImgWidth+retDist+m_SoundSlider.m_fon_img.p_Width();
        int xStart=(int)(m_x+(m_image.p_Width()-cmpSize)/2);
        xStart+=mSizeImgWidth+retDist;
        m_SoundSlider.p_SetPosition(xStart,(int)(m_y+115.0f));
        m_MusicSlider.p_SetPosition(xStart,(int)(m_y+180.0f));
        // Each label is centered in the label column, which begins at xStart - retDist -
        // mSizeImgWidth. Each label's y centers it 25 pixels below its slider's top.
        m_soundX=xStart-retDist-mSizeImgWidth+mSizeImgWidth/2-m_soundText.p_Width()/2;
        m_soundY=(int)(m_y+140.0f-(float)(m_soundText.p_Height()/2));
        m_musicX=xStart-retDist-mSizeImgWidth+mSizeImgWidth/2-m_musicText.p_Width()/2;
        m_musicY=(int)(m_y+205.0f-(float)(m_musicText.p_Height()/2));
        // The box and the relaxed label are centered together, with 60 pixels allowed for the box
        // before the label.
        int tmpWidth=60+m_relaxedText.p_Width();
        xStart=(int)(m_x+(m_image.p_Width()-tmpWidth)/2);
        m_RelaxModeBox.p_SetPosition(xStart,(int)(m_y+275.0f));
        m_relaxedX=xStart+60;
        m_relaxedY=(int)(m_y+305.0f);
        return 0;
    }
    @Override
    public final int p_DrawTable(){
        bb_graphics.g_DrawImage(m_image,m_x,m_y,0);
        bb_graphics.g_DrawImage(m_title,m_x+321.0f,m_y+8.0f,0);
        m_btnOk.p_Draw();
        bb_graphics.g_DrawImage(m_soundText,m_soundX,m_soundY,0);
        bb_graphics.g_DrawImage(m_musicText,m_musicX,m_musicY,0);
        m_SoundSlider.p_Draw();
        m_MusicSlider.p_Draw();
        m_RelaxModeBox.p_Draw();
        bb_graphics.g_DrawImage(m_relaxedText,m_relaxedX,m_relaxedY,0);
        return 0;
    }
    @Override
    public final int p_ExitTable(){
        return 0;
    }
}
