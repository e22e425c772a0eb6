package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The adventure story through the real Activity: start comix, map, book, story scenes, the end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class AdventureTest
{
	@After
	public void unpaid()
	{
		IAPWrapper.testPurchased = false;
	}

	/** Every building up to the last one built. */
	static void builtAllButLast()
	{
		c_Enumerator all = c_CBuilding.m_list.p_ObjectEnumerator();
		while (all.p_HasNext())
		{
			all.p_NextObject().m_Active = 1;
		}
		bb_buildings.g_BuildingAirplane3.m_Active = 0;
	}

	/** The store reports the unlock bought; the app comes back to the front and asks it. */
	static void bought(GameDriver game)
	{
		IAPWrapper.testPurchased = true;
		game.controller.pause().resume();
		game.waitMs(3000);
	}

	/** A relaxed player with that progress, on the map. */
	static GameDriver onMap(int coins, int stage, int level)
	{
		GameDriver game = GameDriver.startWithProgress(coins, stage, level, 1);
		game.playToTheMap();
		return game;
	}

	/** A paid player with every building but the last one built, on the map. */
	static GameDriver nearTheEnd(int coins, int stage, int level)
	{
		GameDriver game = GameDriver.startWithProgress(coins, stage, level, 1);
		bought(game);
		builtAllButLast();
		game.playToTheMap();
		return game;
	}

	/** Taps the shop item whose left edge is at x, then the tick of the dialog it opens. */
	static void buy(GameDriver game, int x)
	{
		game.tapThenWait(x + 50, 595, 1000);
		game.tapThenWait(x + 60, 480, 1000);
	}

	/** Map Play on the stage's last level, the bonus game, whose Skip ends the stage; back on the map. */
	static void finishStage(GameDriver game)
	{
		game.tapThenWait(917, 578, 6000);
		game.tapThenWait(720, 370, 6000);
	}

	static c_CScene scene()
	{
		return bb_map2.g_GameMap.m_sceneList.p_IsEmpty() ? null : bb_map2.g_GameMap.m_sceneList.p_First();
	}

	static boolean drawn(String image)
	{
		return gxtkGraphics.LastFrame().stream().anyMatch(s -> s.contains("/" + image + ".png"));
	}

	@Test
	public void startComixBuildsItsPagesAndEndsOnTheMap()
	{
		GameDriver game = GameDriver.startAtMenu();
		game.tapThenWait(512, 420, 4000); // Play asks the mode first
		game.tapThenWait(415, 375, 3000); // relaxed
		assertEquals("c_CStartComix", game.screenName());
		game.back();
		assertEquals("c_CStartComix", game.screenName());
		game.tapUntil(() -> game.screenName().equals("c_CGameMap"));
		assertEquals(0, c_CStartComix.m_Show);
	}

	@Test
	public void mapPlayStartsTheNextLevelAndBackGoesToTheMenu()
	{
		GameDriver game = onMap(100, 1, 2);
		game.tapThenWait(95, 578, 3000);
		assertEquals("c_CMenu", game.screenName());
		assertNull("the map lets go of all seven pages", bb_graphics2.g_Page_img[6]);
		game.playToTheMap();
		game.tapThenWait(917, 578, 4000);
		assertEquals("c_CCollapseScreen", game.screenName());
		assertEquals(c_Adventure.m_GetLevel(1, 2), c_GameInfo.m_ActiveLevel);
	}

	@Test
	public void sceneOnePlaysOnceAndItsFlagIsSaved()
	{
		GameDriver game = GameDriver.startWithProgress(100, 1, 1, 1);
		c_CScene1.m_NeedShow = 1;
		game.playToTheMap();
		assertTrue(scene() instanceof c_CScene1);
		game.waitMs(2000);
		assertTrue(drawn("IMAGE_SHAMAN") && drawn("IMAGE_JESS") && drawn("IMAGE_DIALOG_TABLE_1"));
		game.tap(917, 578); // Play and Back wait for the scene
		game.back();
		assertEquals("c_CGameMap", game.screenName());
		game.tapUntil(() -> scene() == null);
		game.controller.pause().stop().destroy(); // saved, then the app restarts on its save
		assertTrue(bb_app.g_LoadState().contains("Scene1=\"0\""));
		GameDriver again = GameDriver.startAtMenu();
		again.playToTheMap();
		assertEquals("c_CGameMap", again.screenName());
		assertNull(scene());
	}

	@Test
	public void aFinishedStagePaysItsPageAndShowsTheArtefactThenTheShopTutorial()
	{
		GameDriver game = onMap(100, 1, 4);
		c_CShopTutorial.m_NeedShow = 1;
		finishStage(game);
		assertEquals(2, c_Adventure.m_Stage);
		assertEquals(125, c_Coin.m_Value);
		assertNotNull(bb_map2.g_GameMap.m_book.m_artefactAnim);
		assertTrue(scene() instanceof c_CShopTutorial);
		game.waitMs(10000);
		assertNull(bb_map2.g_GameMap.m_book.m_artefactAnim);
		game.tapThenWait(500, 300, 2000); // the second tip points at the first shop item
		c_CAnimArrow arrow = ((c_CShopTutorial) scene()).m_tip.m_arrow;
		double nearest = Double.MAX_VALUE;
		for (int i = 0; i < 30; i++, game.waitMs(50))
		{
			nearest = Math.min(nearest, Math.hypot(arrow.m_arrow_x - (bb_baseapp.g_SCREEN_WIDTH2 - 150), arrow.m_arrow_y - 540));
		}
		assertTrue("the arrow's swing reaches the item: " + nearest, nearest < 2);
		game.tapUntil(() -> scene() == null);
		assertEquals(0, c_CShopTutorial.m_NeedShow);
	}

	@Test
	public void theLastBuildingEndsTheGameOnceAndTheComixEndsOnTheMenu()
	{
		GameDriver game = nearTheEnd(10000, 8, 1);
		buy(game, 579);
		game.waitMs(6000);
		assertTrue(scene() instanceof c_CShopComplete);
		game.tapUntil(() -> game.screenName().equals("c_CFinalComix"));
		game.tapUntil(() -> game.screenName().equals("c_CMenu"));
		assertEquals(1, c_GameInfo.m_GameFinished);
		assertTrue(bb_app.g_LoadState().contains("finished=\"1\""));
		game.playToTheMap();
		game.waitMs(3000);
		assertNull(scene());
		assertEquals(1, c_GameInfo.m_GameFinished);
	}

	@Test
	public void theLastStageWithTheLastBuildingEndsTheGame()
	{
		GameDriver game = nearTheEnd(100, 7, 4);
		bb_buildings.g_BuildingAirplane3.m_Active = 1;
		finishStage(game);
		assertTrue(scene() instanceof c_CFinalScene);
		game.tapUntil(() -> game.screenName().equals("c_CFinalComix"));
		assertEquals(1, c_GameInfo.m_GameFinished);
	}

	@Test
	public void theFinishedGameDialogClosesOnNoAndRestartsOnYes()
	{
		GameDriver game = nearTheEnd(800, 8, 1);
		c_GameInfo.m_GameFinished = 1;
		game.tapThenWait(917, 578, 3000);
		assertNotNull(bb_finishedgamedialog.g_FinishedGameDialog);
		game.tapThenWait(639, 375, 3000);
		assertNull(bb_finishedgamedialog.g_FinishedGameDialog);
		assertEquals(8, c_Adventure.m_Stage);
		game.tapThenWait(917, 578, 3000);
		game.tapThenWait(400, 375, 3000);
		assertEquals("c_CStartComix", game.screenName());
		assertEquals(100, c_Coin.m_Value);
		assertEquals(0, bb_buildings.g_BuildingFrame.m_Active);
		assertTrue(bb_app.g_LoadState().contains("finished=\"0\" coin=\"100\" comix=\"0\" stage=\"1\" level=\"1\""));
	}
}
