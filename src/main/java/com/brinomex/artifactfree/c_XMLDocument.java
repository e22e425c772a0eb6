package com.brinomex.artifactfree;

class c_XMLDocument
{
	String m_xmlVersion="1.0";
	String m_xmlEncoding="UTF-8";
	c_XMLElement m_root=null;
	
	/**
	 * An empty name leaves the document without a root element.
	 */
	public final c_XMLDocument m_XMLDocument_new(String t_rootName){
		if(t_rootName.compareTo("")!=0){
			this.m_root=(new c_XMLElement()).m_XMLElement_new2(t_rootName,null);
		}
		return this;
	}
	
	public final c_XMLElement p_GetRootElement(){
		return this.m_root;
	}
	
	/**
	 * The XML declaration followed by the root element; formatXML puts each element on its own
	 * line, indented two spaces per level.
	 */
	public final String p_ExportString(boolean t_formatXML){
		String t_output="<?xml version=\""+this.m_xmlVersion+"\" encoding=\""+this.m_xmlEncoding+"\"?>";
		if(t_formatXML){
			t_output=t_output+"\n";
		}
		t_output=t_output+this.m_root.p_ToString(t_formatXML,"")+"\n";
		return t_output;
	}
}
