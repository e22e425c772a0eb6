/*
 * Wraps a texture atlas object that is created once and then loaded or unloaded in place. It
 * counts as loaded only when the object exists and the atlas reports itself loaded. So p_Unload
 * keeps the object, and a later p_Load only reloads it. Images in a UseAtlas block reach this
 * atlas through the manager's p_GetAtlas.
 */
package com.brinomex.artifactfree;

class c_CResourceAtlas extends c_CResource {
    public final c_CResourceAtlas m_CResourceAtlas_new(c_XMLElement t_elem) {
        super.m_CResource_new();
        this.m_id = t_elem.p_GetAttribute("id", "");
        p_SetFile(t_elem.p_GetAttribute("file", ""));
        p_SetDefaults(t_elem);
        return this;
    }

    public final c_CResourceAtlas m_CResourceAtlas_new2() {
        super.m_CResource_new();
        return this;
    }

    public final boolean p_IsLoaded() {
        return this.m_value != null && ((c_CTextureAtlas) bb_std_lang.as(c_CTextureAtlas.class, this.m_value)).p_IsLoaded();
    }

    public final int p_Load() {
        if (p_IsLoaded()) {
            return 0;
        }
        if (this.m_value == null) {
            // The atlas object is created only once, from the prefixed file path.
            this.m_value = new c_CTextureAtlas().m_CTextureAtlas_new(this.m_file);
        }
        if (this.m_value != null) {
            ((c_CTextureAtlas) bb_std_lang.as(c_CTextureAtlas.class, this.m_value)).p_Load();
        } else {
            bb_std_lang.error("Cannot load Texture Atlas resource from \"" + this.m_file + "\"");
        }
        return 0;
    }

    /**
     * Unlike the base class, this keeps m_value, so p_GetValue after an unload reloads the same
     * atlas object.
     */
    public final int p_Unload() {
        if (p_IsLoaded()) {
            ((c_CTextureAtlas) bb_std_lang.as(c_CTextureAtlas.class, this.m_value)).p_Unload();
        }
        return 0;
    }

    public final int p_PreCache() {
        if (p_IsLoaded()) {
            c_Image t_image = ((c_CTextureAtlas) bb_std_lang.as(c_CTextureAtlas.class, this.m_value)).m_texture;
            if (t_image != null) {
                // A 1x1 draw at (-50,-50) falls off-screen but still uses the atlas texture once
                // before it is shown.
                bb_graphics.g_DrawImageRect(t_image, -50.0f, -50.0f, 0, 0, 1, 1, 0);
            }
        }
        return 0;
    }
}
