/*
 * Keeps a static list of animated texts that the game loop advances with m_Update and renders with
 * m_Draw, dropping each text once its character count falls to zero or below. Only m_Clear checks
 * m_tList for null, so the list must be assigned before any other method runs.
 */
package com.brinomex.artifactfree;

class c_AnimTextList {
    static c_List17 m_tList;

    public static int m_Clear() {
        if (m_tList != null) {
            m_tList.p_Clear();
        }
        return 0;
    }

    public static int m_Add(c_CAnimText tNode) {
        if (tNode != null) {
            m_tList.p_AddLast17(tNode);
        }
        return 0;
    }

    public static int m_Update(float tDelta) {
        c_CAnimText tText = null;
        if (m_tList.p_IsEmpty()) return 0;
        for (c_Enumerator15 tar_e = m_tList.p_ObjectEnumerator(); tar_e.p_HasNext(); ) {
            tText = tar_e.p_NextObject();
            tText.p_Update(tDelta);
            // A text with no characters left has finished and is removed from the list.
            if (tText.m_charCount <= 0) {
                m_tList.p_RemoveFirst11(tText);
            }
        }
        return 0;
    }

    public static int m_Draw() {
        if (m_tList.p_IsEmpty()) return 0;
        for (c_Enumerator15 tar_e = m_tList.p_ObjectEnumerator(); tar_e.p_HasNext(); ) {
            tar_e.p_NextObject().p_Draw();
        }
        return 0;
    }
}
