package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Level start and HUD, tips, the pause table, time up and level complete, played through the real Activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class LevelFlowTest
{
	/**
	 * Starts the game, puts the progress a saved profile would hold (adventure stage and level, the mode
	 * chosen, comix and the map's first scene already seen, with tipsSeen all tips too), then presses
	 * Play on the menu and on the map.
	 */
	static GameDriver startLevel(int stage, int level, int relax, boolean tipsSeen)
	{
		GameDriver game = new GameDriver();
		game.waitMs(5000);
		if (tipsSeen)
		{
			// A saved player without tip flags reads every tip as shown.
			bb_tutorial.g_LoadTutorial(new c_XMLElement().m_XMLElement_new2("player", null));
		}
		c_Adventure.m_Stage = stage;
		c_Adventure.m_Level = level;
		c_GameInfo.m_RelaxMode = relax;
		c_CStartComix.m_Show = 0;
		c_CScene1.m_NeedShow = 0;
		game.tap(512, 420);
		game.waitMs(3000);
		game.tap(917, 578);
		game.waitMs(4000);
		return game;
	}

	/** Taps each tip away, as a user reads them. */
	private static void closeTips(GameDriver game)
	{
		for (int k = 0; k < 10 && bb_tutorial.g_GameTutorial != null; k++)
		{
			game.tap(120, 300);
			game.waitMs(1500);
		}
	}

	/** Lets the game run until the condition holds, at most ms milliseconds. */
	static boolean waitFor(GameDriver game, java.util.function.BooleanSupplier condition, int ms)
	{
		for (int t = 0; t < ms && !condition.getAsBoolean(); t += 250)
		{
			game.waitMs(250);
		}
		return condition.getAsBoolean();
	}

	static void tapCell(GameDriver game, int stepx, int stepy, int x, int y)
	{
		game.tap(stepx + 74 * x + 37, stepy + 74 * y + 37);
	}

	private static String saved()
	{
		return bb_app.g_LoadState();
	}

	@Test
	public void levelStartShowsTheHudAndEachTipOnlyOnce()
	{
		GameDriver game = startLevel(1, 1, 0, false);
		assertEquals("c_CMatch3Screen", game.screenName());
		assertFalse("the start text shows", c_AnimTextList.m_tList.p_IsEmpty());
		String frame = game.screen();
		assertTrue(frame, frame.contains("IMAGE_LEVEL_TEXT") && frame.contains("IMAGE_SCORE_TEXT") && frame.contains("IMAGE_BTN_MENU") && frame.contains("IMAGE_TIMER"));
		assertNotNull(bb_tutorial.g_GameTutorial);
		closeTips(game);
		assertEquals(0, c_TipGameplay_Match3.m_NeedShow + c_TipTile1_Match3.m_NeedShow);
		game.controller.pause().resume();
		assertTrue(saved().contains("Value1=\"0\" Value2=\"0\" Value3=\"1\""));
		game.back();
		game.waitMs(1500);
		game.tap(512, 414);
		game.waitMs(4000);
		game.tap(917, 578);
		game.waitMs(6000);
		assertEquals("c_CMatch3Screen", game.screenName());
		assertNull(bb_tutorial.g_GameTutorial);
	}

	@Test
	public void pauseOpensFromMenuOrBackAndMainMenuRollsTheScoreBack()
	{
		GameDriver game = startLevel(2, 1, 1, true);
		int start = Match3Test.scoreALine(game);
		game.tap(128, 563);
		game.waitMs(1500);
		assertNotNull(bb_pausetable.g_PauseTable);
		game.tap(512, 232);
		game.waitMs(1500);
		assertNull(bb_pausetable.g_PauseTable);
		game.back();
		game.waitMs(1500);
		game.tap(512, 315);
		game.waitMs(1500);
		assertNotNull(bb_optionstable.g_OptionsTable);
		game.back();
		game.waitMs(1500);
		assertNull(bb_optionstable.g_OptionsTable);
		assertNotNull(bb_pausetable.g_PauseTable);
		game.tap(512, 414);
		game.waitMs(4000);
		assertEquals("c_CGameMap", game.screenName());
		assertEquals(start, c_Score.m_Get());
	}

	@Test
	public void timeUpRollsTheScoreBackSavesAndGoesToTheMenu()
	{
		GameDriver game = startLevel(2, 1, 0, true);
		int start = Match3Test.scoreALine(game);
		assertTrue(waitFor(game, () -> "c_CMenu".equals(game.screenName()), 440000));
		assertEquals(start, c_Score.m_Get());
		assertEquals(2, c_Adventure.m_Stage);
		assertEquals(1, c_Adventure.m_Level);
		// The play time of the level shows the save was written when the time ran out.
		assertTrue(c_GameInfo.m_PlayTime > 400);
		assertTrue(saved().contains("time=\"" + c_GameInfo.m_PlayTime + "\""));
		assertTrue(saved().contains("score=\"" + start + "\""));
	}

	@Test
	public void relaxedModeHasNoTimer()
	{
		GameDriver game = startLevel(1, 1, 1, true);
		game.waitMs(430000);
		assertEquals("c_CMatch3Screen", game.screenName());
		assertNull(bb_timeisup.g_TimeIsUp);
		assertFalse(game.screen().contains("IMAGE_TIMER"));
	}

	@Test
	public void levelCompleteGivesTheTimeBonusAndCoinsThenStartsTheNextLevelAndSaves()
	{
		GameDriver game = startLevel(1, 1, 0, true);
		int coins = c_Coin.m_Get();
		c_CMatch3Screen screen = bb_match3.g_Match3;
		for (int move = 0; move < 30 && screen.m_TileCounter > 0; move++)
		{
			int[] swap = Match3Test.findSwap(screen, Match3Test.LINE_ON_GOALS);
			Match3Test.swap(game, screen, swap[0], swap[1], swap[2], swap[3]);
		}
		assertTrue(waitFor(game, () -> bb_statistics.g_Statistic != null, 5000));
		game.waitMs(3000);
		List<String> rows = new ArrayList<>();
		for (c_Enumerator17 it = bb_statistics.g_Statistic.m_itemList.p_ObjectEnumerator(); it.p_HasNext();)
		{
			rows.add(it.p_NextObject().m_value);
		}
		int timeBonus = Integer.parseInt(rows.get(1));
		int levelScore = Integer.parseInt(rows.get(2));
		assertTrue(timeBonus > 900);
		assertEquals(c_Score.m_Get() - c_Score.m_GetTemp(), levelScore);
		assertEquals("$" + levelScore / 10, rows.get(3));
		assertEquals(coins + levelScore / 10, c_Coin.m_Get());
		game.tap(500, 300);
		game.waitMs(1000);
		game.tap(500, 300);
		assertTrue(waitFor(game, () -> "c_CCollapseScreen".equals(game.screenName()), 8000));
		assertEquals(2, c_Adventure.m_Level);
		assertTrue(saved().contains("coin=\"" + c_Coin.m_Get() + "\""));
		assertTrue(saved().contains("level=\"2\""));
	}
}
