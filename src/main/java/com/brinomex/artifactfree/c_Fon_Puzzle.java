/*
 * Draws the puzzle screen's background: a still water image with an animated water surface over
 * it, a backdrop, bottom strip images, a cloud, four leaves, three grass tufts, two butterflies
 * and two interface images on top. m_Load fetches all images from the FON_PUZZLE group and builds
 * the animated objects, m_Update advances them by the frame delta, and m_Draw paints everything
 * back to front, water first so the backdrop drawn after it lies over it. State is static and
 * shared, so m_Load must precede the other calls; m_Remove nulls the fields.
 */
package com.brinomex.artifactfree;

class c_Fon_Puzzle {
	static c_Image m_fon_img=null;
	static c_Image m_water_img=null;
	static c_Image m_interface_1_img=null;
	static c_Image m_interface_2_img=null;
	static c_Image m_bar_img=null;
	static c_Image m_fon2_img=null;
	static c_CFonAnim m_leaf2=null;
	static c_CFonAnim m_leaf3=null;
	static c_CFonAnim m_leaf4=null;
	static c_CFonAnim m_leaf5=null;
	static c_CFonAnim m_grass1=null;
	static c_CFonAnim m_grass2=null;
	static c_CFonAnim m_grass3=null;
	static c_CWater m_water=null;
	static c_CCloud m_cloud=null;
	static c_CButterfly m_butterfly1=null;
	static c_CButterfly m_butterfly2=null;
	static public int m_Remove(){
		c_Fon_Puzzle.m_fon_img=null;
		c_Fon_Puzzle.m_water_img=null;
		c_Fon_Puzzle.m_interface_1_img=null;
		c_Fon_Puzzle.m_interface_2_img=null;
		c_Fon_Puzzle.m_bar_img=null;
		c_Fon_Puzzle.m_leaf2=null;
		c_Fon_Puzzle.m_leaf3=null;
		c_Fon_Puzzle.m_leaf4=null;
		c_Fon_Puzzle.m_leaf5=null;
		c_Fon_Puzzle.m_grass1=null;
		c_Fon_Puzzle.m_grass2=null;
		c_Fon_Puzzle.m_grass3=null;
		c_Fon_Puzzle.m_water=null;
		c_Fon_Puzzle.m_cloud=null;
		c_Fon_Puzzle.m_butterfly1=null;
		c_Fon_Puzzle.m_butterfly2=null;
		return 0;
	}
	static public int m_Load(){
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("FON_PUZZLE");
		c_Fon_Puzzle.m_fon_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_FON");
		c_Fon_Puzzle.m_fon2_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_FON_2");
		c_Fon_Puzzle.m_interface_1_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_INTERFACE_1");
		c_Fon_Puzzle.m_interface_2_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_INTERFACE_2");
		c_Fon_Puzzle.m_bar_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BAR");
		// Paired with m_Draw, which places the bar at (SCREEN_WIDTH, SCREEN_HEIGHT) and m_fon2_img
		// at (0, SCREEN_HEIGHT); change these handles and those draw points together.
		bb_baseapp.g_SetImageHandle(c_Fon_Puzzle.m_bar_img,1.0f,1.0f);
		bb_baseapp.g_SetImageHandle(c_Fon_Puzzle.m_fon2_img,0.0f,1.0f);
		c_Fon_Puzzle.m_water_img=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_WATER");
		c_Fon_Puzzle.m_leaf2=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LEAF_2"),277,-40,353,1.5f,0.9f);
		c_Fon_Puzzle.m_leaf3=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LEAF_3"),307,-20,23,2.0f,0.8f);
		c_Fon_Puzzle.m_leaf4=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LEAF_4"),315,-30,47,2.0f,1.0f);
		c_Fon_Puzzle.m_leaf5=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_LEAF_5"),340,-23,64,2.0f,0.9f);
		// Grass 3 takes x as SCREEN_WIDTH plus 45 so it stays near the right edge; the leaves and
		// the other grass use fixed coordinates.
		c_Fon_Puzzle.m_grass1=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GRASS_1"),70,652,5,3.0f,0.8f);
		c_Fon_Puzzle.m_grass2=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GRASS_2"),112,630,347,3.0f,0.5f);
		c_Fon_Puzzle.m_grass3=c_CFonAnim.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_GRASS_3"),bb_baseapp.g_SCREEN_WIDTH+45,575,35,2.0f,0.8f);
		bb_baseapp.g_SetImageHandle(c_Fon_Puzzle.m_leaf2.m_image,0.5f,0.0f);
		bb_baseapp.g_SetImageHandle(c_Fon_Puzzle.m_leaf3.m_image,0.57f,0.0f);
		bb_baseapp.g_SetImageHandle(c_Fon_Puzzle.m_leaf4.m_image,0.77f,0.0f);
		bb_baseapp.g_SetImageHandle(c_Fon_Puzzle.m_leaf5.m_image,0.9f,0.0f);
		bb_baseapp.g_SetImageHandle(c_Fon_Puzzle.m_grass1.m_image,0.5f,1.0f);
		bb_baseapp.g_SetImageHandle(c_Fon_Puzzle.m_grass2.m_image,0.5f,1.0f);
		bb_baseapp.g_SetImageHandle(c_Fon_Puzzle.m_grass3.m_image,0.4f,1.0f);
		// The surface sits at (112, 442), the same screen point where m_Draw puts the still water
		// image: (56, 221) under a 2x scale gives 56*2 = 112 and 221*2 = 442.
		c_Fon_Puzzle.m_water=c_CWater.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_WATER_TEX"),112,442,0.07f,0.2f);
		c_Fon_Puzzle.m_cloud=c_CCloud.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_CLOUD"),70,0.2f);
		c_Fon_Puzzle.m_water.p_SetScale(2.0f,2.0f);
		c_Fon_Puzzle.m_cloud.p_SetScale(2.0f,2.0f);
		c_Fon_Puzzle.m_butterfly1=c_CButterfly.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUTTERFLY"),1);
		c_Fon_Puzzle.m_butterfly2=c_CButterfly.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUTTERFLY"),1);
		// Set after m_Create, so this 530 replaces whatever limit the create call gave; both
		// butterflies share the same value.
		c_Fon_Puzzle.m_butterfly1.m_max_y=530;
		c_Fon_Puzzle.m_butterfly2.m_max_y=530;
		return 0;
	}
	static public int m_Update(float t_deltaTime){
		// Every animated object from m_Load is advanced here; the static images need no update.
		c_Fon_Puzzle.m_leaf2.p_Update(t_deltaTime);
		c_Fon_Puzzle.m_leaf3.p_Update(t_deltaTime);
		c_Fon_Puzzle.m_leaf4.p_Update(t_deltaTime);
		c_Fon_Puzzle.m_leaf5.p_Update(t_deltaTime);
		c_Fon_Puzzle.m_grass1.p_Update(t_deltaTime);
		c_Fon_Puzzle.m_grass2.p_Update(t_deltaTime);
		c_Fon_Puzzle.m_grass3.p_Update(t_deltaTime);
		c_Fon_Puzzle.m_water.p_Update(t_deltaTime);
		c_Fon_Puzzle.m_cloud.p_Update(t_deltaTime);
		c_Fon_Puzzle.m_butterfly1.p_Update(t_deltaTime);
		c_Fon_Puzzle.m_butterfly2.p_Update(t_deltaTime);
		return 0;
	}
	static public int m_Draw(){
		// Push/Pop confine the 2x scale to the still water image, so the animated surface drawn
		// next uses unscaled coordinates.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(2.0f,2.0f);
		bb_graphics.g_DrawImage(c_Fon_Puzzle.m_water_img,56.0f,221.0f,0);
		bb_graphics.g_PopMatrix();
		c_Fon_Puzzle.m_water.p_Draw();
		bb_graphics.g_PushMatrix();
		// The backdrop is stretched 2.003 times in x only and drawn after the water, so it lies
		// over both water layers.
		bb_graphics.g_Scale(2.003000f,1.0f);
		bb_graphics.g_DrawImage(c_Fon_Puzzle.m_fon_img,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_DrawImage(c_Fon_Puzzle.m_fon2_img,0.0f,(float)(bb_baseapp.g_SCREEN_HEIGHT),0);
		bb_graphics.g_DrawImage(c_Fon_Puzzle.m_bar_img,(float)(bb_baseapp.g_SCREEN_WIDTH),(float)(bb_baseapp.g_SCREEN_HEIGHT),0);
		c_Fon_Puzzle.m_cloud.p_Draw();
		// Leaves go 5, 4, 3, 2, leaving leaf 2 on top; grass is drawn after the leaves and before
		// the butterflies, so butterflies fly over the grass here.
		c_Fon_Puzzle.m_leaf5.p_Draw();
		c_Fon_Puzzle.m_leaf4.p_Draw();
		c_Fon_Puzzle.m_leaf3.p_Draw();
		c_Fon_Puzzle.m_leaf2.p_Draw();
		c_Fon_Puzzle.m_grass2.p_Draw();
		c_Fon_Puzzle.m_grass1.p_Draw();
		c_Fon_Puzzle.m_grass3.p_Draw();
		c_Fon_Puzzle.m_butterfly1.p_Draw();
		c_Fon_Puzzle.m_butterfly2.p_Draw();
		// The two interface images are drawn last, so they cover every background piece beneath
		// them.
		bb_graphics.g_DrawImage(c_Fon_Puzzle.m_interface_1_img,25.0f,0.0f,0);
		bb_graphics.g_DrawImage(c_Fon_Puzzle.m_interface_2_img,40.0f,503.0f,0);
		return 0;
	}
	public c_Fon_Puzzle() {
	}
}
