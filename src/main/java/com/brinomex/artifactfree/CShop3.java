/*
 * A third shop that stocks four buildings with shop item images 8 to 11. create builds and fills
 * it, and completion queues a congratulation scene plus, if flagged, the fourth scene.
 */
package com.brinomex.artifactfree;

class CShop3 extends c_CShop
{
	public final CShop3 newShop3(){
		super.newInstance();
		return this;
	}
	public final int init(){
		// The image indices continue on from the second shop's 4 to 7.
		addItem(bb_graphics2.g_ShopItem_img[8],bb_buildings.g_BuildingSettlement);
		addItem(bb_graphics2.g_ShopItem_img[9],bb_buildings.g_BuildingBoat);
		addItem(bb_graphics2.g_ShopItem_img[10],bb_buildings.g_BuildingTemple);
		addItem(bb_graphics2.g_ShopItem_img[11],bb_buildings.g_BuildingLighthouse);
		return 0;
	}
	public static CShop3 create(){
		CShop3 shop=(new CShop3().newShop3());
		shop.init();
		return shop;
	}
	@Override
	public final int p_OnComplete(){
		String title=bb_gametext.g_GameText.p_Find3("CONGRATULATIONS");
		String text=bb_gametext.g_GameText.p_Find3("SC_SHOP3_COMPLETE");
		bb_map2.g_GameMap.p_AddScene(c_CShopComplete.create(title,text));
		if (c_CScene4.m_NeedShow!=0){
			bb_map2.g_GameMap.p_AddScene((new c_CScene4().m_CScene4_new()));
		}
		return 0;
	}
}
