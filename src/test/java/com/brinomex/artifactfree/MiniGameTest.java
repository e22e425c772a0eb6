/*
 * Plays the bonus level that closes stage 1 through the real Activity, catching pieces by tapping
 * them as they fall. Afterwards it checks the statistics screen, the move to stage 2 and the saved
 * state. Each test starts that level and waits 3 seconds for it to appear.
 */
package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bonus level closing stage 1 of the adventure (Levels/MiniGame/1.xml: five falling pieces). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class MiniGameTest
{
	@Test
	public void fallingPiecesAreCaughtAndAccuracyCounted()
	{
		GameDriver game = GameDriver.startLevel(1, 4, 0);
		game.waitMs(3000);
		assertEquals("c_CMiniGame", game.screenName());
		// The tap at 487,371 starts play. The tap at 100,400 hits no piece and is the one counted
		// miss.
		game.tapThenWait(487, 371, 1500);
		game.tap(100, 400);
		// Polls every half second, up to 40 times, and taps the first listed piece once it is
		// below y 30, until statistics appear. Five catches plus the miss make six touches, and 5
		// out of 6 is shown as 83%.
		for (int i = 0; i < 40 && bb_statistics.g_Statistic == null; i++)
		{
			game.waitMs(500);
			c_Enumerator11 pieces = bb_minigame.g_MiniGame.pieceList.p_ObjectEnumerator();
			c_CMGPiece piece = pieces.p_HasNext() ? pieces.p_NextObject() : null;
			if (piece != null && piece.m_y > 30) game.tap(piece.m_x, piece.m_y + 5);
		}
		assertEquals("one miss in six touches", "83%", GameDriver.statisticValue(0));
		assertEquals("5/5", GameDriver.statisticValue(1));
		assertEquals(String.valueOf(c_Score.m_val), GameDriver.statisticValue(2));
		assertTrue(c_Score.m_val > 5 * 70);
		game.tapTwice();
		assertEquals("the stage is done: back to the map", "c_CGameMap", game.screenName());
		assertEquals(2, c_Adventure.m_Stage);
		assertTrue(bb_app.g_LoadState().contains("stage=\"2\""));
	}

	@Test
	public void piecesTakeEveryFrameOfTheirImage()
	{
		GameDriver game = GameDriver.startLevel(1, 4, 0);
		game.waitMs(3000);
		// A fixed seed makes the 40 created pieces repeatable, so their frames can be checked to
		// cover 0 through 3.
		bb_random.g_Seed = 1;
		Set<Integer> frames = new TreeSet<>();
		for (int i = 0; i < 40; i++)
		{
			bb_minigame.g_MiniGame.createPiece();
		}
		for (c_Enumerator11 pieces = bb_minigame.g_MiniGame.pieceList.p_ObjectEnumerator(); pieces.p_HasNext();)
		{
			frames.add(pieces.p_NextObject().m_frame);
		}
		assertEquals("[0, 1, 2, 3]", frames.toString());
	}

	@Test
	public void skipGoesStraightToTheNextLevel()
	{
		GameDriver game = GameDriver.startLevel(1, 4, 0);
		game.waitMs(3000);
		// The skip button at 724,371 goes to the map at stage 2, level 1, with the score left at
		// 0.
		game.tapThenWait(724, 371, 3000);
		assertEquals("c_CGameMap", game.screenName());
		assertEquals(2, c_Adventure.m_Stage);
		assertEquals(1, c_Adventure.m_Level);
		assertEquals(0, c_Score.m_val);
	}
}
