/*
 * Application base that maps a 640-pixel-high virtual screen onto the device with a uniform scale
 * and letterbox borders, computes a frame delta each update and tracks single-finger touch state.
 * p_OnCreate sets up the fade, FPS counter, update rate, resolution, audio and timing; p_OnUpdate
 * then reads input and updates the current screen, fade and music, and p_OnRender draws them.
 * While m_resCache is set, updates are skipped and rendering shows only the cache until it turns
 * inactive. After the first screen, screen changes go through m_screenFade.
 */
package com.brinomex.artifactfree;

class c_BaseApp extends c_App {
    int m_height = 640;
    String m_language = "";
    String m_localPath = "";
    public final c_BaseApp m_BaseApp_new() {
        super.m_App_new();
        // Also registers itself as the global bb_baseapp.g_Game.
        bb_baseapp.g_Game = this;
        return this;
    }

    c_CScreenFade m_screenFade = null;
    c_CFpsCounter m_fps = null;
    public final int p_SetBorder(int BorderX, int BorderY) {
        this.m_borderX = BorderX;
        this.m_borderY = BorderY;
        // The border image is loaded once, and only when some border is needed.
        if ((this.m_borderX > 0 || this.m_borderY > 0) && m_border == null) {
            m_border = bb_graphics.g_LoadImage("border.jpg", 1, c_Image.m_DefaultFlags);
        }
        return 0;
    }

    public final int p_SetDeviceResolution(float width, float height) {
        // Virtual height is fixed at 640 and width follows the aspect ratio clamped to 1.6 to
        // 1.77778: a 1280x720 device gives width 1138, and an 800x600 device, clamped to 1.6,
        // gives 1024.
        bb_baseapp.g_SCREEN_WIDTH = (int) (640.0f * bb_math.g_Clamp2(width / height, 1.6f, 1.77778f) + 0.5f);
        bb_baseapp.g_SCREEN_HEIGHT = 640;
        bb_baseapp.g_SCREEN_WIDTH2 = (int) (((float) bb_baseapp.g_SCREEN_WIDTH) * 0.5f);
        bb_baseapp.g_SCREEN_HEIGHT2 = (int) (((float) bb_baseapp.g_SCREEN_HEIGHT) * 0.5f);
        // The smaller axis ratio is used so the whole virtual screen fits: for 800x600 with width
        // 1024 that is min(0.78125, 0.9375) = 0.78125.
        m_scrScale = bb_math.g_Min2(width / ((float) bb_baseapp.g_SCREEN_WIDTH), height / ((float) bb_baseapp.g_SCREEN_HEIGHT));
        // Centres the scaled screen: for 800x600, borderX = (800 - 1024 * 0.78125) / 2 = 0 and
        // borderY = (600 - 500) / 2 = 50.
        p_SetBorder((int) ((width - ((float) bb_baseapp.g_SCREEN_WIDTH) * m_scrScale) / 2.0f + 0.5f), (int) ((height - ((float) bb_baseapp.g_SCREEN_HEIGHT) * m_scrScale) / 2.0f + 0.5f));
        return 0;
    }

    public final int p_ResetDelta() {
        // A delta of 1 means one 60-per-second frame; taking the current time stops the next
        // update from counting the gap before this call.
        m_delta = 1.0f;
        m_lastTime = bb_app.g_Millisecs();
        return 0;
    }

    float m_scrScale = 0.0f;
    int m_borderX = 0;
    int m_borderY = 0;
    c_Image m_border = null;
    @Override public int p_OnCreate() {
        m_screenFade = new c_CScreenFade().m_CScreenFade_new();
        m_fps = new c_CFpsCounter().m_CFpsCounter_new();
        bb_app.g_SetUpdateRate(60);
        p_SetDeviceResolution((float)bb_app.g_DeviceWidth(), (float)bb_app.g_DeviceHeight());
        m_language = Extra.GetLocalisation();
        m_localPath = bb_functions.g_GetLocalFolder();
        bb_audio2.g_InitAudio();
        // Done last so time spent on the setup above is not counted as a frame.
        p_ResetDelta();
        return 0;
    }

    float m_delta = .0f;
    int m_lastTime = 0;
    c_CScreen m_currScreen = null;
    c_CResCache m_resCache = null;
    @Override public int p_OnUpdate() {
        int tTime = bb_app.g_Millisecs();
        // Delta is elapsed time in 60-per-second frames: 33 ms gives about 1.98, and it is clamped
        // to 0.01 to 2.5, so a 100 ms stall counts as 2.5.
        m_delta = ((float) (tTime - m_lastTime)) / 16.666666f;
        if (m_delta < 0.01f) {
            m_delta = 0.01f;
        }
        if (m_delta > 2.5f) {
            m_delta = 2.5f;
        }
        m_lastTime = tTime;
        // The time base still advances, but input, screen, fade and music updates wait while a
        // resource cache is showing.
        if (m_resCache != null) {
            return 0;
        }
        p_UpdateInput();
        m_currScreen.p_Update(m_delta);
        m_screenFade.p_Update(m_delta);
        bb_musicmgr.g_MusicMgr.p_Update(m_delta);
        return 0;
    }

    @Override public int p_OnSuspend() {
        if (m_currScreen != null) {
            m_currScreen.p_OnPause();
        }
        return 0;
    }

    @Override public int p_OnResume() {
        if (m_currScreen != null) {
            m_currScreen.p_OnResume();
        }
        return 0;
    }

    @Override public final int p_OnBack() {
        if (m_currScreen != null) {
            m_currScreen.p_OnBackPressed();
        } else {
            p_OnClose();
        }
        return 0;
    }

    int m_touchUp = 0;
    int m_touchHit = 0;
    int m_touchFlushed = 0;
    int m_touchDown = 0;

    public final int p_UpdateInput() {
        // m_touchUp stays set for just one update after a release.
        if (m_touchUp == 1) {
            m_touchUp = 0;
        }
        m_touchHit = bb_input.g_TouchHit(0);
        if (bb_input.g_TouchDown(0) != 0) {
            // After p_FlushTouch, a finger still held does not count as down until it is lifted.
            if (m_touchFlushed == 0) {
                m_touchDown = 1;
            }
        } else {
            if (m_touchFlushed != 0) {
                m_touchFlushed = 0;
            }
            // A down-to-up change sets m_touchUp; lifting a flushed touch clears the flush but
            // does not report a release.
            if (m_touchDown != 0) {
                m_touchDown = 0;
                m_touchUp = 1;
            }
        }
        // Converts device coordinates to virtual ones: with borderY 50 and scale 0.78125, device y
        // 550 gives (550 - 50) / 0.78125 = 640.
        m_touchX = (int) ((bb_input.g_TouchX(0) - m_borderX) / m_scrScale);
        m_touchY = (int) ((bb_input.g_TouchY(0) - m_borderY) / m_scrScale);
        return 0;
    }

    @Override public int p_OnRender() {
        // Scales and offsets all drawing so virtual coordinates land in the centred game area.
        bb_graphics.g_SetMatrix(m_scrScale, 0.0f, 0.0f, m_scrScale, (float) m_borderX, (float) m_borderY);
        if (m_resCache != null) {
            m_resCache.p_Draw();
            // Once the cache reports inactive it is freed and dropped, so the next frame draws the
            // current screen again.
            if (!m_resCache.m_active) {
                m_resCache.p_Free();
                m_resCache = null;
            }
            return 0;
        }
        m_currScreen.p_Draw();
        m_screenFade.p_Draw();
        if ((m_borderX > 0 || m_borderY > 0) && m_border != null) {
            // Identity matrix so the border bars are drawn in device pixels, outside the game
            // area.
            bb_graphics.g_SetMatrix(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
            if (m_borderY > 0) {
                // y is the bottom edge of the game area and h the remaining height to the device
                // edge; the whole border image is stretched into each bar.
                int y = (int) (((float) m_borderY) + ((float) bb_baseapp.g_SCREEN_HEIGHT) * m_scrScale);
                int h = bb_app.g_DeviceHeight() - y;
                bb_functions.g_DrawSubImageRect(m_border, 0, 0, bb_app.g_DeviceWidth(), m_borderY, 0, 0, m_border.p_Width(), m_border.p_Height(), 0, 0, 0);
                bb_functions.g_DrawSubImageRect(m_border, 0, y, bb_app.g_DeviceWidth(), h, 0, 0, m_border.p_Width(), m_border.p_Height(), 0, 0, 0);
            }
            if (m_borderX > 0) {
                int x = (int) (((float) m_borderX) + ((float) bb_baseapp.g_SCREEN_WIDTH) * m_scrScale);
                int w = bb_app.g_DeviceWidth() - x;
                bb_functions.g_DrawSubImageRect(m_border, 0, 0, m_borderX, bb_app.g_DeviceHeight(), 0, 0, m_border.p_Width(), m_border.p_Height(), 0, 0, 0);
                bb_functions.g_DrawSubImageRect(m_border, x, 0, w, bb_app.g_DeviceHeight(), 0, 0, m_border.p_Width(), m_border.p_Height(), 0, 0, 0);
            }
        }
        return 0;
    }

    public final int p_TouchDown() {
        return m_touchDown;
    }

    int m_touchX = 0;
    int m_touchY = 0;
    public final int p_TouchX() {
        return m_touchX;
    }

    public final int p_TouchY() {
        return m_touchY;
    }

    public final void p_SetScreen(c_CScreen tScn) {
        if (tScn != null) {
            if (this.m_currScreen != null) {
                // With a screen already active the change is handed to the fade with length 0; the
                // first screen is entered directly through p_OnEnter.
                m_screenFade.p_Init4(false, tScn, 0);
            } else {
                this.m_currScreen = tScn;
                this.m_currScreen.p_OnEnter();
                this.m_currScreen.m_stopEnter = false;
            }
        }
    }

    public final boolean p_GoToScreen(c_CScreen tScn, boolean tMFade) {
        // Returns false when tScn is null or the fade refuses to start; with tMFade the music
        // volume falls to 0 over 30.
        if (tScn != null && m_screenFade.p_Init4(false, tScn, 30)) {
            if (tMFade) {
                bb_musicmgr.g_MusicMgr.p_ChangeVolume(0.0f, 30);
            }
            return true;
        }
        return false;
    }

    public final int p_TouchHit() {
        return m_touchHit;
    }

    /**
     * Clears hit and down and blocks further down reports until the finger is lifted, as handled
     * in p_UpdateInput.
     */
    public final int p_FlushTouch() {
        m_touchHit = 0;
        m_touchDown = 0;
        m_touchFlushed = 1;
        return 0;
    }
}
