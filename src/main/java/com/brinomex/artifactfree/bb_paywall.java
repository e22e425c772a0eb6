package com.brinomex.artifactfree;

class bb_paywall
{
	/**
	 * The full-game flag: set by a purchase the store reports (c_PurchaseNotifications) and kept in
	 * the settings ("full"), from which c_GameData restores it.
	 */
	static boolean g_FullGame;
	/**
	 * The price shown on the paywall; empty hides the price label (c_CPrice).
	 */
	static String g_GamePrice;
	public static boolean g_isPurchased(){
		return bb_paywall.g_FullGame;
	}
	public static String g_getPrice(){
		return bb_paywall.g_GamePrice;
	}
	/**
	 * The single unlock product registered with the store in c_AQGame.p_Init.
	 */
	public static String g_getProductID(){
		return "com.bestfriendgames.artifactgoogfree.unlock";
	}
}
