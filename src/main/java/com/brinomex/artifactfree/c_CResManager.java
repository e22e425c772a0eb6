/*
 * Keeps one shared registry of named resource groups, builds it from an XML script, and hands out
 * resources by id. p_LoadScript walks the Group elements and creates typed resource objects.
 * p_AddResource files each one into its group and creates the group on first use. p_GetResource
 * searches the current group first and makes the group where it found a match current, so both
 * adding and lookup move m_currentGroup. The typed getters load on demand through p_GetValue, and
 * p_UnloadGroup releases one group or all of them.
 */
package com.brinomex.artifactfree;

class c_CResManager {
    /**
     * The single shared instance, set by the constructor and returned by m_GetInstance.
     */
    static c_CResManager m_Instance;
    /**
     * Auto-load flag given to resources whose element has no load attribute. p_LoadScript resets
     * it to 1 at the start of each script.
     */
    int m_defLoad = 0;
    /**
     * Prefix that c_CResource.p_SetFile adds to every resource file name.
     */
    String m_defPath = "";
    c_StringMap m_resMap = new c_StringMap().m_StringMap_new();
    c_CResGroup m_currentGroup = null;

    /**
     * Reports an error if an instance already exists, then still replaces the shared instance with
     * this one.
     */
    public final c_CResManager m_CResManager_new() {
        if (m_Instance != null) {
            bb_std_lang.error("Use CResManager.GetInstance() for this class");
        }
        m_Instance = this;
        return this;
    }

    public static c_CResManager m_GetInstance() {
        if (m_Instance == null) {
            return new c_CResManager().m_CResManager_new();
        }
        return m_Instance;
    }

    /**
     * Group ids are looked up upper-cased, so "menu" and "MENU" find the same entry.
     */
    public final int p_GroupExist(String t_id) {
        return this.m_resMap.p_Contains3(t_id.toUpperCase()) ? 1 : 0;
    }

    public final c_CResGroup p_GetGroup(String t_id) {
        c_CResGroup t_group = this.m_resMap.p_Get2(t_id.toUpperCase());
        if (t_group != null) {
            return t_group;
        }
        // A missing group is reported as an error and null is returned.
        bb_std_lang.error("Resourse group \"" + t_id + "\" not found");
        return null;
    }

    /**
     * An empty id clears the current group. Otherwise the group is looked up again only when its
     * stored id differs from t_id, and that comparison is case-sensitive.
     */
    public final int p_SetCurrentGroup(String t_id) {
        if (t_id.compareTo("") == 0) {
            this.m_currentGroup = null;
        } else if (this.m_currentGroup == null || this.m_currentGroup.m_id.compareTo(t_id) != 0) {
            this.m_currentGroup = p_GetGroup(t_id);
        }
        return 0;
    }

    /**
     * If the group already holds a resource with this id, the old one stays and only a debug
     * message is logged.
     */
    public final int p_AddResource(String t_gid, c_CResource t_res) {
        if (p_GroupExist(t_gid) != 0) {
            p_SetCurrentGroup(t_gid);
            if (!this.m_currentGroup.m_map.p_Contains3(t_res.m_id)) {
                this.m_currentGroup.p_AddResource2(t_res);
            } else {
                bb_std_lang.debugLog("Resourse \"" + t_res.m_id + "\" in group \"" + t_gid + "\" is exist");
            }
        } else {
            // A new group becomes current straight away, so later resources for the same id take
            // the existing-group path.
            c_CResGroup t_grp = new c_CResGroup().m_CResGroup_new();
            t_grp.p_SetId(t_gid);
            t_grp.p_AddResource2(t_res);
            this.m_resMap.p_Insert2(t_grp.m_id, t_grp);
            this.m_currentGroup = t_grp;
        }
        return 0;
    }

    /**
     * Each setting applies only to resources created after this element. The settings also carry
     * into later groups, because a script resets only m_defLoad. Example: load="0" makes the
     * following resources that have no load attribute skip auto-loading.
     */
    public final int p_SetXMLDefaults(c_XMLElement t_elem) {
        if (t_elem.p_HasAttribute("path")) {
            this.m_defPath = t_elem.p_GetAttribute("path", "");
        }
        if (t_elem.p_HasAttribute("load")) {
            this.m_defLoad = t_elem.p_GetAttributeInt("load", "1");
        }
        if (t_elem.p_HasAttribute("mh")) {
            if (t_elem.p_GetAttributeInt("mh", "0") != 0) {
                // Sets the flag for every image resource created afterwards that has no mh
                // attribute of its own.
                c_Image.m_DefaultFlags = 1;
            } else {
                c_Image.m_DefaultFlags = 0;
            }
        }
        return 0;
    }

    /**
     * Every child of the root must be a Group element. Each child of a group must be a resource, a
     * SetDefaults element or a UseAtlas block, and anything else is reported. Example: Group
     * id="menu" holding SetDefaults path="gfx/" and then Image id="A" file="a.png" files A into
     * menu with the file "gfx/a.png".
     */
    public final int p_LoadScript(String t_file) {
        c_XMLDocument t_doc = bb_androidparser.g_ParseXMLFromFile(t_file);
        if (t_doc == null) {
            bb_std_lang.error(t_file + " - Not Load");
        }
        c_XMLElement t_elem = t_doc.p_GetRootElement();
        // Each script starts with auto-load on, while m_defPath and the image flag keep whatever
        // an earlier script set.
        this.m_defLoad = 1;
        String t_gid = "";
        c_AbstractEnumerator t_groupEnumerator = t_elem.p_GetChildren().p_ObjectEnumerator();
        while (t_groupEnumerator.p_HasNext()) {
            c_XMLElement t_group = t_groupEnumerator.p_NextObject();
            if (t_group.p_GetName().compareTo("Group") == 0) {
                t_gid = t_group.p_GetAttribute("id", "");
                c_AbstractEnumerator t_resEnumerator = t_group.p_GetChildren().p_ObjectEnumerator();
                while (t_resEnumerator.p_HasNext()) {
                    c_XMLElement t_resource = t_resEnumerator.p_NextObject();
                    String s = t_resource.p_GetName();
                    if (s.compareTo("Atlas") == 0) {
                        p_AddResource(t_gid, new c_CResourceAtlas().m_CResourceAtlas_new(t_resource));
                    } else if (s.compareTo("Image") == 0) {
                        p_AddResource(t_gid, new c_CResourceImage().m_CResourceImage_new(t_resource, ""));
                    } else if (s.compareTo("Sound") == 0) {
                        p_AddResource(t_gid, new c_CResourceSound().m_CResourceSound_new(t_resource));
                    } else if (s.compareTo("Effect") == 0) {
                        p_AddResource(t_gid, new c_CResourceEffect().m_CResourceEffect_new(t_resource));
                    } else if (s.compareTo("BMFont") == 0) {
                        p_AddResource(t_gid, new c_CResourceBMFont().m_CResourceBMFont_new(t_resource));
                    } else if (s.compareTo("SetDefaults") == 0) {
                        p_SetXMLDefaults(t_resource);
                    } else if (s.compareTo("UseAtlas") == 0) {
                        String t_aid = t_resource.p_GetAttribute("id", "");
                        c_AbstractEnumerator t_atlasEnumerator = t_resource.p_GetChildren().p_ObjectEnumerator();
                        while (t_atlasEnumerator.p_HasNext()) {
                            c_XMLElement t_resource2 = t_atlasEnumerator.p_NextObject();
                            String s2 = t_resource2.p_GetName();
                            if (s2.compareTo("Image") == 0) {
                                p_AddResource(t_gid, new c_CResourceImage().m_CResourceImage_new(t_resource2, t_aid));
                            } else if (s2.compareTo("SetDefaults") == 0) {
                                p_SetXMLDefaults(t_resource2);
                            } else {
                                bb_std_lang.error("Incorect node name in UseAtlas");
                            }
                        }
                    } else {
                        bb_std_lang.error("Incorect resource name i group \"" + t_gid + "\"");
                    }
                }
            } else {
                bb_std_lang.error("Wrong xml node \"" + t_group.p_GetName() + "\"");
            }
        }
        return 0;
    }

    /**
     * Returns null when no group has the id. Otherwise the group the resource came from becomes
     * current, so a run of lookups in one group needs no full scan.
     */
    public final c_CResource p_GetResource(String t_id) {
        if (this.m_currentGroup != null) {
            c_CResource t_res = this.m_currentGroup.p_GetResource(t_id);
            if (t_res != null) {
                return t_res;
            }
        }
        c_ValueEnumerator enumerator = this.m_resMap.p_Values().p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_CResGroup t_group = enumerator.p_NextObject();
            // The current group was already searched above, so it is skipped here.
            if (t_group != this.m_currentGroup) {
                c_CResource t_res2 = t_group.p_GetResource(t_id);
                if (t_res2 != null) {
                    this.m_currentGroup = t_group;
                    return t_res2;
                }
            }
        }
        return null;
    }

    public final c_Image p_GetImage(String t_id) {
        return (c_Image) bb_std_lang.as(c_Image.class, p_GetResource(t_id).p_GetValue());
    }

    public final c_CEmitter p_GetEffect(String t_id) {
        return (c_CEmitter) bb_std_lang.as(c_CEmitter.class, p_GetResource(t_id).p_GetValue());
    }

    /**
     * Gets an image without leaving a previously unloaded resource loaded. If the resource was not
     * loaded, p_GetValue loads it, the value is taken, and p_Unload is called again, so the caller
     * keeps the image while the resource returns to its unloaded state.
     */
    public final c_Image p_PickImage(String t_id) {
        c_CResource t_res = p_GetResource(t_id);
        boolean t_islock = !t_res.p_IsLoaded();
        c_Image t_image = (c_Image) bb_std_lang.as(c_Image.class, t_res.p_GetValue());
        if (t_islock) {
            t_res.p_Unload();
        }
        return t_image;
    }

    public final c_CTextureAtlas p_GetAtlas(String t_id) {
        return (c_CTextureAtlas) bb_std_lang.as(c_CTextureAtlas.class, p_GetResource(t_id).p_GetValue());
    }

    public final c_CBitmapFont p_GetBMFont(String t_id) {
        return (c_CBitmapFont) bb_std_lang.as(c_CBitmapFont.class, p_GetResource(t_id).p_GetValue());
    }

    /**
     * The current group is cleared first, so the next lookup starts a full scan. An empty id
     * unloads every group.
     */
    public final int p_UnloadGroup(String t_id) {
        if (this.m_currentGroup != null) {
            this.m_currentGroup = null;
        }
        if (t_id.compareTo("") != 0) {
            p_GetGroup(t_id).p_Unload();
        } else {
            c_ValueEnumerator t_enumerator = this.m_resMap.p_Values().p_ObjectEnumerator();
            while (t_enumerator.p_HasNext()) {
                t_enumerator.p_NextObject().p_Unload();
            }
        }
        return 0;
    }

    public final c_Sound p_GetSound(String t_id) {
        return (c_Sound) bb_std_lang.as(c_Sound.class, p_GetResource(t_id).p_GetValue());
    }
}
