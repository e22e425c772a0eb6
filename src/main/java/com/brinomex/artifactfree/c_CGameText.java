/*
 * Loads id-to-text pairs from an XML file whose root element is "root" (case-insensitive) and
 * looks them up by id.
 */
package com.brinomex.artifactfree;

class c_CGameText{
	c_StringMap3 m_map;
	public final c_CGameText p_Load2(String t_filename){
		c_XMLDocument t_doc=bb_androidparser.g_ParseXMLFromFile(t_filename);
		if(t_doc==null){
			// A null document or a wrong root element reports an error that names the file.
			bb_std_lang.error(t_filename+" - "+"Not Load");
		}
		c_XMLElement t_root=t_doc.p_GetRootElement();
		if(t_root.p_GetName().toLowerCase().compareTo("root")!=0){
			bb_std_lang.error(t_filename+" - "+"bad root element");
		}
		c_AbstractEnumerator t_children=t_root.p_GetChildren().p_ObjectEnumerator();
		while(t_children.p_HasNext()){
			c_XMLElement t_textElem=t_children.p_NextObject();
			// Only children named "text" are read; a missing id or value attribute becomes "".
			if(t_textElem.p_GetName().toLowerCase().compareTo("text")==0){
				String t_id=t_textElem.p_GetAttribute("id","");
				String t_value=t_textElem.p_GetAttribute("value","");
				m_map.p_Set4(t_id,t_value);
			}
		}
		return this;
	}
	/**
	 * Returns the stored text, or "" when the stored value is empty.
	 */
	public final String p_Find3(String t_id){
		String t_value=m_map.p_Get2(t_id);
		if(t_value.compareTo("")!=0){
			return t_value;
		}
		return "";
	}
	public c_CGameText(){
		m_map=(new c_StringMap3().m_StringMap_new());
	}
	public final c_CGameText m_CGameText_new(){
		return this;
	}
}
