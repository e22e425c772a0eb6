/*
 * Drives the paywall from three entries: the menu's unlock button, the gear menu's unlock table
 * and the play button at stage 4. It checks the shown price and text, the purchase request that
 * IAPWrapper logs, and the alert shown when offline. The purchase never completes, so after the
 * request the paywall stays up and its close button returns to the unpaid menu.
 */
package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The paywall screen and the purchase, driven through the real Activity; the billing stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class PaywallTest
{
	@Test
	public void unlockShowsPriceAndUpsellAndTheGameStaysUnpaid()
	{
		GameDriver game = GameDriver.startAtMenu();
		// 512,290 is the menu's unlock button, and 742,550 below is the paywall's buy button.
		game.tapThenWait(512, 290, 3000);
		c_CPaywallScreen paywall = (c_CPaywallScreen) bb_baseapp.g_Game.m_currScreen;
		assertEquals("$2.99", paywall.m_price.m_price);
		assertEquals(bb_gametext.g_GameText.p_Find3("UPSELL_4"), paywall.m_text[3].m_text);
		game.tap(742, 550);
		assertTrue(GameDriver.logged("IAPWrapper", bb_paywall.g_getProductID()));
		assertFalse(bb_paywall.g_isPurchased());
		assertEquals("c_CPaywallScreen", game.screenName());
		game.tapThenWait(976, 50, 3000);
		assertEquals("c_CMenu", game.screenName());
		assertTrue(c_CMenu.m_Instance.m_btnUnlock != null);
	}

	@Test
	public void offlineUnlockShowsTheConnectionAlert()
	{
		GameDriver game = GameDriver.startAtMenu();
		ConnectivityManager manager = (ConnectivityManager) game.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the buy tap must show the connection alert and log no purchase
		// request.
		shadowOf(manager).setActiveNetworkInfo(null);
		game.tapThenWait(512, 290, 3000);
		game.tap(742, 550);
		assertEquals(bb_gametext.g_GameText.p_Find3("CONNECTION_ERROR_MESSAGE"), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(GameDriver.logged("IAPWrapper", bb_paywall.g_getProductID()));
	}

	@Test
	public void unpaidPlayAtStageFourOpensThePaywall()
	{
		// Starts with progress at stage 4 and no paid flag, so play opens the paywall instead of a
		// level.
		GameDriver game = GameDriver.startWithProgress(100, 4, 1, 0);
		game.tapThenWait(512, 420, 3000);
		assertEquals("c_CPaywallScreen", game.screenName());
	}

	@Test
	public void unlockTableUnlockLeadsToThePaywall()
	{
		GameDriver game = GameDriver.startAtMenu();
		// The path here is gear button, then minigames, then the unlock table's button at 647,380.
		game.tapThenWait(954, 597, 3000);
		game.tapThenWait(511, 211, 3000);
		game.tapThenWait(647, 380, 3000);
		assertEquals("c_CPaywallScreen", game.screenName());
	}
}
