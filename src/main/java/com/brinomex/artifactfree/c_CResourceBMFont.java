/*
 * Bitmap font resource loaded through c_CBitmapFont.m_Load. When the localisation is "ja", its
 * path is switched to a language folder.
 */
package com.brinomex.artifactfree;

class c_CResourceBMFont extends c_CResource {
    /**
     * The prefix goes in front of the full path. With defPath "fonts/" and file "a.fnt" under
     * "ja", the result is "Languages/Jp/fonts/a.fnt".
     */
    public final int p_SetFile(String t_file) {
        super.p_SetFile(t_file);
        if (Extra.GetLocalisation().compareTo("ja") == 0) {
            this.m_file = "Languages/Jp/" + this.m_file;
        }
        return 0;
    }

    public final c_CResourceBMFont m_CResourceBMFont_new(c_XMLElement t_elem) {
        super.m_CResource_new();
        this.m_id = t_elem.p_GetAttribute("id", "");
        p_SetFile(t_elem.p_GetAttribute("file", ""));
        p_SetDefaults(t_elem);
        return this;
    }

    public final c_CResourceBMFont m_CResourceBMFont_new2() {
        super.m_CResource_new();
        return this;
    }

    public final int p_Load() {
        if (p_IsLoaded()) {
            return 0;
        }
        // A null result from m_Load is reported as an error.
        this.m_value = c_CBitmapFont.m_Load(this.m_file);
        if (this.m_value == null) {
            bb_std_lang.error("Cannot load Font resource from \"" + this.m_file + "\"");
        }
        return 0;
    }

    public final c_CBitmapFont p_Get3() {
        return (c_CBitmapFont) bb_std_lang.as(c_CBitmapFont.class, this.m_value);
    }

    /**
     * Only a loaded font is asked to pre-cache.
     */
    public final int p_PreCache() {
        if (p_IsLoaded()) {
            p_Get3().p_PreCache();
        }
        return 0;
    }
}
