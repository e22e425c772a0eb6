/*
 * Sound resource: p_Load loads the file with bb_audio.g_LoadSound when it is not yet loaded and
 * reports an error if that returns null.
 */
package com.brinomex.artifactfree;

class c_CResourceSound extends c_CResource {
    public final c_CResourceSound m_CResourceSound_new(c_XMLElement t_elem) {
        super.m_CResource_new();
        this.m_id = t_elem.p_GetAttribute("id", "");
        p_SetFile(t_elem.p_GetAttribute("file", ""));
        p_SetDefaults(t_elem);
        return this;
    }

    public final c_CResourceSound m_CResourceSound_new2() {
        super.m_CResource_new();
        return this;
    }

    /**
     * A loaded sound stays in m_value until p_Unload clears it.
     */
    public final int p_Load() {
        if (p_IsLoaded()) {
            return 0;
        }
        this.m_value = bb_audio.g_LoadSound(this.m_file);
        if (this.m_value == null) {
            bb_std_lang.error("Cannot load sound resource from \"" + this.m_file + "\"");
        }
        return 0;
    }
}
