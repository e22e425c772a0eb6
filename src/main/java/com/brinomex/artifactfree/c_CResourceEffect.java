/*
 * Effect resource: p_Load creates a c_CEmitter from its file the first time the value is needed
 * and reports an error when none is returned.
 */
package com.brinomex.artifactfree;

class c_CResourceEffect extends c_CResource {
    public final c_CResourceEffect m_CResourceEffect_new(c_XMLElement t_elem) {
        super.m_CResource_new();
        this.m_id = t_elem.p_GetAttribute("id", "");
        p_SetFile(t_elem.p_GetAttribute("file", ""));
        p_SetDefaults(t_elem);
        return this;
    }

    public final c_CResourceEffect m_CResourceEffect_new2() {
        super.m_CResource_new();
        return this;
    }

    /**
     * Calling p_Load again while m_value is set does nothing.
     */
    public final int p_Load() {
        if (p_IsLoaded()) {
            return 0;
        }
        this.m_value = c_CEmitter.m_Create(this.m_file, null);
        if (this.m_value == null) {
            bb_std_lang.error("Cannot load Effect resource from \"" + this.m_file + "\"");
        }
        return 0;
    }
}
