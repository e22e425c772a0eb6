/*
 * A loading screen for the resource loader. It expects one resource. While active, it clears to
 * black, draws the base loader and adds a localised loading label near the bottom-right corner.
 */
package com.brinomex.artifactfree;

class c_CGameLoader extends c_CResLoader{
	c_CBitmapFont m_font;
	public c_CGameLoader(){
		m_font=null;
	}
	public final c_CGameLoader m_CGameLoader_new(){
		super.m_CResLoader_new();
		m_font=bb_resmanager.g_ResMgr.p_GetBMFont("FONT_TUTORIAL");
		m_resCount=1;
		return this;
	}
	@Override public final int p_Draw(){
		if(m_active!=0){
			bb_graphics.g_Cls(0.0f,0.0f,0.0f);
			super.p_Draw();
			// The label is skipped if the font lookup returned null.
			if(m_font!=null){
				m_font.p_Draw3(bb_gametext.g_GameText.p_Find3("LOADING"),bb_baseapp.g_SCREEN_WIDTH-40,bb_baseapp.g_SCREEN_HEIGHT-20,2,2);
			}
		}
		return 0;
	}
}
