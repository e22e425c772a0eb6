/*
 * A second shop that stocks four buildings paired with shop item images 4 to 7; create builds the
 * shop, then fills it.
 */
package com.brinomex.artifactfree;

class CShop2 extends c_CShop
{
	public final CShop2 newShop2(){
		super.newInstance();
		return this;
	}
	public final int init(){
		addItem(bb_graphics2.g_ShopItem_img[4],bb_buildings.g_BuildingPalm);
		addItem(bb_graphics2.g_ShopItem_img[5],bb_buildings.g_BuildingBush);
		addItem(bb_graphics2.g_ShopItem_img[6],bb_buildings.g_BuildingWaterfall);
		addItem(bb_graphics2.g_ShopItem_img[7],bb_buildings.g_BuildingGrass);
		return 0;
	}
	public static CShop2 create(){
		CShop2 shop=(new CShop2().newShop2());
		shop.init();
		return shop;
	}
	@Override
	public final int p_OnComplete(){
		String title=bb_gametext.g_GameText.p_Find3("CONGRATULATIONS");
		String text=bb_gametext.g_GameText.p_Find3("SC_SHOP2_COMPLETE");
		// Completion queues the congratulation scene first, then the third scene only if its
		// NeedShow flag is nonzero, so any follow-up is added after the congratulation.
		bb_map2.g_GameMap.p_AddScene(c_CShopComplete.create(title,text));
		if (c_CScene3.m_NeedShow!=0){
			bb_map2.g_GameMap.p_AddScene((new c_CScene3().m_CScene3_new()));
		}
		return 0;
	}
}
