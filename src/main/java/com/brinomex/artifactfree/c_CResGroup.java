/*
 * Holds a named group of resources in a string map keyed by resource id. Adding counts each
 * non-null resource, lookup goes by id, and unloading clears the shared atlas cache before
 * unloading every resource.
 */
package com.brinomex.artifactfree;

class c_CResGroup
{
	String m_id;
	c_StringMap2 m_map;
	int m_count;
	public c_CResGroup m_CResGroup_new()
	{
		return this;
	}
	public int p_AddResource2(c_CResource t_res)
	{
		if(t_res!=null)
		{
			m_map.p_Set3(t_res.m_id,t_res);
			m_count+=1;
		}
		return 0;
	}
	public int p_SetId(String t_id)
	{
		// Only the group id is upper-cased; p_GetResource looks ids up exactly as given.
		m_id = t_id.toUpperCase();
		return 0;
	}
	public c_CResource p_GetResource(String t_id)
	{
		return m_map.p_Get2(t_id);
	}
	public int p_Unload()
	{
		c_CResourceImage.m_ClearAtlasCache();
		c_ValueEnumerator2 t_enumerator=m_map.p_Values().p_ObjectEnumerator();
		while(t_enumerator.p_HasNext())
		{
			c_CResource t_res = t_enumerator.p_NextObject();
			t_res.p_Unload();
		}
		return 0;
	}
	public c_CResGroup()
	{
		m_id = "";
		m_map = (new c_StringMap2()).m_StringMap_new();
		m_count = 0;
	}
}
