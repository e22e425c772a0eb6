/*
 * Holds a title image with a butterfly decoration. Constructing it loads both images from the
 * resource manager and positions them, and Update animates the butterfly. Draw2 draws the title
 * and then the butterfly at the given coordinates, which Draw supplies from m_x and m_y.
 */
package com.brinomex.artifactfree;

class c_CAqTitle extends Object{
	int m_x=0;
	int m_y=0;
	c_Image m_image=null;
	c_CTitleButterfly m_butterfly=null;
	final public int p_SetPosition(int t_x,int t_y){
		m_x=t_x;
		m_y=t_y;
		return 0;
	}
	final public int p_Init(){
		p_SetPosition(bb_baseapp.g_SCREEN_WIDTH2+10,75);
		m_image=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_AQ_TITLE");
		m_butterfly=new c_CTitleButterfly().m_CTitleButterfly_new();
		m_butterfly.m_image=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TITLE_BUTTERFLY");
		m_butterfly.p_SetPosition(195,-37);
		return 0;
	}
	final public c_CAqTitle m_CAqTitle_new(){
		p_Init();
		return this;
	}
	final public int p_Update(float t_delta){
		m_butterfly.p_Update(t_delta);
		return 0;
	}
	final public int p_Draw2(int t_x,int t_y){
		bb_graphics.g_DrawImage(m_image,(float)(t_x),(float)(t_y),0);
		m_butterfly.p_Draw2(t_x,t_y);
		return 0;
	}
	final public int p_Draw(){
		p_Draw2(m_x,m_y);
		return 0;
	}
}
