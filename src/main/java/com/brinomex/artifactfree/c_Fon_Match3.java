/*
 * Draws the match-3 screen's background: a stretched backdrop image, a cloud layer clipped to a
 * sky band, a branch overlay and four animated c_CFonAnim pieces. m_Load fetches every image from
 * the resource manager's FON_MATCH3 group and builds the animated pieces, m_Update advances them
 * by the frame's delta time, and m_Draw paints them back to front. All state sits in static
 * fields, so m_Load must run before m_Update or m_Draw. m_Remove nulls every field, after which
 * those two throw until m_Load runs again.
 */
package com.brinomex.artifactfree;

class c_Fon_Match3 {
	static c_Image m_fon_img=null;
	static c_Image m_fonVetka_img=null;
	static c_CCloud m_cloud=null;
	static c_CFonAnim m_vetka1=null;
	static c_CFonAnim m_vetka2=null;
	static c_CFonAnim m_vetka3=null;
	static c_CFonAnim m_grass1=null;
	static public int m_Remove(){
		c_Fon_Match3.m_fon_img=null;
		c_Fon_Match3.m_fonVetka_img=null;
		c_Fon_Match3.m_cloud=null;
		c_Fon_Match3.m_vetka1=null;
		c_Fon_Match3.m_vetka2=null;
		c_Fon_Match3.m_vetka3=null;
		c_Fon_Match3.m_grass1=null;
		return 0;
	}
	static public int m_Load(){
		// The group must be set first: the same name IMAGE_FON is also looked up by the menu and
		// puzzle backgrounds, and the current group decides which image it returns.
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("FON_MATCH3");
		c_Fon_Match3.m_fon_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_FON");
		c_Fon_Match3.m_fonVetka_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_FON_VETKA");
		c_Fon_Match3.m_cloud=c_CCloud.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_CLOUD"),50,0.3f);
		c_Fon_Match3.m_cloud.p_SetScale(2.0f,2.0f);
		c_Fon_Match3.m_vetka1=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_VETKA_1"),277,0,5,3.0f,0.8f);
		c_Fon_Match3.m_vetka2=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_VETKA_2"),362,0,10,5.0f,0.7f);
		c_Fon_Match3.m_vetka3=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_VETKA_3"),443,-23,5,2.0f,0.9f);
		c_Fon_Match3.m_grass1=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GRASS_1"),-112,650,314,3.0f,0.8f);
		bb_baseapp.g_SetImageHandle(c_Fon_Match3.m_vetka1.m_image,0.6f,0.0f);
		bb_baseapp.g_SetImageHandle(c_Fon_Match3.m_vetka2.m_image,0.5f,0.1f);
		bb_baseapp.g_SetImageHandle(c_Fon_Match3.m_vetka3.m_image,0.0f,0.0f);
		bb_baseapp.g_SetImageHandle(c_Fon_Match3.m_grass1.m_image,0.6f,1.3f);
		return 0;
	}
	static public int m_Update(float t_deltaTime){
		c_Fon_Match3.m_cloud.p_Update(t_deltaTime);
		c_Fon_Match3.m_vetka1.p_Update(t_deltaTime);
		c_Fon_Match3.m_vetka2.p_Update(t_deltaTime);
		c_Fon_Match3.m_vetka3.p_Update(t_deltaTime);
		c_Fon_Match3.m_grass1.p_Update(t_deltaTime);
		return 0;
	}
	static public int m_Draw(){
		bb_graphics.g_PushMatrix();
		// Push/Pop limit the 1.1124 horizontal stretch to the backdrop; without the pop, every
		// later draw would be stretched too.
		bb_graphics.g_Scale(1.112400f,1.0f);
		bb_graphics.g_DrawImage(c_Fon_Match3.m_fon_img,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		// clouds are clipped to the sky area, then the scissor is reset to the full device
		bb_baseapp.g_SetScissor2(230.0f,50.0f,(float)(bb_baseapp.g_SCREEN_WIDTH-230),300.0f);
		c_Fon_Match3.m_cloud.p_Draw();
		bb_graphics.g_SetScissor(0.0f,0.0f,(float)(bb_app.g_DeviceWidth()),(float)(bb_app.g_DeviceHeight()));
		bb_graphics.g_DrawImage(c_Fon_Match3.m_fonVetka_img,220.0f,0.0f,0);
		c_Fon_Match3.m_vetka1.p_Draw();
		// vetka2 is drawn after vetka1 and vetka3, so it lies on top of both branches.
		c_Fon_Match3.m_vetka3.p_Draw();
		c_Fon_Match3.m_vetka2.p_Draw();
		c_Fon_Match3.m_grass1.p_Draw();
		return 0;
	}
	public c_Fon_Match3() {
	}
}
