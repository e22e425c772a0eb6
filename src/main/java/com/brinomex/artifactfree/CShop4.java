/*
 * A final shop that stocks three airplane buildings with shop item images 12 to 14.
 */
package com.brinomex.artifactfree;

class CShop4 extends c_CShop
{
	public final CShop4 newShop4(){
		super.newInstance();
		return this;
	}
	public final int init(){
		addItem(bb_graphics2.g_ShopItem_img[12],bb_buildings.g_BuildingAirplane1);
		addItem(bb_graphics2.g_ShopItem_img[13],bb_buildings.g_BuildingAirplane2);
		addItem(bb_graphics2.g_ShopItem_img[14],bb_buildings.g_BuildingAirplane3);
		return 0;
	}
	public static CShop4 create(){
		CShop4 shop=(new CShop4().newShop4());
		// Unlike the other shops, this one overrides posX with SCREEN_WIDTH2 minus 157, for
		// example 483 when that width is 640.
		shop.posX=bb_baseapp.g_SCREEN_WIDTH2-157;
		shop.init();
		return shop;
	}
	@Override
	public final int p_OnComplete(){
		String title=bb_gametext.g_GameText.p_Find3("CONGRATULATIONS");
		String text=bb_gametext.g_GameText.p_Find3("SC_SHOP4_COMPLETE");
		bb_map2.g_GameMap.p_AddScene(c_CShopComplete.create(title,text));
		// The ending scene takes the place of the fifth scene once the adventure reports complete;
		// otherwise the fifth scene is always queued.
		if (c_Adventure.m_IsComplete()!=0){
			bb_map2.g_GameMap.p_AddScene((new c_CFinalScene().m_CFinalScene_new()));
		}else{
			bb_map2.g_GameMap.p_AddScene((new c_CScene5().m_CScene5_new()));
		}
		return 0;
	}
}
