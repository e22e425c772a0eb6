package com.brinomex.artifactfree;

/**
 * Listener of the billing service (IAPWrapper). Only a purchase of the unlock product that the
 * store reports makes the game full; a report of "not purchased" changes nothing. The store's price
 * of the unlock product becomes the price the paywall shows.
 */
class c_PurchaseNotifications extends Object{
	public final c_PurchaseNotifications m_PurchaseNotifications_new(){
		return this;
	}
	public void OnQueryPurchasesDone(String t_productId,boolean t_purchased,String t_price){
		if(t_productId.compareTo(bb_paywall.g_getProductID())==0){
			bb_paywall.g_GamePrice=t_price;
		}
		if(t_purchased){
			p_OnPurchased(t_productId);
		}
	}
	public void OnPurchaseDone(String t_productId,boolean t_purchased){
		if(t_purchased){
			p_OnPurchased(t_productId);
		}
	}
	/**
	 * Stores the full-game flag in the settings (once the game data is loaded) and swaps the menu
	 * buttons to the purchased layout (once the menu has its buttons).
	 */
	public final int p_OnPurchased(String t_productId){
		if(t_productId.compareTo(bb_paywall.g_getProductID())!=0 || bb_paywall.g_FullGame){
			return 0;
		}
		bb_paywall.g_FullGame=true;
		if(c_GameData.m_IsLoaded()){
			c_GameData.m_WriteSetting();
			c_GameData.m_Save();
		}
		if(c_CMenu.m_Instance!=null && c_CMenu.m_Instance.m_inited){
			c_CMenu.m_Instance.p_RefreshButtons(true);
		}
		return 0;
	}
}
