package com.brinomex.artifactfree;

/**
 * Single registry of resource groups filled from XML scripts. m_currentGroup remembers the last
 * group used, to speed up lookups.
 */
class c_CResManager {
    static c_CResManager m_Instance;
    int m_defLoad = 0;
    String m_defPath = "";
    c_StringMap m_resMap = new c_StringMap().m_StringMap_new();
    c_CResGroup m_currentGroup = null;

    public final c_CResManager m_CResManager_new() {
        if (m_Instance != null) {
            bb_std_lang.error("Use CResManager.GetInstance() for this class");
        }
        m_Instance = this;
        return this;
    }

    /**
     * Created lazily on first call; building a second instance directly reports an error.
     */
    public static c_CResManager m_GetInstance() {
        if (m_Instance == null) {
            return new c_CResManager().m_CResManager_new();
        }
        return m_Instance;
    }

    public final int p_GroupExist(String bb_id) {
        return this.m_resMap.p_Contains3(bb_id.toUpperCase()) ? 1 : 0;
    }

    public final c_CResGroup p_GetGroup(String bb_id) {
        // Looks up the upper-cased id. An unknown group reports an error and returns null.
        String s = bb_id.toUpperCase();
        c_CResGroup bb_g = this.m_resMap.p_Get2(s);
        if (bb_g != null) {
            return bb_g;
        }
        bb_std_lang.error("Resourse group \"" + bb_id + "\" not found");
        return null;
    }

    public final int p_SetCurrentGroup(String bb_id) {
        // An empty id clears the current group. The same id as the current group skips the map
        // lookup.
        if (bb_id.compareTo("") == 0) {
            this.m_currentGroup = null;
        } else if (this.m_currentGroup == null || this.m_currentGroup.m_id.compareTo(bb_id) != 0) {
            this.m_currentGroup = p_GetGroup(bb_id);
        }
        return 0;
    }

    public final int p_AddResource(String bb_gid, c_CResource bb_res) {
        if (p_GroupExist(bb_gid) != 0) {
            p_SetCurrentGroup(bb_gid);
            // A duplicate id within a group is only logged, and the first resource stays.
            if (!this.m_currentGroup.m_map.p_Contains3(bb_res.m_id)) {
                this.m_currentGroup.p_AddResource2(bb_res);
            } else {
                bb_std_lang.debugLog("Resourse \"" + bb_res.m_id + "\" in group \"" + bb_gid + "\" is exist");
            }
        } else {
            // The first resource for an unknown id creates its group and makes it current.
            c_CResGroup bb_grp = new c_CResGroup().m_CResGroup_new();
            bb_grp.p_SetId(bb_gid);
            bb_grp.p_AddResource2(bb_res);
            this.m_resMap.p_Insert2(bb_grp.m_id, bb_grp);
            this.m_currentGroup = bb_grp;
        }
        return 0;
    }

    /**
     * These values are read by resources as they are built, so they affect only elements parsed
     * after this one. mh sets the global image flags to 1 or 0.
     */
    public final int p_SetXMLDefaults(c_XMLElement bb_elem) {
        if (bb_elem.p_HasAttribute("path")) {
            this.m_defPath = bb_elem.p_GetAttribute("path", "");
        }
        if (bb_elem.p_HasAttribute("load")) {
            this.m_defLoad = bb_elem.p_GetAttributeInt("load", "1");
        }
        if (bb_elem.p_HasAttribute("mh")) {
            if (bb_elem.p_GetAttributeInt("mh", "0") != 0) {
                c_Image.m_DefaultFlags = 1;
            } else {
                c_Image.m_DefaultFlags = 0;
            }
        }
        return 0;
    }

    public final int p_LoadScript(String bb_file) {
        c_XMLDocument bb_doc = bb_androidparser.g_ParseXMLFromFile(bb_file);
        if (bb_doc == null) {
            bb_std_lang.error(bb_file + " - Not Load");
        }
        c_XMLElement bb_elem = bb_doc.p_GetRootElement();
        // Every script starts with auto-load on; m_defPath and image flags carry over from earlier
        // scripts.
        this.m_defLoad = 1;
        String bb_gid = "";
        c_AbstractEnumerator bb_group = bb_elem.p_GetChildren().p_ObjectEnumerator();
        while (bb_group.p_HasNext()) {
            c_XMLElement bb_group2 = (c_XMLElement) bb_group.p_NextObject();
            // Root children must be Group. A Group may hold Atlas, Image, Sound, Effect, BMFont,
            // SetDefaults or UseAtlas; anything else reports an error.
            if (bb_group2.p_GetName().compareTo("Group") == 0) {
                bb_gid = bb_group2.p_GetAttribute("id", "");
                c_AbstractEnumerator bb_resource3 = bb_group2.p_GetChildren().p_ObjectEnumerator();
                while (bb_resource3.p_HasNext()) {
                    c_XMLElement bb_resource = (c_XMLElement) bb_resource3.p_NextObject();
                    String s = bb_resource.p_GetName();
                    if (s.compareTo("Atlas") == 0) {
                        p_AddResource(bb_gid, new c_CResourceAtlas().m_CResourceAtlas_new(bb_resource));
                    } else if (s.compareTo("Image") == 0) {
                        p_AddResource(bb_gid, new c_CResourceImage().m_CResourceImage_new(bb_resource, ""));
                    } else if (s.compareTo("Sound") == 0) {
                        p_AddResource(bb_gid, new c_CResourceSound().m_CResourceSound_new(bb_resource));
                    } else if (s.compareTo("Effect") == 0) {
                        p_AddResource(bb_gid, new c_CResourceEffect().m_CResourceEffect_new(bb_resource));
                    } else if (s.compareTo("BMFont") == 0) {
                        p_AddResource(bb_gid, new c_CResourceBMFont().m_CResourceBMFont_new(bb_resource));
                    } else if (s.compareTo("SetDefaults") == 0) {
                        p_SetXMLDefaults(bb_resource);
                    } else if (s.compareTo("UseAtlas") == 0) {
                        // Images inside UseAtlas carry the atlas id so they are cut from that
                        // atlas. Only Image and SetDefaults are allowed here.
                        String bb_aid = bb_resource.p_GetAttribute("id", "");
                        c_AbstractEnumerator bb_atl = bb_resource.p_GetChildren().p_ObjectEnumerator();
                        while (bb_atl.p_HasNext()) {
                            c_XMLElement bb_resource2 = (c_XMLElement) bb_atl.p_NextObject();
                            String s2 = bb_resource2.p_GetName();
                            if (s2.compareTo("Image") == 0) {
                                p_AddResource(bb_gid, new c_CResourceImage().m_CResourceImage_new(bb_resource2, bb_aid));
                            } else if (s2.compareTo("SetDefaults") == 0) {
                                p_SetXMLDefaults(bb_resource2);
                            } else {
                                bb_std_lang.error("Incorect node name in UseAtlas");
                            }
                        }
                    } else {
                        bb_std_lang.error("Incorect resource name i group \"" + bb_gid + "\"");
                    }
                }
            } else {
                bb_std_lang.error("Wrong xml node \"" + bb_group2.p_GetName() + "\"");
            }
        }
        return 0;
    }

    public final c_CResource p_GetResource(String bb_id) {
        // The current group is searched first. A hit in another group makes that group current, so
        // the next lookup there is quick.
        if (this.m_currentGroup != null) {
            c_CResource bb_res = this.m_currentGroup.p_GetResource(bb_id);
            if (bb_res != null) {
                return bb_res;
            }
        }
        c_ValueEnumerator enumerator = this.m_resMap.p_Values().p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_CResGroup bb_group = enumerator.p_NextObject();
            if (bb_group != this.m_currentGroup) {
                c_CResource bb_res2 = bb_group.p_GetResource(bb_id);
                if (bb_res2 != null) {
                    this.m_currentGroup = bb_group;
                    return bb_res2;
                }
            }
        }
        return null;
    }

    /**
     * Typed getters load the resource on demand through p_GetValue.
     */
    public final c_Image p_GetImage(String bb_id) {
        return (c_Image) bb_std_lang.as(c_Image.class, p_GetResource(bb_id).p_GetValue());
    }

    public final c_CEmitter p_GetEffect(String bb_id) {
        return (c_CEmitter) bb_std_lang.as(c_CEmitter.class, p_GetResource(bb_id).p_GetValue());
    }

    public final c_Image p_PickImage(String bb_id) {
        c_CResource bb_r = p_GetResource(bb_id);
        // A resource that was not loaded is loaded only to fetch the image, then unloaded, so it
        // keeps no reference; the caller still holds the returned image.
        boolean bb_islock = !bb_r.p_IsLoaded();
        c_Image bb_image = (c_Image) bb_std_lang.as(c_Image.class, bb_r.p_GetValue());
        if (bb_islock) {
            bb_r.p_Unload();
        }
        return bb_image;
    }

    public final c_CTextureAtlas p_GetAtlas(String bb_id) {
        return (c_CTextureAtlas) bb_std_lang.as(c_CTextureAtlas.class, p_GetResource(bb_id).p_GetValue());
    }

    public final c_CBitmapFont p_GetBMFont(String bb_id) {
        return (c_CBitmapFont) bb_std_lang.as(c_CBitmapFont.class, p_GetResource(bb_id).p_GetValue());
    }

    public final int p_UnloadGroup(String bb_id) {
        // The current group is dropped so later lookups don't favour an unloaded group.
        if (this.m_currentGroup != null) {
            this.m_currentGroup = null;
        }
        // An empty id unloads every group.
        if (bb_id.compareTo("") != 0) {
            p_GetGroup(bb_id).p_Unload();
        } else {
            c_ValueEnumerator bb_it = this.m_resMap.p_Values().p_ObjectEnumerator();
            while (bb_it.p_HasNext()) {
                bb_it.p_NextObject().p_Unload();
            }
        }
        return 0;
    }

    public final c_Sound p_GetSound(String bb_id) {
        return (c_Sound) bb_std_lang.as(c_Sound.class, p_GetResource(bb_id).p_GetValue());
    }
}
