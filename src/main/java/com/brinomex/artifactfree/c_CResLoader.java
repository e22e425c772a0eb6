package com.brinomex.artifactfree;

/**
 * Loads the auto-load resources of added groups a few at a time across frames, so progress can be
 * shown between batches.
 */
class c_CResLoader {
    c_List m_resList = null;
    int m_resCount = 0;
    int m_active = 0;
    int m_resTotal = 0;
    int m_drawn = 0;
    c_CResource m_res = null;
    int m_resLoaded = 0;

    public final c_CResLoader m_CResLoader_new() {
        this.m_resList = new c_List().m_List_new();
        this.m_resCount = 3;
        this.m_active = 1;
        return this;
    }

    public final int p_AddGroup(String bb_group) {
        c_ValueEnumerator2 bb_res = null;
        c_CResGroup bb_grp = c_CResManager.m_GetInstance().p_GetGroup(bb_group);
        if (bb_grp != null) {
            bb_res = bb_grp.m_map.p_Values().p_ObjectEnumerator();
            while (bb_res.p_HasNext()) {
                c_CResource bb_res2 = bb_res.p_NextObject();
                if (bb_res2.m_autoLoad != 0) {
                    // Only auto-load resources are queued. AddFirst makes a group load in reverse
                    // enumeration order, and m_resTotal keeps growing across groups.
                    this.m_resList.p_AddFirst(bb_res2);
                    this.m_resTotal++;
                }
            }
        }
        return 0;
    }

    public final int p_LoadNextResource() {
        if (!this.m_resList.p_IsEmpty()) {
            this.m_res = (c_CResource) this.m_resList.p_First();
            if (this.m_res != null) {
                this.m_res.p_Load();
            }
            // The head is removed and counted even when it was null, so m_resLoaded still reaches
            // m_resTotal.
            this.m_resList.p_RemoveFirst();
            this.m_resLoaded++;
        }
        return 0;
    }

    public final int p_Update2() {
        // A batch runs only after a frame was drawn since the last one. It loads up to m_resCount
        // (3) resources and stops after 100 ms; time is checked after each load, so one slow load
        // can overrun.
        if (this.m_active != 0 && this.m_drawn != 0) {
            int bb_time = bb_app.g_Millisecs();
            int bb_elapsed = 0;
            int i = 0;
            while (i < this.m_resCount && bb_elapsed < 100) {
                if (this.m_resList.p_IsEmpty()) {
                    this.m_active = 0;
                    return 0;
                }
                p_LoadNextResource();
                bb_elapsed = bb_app.g_Millisecs() - bb_time;
                i++;
            }
            this.m_drawn = 0;
        }
        return 0;
    }

    public final int p_GetProcent() {
        // With nothing queued, 0f/0f is NaN and the int cast gives 0.
        return (int) (((float) this.m_resLoaded) / ((float) this.m_resTotal) * 100.0f);
    }

    public final int p_Free() {
        if (!this.m_resList.p_IsEmpty()) {
            this.m_resList.p_Clear();
        }
        this.m_resList = null;
        this.m_res = null;
        return 0;
    }

    public int p_Draw() {
        if (this.m_active != 0) {
            if (this.m_res != null) {
                this.m_res.p_PreCache();
            }
            this.m_drawn = 1;
        }
        return 0;
    }
}
