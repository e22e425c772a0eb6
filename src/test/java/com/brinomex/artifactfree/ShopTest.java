package com.brinomex.artifactfree;

import static com.brinomex.artifactfree.AdventureTest.buy;
import static com.brinomex.artifactfree.AdventureTest.drawn;
import static com.brinomex.artifactfree.AdventureTest.nearTheEnd;
import static com.brinomex.artifactfree.AdventureTest.onMap;
import static com.brinomex.artifactfree.AdventureTest.scene;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Buying buildings on the map through the real Activity: the shop items, their dialog, what a full shop starts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class ShopTest
{
	@After
	public void unpaid()
	{
		IAPWrapper.testPurchased = false;
	}

	@Test
	public void twoBuildingsAreBoughtAndOneIsRefusedForCoins()
	{
		// With 4000 coins, the frame leaves 2500 and the walls leave 500; the roof then costs more
		// than the 500 left.
		GameDriver game = onMap(4000, 1, 1);
		buy(game, 302);
		assertEquals(1, bb_buildings.g_BuildingFrame.m_Active);
		assertEquals(2500, c_Coin.m_Value);
		// Back during the building's rise keeps the map screen, and the 6000 ms wait lets it
		// finish before the next buy.
		game.back(); // the map waits while the building rises
		assertEquals("c_CGameMap", game.screenName());
		game.waitMs(6000);
		buy(game, 414);
		assertTrue("the walls rise in their own light", drawn("IMAGE_HOUSE_2_LIGHT") && !drawn("IMAGE_HOUSE_1_LIGHT"));
		assertEquals(1, bb_buildings.g_BuildingWalls.m_Active);
		assertEquals(500, c_Coin.m_Value);
		game.waitMs(6000);
		buy(game, 526);
		// Refused for coins: the dialog opens with red set, the roof stays unbuilt and no coin is
		// taken.
		assertEquals(1, c_CShopItem.m_Dialog.red);
		assertTrue(c_CShopItem.m_Dialog.m_active);
		assertEquals(0, bb_buildings.g_BuildingRoof.m_Active);
		assertEquals(500, c_Coin.m_Value);
	}

	@Test
	public void aBuildingWithoutItsPredecessorGivesTheErrorDialog()
	{
		GameDriver game = onMap(4000, 1, 1);
		// The roof without its predecessors gets BUILD_ERROR_2 instead and nothing is charged;
		// tapping the dialog closes it.
		buy(game, 526);
		c_CDialog dialog = bb_map2.g_GameMap.m_dialog;
		assertEquals(bb_gametext.g_GameText.p_Find3("BUILD_ERROR_2"), dialog.m_text);
		assertEquals(0, bb_buildings.g_BuildingRoof.m_Active);
		assertEquals(4000, c_Coin.m_Value);
		game.tapThenWait(512, 350, 1000);
		assertNull(bb_map2.g_GameMap.m_dialog);
	}

	@Test
	public void theFirstShopCompletePlaysTheCongratulationsThenSceneTwoOnce()
	{
		GameDriver game = onMap(3500, 1, 1);
		// With NeedShow at 1 and the first three buildings up, this buy completes the shop. Scene
		// two plays once, NeedShow drops to 0 and the map takes the second shop.
		c_CScene2.m_NeedShow = 1;
		bb_buildings.g_BuildingFrame.m_Active = bb_buildings.g_BuildingWalls.m_Active = bb_buildings.g_BuildingRoof.m_Active = 1;
		buy(game, 638);
		game.waitMs(6000);
		assertTrue(scene() instanceof c_CShopComplete);
		game.tapUntil(() -> scene() instanceof c_CScene2);
		game.tapUntil(() -> scene() == null);
		assertEquals(0, c_CScene2.m_NeedShow);
		assertTrue(bb_map2.g_GameMap.m_shop instanceof CShop2);
	}

	@Test
	public void theLastShopBeforeTheEndPlaysSceneFive()
	{
		// At stage 7 with 10000 coins, scene five plays, then the map returns and the game is not
		// marked finished.
		GameDriver game = nearTheEnd(10000, 7, 1);
		buy(game, 579);
		game.waitMs(6000);
		game.tapUntil(() -> scene() instanceof c_CScene5);
		game.tapUntil(() -> scene() == null);
		assertEquals("c_CGameMap", game.screenName());
		assertEquals(0, c_GameInfo.m_GameFinished);
	}
}
