/*
 * Holds the shared game map screen and a stage-progress check.
 */
package com.brinomex.artifactfree;

class bb_map2 {
    static c_CGameMap g_GameMap;

    public static int g_CreateGameMap() {
        g_GameMap = c_CGameMap.m_GetInstance();
        g_GameMap.p_Init();
        return 0;
    }

    /**
     * True for any stage above 4, or stage 4 with level at least 1; stage 3 gives false.
     */
    public static boolean g_FreemiumLevelsCompleted() {
        if (c_Adventure.m_Stage > 4) {
            return true;
        }
        return c_Adventure.m_Stage == 4 && c_Adventure.m_Level >= 1;
    }
}
