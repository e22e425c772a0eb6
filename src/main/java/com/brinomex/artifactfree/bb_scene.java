package com.brinomex.artifactfree;

class bb_scene
{
	/**
	 * Marks the shop tutorial and the four story scenes as still to be shown.
	 */
	public static int g_ResetScene(){
		c_CShopTutorial.m_NeedShow=1;
		c_CScene1.m_NeedShow=1;
		c_CScene2.m_NeedShow=1;
		c_CScene3.m_NeedShow=1;
		c_CScene4.m_NeedShow=1;
		return 0;
	}
	/**
	 * g_LoadScene reads the same attribute names; a missing one reads as "0" (already shown), as
	 * for the tutorial flags.
	 */
	public static int g_SaveScene(c_XMLElement t_rootobj){
		t_rootobj.p_SetAttribute("ShopTutorial",String.valueOf(c_CShopTutorial.m_NeedShow));
		t_rootobj.p_SetAttribute("Scene1",String.valueOf(c_CScene1.m_NeedShow));
		t_rootobj.p_SetAttribute("Scene2",String.valueOf(c_CScene2.m_NeedShow));
		t_rootobj.p_SetAttribute("Scene3",String.valueOf(c_CScene3.m_NeedShow));
		t_rootobj.p_SetAttribute("Scene4",String.valueOf(c_CScene4.m_NeedShow));
		return 0;
	}
	public static int g_LoadScene(c_XMLElement t_rootobj){
		c_CShopTutorial.m_NeedShow=t_rootobj.p_GetAttributeInt("ShopTutorial","0");
		c_CScene1.m_NeedShow=t_rootobj.p_GetAttributeInt("Scene1","0");
		c_CScene2.m_NeedShow=t_rootobj.p_GetAttributeInt("Scene2","0");
		c_CScene3.m_NeedShow=t_rootobj.p_GetAttributeInt("Scene3","0");
		c_CScene4.m_NeedShow=t_rootobj.p_GetAttributeInt("Scene4","0");
		return 0;
	}
}
