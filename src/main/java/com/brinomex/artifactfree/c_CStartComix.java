/*
 * Plays the opening comic. Entering queues the COMIX_START resource group, and p_Update pumps the
 * loader until it goes inactive. It then builds two pages of animated panels and speech bubbles,
 * starts or restores menu music and resets the frame delta. Page 1 runs until its list is empty,
 * then page 2. When both are empty the screen switches to the game map and clears m_Show. Each
 * touch either finishes building the current page or hides it. Leaving drops the pages and unloads
 * the resource group.
 */
package com.brinomex.artifactfree;

class c_CStartComix extends c_CScreen{

    /**
     * Cleared when the comic finishes and hands over to the game map.
     */
    static int m_Show=0;
    /**
     * Non-null means loading is still in progress, and p_Update and p_Draw then only service it.
     */
    c_CResLoader m_loader=null;

    c_CComixPage m_page1=new c_CComixPage().m_CComixPage_new();
    c_CComixPage m_page2=new c_CComixPage().m_CComixPage_new();
    c_CClickToContinue m_clickTo=null;

    public final c_CStartComix m_CStartComix_new() {
        super.m_CScreen_new();
        return this;
    }

    @Override
    public final int p_OnEnter() {
        m_loader=new c_CResLoader().m_CResLoader_new();
        m_loader.p_AddGroup("COMIX_START");
        return 0;
    }
    @Override
    public final int p_OnLeave() {
        m_page1=null;
        m_page2=null;
        bb_resmanager.g_ResMgr.p_UnloadGroup("COMIX_START");
        return 0;
    }
    public final int p_Loadpage1() {

        // The group must be current before any p_GetImage lookup here.
        bb_resmanager.g_ResMgr.p_SetCurrentGroup("COMIX_START");

        c_Image img1=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_1");
        c_Image img2=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_2");
        c_Image img3=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_3");
        c_Image img4=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_4");
        c_Image img5=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_5");


        c_Image img2_1=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_2_1");
        c_Image img3_1=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_3_1");

        c_Image msg1=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_DIALOG_1");
        c_Image msg2=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_DIALOG_2");
        c_Image msg3=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_DIALOG_3");

        // The bubble positions passed to m_Create below refer to these handle points.
        msg1.p_SetHandle(334.0f, 192.0f);
        msg2.p_SetHandle(234.0f, 198.0f);
        msg3.p_SetHandle(172.0f, 115.0f);

        // Panels get two coordinate pairs that differ on one axis (here x -440 then 0), while
        // bubbles repeat one point. Every image starts at alpha 0 and each bubble at scale 0. The
        // last argument rises through the page: 0, 130, 190, 320, 480, 520, 670, 710.
        c_CComixImage comix1= c_CComixImage.m_Create(img1, -440, -3, 0, -3, 1.5f, 0);
        comix1.p_SetupAlpha(0.0f);
        m_page1.p_AddLast7(comix1);

        c_CComixImage comix2= c_CComixImage.m_Create(img2, 960, -3, 451, -3, 1.5f, 130);
        comix2.p_SetExtraImage(img2_1, 389, 133);
        comix2.p_SetupAlpha(0.0f);
        m_page1.p_AddLast7(comix2);

        c_CComixImage comix3= c_CComixImage.m_Create(msg1, 597, 192, 597, 192, 2.5f, 190);
        comix3.p_SetupAlpha(0.0f);
        comix3.p_SetupScale(0.0f);
        m_page1.p_AddLast7(comix3);

        // Starts at x -446.
        c_CComixImage comix4= c_CComixImage.m_Create(img3, -712+266, 312, 0, 312, 1.8f, 320);
        comix4.p_SetExtraImage(img3_1, 0, 0);
        comix4.p_SetupAlpha(0.0f);
        m_page1.p_AddLast7(comix4);

        c_CComixImage comix5= c_CComixImage.m_Create(img4, 369, 640, 369, 312, 1.8f, 480);
        comix5.p_SetupAlpha(0.0f);
        m_page1.p_AddLast7(comix5);

        c_CComixImage comix6= c_CComixImage.m_Create(msg2, 520, 487, 520, 487, 2.5f, 520);
        comix6.p_SetupAlpha(0.0f);
        comix6.p_SetupScale(0.0f);
        m_page1.p_AddLast7(comix6);

        // Ends at x 629.
        c_CComixImage comix7= c_CComixImage.m_Create(img5, 960, 312, 340+289, 312, 1.8f, 670);
        comix7.p_SetupAlpha(0.0f);
        m_page1.p_AddLast7(comix7);

        c_CComixImage comix8= c_CComixImage.m_Create(msg3, 786, 378, 786, 378, 2.5f, 710);
        comix8.p_SetupAlpha(0.0f);
        comix8.p_SetupScale(0.0f);
        m_page1.p_AddLast7(comix8);
        
        return 0;
    }
    public final int p_Loadpage2() {
        
        bb_resmanager.g_ResMgr.p_SetCurrentGroup("COMIX_START");

        c_Image img1=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_7");
        c_Image img2=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_8");
        c_Image img3=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_9");
        c_Image img4=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_6");
        c_Image img5=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COMIX_8_1");

        c_Image msg1=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_DIALOG_4");
        c_Image msg2=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_DIALOG_5");
        msg2.p_SetHandle(340.0f, 180.0f);

        // Starts at x -274.
        c_CComixImage comix1= c_CComixImage.m_Create(img4, -867+593, -3, 0, -3, 2.0f, 0);
        comix1.p_SetupAlpha(0.0f);
        m_page2.p_AddLast7(comix1);

        c_CComixImage comix2= c_CComixImage.m_Create(img1, 750, -3, 282, -3, 1.8f, 120);
        comix2.p_SetupAlpha(0.0f);
        m_page2.p_AddLast7(comix2);

        c_CComixImage comix3= c_CComixImage.m_Create(msg1, 535, 227, 535, 227, 2.5f, 170);
        comix3.p_SetupAlpha(0.0f);
        comix3.p_SetupScale(0.0f);
        m_page2.p_AddLast7(comix3);

        c_CComixImage comix4= c_CComixImage.m_Create(msg2, 780, 180, 780, 180, 2.5f, 220);
        comix4.p_SetupAlpha(0.0f);
        comix4.p_SetupScale(0.0f);
        m_page2.p_AddLast7(comix4);

        c_CComixImage comix5= c_CComixImage.m_Create(img3, 960, 341, 468, 341, 1.6f, 520);
        comix5.p_SetupAlpha(0.0f);
        m_page2.p_AddLast7(comix5);

        c_CComixImage comix6= c_CComixImage.m_Create(img2, -620, 311, 0, 311, 1.6f, 370);
        comix6.p_SetExtraImage(img5, 196, 0);
        comix6.p_SetupAlpha(0.0f);
        m_page2.p_AddLast7(comix6);
       
        return 0;
    }
    public final int p_OnLoadComplete() {

        p_Loadpage1();
        p_Loadpage2();

        m_clickTo= c_CClickToContinue.m_Create(bb_baseapp.g_SCREEN_WIDTH2, 620);

        // If menu music is already the current sample it is not restarted; only its volume is
        // ramped to 1 over 700.
        if (bb_musicmgr.g_MusicMgr.p_GetSample().compareTo("Music/menu.ogg")!=0) {
            bb_musicmgr.g_MusicMgr.p_Play("Music/menu.ogg", 700);
        }else{
            bb_musicmgr.g_MusicMgr.p_ChangeVolume(1.0f, 700);
        }

        // Called once the page building above is done.
        bb_baseapp.g_Game.p_ResetDelta();

        return 0;
    }

    @Override
    public final int p_Update(float dt) {

        // Returns on the frame loading ends too, so the pages first update on the next frame.
        if (m_loader!=null) {
            m_loader.p_Update2();
            if (m_loader.m_active==0) {
                p_OnLoadComplete();
                m_loader=null;
            }
            return 0;
        }

        // Only one page updates per frame, page 1 first until its list is empty.
        if (!m_page1.p_IsEmpty()) {
            m_page1.p_Update(dt);
        }else if (!m_page2.p_IsEmpty()) {
            m_page2.p_Update(dt);
        }else{
            bb_baseapp.g_Game.p_SetScreen(bb_map2.g_GameMap);
            m_Show=0;
            return 0;
        }

        // A touch on a page still building completes it with p_Build; a touch on a built page
        // starts its p_Hide2. Either way the click sound plays.
        if (bb_baseapp.g_Game.p_TouchHit()!=0) {
            if (!m_page1.p_IsEmpty()) {
                if (m_page1.p_IsBuild()!=0) {
                    m_page1.p_Hide2();
                }else{
                    m_page1.p_Build();
                }
            }else if(!m_page2.p_IsEmpty()) {
                if (m_page2.p_IsBuild()!=0) {
                    m_page2.p_Hide2();
                }else{
                    m_page2.p_Build();
                }
            }
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
        }

        m_clickTo.p_Update(dt);

        return 0;
    }
    @Override
    public final int p_Draw() {
        bb_graphics.g_Cls(0.0f, 0.0f, 0.0f);

        if (m_loader!=null) {
            m_loader.p_Draw();
            return 0;
        }

        bb_graphics.g_PushMatrix();

        // Center the 960-wide comic pages horizontally
        bb_graphics.g_Translate((bb_baseapp.g_SCREEN_WIDTH-960)/2, 0);

        if (!m_page1.p_IsEmpty()) {
            m_page1.p_Draw();
        }else{
            m_page2.p_Draw();
        }

        bb_graphics.g_PopMatrix();

        // Drawn after the pop, so it uses screen coordinates and not the centered page offset.
        m_clickTo.p_Draw();

        return 0;
    }
    @Override
    public final int p_OnBackPressed() {
        return 0;
    }

}
