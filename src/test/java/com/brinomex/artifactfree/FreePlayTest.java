/*
 * Plays free play of the bought game. selectPuzzle turns on the test purchase flag before the
 * Activity starts, so the paid menu with its mini-games button appears. It then opens level select
 * on the puzzle photo. The @After hook clears the flag so that later tests start unpaid.
 */
package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Free play of the bought game: level select, then puzzle levels one after another. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class FreePlayTest
{
	@After
	public void unpaid()
	{
		// The flag is static, so without this reset the next test in the same JVM would start with
		// a bought game.
		IAPWrapper.testPurchased = false;
	}

	/** Starts the bought game, opens the mini-games (level select) and picks the puzzle photo. */
	static GameDriver selectPuzzle()
	{
		IAPWrapper.testPurchased = true;
		GameDriver game = GameDriver.startAtMenu();
		// 420 is where the mini-games button sits on the paid menu.
		game.tapThenWait(512, 420, 2000);
		game.tapThenWait(717, 540, 500);
		assertEquals(3, c_FreePlay.m_ActiveGame);
		return game;
	}

	@Test
	public void winningAPuzzleLevelLoadsTheNext()
	{
		GameDriver game = selectPuzzle();
		// Level load and the start text take several seconds before pieces can be placed.
		game.tapThenWait(927, 560, 9000);
		assertEquals("c_CPuzzleScreen", game.screenName());
		assertEquals(1, c_GameInfo.m_GameMode);
		game.tapTwice();
		// At most ten pieces are placed; the loop stops as soon as the statistics table appears.
		for (int i = 0; i < 10 && bb_statistics.g_Statistic == null; i++) PuzzleTest.placePiece(game);
		assertNotNull(bb_statistics.g_Statistic);
		assertEquals("no coins in free play", 100, c_Coin.m_Value);
		game.tapTwice();
		assertEquals("c_CPuzzleScreen", game.screenName());
		assertEquals("Levels/Puzzle/2.xml", c_GameInfo.m_ActiveLevel.m_file);
		// Level 2 loaded fresh, with 4 tiles to place.
		assertEquals(4, c_CTile.m_Counter);
		assertEquals(2, c_FreePlay.m_Level_Puzzle);
		assertEquals(2, c_FreePlay.m_MaxLevel_Puzzle);
		assertTrue(bb_app.g_LoadState().contains("max_level_puzzle=\"2\""));
	}

	@Test
	public void aLockedLevelCannotStart()
	{
		GameDriver game = selectPuzzle();
		// The arrow steps the selection to level 2 even though only level 1 has been reached.
		game.tapThenWait(912, 284, 500);
		assertEquals("the arrow shows level 2, one past the highest reached", 2, c_FreePlay.m_Level_Puzzle);
		assertTrue("its picture is drawn", gxtkGraphics.LastFrame().stream().anyMatch(s -> s.startsWith("monkey://data/Menu/LevelsPuzzle/2.jpg ")));
		// Play on a locked level leaves the game on the menu with game mode 0.
		game.tapThenWait(927, 560, 3000);
		assertEquals("c_CMenu", game.screenName());
		assertEquals(0, c_GameInfo.m_GameMode);
	}
}
