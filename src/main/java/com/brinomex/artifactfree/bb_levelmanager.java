/*
 * Moves play on to the next level and saves progress. g_SwitchLevel branches on
 * c_GameInfo.m_GameMode: mode 0 steps the adventure stage and level and then reloads or switches
 * the game screen, and mode 1 opens the next free-play level or returns to the menu. Every path
 * through g_SwitchLevel, and g_InShowFinal too, ends by writing and saving player data.
 */
package com.brinomex.artifactfree;

class bb_levelmanager {
    /**
     * Always returns 0. useTransition only matters when mode 0 must change screen: true uses
     * p_GoToScreen, false uses p_SetScreen.
     */
    public static int g_SwitchLevel(boolean useTransition) {
        c_CScreen screen = null;
        if (c_GameInfo.m_GameMode == 0) {
            int maxLevel = c_Adventure.m_GetMaxLevel(c_Adventure.m_Stage);
            // Looked up before the increment and rollover below, so after a stage's last level it
            // requests index maxLevel + 1 of that same stage.
            c_CLevel level = c_Adventure.m_GetLevel(c_Adventure.m_Stage, c_Adventure.m_Level + 1);
            // Receives the level just completed, so it must run before m_Level is incremented.
            bb_googleplayservice.g_TryUnlockAdventureAchievement(c_Adventure.m_Stage, c_Adventure.m_Level);
            c_Adventure.m_Level++;
            // Example: with maxLevel 10 and m_Level 10 the increment gives 11, so the level resets
            // to 1 and the stage advances.
            if (c_Adventure.m_Level > maxLevel) {
                c_Adventure.m_Level = 1;
                c_Adventure.m_Stage++;
                c_CGameMap.m_OnCompleteLevel = 1;
            }
            if (level != null) {
                c_GameInfo.m_ActiveLevel = level;
                // Types 1 to 3 reload in place when their screen is already current; type 4 always
                // switches screens.
                switch (level.m_game) {
                    case 1:
                        if (bb_baseapp.g_Game.m_currScreen == bb_match3.g_Match3) {
                            bb_match3.g_Match3.p_LoadLevel();
                            break;
                        } else {
                            screen = bb_match3.g_Match3;
                            break;
                        }
                    case 2:
                        if (bb_baseapp.g_Game.m_currScreen == bb_collapse.g_Collapse) {
                            bb_collapse.g_Collapse.p_LoadLevel();
                            break;
                        } else {
                            screen = bb_collapse.g_Collapse;
                            break;
                        }
                    case 3:
                        if (bb_baseapp.g_Game.m_currScreen == bb_puzzle.g_Puzzle) {
                            bb_puzzle.g_Puzzle.p_LoadLevel();
                            break;
                        } else {
                            screen = bb_puzzle.g_Puzzle;
                            break;
                        }
                    case 4:
                        screen = bb_minigame.g_MiniGame;
                        break;
                }
            } else {
                screen = bb_map2.g_GameMap;
            }
            // screen stays null after an in-place reload or an unmatched game type, so no switch
            // occurs.
            if (screen != null) {
                if (useTransition) {
                    bb_baseapp.g_Game.p_GoToScreen(screen, true);
                } else {
                    bb_baseapp.g_Game.p_SetScreen(screen);
                }
            }
        } else if (c_GameInfo.m_GameMode == 1) {
            // A counter exactly at 50 is raised to 51, so each achievement unlocks only on the
            // first pass through 50.
            switch (c_GameInfo.m_ActiveLevel.m_game) {
                case 1:
                    if (c_FreePlay.m_MaxLevel_Match3 == 50) {
                        c_FreePlay.m_MaxLevel_Match3++;
                        bb_googleplayservice.g_UnlockAchievement(8);
                        break;
                    }
                    break;
                case 2:
                    if (c_FreePlay.m_MaxLevel_Coll == 50) {
                        c_FreePlay.m_MaxLevel_Coll++;
                        bb_googleplayservice.g_UnlockAchievement(9);
                        break;
                    }
                    break;
                case 3:
                    if (c_FreePlay.m_MaxLevel_Puzzle == 50) {
                        c_FreePlay.m_MaxLevel_Puzzle++;
                        bb_googleplayservice.g_UnlockAchievement(10);
                        break;
                    }
                    break;
            }
            // Nonzero means a next level exists and is loaded on its game screen under a fade;
            // otherwise the menu and level selection are rebuilt.
            if (c_FreePlay.m_OpenNextLevel() != 0) {
                c_GameInfo.m_ActiveLevel = c_FreePlay.m_GetActiveLevel();
                bb_baseapp.g_Game.m_screenFade.p_Init4(true, null, 30);
                switch (c_GameInfo.m_ActiveLevel.m_game) {
                    case 1:
                        bb_match3.g_Match3.p_LoadLevel();
                        break;
                    case 2:
                        bb_collapse.g_Collapse.p_LoadLevel();
                        break;
                    case 3:
                        bb_puzzle.g_Puzzle.p_LoadLevel();
                        break;
                }
            } else {
                bb_baseapp.g_Game.p_SetScreen(c_CMenu.m_GetInstance());
                bb_selectlevel.g_CreateSelectLevel();
            }
        }
        c_GameData.m_WritePlayerData();
        c_GameData.m_Save();
        return 0;
    }

    /**
     * Counts a finished game, logs the event through bb_flurry and saves at once so the count
     * persists.
     */
    public static int g_InShowFinal() {
        bb_flurry.g_LogEvent("Game Completed", "", "");
        c_GameInfo.m_GameFinished++;
        c_GameData.m_WritePlayerData();
        c_GameData.m_Save();
        return 0;
    }
}
