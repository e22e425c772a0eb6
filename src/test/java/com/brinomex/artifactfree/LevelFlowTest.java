/*
 * Plays level flow through the real Activity: the start text and HUD, tips shown once and saved,
 * the pause and options tables, time running out and level completion. It uses the match-3 helpers
 * in Match3Test to score a line and to find swaps that hit goals. Timed tests use relax 0, and
 * relaxed tests use relax 1.
 */
package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Level start and HUD, tips, the pause table, time up and level complete, played through the real Activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class LevelFlowTest
{
	@Test
	public void levelStartShowsTheHudAndEachTipOnlyOnce()
	{
		GameDriver game = GameDriver.startWithProgress(100, 1, 1, 0);
		bb_tutorial.g_ResetTutorial(); // a new player's tips, every one still to show
		game.playToTheMap();
		game.tapThenWait(917, 578, 4000);
		assertEquals("c_CMatch3Screen", game.screenName());
		assertFalse("the start text shows", c_AnimTextList.m_tList.p_IsEmpty());
		String frame = game.screen();
		assertTrue(frame, frame.contains("IMAGE_LEVEL_TEXT") && frame.contains("IMAGE_SCORE_TEXT") && frame.contains("IMAGE_BTN_MENU") && frame.contains("IMAGE_TIMER"));
		assertNotNull(bb_tutorial.g_GameTutorial);
		game.tapUntil(() -> bb_tutorial.g_GameTutorial == null);
		// A sum of zero means both match-3 tips are marked as shown.
		assertEquals(0, c_TipGameplay_Match3.m_NeedShow + c_TipTile1_Match3.m_NeedShow);
		game.controller.pause().resume();
		// Pause then resume makes the game save, so the tip flags are read from the written state.
		assertTrue(bb_app.g_LoadState().contains("Value1=\"0\" Value2=\"0\" Value3=\"1\""));
		// Back opens the pause table; 414 is its button to the map, and map Play restarts the
		// level, where no tip may show again.
		game.back();
		game.waitMs(1500);
		game.tapThenWait(512, 414, 4000);
		game.tapThenWait(917, 578, 6000);
		assertEquals("c_CMatch3Screen", game.screenName());
		assertNull(bb_tutorial.g_GameTutorial);
	}

	@Test
	public void pauseOpensFromMenuOrBackAndMainMenuRollsTheScoreBack()
	{
		GameDriver game = GameDriver.startLevel(2, 1, 1);
		// start is the score the level must fall back to when it is left without finishing.
		int start = Match3Test.scoreALine(game);
		// The in-level menu button opens the pause table, and the tap at 232 closes it again.
		game.tapThenWait(128, 563, 1500);
		assertNotNull(bb_pausetable.g_PauseTable);
		game.tapThenWait(512, 232, 1500);
		assertNull(bb_pausetable.g_PauseTable);
		game.back();
		game.waitMs(1500);
		game.tapThenWait(512, 315, 1500);
		assertNotNull(bb_optionstable.g_OptionsTable);
		// Back first closes only the top table: options goes, pause stays.
		game.back();
		game.waitMs(1500);
		assertNull(bb_optionstable.g_OptionsTable);
		assertNotNull(bb_pausetable.g_PauseTable);
		game.tapThenWait(512, 414, 4000);
		assertEquals("c_CGameMap", game.screenName());
		assertEquals(start, c_Score.m_Get());
	}

	@Test
	public void timeUpRollsTheScoreBackSavesAndGoesToTheMenu()
	{
		GameDriver game = GameDriver.startLevel(2, 1, 0);
		int start = Match3Test.scoreALine(game);
		// The wait allows up to 440 seconds for the level timer to run out and return to the menu.
		assertTrue(game.waitFor(() -> "c_CMenu".equals(game.screenName()), 440000));
		assertEquals(start, c_Score.m_Get());
		assertEquals(2, c_Adventure.m_Stage);
		assertEquals(1, c_Adventure.m_Level);
		// The play time of the level shows the save was written when the time ran out.
		assertTrue(c_GameInfo.m_PlayTime > 400);
		assertTrue(bb_app.g_LoadState().contains("time=\"" + c_GameInfo.m_PlayTime + "\""));
		assertTrue(bb_app.g_LoadState().contains("score=\"" + start + "\""));
	}

	@Test
	public void relaxedModeHasNoTimer()
	{
		GameDriver game = GameDriver.startLevel(1, 1, 1);
		game.waitMs(430000);
		assertEquals("c_CMatch3Screen", game.screenName());
		assertNull(bb_timeisup.g_TimeIsUp);
		assertFalse(game.screen().contains("IMAGE_TIMER"));
	}

	@Test
	public void levelCompleteGivesTheTimeBonusAndCoinsThenStartsTheNextLevelAndSaves()
	{
		GameDriver game = GameDriver.startLevel(1, 1, 0);
		int coins = c_Coin.m_Get();
		c_CMatch3Screen screen = bb_match3.g_Match3;
		// At most 30 moves, stopping once no goal tiles remain.
		for (int move = 0; move < 30 && screen.m_TileCounter > 0; move++)
		{
			int[] swap = Match3Test.findSwap(screen, Match3Test.LINE_ON_GOALS);
			Match3Test.swap(game, screen, swap[0], swap[1], swap[2], swap[3]);
		}
		assertTrue(game.waitFor(() -> bb_statistics.g_Statistic != null, 5000));
		game.waitMs(3000);
		// Rows 1 to 3 of the statistics table hold the time bonus, the level score and the coins
		// earned.
		int timeBonus = Integer.parseInt(GameDriver.statisticValue(1));
		int levelScore = Integer.parseInt(GameDriver.statisticValue(2));
		assertTrue(timeBonus > 900);
		assertEquals(c_Score.m_Get() - c_Score.m_GetTemp(), levelScore);
		// Coins are the level score divided by 10 with integer division: a score of 1234 gives
		// $123.
		assertEquals("$" + levelScore / 10, GameDriver.statisticValue(3));
		assertEquals(coins + levelScore / 10, c_Coin.m_Get());
		game.tapTwice();
		// Closing the statistics goes on to level 2 of the stage, a collapse level.
		assertTrue(game.waitFor(() -> "c_CCollapseScreen".equals(game.screenName()), 8000));
		assertEquals(2, c_Adventure.m_Level);
		assertTrue(bb_app.g_LoadState().contains("coin=\"" + c_Coin.m_Get() + "\""));
		assertTrue(bb_app.g_LoadState().contains("level=\"2\""));
	}
}
