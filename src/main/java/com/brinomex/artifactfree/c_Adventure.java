/*
 * Loads stages and their levels from an XML file into the static m_StageList and looks up a level
 * by 1-based stage and level numbers, with m_Stage and m_Level holding the current position used
 * by m_GetLevel2 and m_IsComplete. m_LoadData appends to m_StageList, so that list must exist
 * before it is called, and stage lookups depend on the order in which stages were loaded.
 */
package com.brinomex.artifactfree;

class c_Adventure {
    static c_List5 m_StageList;
    static int m_Stage;
    static int m_Level;

    public static int m_GetMaxStage() {
        return m_StageList.p_Count();
    }

    public static c_CLevel m_GetLevel(int stage, int level) {
        // Stages are numbered from 1, so with 3 stages loaded stage 3 reads array index 2, while
        // stage 0 or 4 gives null; the level number is passed on unchanged to the stage's own
        // p_GetLevel.
        if (stage > 0 && stage <= m_GetMaxStage()) {
            return m_StageList.p_ToArray()[stage - 1].p_GetLevel(level);
        }
        return null;
    }

    public static c_CLevel m_GetLevel2() {
        return m_GetLevel(m_Stage, m_Level);
    }

    public static int m_LoadData(String FileName) {
        String sPath = "";
        c_CStage tCurStage2 = null;
        c_CLevel tCurLevel2 = null;
        String game = "";
        // A file that fails to parse is reported through bb_std_lang.error with the file name.
        c_XMLDocument tDoc = bb_androidparser.g_ParseXMLFromFile(FileName);
        if (tDoc == null) {
            bb_std_lang.error(FileName + " - Not Load");
        }
        c_XMLElement tRoot = tDoc.p_GetRootElement();
        // The root's path attribute is prefixed to every level's file attribute, so path "levels/"
        // with file "a.xml" gives "levels/a.xml"; a missing path adds nothing.
        sPath = tRoot.p_GetAttribute("path", "");
        // Element names are lowercased before comparing, so "Levels" or "STAGE" also match, but
        // the game attribute below is compared case-sensitively.
        if (tRoot.p_GetName().toLowerCase().compareTo("levels") == 0) {
            for (c_AbstractEnumerator tar_e = tRoot.p_GetChildren().p_ObjectEnumerator(); tar_e.p_HasNext(); ) {
                c_XMLElement tCur = tar_e.p_NextObject();
                tCurStage2 = null;
                if (tCur.p_GetName().toLowerCase().compareTo("stage") == 0) {
                    tCurStage2 = new c_CStage().m_CStage_new();
                    for (c_AbstractEnumerator tar_e2 = tCur.p_GetChildren().p_ObjectEnumerator(); tar_e2.p_HasNext(); ) {
                        c_XMLElement tCur2 = tar_e2.p_NextObject();
                        tCurLevel2 = null;
                        if (tCur2.p_GetName().toLowerCase().compareTo("level") == 0) {
                            tCurLevel2 = new c_CLevel().m_CLevel_new();
                            tCurLevel2.m_name = tCur2.p_GetAttribute("name", "");
                            tCurLevel2.m_file = sPath + tCur2.p_GetAttribute("file", "");
                            // Game names map to codes 1 to 4; any other value, including a missing
                            // attribute, leaves m_game as the CLevel constructor set it.
                            game = tCur2.p_GetAttribute("game", "");
                            if (game.compareTo("match3") == 0) {
                                tCurLevel2.m_game = 1;
                            } else if (game.compareTo("collapse") == 0) {
                                tCurLevel2.m_game = 2;
                            } else if (game.compareTo("puzzle") == 0) {
                                tCurLevel2.m_game = 3;
                            } else if (game.compareTo("minigame") == 0) {
                                tCurLevel2.m_game = 4;
                            }
                            tCurStage2.p_AddLevel(tCurLevel2);
                        }
                    }
                    // Each stage element is appended even when it holds no level elements;
                    // children with other names are skipped.
                    m_StageList.p_AddLast5(tCurStage2);
                }
            }
        }
        return 0;
    }

    public static int m_IsComplete() {
        // Returns 1 only once m_Stage has gone past the last stage: with 5 stages, m_Stage 5 gives
        // 0 and m_Stage 6 gives 1.
        return (m_Stage <= m_GetMaxStage()) ? 0 : 1;
    }

    public static int m_GetMaxLevel(int stage) {
        if (stage > 0 && stage <= m_GetMaxStage()) {
            // Number of levels in the 1-based stage, or 0 when the stage is out of range.
            return m_StageList.p_ToArray()[stage - 1].p_Count();
        }
        return 0;
    }
}
