package com.brinomex.artifactfree;

import com.cerberus.LangUtil;

/**
 * An XML element: name, attributes in insertion order, child elements and text value.
 */
class c_XMLElement
{
	String m_name="";
	c_ArrayList2 m_attributes=(new c_ArrayList2()).m_ArrayList_new();
	c_ArrayList m_children=(new c_ArrayList()).m_ArrayList_new();
	String m_value="";
	c_XMLElement m_parent=null;
	
	/**
	 * A non-null parent gets the new element appended to its children.
	 */
	public final c_XMLElement m_XMLElement_new2(String t_name,c_XMLElement t_parent){
		this.m_parent=t_parent;
		this.m_name=t_name;
		if(t_parent!=null){
			t_parent.m_children.p_Add(this);
		}
		return this;
	}
	
	/**
	 * An element already among the children is not added twice.
	 */
	public final void p_AddChild(c_XMLElement t_child){
		if(this.m_children.p_Contains2(t_child)){
			return;
		}
		this.m_children.p_Add(t_child);
		t_child.m_parent=this;
	}
	
	public final boolean p_HasAttribute(String t_name){
		if(t_name.compareTo("")==0){
			return false;
		}
		for(int t_i=0;t_i<this.m_attributes.p_Size();t_i=t_i+1){
			c_XMLAttribute t_att=this.m_attributes.p_Get(t_i);
			if(t_att.m_name.compareTo(t_name)==0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The default is returned when the attribute is missing; an empty name always gives "".
	 */
	public final String p_GetAttribute(String t_name,String t_defaultValue){
		if(t_name.compareTo("")==0){
			return "";
		}
		for(int t_i=0;t_i<this.m_attributes.p_Size();t_i=t_i+1){
			c_XMLAttribute t_att=this.m_attributes.p_Get(t_i);
			if(t_att.m_name.compareTo(t_name)==0){
				return t_att.m_value;
			}
		}
		return t_defaultValue;
	}
	
	public final int p_GetAttributeInt(String t_name,String t_defaultValue){
		return LangUtil.parseInt(this.p_GetAttribute(t_name,t_defaultValue).trim());
	}
	
	public final float p_GetAttributeFloat(String t_name,String t_defaultValue){
		return Float.parseFloat(this.p_GetAttribute(t_name,t_defaultValue).trim());
	}
	
	/**
	 * Stored as "1" or "0" by p_SetAttributeBool; any non-zero number reads as true.
	 */
	public final boolean p_GetAttributeBool(String t_name,String t_defaultValue){
		return this.p_GetAttributeInt(t_name,t_defaultValue)!=0;
	}
	
	/**
	 * Replaces the value of an existing attribute and returns the old one, or appends a new
	 * attribute and returns "".
	 */
	public final String p_SetAttribute(String t_name,String t_value){
		for(int t_i=0;t_i<this.m_attributes.p_Size();t_i=t_i+1){
			c_XMLAttribute t_att=this.m_attributes.p_Get(t_i);
			if(t_att.m_name.compareTo(t_name)==0){
				String t_old=t_att.m_value;
				t_att.m_value=t_value;
				return t_old;
			}
		}
		this.m_attributes.p_Add2((new c_XMLAttribute()).m_XMLAttribute_new(t_name,t_value));
		return "";
	}
	
	public final String p_SetAttributeBool(String t_name,boolean t_value){
		if(t_value){
			return this.p_SetAttribute(t_name,"1");
		}
		return this.p_SetAttribute(t_name,"0");
	}
	
	/**
	 * The first child with the given name, or null.
	 */
	public final c_XMLElement p_GetChildByName(String t_findName){
		for(int t_i=0;t_i<this.m_children.p_Size();t_i=t_i+1){
			c_XMLElement t_child=this.m_children.p_Get(t_i);
			if(t_child.m_name.compareTo(t_findName)==0){
				return t_child;
			}
		}
		return null;
	}
	
	/**
	 * Removes every child and, when removeSelf is set, takes this element out of its parent.
	 */
	public final void p_Dispose(boolean t_removeSelf){
		c_AbstractEnumerator t_en=this.m_children.p_Enumerator();
		while(t_en.p_HasNext()){
			c_XMLElement t_element=t_en.p_NextObject();
			t_element.p_Dispose(false);
			t_en.p_Remove();
		}
		if(t_removeSelf){
			this.m_parent.m_children.p_Remove2(this);
			this.m_parent=null;
		}
	}
	
	/**
	 * Without children the element closes itself when its trimmed value is empty.
	 */
	public final String p_ToString(boolean t_formatXML,String t_indentation){
		String t_rv="";
		if(t_formatXML){
			t_rv=t_rv+t_indentation;
		}
		t_rv=t_rv+"<"+this.m_name;
		if(!this.m_attributes.p_IsEmpty()){
			for(int t_i=0;t_i<this.m_attributes.p_Size();t_i=t_i+1){
				t_rv=t_rv+" "+this.m_attributes.p_Get(t_i).p_ToString();
			}
		}
		if(this.m_children.p_IsEmpty()){
			String t_escaped=c_XMLElement.m_EscapeXMLString(this.m_value.trim());
			if(t_escaped.length()==0){
				t_rv=t_rv+" />";
			}else{
				t_rv=t_rv+">"+t_escaped+"</"+this.m_name+">";
			}
		}else{
			t_rv=t_rv+">";
			if(t_formatXML){
				t_rv=t_rv+"\n";
			}
			for(int t_i2=0;t_i2<this.m_children.p_Size();t_i2=t_i2+1){
				t_rv=t_rv+this.m_children.p_Get(t_i2).p_ToString(t_formatXML,t_indentation+"  ");
			}
			if(t_formatXML){
				t_rv=t_rv+t_indentation;
			}
			t_rv=t_rv+"</"+this.m_name+">";
		}
		if(t_formatXML){
			t_rv=t_rv+"\n";
		}
		return t_rv;
	}
	
	public final c_ArrayList p_GetChildren(){
		return this.m_children;
	}
	
	public final String p_GetName(){
		return this.m_name;
	}
	
	public final c_XMLElement p_GetParent(){
		return this.m_parent;
	}
	
	public final String p_GetValue(){
		return this.m_value;
	}
	
	public final void p_SetValue(String t_value){
		this.m_value=t_value;
	}
	
	/**
	 * Replaces the five characters XML reserves with their entities.
	 */
	public static String m_EscapeXMLString(String t_str){
		String t_rv="";
		for(int t_i=0;t_i<t_str.length();t_i=t_i+1){
			int t_c=(int)t_str.charAt(t_i);
			if(t_c==38){
				t_rv=t_rv+"&amp;";
			}else{
				if(t_c==60){
					t_rv=t_rv+"&lt;";
				}else{
					if(t_c==62){
						t_rv=t_rv+"&gt;";
					}else{
						if(t_c==34){
							t_rv=t_rv+"&quot;";
						}else{
							if(t_c==39){
								t_rv=t_rv+"&apos;";
							}else{
								t_rv=t_rv+String.valueOf((char)(t_c));
							}
						}
					}
				}
			}
		}
		return t_rv;
	}
}
