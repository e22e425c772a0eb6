/*
 * Loads a queue of resources a few at a time between frames, so a loading screen can keep drawing
 * and show progress. p_AddGroup fills the queue from named groups. p_Draw marks that a frame was
 * drawn and pre-caches the resource loaded last. p_Update2 then loads a batch and clears the mark,
 * so each batch waits for the next draw. p_GetProcent reports progress, and p_Free drops the
 * queue.
 */
package com.brinomex.artifactfree;

class c_CResLoader {
    c_List m_resList = null;
    int m_resCount = 0;
    int m_active = 0;
    int m_resTotal = 0;
    int m_drawn = 0;
    c_CResource m_res = null;
    int m_resLoaded = 0;

    /**
     * Up to three resources load per update, and the loader starts active.
     */
    public final c_CResLoader m_CResLoader_new() {
        this.m_resList = new c_List().m_List_new();
        this.m_resCount = 3;
        this.m_active = 1;
        return this;
    }

    /**
     * Only resources with a non-zero auto-load flag are queued. Each is pushed to the front, so
     * resources load in reverse of the group's enumeration order, and m_resTotal keeps growing
     * across every group added.
     */
    public final int p_AddGroup(String t_group) {
        c_ValueEnumerator2 t_enumerator = null;
        c_CResGroup t_grp = c_CResManager.m_GetInstance().p_GetGroup(t_group);
        if (t_grp != null) {
            t_enumerator = t_grp.m_map.p_Values().p_ObjectEnumerator();
            while (t_enumerator.p_HasNext()) {
                c_CResource t_res = t_enumerator.p_NextObject();
                if (t_res.m_autoLoad != 0) {
                    this.m_resList.p_AddFirst(t_res);
                    this.m_resTotal++;
                }
            }
        }
        return 0;
    }

    /**
     * m_res keeps the resource just loaded so that p_Draw can pre-cache it.
     */
    public final int p_LoadNextResource() {
        if (!this.m_resList.p_IsEmpty()) {
            this.m_res = this.m_resList.p_First();
            if (this.m_res != null) {
                this.m_res.p_Load();
            }
            this.m_resList.p_RemoveFirst();
            this.m_resLoaded++;
        }
        return 0;
    }

    public final int p_Update2() {
        if (this.m_active != 0 && this.m_drawn != 0) {
            int t_time = bb_app.g_Millisecs();
            int t_elapsed = 0;
            int i = 0;
            // At least one resource loads per update, and the time is checked again after each
            // one. With loads of 60 ms each, the loop stops after two, at 60 and then 120 ms.
            while (i < this.m_resCount && t_elapsed < 100) {
                // The loader turns inactive only on an update that finds the queue already empty,
                // which is one update after the last load.
                if (this.m_resList.p_IsEmpty()) {
                    this.m_active = 0;
                    return 0;
                }
                p_LoadNextResource();
                t_elapsed = bb_app.g_Millisecs() - t_time;
                i++;
            }
            this.m_drawn = 0;
        }
        return 0;
    }

    /**
     * Example: 7 of 20 loaded gives 35. With no resources added, 0f/0f is NaN, and the int cast
     * turns that into 0.
     */
    public final int p_GetProcent() {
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
