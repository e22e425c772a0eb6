/*
 * Image resource that loads either a standalone image file or an image taken from a texture atlas.
 * The constructor reads the frame size, frame count, handle and flag from the element, and p_Load
 * picks the source. All atlas images share one static cached atlas, which is fetched again only
 * when an image names a different one.
 */
package com.brinomex.artifactfree;

class c_CResourceImage extends c_CResource {
    /**
     * Atlas used by the last atlas-backed load, cleared by m_ClearAtlasCache.
     */
    static c_CTextureAtlas m_AtlasCache;
    String m_atlas = "";
    int m_width = 0;
    int m_height = 0;
    int m_frames = 0;
    int m_hx = 0;
    int m_hy = 0;
    int m_flag = 0;

    public final c_CResourceImage m_CResourceImage_new(c_XMLElement t_elem, String t_aid) {
        super.m_CResource_new();
        this.m_atlas = t_aid;
        this.m_id = t_elem.p_GetAttribute("id", "");
        // Frame width and height. Both must be above zero for the sized load path.
        this.m_width = t_elem.p_GetAttributeInt("width", "0");
        this.m_height = t_elem.p_GetAttributeInt("height", "0");
        this.m_frames = t_elem.p_GetAttributeInt("frames", "1");
        this.m_hx = t_elem.p_GetAttributeInt("hx", "0");
        this.m_hy = t_elem.p_GetAttributeInt("hy", "0");
        p_SetFile(t_elem.p_GetAttribute("file", ""));
        if (t_elem.p_HasAttribute("mh")) {
            this.m_flag = t_elem.p_GetAttributeInt("mh", "0");
        } else {
            // The default flag is read now, so an mh value from SetDefaults affects only images
            // declared after it.
            this.m_flag = c_Image.m_DefaultFlags;
        }
        p_SetDefaults(t_elem);
        return this;
    }

    public final c_CResourceImage m_CResourceImage_new2() {
        super.m_CResource_new();
        return this;
    }

    public final c_Image p_Get3() {
        return (c_Image) bb_std_lang.as(c_Image.class, this.m_value);
    }

    public final int p_Load() {
        if (p_IsLoaded()) {
            return 0;
        }
        // The cache is reused when its m_textureFile equals this image's atlas id. Otherwise the
        // atlas is fetched again through the manager, which loads it on demand.
        if (this.m_atlas.compareTo("") != 0) {
            if (m_AtlasCache == null || m_AtlasCache.m_textureFile.compareTo(this.m_atlas) != 0) {
                m_AtlasCache = bb_resmanager.g_ResMgr.p_GetAtlas(this.m_atlas);
            }
            this.m_value = m_AtlasCache.p_GetImage2(this.m_file, this.m_width, this.m_height, this.m_frames, this.m_flag);
        } else if (this.m_width > 0 && this.m_height > 0) {
            this.m_value = bb_graphics.g_LoadImage2(this.m_file, this.m_width, this.m_height, this.m_frames, this.m_flag);
        } else {
            this.m_value = bb_graphics.g_LoadImage(this.m_file, this.m_frames, this.m_flag);
        }
        if (this.m_value != null) {
            // When both hx and hy are zero, the image keeps the handle it was loaded with.
            if (this.m_hx != 0 || this.m_hy != 0) {
                p_Get3().p_SetHandle((float) this.m_hx, (float) this.m_hy);
            }
        } else {
            bb_std_lang.error("Cannot load image resource from \"" + this.m_file + "\"");
        }
        return 0;
    }

    public final int p_PreCache() {
        c_Image t_image;
        if (p_IsLoaded()) {
            // Atlas images are skipped here because the atlas resource pre-caches their shared
            // texture.
            if (this.m_atlas.length() != 0 || (t_image = p_Get3()) == null) {
                return 0;
            }
            bb_graphics.g_DrawImageRect(t_image, -50.0f, -50.0f, 0, 0, 1, 1, 0);
        }
        return 0;
    }

    /**
     * Makes the next atlas-backed load look its atlas up again through the manager.
     */
    public static int m_ClearAtlasCache() {
        m_AtlasCache = null;
        return 0;
    }
}
