package com.brinomex.artifactfree;

class bb_shop
{
	/**
	 * Fills c_CShop.m_list with the four shops in order; the game map offers the first one that is
	 * not complete. The map clears the list when it is left. The items share one dialog.
	 */
	public static int g_CreateShop(){
		c_CShopItem.m_Dialog=(new c_CShopDialog()).m_CShopDialog_new();
		c_CShop.m_list.p_AddLast11(CShop1.create());
		c_CShop.m_list.p_AddLast11(CShop2.create());
		c_CShop.m_list.p_AddLast11(CShop3.create());
		c_CShop.m_list.p_AddLast11(CShop4.create());
		return 0;
	}
}
