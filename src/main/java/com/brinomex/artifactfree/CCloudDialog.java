package com.brinomex.artifactfree;

class CCloudDialog extends CTable_A
{
    Image image = null;
    CButton btnSave = null, btnLoad = null;
    CBitmapFont font = null;
    CButton btnClose = null;
    Image text = null;
    CCheckBox checkBox = null;
    int textX = 0, textY = 0, checkX = 0, checkY = 0;
    
    public final int free()
    {
        image = null;
        btnSave = null;
        btnLoad = null;
        font = null;

        return 0;
    }    
    
    @Override
    public final int show()
    {
        // The checkbox is synced to the stored setting on every open, so it never shows a stale
        // value.
        super.show();
        
        if (GameData.autoSaveInCloud) {
            checkBox.setChecked(1);
        }
        else {
            checkBox.setChecked(0);
        }
        
        return 0;
    }

    public final CCloudDialog init()
    {
        super.init();
        
        image = ResManager.resMgr.pickImage("IMAGE_MENU_TABLE_1");
        btnSave = CButton.create(ResManager.resMgr.pickImage("IMAGE_CLOUD_SAVE"), 0, 0);
        btnSave.setCollisionRect(0, 0, 448, 85);
        
        btnLoad = CButton.create(ResManager.resMgr.pickImage("IMAGE_CLOUD_LOAD"), 0, 0);
        btnLoad.setCollisionRect(0, 0, 448, 85);
        
        btnClose = CButton.create(ResManager.resMgr.pickImage("IMAGE_BTN_X"), 0, 0);
        
        text = ResManager.resMgr.pickImage("IMAGE_AUTOSAVE");        
        // A centred handle makes textX/textY the middle of the text.
        BaseApp.setImageHandle(text, 0.5f, 0.5f);
        
        Image temp = ResManager.resMgr.pickImage("IMAGE_CHECK_BOX");
        
        checkBox = CCheckBox.create(temp, 0, 0);
        // The touch area starts 10 px above and left of the box and is 70x70, a larger target than
        // the drawn image.
        checkBox.setCollisionRect(-10, -10, 70, 70);

        // Text and box are spread by fullWidth on either side of x=290 in the table. Example: text
        // 300 wide, box 60 wide gives fullWidth=180, textX=260, checkX=440.
        int fullWidth = (text.width+temp.width)/2;
                
        textX = 290-fullWidth+text.width/2;       
        textY = 93;        
        checkX = 290+fullWidth-temp.width/2;
        checkY = 93-checkBox.image.height/2;                
        
        setBounds(BaseApp.screenWidth2-290, -320, 130, 1);
        show();
        
        return this;
    }  
        
    @Override
    public final int onMoveTable()
    {        
        // Children hold absolute screen positions, so they are recomputed whenever the table
        // moves.
        checkBox.setPosition((int)(x+checkX), (int)(y+checkY));
        btnSave.setCenterPosition((int)(x+297.0f), (int)(y+176.0f));
        btnLoad.setCenterPosition((int)(x+297.0f), (int)(y+250.0f));        
        btnClose.setPosition((int)(x+515), (int)y);
 
        return 0;
    }
  
    @Override
    public final int updateTable(float dt)
    {                    
        btnSave.update(dt);
        btnLoad.update(dt);
        btnClose.update(dt);
                
        checkBox.update(dt);
        
        // active is set only on the toggle frame, so the setting is written once per tap.
        if (checkBox.active!=0) {
            GameData.autoSaveInCloud = checkBox.isChecked()!=0 ? true : false;            
            SoundMgr.soundMgr.play(Sound.clickSnd);
        }         
                
        if (btnSave.pressed()!=0) {
            // Saving runs only when game data is loaded, but the click sound plays either way.
            if (GameData.isLoaded()) {                                
                // Both local writes happen before getData, so the payload reflects the current
                // settings and player data.
                GameData.writeSetting();
                GameData.writePlayerData(); 
                
                String dt1 = GameData.getData();                

                // Set before saveToCloud is called, so it is already true if the result is
                // reported during that call.
                GameDataGlobals.showCloudSaveResult = true;   
                GooglePlayService.getInstance().saveToCloud(dt1);
                // This alert is shown as soon as the save is started, not when its result arrives.
                Extra.ShowAlertDialog("", GameText.gameText.find("CLOUD_SAVE_OK"));
                
                Flurry.logEvent("Save to cloud", "", "");
            }
            
            SoundMgr.soundMgr.play(Sound.clickSnd);
        }
        
        if (btnLoad.pressed()!=0) {               
            GooglePlayService.getInstance().loadFromCloud();                        
            SoundMgr.soundMgr.play(Sound.clickSnd);
            
            Flurry.logEvent("Load from cloud", "", "");
        }
                
        if (btnClose.pressed()!=0) {
            SoundMgr.soundMgr.play(Sound.clickSnd);
            hide();
        }        
                        
        return 0;
    }
            
    @Override
    public final int drawTable()
    {
        Graphics.drawImage(image, x,y, 0);
        
        checkBox.draw();
        
        Graphics.drawImage(text, x+textX,y+textY, 0);
        
        btnSave.draw();
        btnLoad.draw();
        btnClose.draw();
                        
        return 0;
    }
    
    @Override
    public final int exitTable()
    {
        return 0;
    }
}
