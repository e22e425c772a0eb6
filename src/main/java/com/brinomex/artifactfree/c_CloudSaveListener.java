/*
 * Answers cloud snapshot callbacks with dialogs. On load, the data is parsed as XML, and the
 * player element's stage and level are shown in a yes/no prompt whose listener is a load dialog
 * holding the parsed document. Data that does not parse falls back to the load-failure alert.
 */
package com.brinomex.artifactfree;

class c_CloudSaveListener extends SnapshotListener{
	@Override
	public final void OnLoadFailed(){
		Extra.ShowAlertDialog("",bb_gametext.g_GameText.p_Find3("CLOUD_LOAD_ERROR"));
	}
	@Override
	public final void OnLoad(final String t_data){
		String t_stage="";
		String t_lvl="";
		c_LoadDialog t_loadDialog=(new c_LoadDialog()).m_LoadDialog_new();
		t_loadDialog.m_xml=bb_androidparser.g_ParseXMLFromText(t_data);
		if(t_loadDialog.m_xml!=null){
			c_XMLElement t_xmlPlayerData=t_loadDialog.m_xml.p_GetRootElement().p_GetChildByName("player");
			t_stage=t_xmlPlayerData.p_GetAttribute("stage","");
			t_lvl=t_xmlPlayerData.p_GetAttribute("level","");
			// The prompt text is the CLOUD_LOAD_OK string followed directly by stage, a hyphen and
			// level, e.g. stage 3 level 7 adds 3-7.
			Extra.ShowRateAppDialog("",bb_gametext.g_GameText.p_Find3("CLOUD_LOAD_OK")+t_stage+"-"+t_lvl,bb_gametext.g_GameText.p_Find3("BTN_YES"),bb_gametext.g_GameText.p_Find3("BTN_NO"),t_loadDialog);
		}else{
			this.OnLoadFailed();
		}
	}
	@Override
	public final void OnSaveFailed(){
		// Save results show only when g_ShowCloudSaveResult is set, while load errors always show.
		if(bb_gamedata.g_ShowCloudSaveResult){
			Extra.ShowAlertDialog("",bb_gametext.g_GameText.p_Find3("CLOUD_SAVE_ERROR"));
		}
	}
	@Override
	public final void OnSave(){
		if(bb_gamedata.g_ShowCloudSaveResult){
			Extra.ShowAlertDialog("",bb_gametext.g_GameText.p_Find3("CLOUD_SAVE_OK"));
		}
	}
	public final c_CloudSaveListener m_CloudSaveListener_new(){
		return this;
	}
}
