/*
 * Runs the level-selection overlay, where the player picks one of three games by tapping its photo
 * tile, steps through that game's levels with arrow buttons, and starts the chosen level. The
 * current and highest-unlocked level for each game live in static fields of c_FreePlay, which
 * p_UpdateSelectedLevelInfo reads and the arrow handlers in p_Update write. m_CSelectLevel_new
 * must run before p_Update or p_Draw, since both use the tiles and buttons without null checks.
 * p_Reset plays the show animation; p_Hide2 (also triggered by the back button) plays the hide
 * animation, after which m_complete is set to 1.
 */
package com.brinomex.artifactfree;

class c_CSelectLevel {
    /**
     * Animation phase: 0 fades and slides the overlay in, 1 fades and slides it out, 2 is fully
     * shown and the only state that handles input.
     */
    int m_state;
    c_CFoto m_foto1;
    c_CFoto m_foto2;
    c_CFoto m_foto3;
    /**
     * Level number being displayed; it can differ from the stored c_FreePlay level because
     * p_UpdateSelectedLevelInfo clamps it for display only.
     */
    int m_curLevel;
    /**
     * Highest level the active game allows, copied from c_FreePlay; levels above it are drawn as
     * locked and cannot be played.
     */
    int m_maxLevel;
    c_CButton m_btnArrowL;
    c_CButton m_btnSLPlay;
    c_CButton m_btnArrowR;
    String m_level_txt;
    c_Image m_levelImage;
    /**
     * Alpha of the black full-screen dimming rectangle, ramped between 0 and 0.5.
     */
    float m_fonAlpha;
    /**
     * Alpha of the level table, image and arrows, ramped between 0 and 1.
     */
    float m_tableAlpha;
    c_CButton m_btnSLBack;
    /**
     * Set to 1 once the hide animation has finished; nothing in this class sets it back to 0 after
     * construction.
     */
    int m_complete;

    c_CSelectLevel() {
        this.m_state = 0;
        this.m_foto1 = null;
        this.m_foto2 = null;
        this.m_foto3 = null;
        this.m_curLevel = 0;
        this.m_maxLevel = 0;
        this.m_btnArrowL = null;
        this.m_btnSLPlay = null;
        this.m_btnArrowR = null;
        this.m_level_txt = "";
        this.m_levelImage = null;
        this.m_fonAlpha = (float) 0;
        this.m_tableAlpha = (float) 0;
        this.m_btnSLBack = null;
        this.m_complete = 0;
    }

    /**
     * Starts the hide animation: the three tiles are told to hide and the state moves to 1. The
     * state check makes repeated calls harmless while already hiding.
     */
    public final int p_Hide2() {
        if (this.m_state != 1) {
            if (this.m_foto1 != null) {
                this.m_foto1.p_Hide2();
            }
            if (this.m_foto2 != null) {
                this.m_foto2.p_Hide2();
            }
            if (this.m_foto3 != null) {
                this.m_foto3.p_Hide2();
            }
            this.m_state = 1;
        }
        return 0;
    }

    /**
     * Loads the active game's current and maximum level from c_FreePlay, marks that game's tile as
     * selected, sets the arrow and play buttons' enabled state, and loads the text and image for
     * the level. It only sets the new tile's selection flag; callers clear the others. If
     * m_ActiveGame is not 1, 2 or 3, the tiles, levels and image keep their previous values.
     */
    public final int p_UpdateSelectedLevelInfo() {
        if (c_FreePlay.m_ActiveGame == 1) {
            this.m_foto1.m_selected = 1;
            this.m_curLevel = c_FreePlay.m_Level_Match3;
            this.m_maxLevel = c_FreePlay.m_MaxLevel_Match3;
        } else if (c_FreePlay.m_ActiveGame == 2) {
            this.m_foto2.m_selected = 1;
            this.m_curLevel = c_FreePlay.m_Level_Coll;
            this.m_maxLevel = c_FreePlay.m_MaxLevel_Coll;
        } else if (c_FreePlay.m_ActiveGame == 3) {
            this.m_foto3.m_selected = 1;
            this.m_curLevel = c_FreePlay.m_Level_Puzzle;
            this.m_maxLevel = c_FreePlay.m_MaxLevel_Puzzle;
        }
        // The lower bound: at level 1 or below the left arrow is disabled and the display level is
        // forced to 1. Play is switched off here but switched back on by the else branch below
        // when level 1 is unlocked, so with level 1 and max 3 the result is left off, right on,
        // play on.
        if (this.m_curLevel <= 1) {
            this.m_btnArrowL.p_SetActive(0);
            this.m_btnSLPlay.p_SetActive(0);
            this.m_curLevel = 1;
        } else {
            if (this.m_btnArrowL.p_GetActive() == 0) {
                this.m_btnArrowL.p_SetActive(1);
            }
            if (this.m_btnSLPlay.p_GetActive() == 0) {
                this.m_btnSLPlay.p_SetActive(1);
            }
        }
        // The upper bound: with a stored level of 5 and max 3, the right arrow is disabled, the
        // display level becomes min(3 + 1, 50) = 4, and since 4 > 3 play is disabled, so one
        // locked level past the last unlocked one is shown. With max 60 and level 50 the display
        // stays at 50 and play stays enabled.
        if (this.m_curLevel > this.m_maxLevel || this.m_curLevel >= 50) {
            this.m_btnArrowR.p_SetActive(0);
            this.m_curLevel = bb_math.g_Min(this.m_maxLevel + 1, 50);
            if (this.m_curLevel > this.m_maxLevel) {
                this.m_btnSLPlay.p_SetActive(0);
            }
        } else {
            if (this.m_btnArrowR.p_GetActive() == 0) {
                this.m_btnArrowR.p_SetActive(1);
            }
            if (this.m_btnSLPlay.p_GetActive() == 0) {
                this.m_btnSLPlay.p_SetActive(1);
            }
        }
        // Builds a caption such as the localized "LEVEL" word followed by " 4".
        this.m_level_txt = new StringBuilder(bb_gametext.g_GameText.p_Find3("LEVEL")).append(" ").append(String.valueOf(this.m_curLevel)).toString();
        // Each game has its own image folder; level 4 of game 1 loads "Menu/LevelsMatch3/4.jpg".
        // The image is reloaded on every call.
        if (c_FreePlay.m_ActiveGame == 1) {
            this.m_levelImage = bb_graphics.g_LoadImage(new StringBuilder("Menu/LevelsMatch3/").append(String.valueOf(this.m_curLevel)).append(".jpg").toString(), 1, 1);
            return 0;
        } else if (c_FreePlay.m_ActiveGame == 2) {
            this.m_levelImage = bb_graphics.g_LoadImage(new StringBuilder("Menu/LevelsCollapse/").append(String.valueOf(this.m_curLevel)).append(".jpg").toString(), 1, 1);
            return 0;
        } else if (c_FreePlay.m_ActiveGame == 3) {
            this.m_levelImage = bb_graphics.g_LoadImage(new StringBuilder("Menu/LevelsPuzzle/").append(String.valueOf(this.m_curLevel)).append(".jpg").toString(), 1, 1);
            return 0;
        } else {
            return 0;
        }
    }

    /**
     * Advances one frame. The tiles update in every state, so their own show and hide animations
     * run while this overlay fades.
     */
    public final int p_Update(float delta) {
        this.m_foto1.p_Update(delta);
        this.m_foto2.p_Update(delta);
        this.m_foto3.p_Update(delta);
        // Show phase: alphas rise toward their targets and the bottom buttons move up 10 pixels
        // per unit of delta until they reach y = 505. From the 605 set by p_Reset, that takes 10
        // frames at delta 1, while the dimming needs 25 frames (0.5 / 0.02).
        if (this.m_state == 0) {
            if (this.m_fonAlpha < 0.5f) {
                this.m_fonAlpha += 0.02f * delta;
                if (this.m_fonAlpha > 0.5f) {
                    this.m_fonAlpha = 0.5f;
                }
            }
            if (this.m_tableAlpha < 1.0f) {
                this.m_tableAlpha += 0.05f * delta;
                if (this.m_tableAlpha > 1.0f) {
                    this.m_tableAlpha = 1.0f;
                }
            }
            if (this.m_btnSLBack.m_y > 505) {
                this.m_btnSLBack.m_y = (int) (((float) this.m_btnSLBack.m_y) - 10.0f * delta);
                if (this.m_btnSLBack.m_y < 505) {
                    this.m_btnSLBack.m_y = 505;
                }
            }
            if (this.m_btnSLPlay.m_y > 505) {
                this.m_btnSLPlay.m_y = (int) (((float) this.m_btnSLPlay.m_y) - 10.0f * delta);
                if (this.m_btnSLPlay.m_y < 505) {
                    this.m_btnSLPlay.m_y = 505;
                }
            }
            // The exact float comparisons can succeed because each value above is clamped to
            // exactly 0.5, 1.0 or 505 when it overshoots.
            if (this.m_fonAlpha == 0.5f && this.m_tableAlpha == 1.0f && this.m_btnSLBack.m_y == 505 && this.m_btnSLBack.m_y == 505) {
                this.m_state = 2;
            }
        } else if (this.m_state == 1) {
            if (this.m_fonAlpha > 0.0f) {
                this.m_fonAlpha -= 0.02f * delta;
                if (this.m_fonAlpha < 0.0f) {
                    this.m_fonAlpha = 0.0f;
                }
            }
            if (this.m_tableAlpha > 0.0f) {
                this.m_tableAlpha -= 0.04f * delta;
                if (this.m_tableAlpha < 0.0f) {
                    this.m_tableAlpha = 0.0f;
                }
            }
            if (this.m_btnSLBack.m_y < 640) {
                this.m_btnSLBack.m_y = (int) (((float) this.m_btnSLBack.m_y) + 10.0f * delta);
                if (this.m_btnSLBack.m_y > 640) {
                    this.m_btnSLBack.m_y = 640;
                }
            }
            if (this.m_btnSLPlay.m_y < 640) {
                this.m_btnSLPlay.m_y = (int) (((float) this.m_btnSLPlay.m_y) + 10.0f * delta);
                if (this.m_btnSLPlay.m_y > 640) {
                    this.m_btnSLPlay.m_y = 640;
                }
            }
            // The hide finishes only when the dimming is gone, all three tiles report state 5, and
            // the back button has reached 640. The menu then refreshes its buttons with the
            // current purchase status, and m_complete signals the owner.
            if (this.m_fonAlpha == 0.0f && this.m_foto1.m_state == 5 && this.m_foto2.m_state == 5 && this.m_foto3.m_state == 5 && this.m_btnSLBack.m_y == 640 && this.m_btnSLBack.m_y == 640) {
                c_CMenu.m_GetInstance().p_RefreshButtons(bb_paywall.g_isPurchased());
                this.m_complete = 1;
            }
        }
        // This is a separate if rather than an else, so the frame that switches the state to 2
        // above already processes input.
        if (this.m_state == 2) {
            this.m_btnSLBack.p_Update(delta);
            this.m_btnSLPlay.p_Update(delta);
            this.m_btnArrowL.p_Update(delta);
            this.m_btnArrowR.p_Update(delta);
            // The left arrow lowers the stored level of the active game, never below 1, then
            // refreshes the display, which updates the buttons and image.
            if (this.m_btnArrowL.p_Pressed() != 0) {
                if (c_FreePlay.m_ActiveGame == 1) {
                    if (c_FreePlay.m_Level_Match3 > 1) {
                        c_FreePlay.m_Level_Match3 = c_FreePlay.m_Level_Match3 - 1;
                    }
                } else if (c_FreePlay.m_ActiveGame == 2) {
                    if (c_FreePlay.m_Level_Coll > 1) {
                        c_FreePlay.m_Level_Coll = c_FreePlay.m_Level_Coll - 1;
                    }
                } else if (c_FreePlay.m_ActiveGame == 3 && c_FreePlay.m_Level_Puzzle > 1) {
                    c_FreePlay.m_Level_Puzzle = c_FreePlay.m_Level_Puzzle - 1;
                }
                bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
                p_UpdateSelectedLevelInfo();
            }
            // The right arrow is capped at 50, not at the unlocked maximum.
            // p_UpdateSelectedLevelInfo then disables the arrow once the display reaches max + 1
            // or 50.
            if (this.m_btnArrowR.p_Pressed() != 0) {
                if (c_FreePlay.m_ActiveGame == 1) {
                    if (c_FreePlay.m_Level_Match3 < 50) {
                        c_FreePlay.m_Level_Match3 = c_FreePlay.m_Level_Match3 + 1;
                    }
                } else if (c_FreePlay.m_ActiveGame == 2) {
                    if (c_FreePlay.m_Level_Coll < 50) {
                        c_FreePlay.m_Level_Coll = c_FreePlay.m_Level_Coll + 1;
                    }
                } else if (c_FreePlay.m_ActiveGame == 3 && c_FreePlay.m_Level_Puzzle < 50) {
                    c_FreePlay.m_Level_Puzzle = c_FreePlay.m_Level_Puzzle + 1;
                }
                bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
                p_UpdateSelectedLevelInfo();
            }
            // The else-if chain switches to at most one game per frame, and pressing the tile of
            // the game that is already active does nothing. The other two tiles' selection flags
            // are cleared after the refresh because the refresh only sets the new one.
            if (this.m_foto1.p_Pressed() != 0 && c_FreePlay.m_ActiveGame != 1) {
                c_FreePlay.m_ActiveGame = 1;
                bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
                p_UpdateSelectedLevelInfo();
                this.m_foto2.m_selected = 0;
                this.m_foto3.m_selected = 0;
            } else if (this.m_foto2.p_Pressed() != 0 && c_FreePlay.m_ActiveGame != 2) {
                c_FreePlay.m_ActiveGame = 2;
                bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
                p_UpdateSelectedLevelInfo();
                this.m_foto1.m_selected = 0;
                this.m_foto3.m_selected = 0;
            } else if (this.m_foto3.p_Pressed() != 0 && c_FreePlay.m_ActiveGame != 3) {
                c_FreePlay.m_ActiveGame = 3;
                bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
                p_UpdateSelectedLevelInfo();
                this.m_foto2.m_selected = 0;
                this.m_foto1.m_selected = 0;
            }
            // Double-clicking a tile launches directly, but only when the displayed level is
            // unlocked and no screen fade is in progress. The fade check prevents a second
            // transition from starting during one already under way.
            if (this.m_curLevel <= this.m_maxLevel && this.m_curLevel > 0 && bb_baseapp.g_Game.m_screenFade.m_active == 0) {
                if (this.m_foto1.p_DoubleClick() != 0) {
                    c_GameInfo.m_GameMode = 1;
                    c_GameInfo.m_ActiveLevel = c_FreePlay.m_GetActiveLevel();
                    bb_baseapp.g_Game.p_GoToScreen(bb_match3.g_Match3, true);
                }
                if (this.m_foto2.p_DoubleClick() != 0) {
                    c_GameInfo.m_GameMode = 1;
                    c_GameInfo.m_ActiveLevel = c_FreePlay.m_GetActiveLevel();
                    bb_baseapp.g_Game.p_GoToScreen(bb_collapse.g_Collapse, true);
                }
                if (this.m_foto3.p_DoubleClick() != 0) {
                    c_GameInfo.m_GameMode = 1;
                    c_GameInfo.m_ActiveLevel = c_FreePlay.m_GetActiveLevel();
                    bb_baseapp.g_Game.p_GoToScreen(bb_puzzle.g_Puzzle, true);
                }
            }
            // The back button starts the hide animation and is reset so that the same press is not
            // read again.
            if (this.m_btnSLBack.p_Pressed() != 0) {
                p_Hide2();
                bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
                this.m_btnSLBack.p_Reset();
            }
            // Play chooses the target screen from the m_game field of the level returned by
            // c_FreePlay, not from which tile is selected.
            if (this.m_btnSLPlay.p_Pressed() != 0 && bb_baseapp.g_Game.m_screenFade.m_active == 0) {
                c_GameInfo.m_GameMode = 1;
                c_GameInfo.m_ActiveLevel = c_FreePlay.m_GetActiveLevel();
                if (c_GameInfo.m_ActiveLevel.m_game == 1) {
                    bb_baseapp.g_Game.p_GoToScreen(bb_match3.g_Match3, true);
                } else if (c_GameInfo.m_ActiveLevel.m_game == 2) {
                    bb_baseapp.g_Game.p_GoToScreen(bb_collapse.g_Collapse, true);
                } else if (c_GameInfo.m_ActiveLevel.m_game == 3) {
                    bb_baseapp.g_Game.p_GoToScreen(bb_puzzle.g_Puzzle, true);
                }
                bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
            }
        }
        return 0;
    }

    /**
     * Frees the tiles and drops all references. p_Update, p_Draw and p_Reset dereference these
     * fields without null checks, so none of them may be called afterwards.
     */
    public final int p_Free() {
        this.m_foto1.p_Free();
        this.m_foto1 = null;
        this.m_foto2.p_Free();
        this.m_foto2 = null;
        this.m_foto3.p_Free();
        this.m_foto3 = null;
        this.m_btnSLBack = null;
        this.m_btnSLPlay = null;
        this.m_btnArrowL = null;
        this.m_btnArrowR = null;
        this.m_levelImage = null;
        return 0;
    }

    /**
     * Creates the three tiles 205 pixels apart around the horizontal screen centre, the two bottom
     * buttons at y = 640, and the two arrows. It then loads the level info so the first frame has
     * a caption and image.
     */
    public final c_CSelectLevel m_CSelectLevel_new() {
        this.m_foto1 = c_CFoto.m_Create(bb_graphics2.g_Foto1_img, bb_baseapp.g_SCREEN_WIDTH2 - 205, 0);
        this.m_foto2 = c_CFoto.m_Create(bb_graphics2.g_Foto2_img, bb_baseapp.g_SCREEN_WIDTH2, 9);
        this.m_foto3 = c_CFoto.m_Create(bb_graphics2.g_Foto3_img, bb_baseapp.g_SCREEN_WIDTH2 + 205, 18);
        this.m_btnSLBack = c_CButton.m_Create(bb_graphics2.g_btnSLBack_img, 0, 640);
        this.m_btnSLPlay = c_CButton.m_Create(bb_graphics2.g_btnSLPlay_img, bb_baseapp.g_SCREEN_WIDTH - 182, 640);
        this.m_btnArrowL = c_CButton.m_Create(bb_graphics2.g_btnArrowL_img, bb_baseapp.g_SCREEN_WIDTH2 - 375, 224);
        this.m_btnArrowR = c_CButton.m_Create(bb_graphics2.g_btnArrowR_img, bb_baseapp.g_SCREEN_WIDTH2 + 370, 224);
        // Enlarges the arrows' touch areas to 180 by 340 so they are easier to hit than the arrow
        // images themselves.
        this.m_btnArrowL.p_SetCollisionRect(-130, -170, 180, 340);
        this.m_btnArrowR.p_SetCollisionRect(-50, -170, 180, 340);
        p_UpdateSelectedLevelInfo();
        return this;
    }

    /**
     * Restarts the show animation: tiles are shown, alphas go to 0, and the bottom buttons start
     * at 605 so they slide up to 505 in state 0.
     */
    public final int p_Reset() {
        this.m_foto1.p_Show2();
        this.m_foto2.p_Show2();
        this.m_foto3.p_Show2();
        this.m_state = 0;
        this.m_fonAlpha = (float) 0;
        this.m_tableAlpha = (float) 0;
        this.m_btnSLBack.m_y = 605;
        this.m_btnSLPlay.m_y = 605;
        return 0;
    }

    /**
     * Draws in layers: the dimming rectangle, the table and level content at m_tableAlpha, then
     * the buttons and tiles at full opacity, and finally the selection marker.
     */
    public final int p_Draw() {
        bb_graphics.g_SetAlpha(this.m_fonAlpha);
        bb_graphics.g_SetColor((float) 0, (float) 0, (float) 0);
        bb_graphics.g_DrawRect((float) 0, (float) 0, (float) bb_baseapp.g_SCREEN_WIDTH, (float) bb_baseapp.g_SCREEN_HEIGHT);
        bb_graphics.g_SetColor((float) 255, (float) 255, (float) 255);
        bb_graphics.g_SetAlpha(1.0f);
        // Alpha was just set to 1.0, so this switches to the table alpha whenever the table is not
        // fully faded in.
        if (bb_graphics.g_GetAlpha() != this.m_tableAlpha) {
            bb_graphics.g_SetAlpha(this.m_tableAlpha);
        }
        // If no level image is loaded, a black rectangle fills the picture area instead, and the
        // two text images are not drawn.
        if (this.m_levelImage != null) {
            bb_graphics.g_DrawImage(this.m_levelImage, (float) bb_baseapp.g_SCREEN_WIDTH2, 220.0f, 0);
            bb_graphics.g_DrawImage(bb_graphics2.g_SLLevelText_img, (float) (bb_baseapp.g_SCREEN_WIDTH2 - 262), 83.0f, 0);
            bb_graphics.g_DrawImage(bb_graphics2.g_SLMenuText_img, (float) (bb_baseapp.g_SCREEN_WIDTH2 - 254), 334.0f, 0);
        } else {
            bb_graphics.g_SetColor((float) 0, (float) 0, (float) 0);
            bb_graphics.g_DrawRect(190.0f, 56.0f, 428.0f, 323.0f);
            bb_graphics.g_SetColor((float) 255, (float) 255, (float) 255);
        }
        // The lock image is drawn at double scale over the picture when the displayed level is
        // past the unlocked maximum, which p_UpdateSelectedLevelInfo allows by exactly one level.
        if (this.m_curLevel > this.m_maxLevel) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Translate((float) bb_baseapp.g_SCREEN_WIDTH2, 220.0f);
            bb_graphics.g_Scale(2.0f, 2.0f);
            bb_graphics.g_DrawImage(bb_graphics2.g_LevelClose_img, 0.0f, 0.0f, 0);
            bb_graphics.g_PopMatrix();
        }
        bb_graphics.g_DrawImage(bb_graphics2.g_SLTableUp_img, (float) bb_baseapp.g_SCREEN_WIDTH2, 38.0f, 0);
        bb_graphics.g_DrawImage(bb_graphics2.g_SLTableDown_img, (float) bb_baseapp.g_SCREEN_WIDTH2, 400.0f, 0);
        bb_graphics.g_DrawImage(bb_graphics2.g_SLTableLeft_img, (float) (bb_baseapp.g_SCREEN_WIDTH2 - 288), 67.0f, 0);
        bb_graphics.g_DrawImage(bb_graphics2.g_SLTableRight_img, (float) (bb_baseapp.g_SCREEN_WIDTH2 + 255), 67.0f, 0);
        bb_graphics.g_DrawImage(bb_graphics2.g_SLTableText_img, (float) (bb_baseapp.g_SCREEN_WIDTH2 - 82), 5.0f, 0);
        if (this.m_btnArrowL.m_active != 0) {
            this.m_btnArrowL.p_Draw();
        }
        if (this.m_btnArrowR.m_active != 0) {
            this.m_btnArrowR.p_Draw();
        }
        bb_fonts.g_TutorialFont.p_Draw3(this.m_level_txt, (float) bb_baseapp.g_SCREEN_WIDTH2, 405.0f, 1, 1);
        // Resets alpha so that the buttons and tiles are unaffected by the table fade.
        if (bb_graphics.g_GetAlpha() != 1.0f) {
            bb_graphics.g_SetAlpha(1.0f);
        }
        this.m_btnSLBack.p_Draw();
        this.m_btnSLPlay.p_Draw();
        this.m_foto1.p_Draw();
        this.m_foto2.p_Draw();
        this.m_foto3.p_Draw();
        // Draws the selection marker over the active game's tile, using frame 0, 1 or 2 of the
        // marker image for games 1, 2 and 3.
        if (c_FreePlay.m_ActiveGame == 1) {
            bb_graphics.g_DrawImage(bb_graphics2.g__Foto_img, (float) this.m_foto1.m_x, (float) this.m_foto1.m_y, 0);
            return 0;
        } else if (c_FreePlay.m_ActiveGame == 2) {
            bb_graphics.g_DrawImage(bb_graphics2.g__Foto_img, (float) this.m_foto2.m_x, (float) this.m_foto2.m_y, 1);
            return 0;
        } else if (c_FreePlay.m_ActiveGame != 3) {
            return 0;
        } else {
            bb_graphics.g_DrawImage(bb_graphics2.g__Foto_img, (float) this.m_foto3.m_x, (float) this.m_foto3.m_y, 2);
            return 0;
        }
    }
}
