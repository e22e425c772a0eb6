/*
 * Keeps the player's profile as one XML document whose root is named profile and whose children
 * are setting, player and outbox, and moves game state between that document and static fields of
 * other classes. m_WriteSetting and m_WritePlayerData copy the current state into the nodes, first
 * creating the document or any node that is missing. m_Save then exports the document to the app
 * state store, to internal/state.xml and, when m_AutoSaveInCloud is set, to the cloud. Loading
 * reads both local copies and keeps the one with the larger play time. m_SetXML binds the node
 * fields, and after that m_ExtractSetting and m_ExtractPlayerData copy the values back into the
 * game.
 */
package com.brinomex.artifactfree;

import com.cerberus.LangUtil;

class c_GameData
{
    /**
     * Written to the player node's cloud attribute as 1 or 0; a player node without that attribute
     * turns it on when read back.
     */
    static boolean m_AutoSaveInCloud;
    /**
     * Profile document shared by every method here; it is null until it is loaded, bound by
     * m_SetXML or created by a write method.
     */
    static c_XMLDocument m_Xml;
    /**
     * The three node fields cache children of m_Xml's root so that writes update the same elements
     * instead of adding new ones; m_SetXML looks them up again by name.
     */
    static c_XMLElement m_SettingNode;
    static c_XMLElement m_PlayerNode;
    static c_XMLElement m_Outbox;
    
    /**
     * True as soon as any document is present, even one that lacks setting or player nodes.
     */
    public static boolean m_IsLoaded(){
        return (c_GameData.m_Xml!=null);
    };
    /**
     * On first call creates the setting node, and the document if none exists, then overwrites its
     * attributes from the live rated flag, music volume, sound volume and full-game flag; returns
     * 0 in every case.
     */
    public static int m_WriteSetting(){
        if(c_GameData.m_SettingNode==null){
            c_GameData.m_SettingNode=new c_XMLElement().m_XMLElement_new2(String.valueOf("setting"),null);
            if(c_GameData.m_Xml==null){
                c_GameData.m_Xml=new c_XMLDocument().m_XMLDocument_new(String.valueOf("profile"));
            }
            c_GameData.m_Xml.p_GetRootElement().p_AddChild(c_GameData.m_SettingNode);
        }
        if(c_GameData.m_SettingNode!=null){
            c_GameData.m_SettingNode.p_SetAttribute(String.valueOf("rated"),String.valueOf(c_GameInfo.m_GameIsRated));
            c_GameData.m_SettingNode.p_SetAttribute(String.valueOf("music"),String.valueOf(bb_musicmgr.g_MusicMgr.p_GetVolume()));
            c_GameData.m_SettingNode.p_SetAttribute(String.valueOf("sound"),String.valueOf(bb_soundmgr.g_SoundMgr.p_GetVolume()));
            c_GameData.m_SettingNode.p_SetAttributeBool(String.valueOf("full"),bb_paywall.g_FullGame);
        }
        return 0;
    };
    /**
     * Resets the game to a new profile: score 0, 100 coins, comix, stage, level and every
     * free-play counter at 1, relax mode -1, not finished, with tutorial, buildings and scene
     * reset by their own helpers.
     */
    public static int m_SetDefaultPlayerData(){
        c_GameInfo.m_RelaxMode=-1;
        c_Score.m_Set(0);
        c_Coin.m_Set(100);
        c_CStartComix.m_Show=1;
        c_Adventure.m_Stage=1;
        c_Adventure.m_Level=1;
        c_FreePlay.m_ActiveGame=1;
        c_FreePlay.m_MaxLevel_Match3=1;
        c_FreePlay.m_MaxLevel_Coll=1;
        c_FreePlay.m_MaxLevel_Puzzle=1;
        c_FreePlay.m_Level_Match3=1;
        c_FreePlay.m_Level_Coll=1;
        c_FreePlay.m_Level_Puzzle=1;
        c_GameInfo.m_GameFinished=0;
        bb_tutorial.g_ResetTutorial();
        bb_buildings.g_ResetBuildings();
        bb_scene.g_ResetScene();
        return 0;
    };
    /**
     * Writes the outbox and the player attributes into the document, creating the document, outbox
     * and player node where they are missing; returns 1 once the player node has been written.
     */
    public static int m_WritePlayerData(){
        if(c_GameData.m_Xml==null){
            c_GameData.m_Xml=new c_XMLDocument().m_XMLDocument_new(String.valueOf("profile"));
        }
        if(c_GameData.m_Outbox==null){
            c_GameData.m_Outbox=new c_XMLElement().m_XMLElement_new2(String.valueOf("outbox"),null);
            c_GameData.m_Xml.p_GetRootElement().p_AddChild(c_GameData.m_Outbox);
        }
        c_AccomplishmentsOutbox.m_Save(c_GameData.m_Outbox);
        if(c_GameData.m_PlayerNode==null){
            c_GameData.m_PlayerNode=new c_XMLElement().m_XMLElement_new2(String.valueOf("player"),null);
            c_GameData.m_Xml.p_GetRootElement().p_AddChild(c_GameData.m_PlayerNode);
            // A newly created player node means no profile existed, so the game state is reset to
            // defaults first, and those defaults are what the lines below write.
            c_GameData.m_SetDefaultPlayerData();
        }
        if(c_GameData.m_PlayerNode!=null){
            if(c_GameData.m_AutoSaveInCloud){
                c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("cloud"),String.valueOf(1));
            }else{
                c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("cloud"),String.valueOf(0));
            }
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("time"),String.valueOf(c_GameInfo.m_PlayTime));
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("relax"),String.valueOf(c_GameInfo.m_RelaxMode));
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("finished"),String.valueOf(c_GameInfo.m_GameFinished));
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("coin"),String.valueOf(c_Coin.m_Get()));
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("comix"),String.valueOf(c_CStartComix.m_Show));
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("stage"),String.valueOf(c_Adventure.m_Stage));
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("level"),String.valueOf(c_Adventure.m_Level));
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("game"),String.valueOf(c_FreePlay.m_ActiveGame));
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("max_level_match3"),String.valueOf(c_FreePlay.m_MaxLevel_Match3));
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("max_level_collapse"),String.valueOf(c_FreePlay.m_MaxLevel_Coll));
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("max_level_puzzle"),String.valueOf(c_FreePlay.m_MaxLevel_Puzzle));
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("level_match3"),String.valueOf(c_FreePlay.m_Level_Match3));
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("level_collapse"),String.valueOf(c_FreePlay.m_Level_Coll));
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("level_puzzle"),String.valueOf(c_FreePlay.m_Level_Puzzle));
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("score"),String.valueOf(c_Score.m_Get()));
            // The key is bb_md5.g_MD5 of the score text; m_ExtractPlayerData recomputes it and
            // sets the score to 0 when the two differ.
            c_GameData.m_PlayerNode.p_SetAttribute(String.valueOf("key"),bb_md5.g_MD5(String.valueOf(c_Score.m_Get())));
            // Tutorial, buildings and scene each store their own data under the player node.
            bb_tutorial.g_SaveTutorial(c_GameData.m_PlayerNode);
            bb_buildings.g_SaveBuildings(c_GameData.m_PlayerNode);
            bb_scene.g_SaveScene(c_GameData.m_PlayerNode);
            return 1;
        }
        return 0;
    };
    /**
     * Returns the player node's time attribute as an int, 0 if that attribute is absent, or -1
     * when the document, its root or the player node is missing, so -1 marks a copy with no usable
     * save.
     */
    public static int m_GetPlayTime(c_XMLDocument t_xml){
        if(t_xml!=null){
            if(t_xml.p_GetRootElement()!=null){
                c_XMLElement t_node=t_xml.p_GetRootElement().p_GetChildByName(String.valueOf("player"));
                if(t_node!=null){
                    return t_node.p_GetAttributeInt(String.valueOf("time"),String.valueOf(0));
                }
            }
        }
        return -1;
    };
    /**
     * Reads the profile from bb_app's state store and the copy in internal/state.xml, and returns
     * the one with the larger play time; returns null when neither copy has a player node.
     */
    public static c_XMLDocument m_LoadSavedData(){
        String t_savedData=bb_app.g_LoadState();
        c_XMLDocument t_xml=bb_androidparser.g_ParseXMLFromText(t_savedData);
        String t_savedData2="";
        c_XMLDocument t_xml2=null;
        c_FileStream t_f=c_FileStream.m_Open(String.valueOf("monkey://internal/state.xml"),String.valueOf("r"));
        // A missing file leaves t_xml2 null, which m_GetPlayTime scores as -1.
        if(t_f!=null){
            t_savedData2=t_f.p_ReadString2(String.valueOf("utf8"));
            t_xml2=bb_androidparser.g_ParseXMLFromText(t_savedData2);
            t_f.p_Close();
        }
        int t_time=c_GameData.m_GetPlayTime(t_xml);
        int t_time2=c_GameData.m_GetPlayTime(t_xml2);
        if(t_time<0 && t_time2<0){
            return null;
        }
        // Ties go to the state-store copy, so 300 against 300 returns t_xml; otherwise the larger
        // time wins, so -1 against 50 returns t_xml2.
        if(t_time==t_time2){
            return t_xml;
        }
        if(t_time>t_time2){
            return t_xml;
        }
        return t_xml2;
    };
    /**
     * Exports m_Xml and writes it to both local stores, then to the cloud if that is enabled;
     * without a document it does nothing, and it returns 0 in every case.
     */
    public static int m_Save(){
        if(c_GameData.m_Xml!=null){
            c_XMLDocument t_loadedXML=c_GameData.m_LoadSavedData();
            if(t_loadedXML!=null){
                int t_savedPlayTime=c_GameData.m_GetPlayTime(t_loadedXML);
                int t_currentPlayTime=c_GameData.m_GetPlayTime(c_GameData.m_Xml);
                // Refuses to overwrite a save with more play time than the in-memory profile: a
                // saved 120 against a current 90 prints the error and writes nothing.
                if(t_currentPlayTime<t_savedPlayTime){
                    bb_std_lang.print(String.valueOf("Save Error: currentPlayTime < savedPlayTime"));
                    return 0;
                }
            }
            String t_str=c_GameData.m_Xml.p_ExportString(true);
            // An empty export is never written, so the existing save stays in place.
            if(t_str.compareTo(String.valueOf(""))==0){
                return 0;
            }
            bb_app.g_SaveState(t_str);
            c_FileStream t_f=c_FileStream.m_Open(String.valueOf("monkey://internal/state.xml"),String.valueOf("w"));
            if(t_f!=null){
                t_f.p_WriteString(t_str,String.valueOf("utf8"));
                t_f.p_Close();
            }
            if(c_GameData.m_AutoSaveInCloud){
                bb_gamedata.g_ShowCloudSaveResult=false;
                GooglePlayService.getInstance().saveToCloud(t_str);
            }
        }
        return 0;
    };
    /**
     * Adopts t_cxml as the profile and looks up the three node fields among its root's children by
     * name; returns true only when both the setting and player nodes exist, and outbox may be
     * null.
     */
    public static boolean m_SetXML(c_XMLDocument t_cxml){
        c_GameData.m_Xml=t_cxml;
        if(c_GameData.m_Xml!=null){
            c_XMLElement t_rootnode=c_GameData.m_Xml.p_GetRootElement();
            c_GameData.m_SettingNode=t_rootnode.p_GetChildByName(String.valueOf("setting"));
            c_GameData.m_PlayerNode=t_rootnode.p_GetChildByName(String.valueOf("player"));
            c_GameData.m_Outbox=t_rootnode.p_GetChildByName(String.valueOf("outbox"));
            if(c_GameData.m_SettingNode!=null && c_GameData.m_PlayerNode!=null){
                return true;
            }
        }
        return false;
    };
    /**
     * Loads the newer local copy through m_LoadSavedData, then binds it and its nodes through
     * m_SetXML.
     */
    public static boolean m_Load(){
        c_XMLDocument t_cxml=c_GameData.m_LoadSavedData();
        c_GameData.m_SetXML(t_cxml);
        return false;
    };
    /**
     * Copies stored settings back into the game; returns 1 when a setting node exists and 0
     * otherwise.
     */
    public static int m_ExtractSetting(){
        if(c_GameData.m_SettingNode!=null){
            // The stored full flag can only switch the full game on; a true value already in
            // memory is never cleared here.
            if(!bb_paywall.g_FullGame){
                bb_paywall.g_FullGame=c_GameData.m_SettingNode.p_GetAttributeBool(String.valueOf("full"),String.valueOf(0));
            }
            c_GameInfo.m_GameIsRated=c_GameData.m_SettingNode.p_GetAttributeInt(String.valueOf("rated"),String.valueOf(0));
            // Missing volumes fall back to 0.7 for music and 0.9 for sound, the same values
            // m_SetDefaultSetting applies.
            float t_music=c_GameData.m_SettingNode.p_GetAttributeFloat(String.valueOf("music"),String.valueOf(0.7000000000));
            float t_sound=c_GameData.m_SettingNode.p_GetAttributeFloat(String.valueOf("sound"),String.valueOf(0.9000000000));
            bb_musicmgr.g_MusicMgr.p_SetVolume(t_music);
            bb_soundmgr.g_SoundMgr.p_SetVolume(t_sound);
            return 1;
        }
        return 0;
    };
    public static int m_SetDefaultSetting(){
        bb_soundmgr.g_SoundMgr.p_SetVolume(0.9000000000f);
        bb_musicmgr.g_MusicMgr.p_SetVolume(0.7000000000f);
        return 0;
    };
    /**
     * Restores the accomplishments outbox, then every player field from the player node; returns 1
     * when that node exists and 0 otherwise. Absent attributes read as 0, not the 1s that
     * m_SetDefaultPlayerData uses.
     */
    public static int m_ExtractPlayerData(){
        // Runs before the null check, so the outbox is loaded even when there is no player node.
        c_AccomplishmentsOutbox.m_Load(c_GameData.m_Outbox);
        if(c_GameData.m_PlayerNode!=null){
            if(c_GameData.m_PlayerNode.p_GetAttributeInt(String.valueOf("cloud"),String.valueOf(1))>0){
                c_GameData.m_AutoSaveInCloud=true;
            }else{
                c_GameData.m_AutoSaveInCloud=false;
            }
            c_GameInfo.m_PlayTime=c_GameData.m_PlayerNode.p_GetAttributeFloat(String.valueOf("time"),String.valueOf(0.0000000000));
            c_GameInfo.m_RelaxMode=c_GameData.m_PlayerNode.p_GetAttributeInt(String.valueOf("relax"),String.valueOf(0));
            c_GameInfo.m_GameFinished=c_GameData.m_PlayerNode.p_GetAttributeInt(String.valueOf("finished"),String.valueOf(0));
            c_Coin.m_Set(c_GameData.m_PlayerNode.p_GetAttributeInt(String.valueOf("coin"),String.valueOf(0)));
            c_CStartComix.m_Show=c_GameData.m_PlayerNode.p_GetAttributeInt(String.valueOf("comix"),String.valueOf(0));
            c_Adventure.m_Stage=c_GameData.m_PlayerNode.p_GetAttributeInt(String.valueOf("stage"),String.valueOf(0));
            c_Adventure.m_Level=c_GameData.m_PlayerNode.p_GetAttributeInt(String.valueOf("level"),String.valueOf(0));
            c_FreePlay.m_ActiveGame=c_GameData.m_PlayerNode.p_GetAttributeInt(String.valueOf("game"),String.valueOf(0));
            c_FreePlay.m_MaxLevel_Match3=c_GameData.m_PlayerNode.p_GetAttributeInt(String.valueOf("max_level_match3"),String.valueOf(0));
            c_FreePlay.m_MaxLevel_Coll=c_GameData.m_PlayerNode.p_GetAttributeInt(String.valueOf("max_level_collapse"),String.valueOf(0));
            c_FreePlay.m_MaxLevel_Puzzle=c_GameData.m_PlayerNode.p_GetAttributeInt(String.valueOf("max_level_puzzle"),String.valueOf(0));
            c_FreePlay.m_Level_Match3=c_GameData.m_PlayerNode.p_GetAttributeInt(String.valueOf("level_match3"),String.valueOf(0));
            c_FreePlay.m_Level_Coll=c_GameData.m_PlayerNode.p_GetAttributeInt(String.valueOf("level_collapse"),String.valueOf(0));
            c_FreePlay.m_Level_Puzzle=c_GameData.m_PlayerNode.p_GetAttributeInt(String.valueOf("level_puzzle"),String.valueOf(0));
            String t_score=c_GameData.m_PlayerNode.p_GetAttribute(String.valueOf("score"),String.valueOf(""));
            String t_key=c_GameData.m_PlayerNode.p_GetAttribute(String.valueOf("key"),String.valueOf(""));
            String t_keyCheck=bb_md5.g_MD5(t_score);
            // The score is kept only when the stored key equals bb_md5.g_MD5 of the stored score
            // text; a score changed without its key loads as 0.
            if(t_key.compareTo(t_keyCheck)!=0){
                t_score=String.valueOf(0);
            }
            c_Score.m_Set(LangUtil.parseInt(t_score.trim()));
            bb_tutorial.g_LoadTutorial(c_GameData.m_PlayerNode);
            bb_buildings.g_LoadBuildings(c_GameData.m_PlayerNode);
            bb_scene.g_LoadScene(c_GameData.m_PlayerNode);
            return 1;
        }
        return 0;
    };
    /**
     * The same export and the same two local writes as m_Save, but with no play-time check and no
     * cloud upload; m_Xml must be non-null.
     */
    public static int m_SaveWithoutCheck(){
        String t_str=c_GameData.m_Xml.p_ExportString(true);
        if(t_str.compareTo(String.valueOf(""))==0){
            return 0;
        }
        bb_app.g_SaveState(t_str);
        c_FileStream t_f=c_FileStream.m_Open(String.valueOf("monkey://internal/state.xml"),String.valueOf("w"));
        if(t_f!=null){
            t_f.p_WriteString(t_str,String.valueOf("utf8"));
            t_f.p_Close();
        }
        return 0;
    };
    /**
     * Returns the exported profile text, the same string m_Save writes; m_Xml must be non-null.
     */
    public static String m_GetData(){
        return c_GameData.m_Xml.p_ExportString(true);
    };
}
