/*
 * Builds an XML document tree from the parser's callbacks. The first start tag creates the
 * document and its root, and later start tags create children under the current parent. End tags
 * step back up to the parent, and attributes and text go to the most recently started element.
 */
package com.brinomex.artifactfree;

class c_DidyXMLParser extends XMLParser
{
	c_XMLDocument m_doc=null;
	c_XMLElement m_parent=null;
	c_XMLElement m_node=null;
	
	@Override
	public final void OnStartElement( String name )
	{
		if(m_doc != null)
		{
			m_node=new c_XMLElement().m_XMLElement_new2(name,m_parent);
			m_parent=m_node;
		}else{
			m_doc=new c_XMLDocument().m_XMLDocument_new(name);
			m_parent=m_doc.p_GetRootElement();
			m_node=m_parent;
		}
	}
	
	@Override
	public final void OnEndElement( String name )
	{
		if(m_parent != null)
		{
			m_parent=m_parent.p_GetParent();
		}
	}
	
	@Override
	public final void OnAttributeFound( String name,String value )
	{
		if(m_node != null) m_node.p_SetAttribute(name,value);
	}
	
	@Override
	public final void OnTextFound( String text )
	{
		if(m_node != null)
		{
			m_node.p_SetValue(m_node.p_GetValue()+text);
		}
	}
	
	public final c_DidyXMLParser m_DidyXMLParser_new()
	{
		return this;
	}
}
