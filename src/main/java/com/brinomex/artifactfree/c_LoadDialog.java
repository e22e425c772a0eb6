package com.brinomex.artifactfree;

/**
 * Answer of the yes/no dialog (Extra.ShowRateAppDialog) that offers to load the progress read
 * from the cloud. m_xml holds that progress.
 */
class c_LoadDialog extends Object{
	c_XMLDocument m_xml=null;
	public final c_LoadDialog m_LoadDialog_new(){
		return this;
	}
	/**
	 * Yes: the cloud progress replaces the local one and is saved at once, even when its play time
	 * is lower than the saved one. Missing parts fall back to defaults, as on first start.
	 */
	public int p_OnYes(){
		c_GameData.m_SetXML(m_xml);
		if(c_GameData.m_ExtractSetting()==0){
			c_GameData.m_SetDefaultSetting();
			c_GameData.m_WriteSetting();
		}
		if(c_GameData.m_ExtractPlayerData()==0){
			c_GameData.m_SetDefaultPlayerData();
			c_GameData.m_WritePlayerData();
		}
		c_GameData.m_SaveWithoutCheck();
		return 0;
	}
	public int p_OnNo(){
		return 0;
	}
}
