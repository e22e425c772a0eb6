/*
 * A shop that stocks four buildings, each paired with one of shop item images 0 to 3. create runs
 * the base constructor, then init; showing or completing the shop queues scenes on the game map,
 * some of them gated by a NeedShow flag.
 */
package com.brinomex.artifactfree;

class CShop1 extends c_CShop
{
	public final CShop1 newShop1(){
		super.newInstance();
		return this;
	}
	public final int init(){
		addItem(bb_graphics2.g_ShopItem_img[0],bb_buildings.g_BuildingFrame);
		addItem(bb_graphics2.g_ShopItem_img[1],bb_buildings.g_BuildingWalls);
		addItem(bb_graphics2.g_ShopItem_img[2],bb_buildings.g_BuildingRoof);
		addItem(bb_graphics2.g_ShopItem_img[3],bb_buildings.g_BuildingWindow);
		return 0;
	}
	public static CShop1 create(){
		CShop1 shop=(new CShop1().newShop1());
		shop.init();
		return shop;
	}
	@Override
	public final int p_Show2(){
		super.p_Show2();
		// The extra scene is queued after the base show runs, and only while its NeedShow flag is
		// nonzero.
		if (c_CScene1.m_NeedShow!=0){
			bb_map2.g_GameMap.p_AddScene((new c_CScene1().m_CScene1_new()));
		}
		return 0;
	}
	@Override
	public final int p_OnComplete(){
		String title=bb_gametext.g_GameText.p_Find3("CONGRATULATIONS");
		String text=bb_gametext.g_GameText.p_Find3("SC_SHOP1_COMPLETE");
		bb_map2.g_GameMap.p_AddScene(c_CShopComplete.create(title,text));
		if (c_CScene2.m_NeedShow!=0){
			bb_map2.g_GameMap.p_AddScene((new c_CScene2().m_CScene2_new()));
		}
		return 0;
	}
}
