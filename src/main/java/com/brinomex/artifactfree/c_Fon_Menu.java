/*
 * Draws the main menu's background scene: a scaled sky image, a cloud, animated water, coast
 * pieces, eight leaves, three grass tufts and three butterflies. m_Load fetches everything from
 * the FON_MENU resource group and builds the animated objects, and m_Update advances each one by
 * the frame delta. Drawing is split between m_DrawLayer1 (sky, water, coast, leaves) and
 * m_DrawLayer2 (butterflies, grass), so whatever the caller draws between the two calls sits
 * between those layers. Loading is guarded by m_Loaded, which m_Remove clears along with every
 * field.
 */
package com.brinomex.artifactfree;

class c_Fon_Menu {
	/**
	 * Set by m_Load and cleared only by m_Remove; while it is true, a second m_Load returns at
	 * once and keeps the existing objects and their animation state.
	 */
	static boolean m_Loaded;
	static c_Image m_fon_img=null;
	static c_Image m_coast_left_img=null;
	static c_Image m_coast_right_img=null;
	static c_Image m_coast_center_img=null;
	static c_Image m_water_line_img=null;
	static c_CCloud m_cloud=null;
	static c_CFonAnim m_leaf1=null;
	static c_CFonAnim m_leaf2=null;
	static c_CFonAnim m_leaf3=null;
	static c_CFonAnim m_leaf4=null;
	static c_CFonAnim m_leaf5=null;
	static c_CFonAnim m_leaf6=null;
	static c_CFonAnim m_leaf7=null;
	static c_CFonAnim m_leaf8=null;
	static c_CFonAnim m_grass1=null;
	static c_CFonAnim m_grass2=null;
	static c_CFonAnim m_grass3=null;
	static c_CWater m_water=null;
	static c_CButterfly m_butterfly1=null;
	static c_CButterfly m_butterfly2=null;
	static c_CButterfly m_butterfly3=null;
	static public int m_Load(){
		if(c_Fon_Menu.m_Loaded==true){
			return 0;
		}
		c_Fon_Menu.m_Loaded=true;
		// Selects FON_MENU so the following IMAGE_* names resolve within this background's set;
		// the match-3 and puzzle loaders use the same names under their own groups.
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("FON_MENU");
		c_Fon_Menu.m_fon_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_FON");
		c_Fon_Menu.m_coast_left_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COAST_LEFT");
		c_Fon_Menu.m_coast_right_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COAST_RIGHT");
		c_Fon_Menu.m_coast_center_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_COAST_CENTER");
		c_Fon_Menu.m_water_line_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_WATER_LINE");
		// This handle is paired with drawing the image at the point (SCREEN_WIDTH, SCREEN_HEIGHT)
		// in m_DrawLayer1; changing one without the other moves the piece.
		bb_baseapp.g_SetImageHandle(c_Fon_Menu.m_coast_right_img,1.0f,1.0f);
		c_Fon_Menu.m_cloud=c_CCloud.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_CLOUD"),70,0.3f);
		c_Fon_Menu.m_cloud.p_SetScale(2.0f,2.0f);
		c_Fon_Menu.m_leaf1=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LEAF_1"),130,-34,341,2.0f,0.8f);
		c_Fon_Menu.m_leaf2=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LEAF_2"),153,-16,15,2.0f,0.7f);
		c_Fon_Menu.m_leaf3=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LEAF_3"),199,-17,39,1.5f,1.2f);
		c_Fon_Menu.m_leaf4=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LEAF_4"),192,-8,57,2.0f,0.8f);
		// Leaves 5 to 8 and grass 3 take x as SCREEN_WIDTH plus an offset, so they follow the
		// right edge when the screen width changes, while leaves 1 to 4 use fixed x values from
		// the left.
		c_Fon_Menu.m_leaf5=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LEAF_5"),bb_baseapp.g_SCREEN_WIDTH+52,-2,8,2.0f,0.9f);
		c_Fon_Menu.m_leaf6=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LEAF_6"),bb_baseapp.g_SCREEN_WIDTH+25,-1,28,2.0f,0.8f);
		c_Fon_Menu.m_leaf7=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LEAF_7"),bb_baseapp.g_SCREEN_WIDTH+33,11,313,2.0f,0.7f);
		c_Fon_Menu.m_leaf8=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LEAF_8"),bb_baseapp.g_SCREEN_WIDTH+64,35,357,2.0f,1.1f);
		c_Fon_Menu.m_grass1=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GRASS_1"),-72,552,320,4.0f,0.6f);
		c_Fon_Menu.m_grass2=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GRASS_2"),-14,540,348,5.0f,0.7f);
		c_Fon_Menu.m_grass3=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GRASS_3"),bb_baseapp.g_SCREEN_WIDTH+50,550,29,3.0f,0.8f);
		// Handles are applied to each created object's m_image, so every m_Create above must run
		// before this block or these lines throw.
		bb_baseapp.g_SetImageHandle(c_Fon_Menu.m_leaf1.m_image,0.55f,0.0f);
		bb_baseapp.g_SetImageHandle(c_Fon_Menu.m_leaf2.m_image,0.4f,0.0f);
		bb_baseapp.g_SetImageHandle(c_Fon_Menu.m_leaf3.m_image,0.77f,0.0f);
		bb_baseapp.g_SetImageHandle(c_Fon_Menu.m_leaf4.m_image,0.62f,0.1f);
		bb_baseapp.g_SetImageHandle(c_Fon_Menu.m_leaf5.m_image,1.0f,0.32f);
		bb_baseapp.g_SetImageHandle(c_Fon_Menu.m_leaf6.m_image,1.0f,0.5f);
		bb_baseapp.g_SetImageHandle(c_Fon_Menu.m_leaf7.m_image,0.5f,0.0f);
		bb_baseapp.g_SetImageHandle(c_Fon_Menu.m_leaf8.m_image,1.2f,0.0f);
		bb_baseapp.g_SetImageHandle(c_Fon_Menu.m_grass1.m_image,0.5f,1.1f);
		bb_baseapp.g_SetImageHandle(c_Fon_Menu.m_grass2.m_image,0.5f,1.3f);
		bb_baseapp.g_SetImageHandle(c_Fon_Menu.m_grass3.m_image,0.6f,1.1f);
		c_Fon_Menu.m_water=c_CWater.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_WATER_TEX"),0,382,0.08f,0.2f);
		c_Fon_Menu.m_water.p_SetScale(2.0f,1.0f);
		c_Fon_Menu.m_butterfly1=c_CButterfly.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUTTERFLY_1"),1);
		c_Fon_Menu.m_butterfly2=c_CButterfly.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUTTERFLY_2"),1);
		c_Fon_Menu.m_butterfly3=c_CButterfly.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUTTERFLY_2"),1);
		return 0;
	}
	static public int m_Update(float t_deltaTime){
		// Every object created in m_Load is advanced here; calling this before m_Load or after
		// m_Remove throws a NullPointerException on the first field.
		c_Fon_Menu.m_cloud.p_Update(t_deltaTime);
		c_Fon_Menu.m_leaf1.p_Update(t_deltaTime);
		c_Fon_Menu.m_leaf2.p_Update(t_deltaTime);
		c_Fon_Menu.m_leaf3.p_Update(t_deltaTime);
		c_Fon_Menu.m_leaf4.p_Update(t_deltaTime);
		c_Fon_Menu.m_leaf5.p_Update(t_deltaTime);
		c_Fon_Menu.m_leaf6.p_Update(t_deltaTime);
		c_Fon_Menu.m_leaf7.p_Update(t_deltaTime);
		c_Fon_Menu.m_leaf8.p_Update(t_deltaTime);
		c_Fon_Menu.m_grass1.p_Update(t_deltaTime);
		c_Fon_Menu.m_grass2.p_Update(t_deltaTime);
		c_Fon_Menu.m_grass3.p_Update(t_deltaTime);
		c_Fon_Menu.m_water.p_Update(t_deltaTime);
		c_Fon_Menu.m_butterfly1.p_Update(t_deltaTime);
		c_Fon_Menu.m_butterfly2.p_Update(t_deltaTime);
		c_Fon_Menu.m_butterfly3.p_Update(t_deltaTime);
		return 0;
	}
	static public int m_Remove(){
		// Clearing m_Loaded lets the next m_Load rebuild everything instead of returning early.
		c_Fon_Menu.m_Loaded=false;
		c_Fon_Menu.m_fon_img=null;
		c_Fon_Menu.m_coast_left_img=null;
		c_Fon_Menu.m_coast_right_img=null;
		c_Fon_Menu.m_coast_center_img=null;
		c_Fon_Menu.m_water_line_img=null;
		c_Fon_Menu.m_cloud=null;
		c_Fon_Menu.m_leaf1=null;
		c_Fon_Menu.m_leaf2=null;
		c_Fon_Menu.m_leaf3=null;
		c_Fon_Menu.m_leaf4=null;
		c_Fon_Menu.m_leaf5=null;
		c_Fon_Menu.m_leaf6=null;
		c_Fon_Menu.m_leaf7=null;
		c_Fon_Menu.m_leaf8=null;
		c_Fon_Menu.m_grass1=null;
		c_Fon_Menu.m_grass2=null;
		c_Fon_Menu.m_grass3=null;
		c_Fon_Menu.m_water=null;
		c_Fon_Menu.m_butterfly1=null;
		c_Fon_Menu.m_butterfly2=null;
		c_Fon_Menu.m_butterfly3=null;
		return 0;
	}
	static public int m_DrawLayer1(){
		bb_graphics.g_PushMatrix();
		// The 2.003 scale doubles the backdrop in both axes; Push/Pop keep that scale off the
		// cloud, water and coast drawn next.
		bb_graphics.g_Scale(2.003000f,2.003000f);
		bb_graphics.g_DrawImage(c_Fon_Menu.m_fon_img,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		// Order is back to front: cloud and water first, then the water line and coast pieces over
		// them, then the leaves on top.
		c_Fon_Menu.m_cloud.p_Draw();
		c_Fon_Menu.m_water.p_Draw();
		bb_graphics.g_DrawImage(c_Fon_Menu.m_water_line_img,20.0f,381.0f,0);
		bb_graphics.g_DrawImage(c_Fon_Menu.m_coast_left_img,0.0f,0.0f,0);
		bb_graphics.g_DrawImage(c_Fon_Menu.m_coast_center_img,204.0f,532.0f,0);
		bb_graphics.g_DrawImage(c_Fon_Menu.m_coast_right_img,(float)(bb_baseapp.g_SCREEN_WIDTH),(float)(bb_baseapp.g_SCREEN_HEIGHT),0);
		// Leaves are drawn 4, 3, 2, 1 and then 6, 5, 7, 8, so leaf 1 covers the other left-side
		// leaves and leaf 8 is topmost on the right.
		c_Fon_Menu.m_leaf4.p_Draw();
		c_Fon_Menu.m_leaf3.p_Draw();
		c_Fon_Menu.m_leaf2.p_Draw();
		c_Fon_Menu.m_leaf1.p_Draw();
		c_Fon_Menu.m_leaf6.p_Draw();
		c_Fon_Menu.m_leaf5.p_Draw();
		c_Fon_Menu.m_leaf7.p_Draw();
		c_Fon_Menu.m_leaf8.p_Draw();
		return 0;
	}
	static public int m_DrawLayer2(){
		// Grass is drawn after the butterflies, so a butterfly flying low passes behind the grass;
		// grass 2 goes first, under grass 1 and grass 3.
		c_Fon_Menu.m_butterfly1.p_Draw();
		c_Fon_Menu.m_butterfly2.p_Draw();
		c_Fon_Menu.m_butterfly3.p_Draw();
		c_Fon_Menu.m_grass2.p_Draw();
		c_Fon_Menu.m_grass1.p_Draw();
		c_Fon_Menu.m_grass3.p_Draw();
		return 0;
	}
	public c_Fon_Menu() {
	}
}
