/*
 * Base of every loadable resource. m_value holds the loaded object and null means not loaded, so
 * p_GetValue loads on first use and p_Unload simply drops the value. Subclasses supply p_Load and
 * may override the loaded check, unloading and pre-caching.
 */
package com.brinomex.artifactfree;

abstract class c_CResource {
    String m_id = "";
    String m_file = "";
    int m_autoLoad = 0;
    Object m_value = null;

    /**
     * The manager's current default path is prefixed when the resource is built. A result starting
     * with "local/" is then moved under the game's local path, keeping the text g_Mid returns from
     * position 7.
     */
    public int p_SetFile(String t_file) {
        this.m_file = bb_resmanager.g_ResMgr.m_defPath + t_file;
        if (bb_functions.g_Left(this.m_file, 6).compareTo("local/") == 0) {
            this.m_file = bb_baseapp.g_Game.m_localPath + bb_functions.g_Mid(this.m_file, 7, -1);
        }
        return 0;
    }

    /**
     * Without a load attribute, the manager's default applies, as set by the latest SetDefaults.
     */
    public final int p_SetDefaults(c_XMLElement t_elem) {
        if (t_elem.p_HasAttribute("load")) {
            this.m_autoLoad = t_elem.p_GetAttributeInt("load", "0");
        } else {
            this.m_autoLoad = bb_resmanager.g_ResMgr.m_defLoad;
        }
        return 0;
    }

    public boolean p_IsLoaded() {
        return this.m_value != null;
    }

    public final Object p_GetValue() {
        if (!p_IsLoaded()) {
            p_Load();
        }
        return this.m_value;
    }

    public int p_Unload() {
        this.m_value = null;
        return 0;
    }

    public final c_CResource m_CResource_new() {
        return this;
    }

    public abstract int p_Load();

    /**
     * Does nothing unless a subclass overrides it.
     */
    public int p_PreCache() {
        return 0;
    }
}
