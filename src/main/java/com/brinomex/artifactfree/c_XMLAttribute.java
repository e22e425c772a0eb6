/*
 * One name and value pair of an XML element; c_XMLElement output uses p_ToString.
 */
package com.brinomex.artifactfree;

class c_XMLAttribute
{
	String m_name="";
	String m_value="";
	
	public final c_XMLAttribute m_XMLAttribute_new(String t_name,String t_value){
		this.m_name=t_name;
		this.m_value=t_value;
		return this;
	}
	
	/**
	 * Gives name="value" with the value escaped.
	 */
	public final String p_ToString(){
		// Only the value is escaped; the name is written exactly as stored.
		return this.m_name+"=\""+c_XMLElement.m_EscapeXMLString(this.m_value)+"\"";
	}
}
