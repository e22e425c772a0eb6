package com.brinomex.artifactfree;

class bb_androidparser
{
	/**
	 * Returns null when the text is empty or not well-formed XML.
	 */
	public static c_XMLDocument g_ParseXMLFromText( String t_text ){
		c_DidyXMLParser t_parser=(new c_DidyXMLParser()).m_DidyXMLParser_new();
		if(!t_parser.ParseText(t_text)){
			return null;
		}
		return t_parser.m_doc;
	}
	
	/**
	 * Reads the file through the game (a plain path is a data file) and parses it; null when the
	 * file is missing, empty or not XML.
	 */
	public static c_XMLDocument g_ParseXMLFromFile( String t_path ){
		String t_text=bb_app.g_LoadString(t_path);
		if(t_text.compareTo("")==0){
			return null;
		}
		return bb_androidparser.g_ParseXMLFromText(t_text);
	}
}
