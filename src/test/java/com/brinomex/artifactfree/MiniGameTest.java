package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bonus level closing stage 1 of the adventure (Levels/MiniGame/1.xml: five falling pieces). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class MiniGameTest
{
	static String statistic(int row)
	{
		c_Enumerator17 items = bb_statistics.g_Statistic.m_itemList.p_ObjectEnumerator();
		while (row-- > 0) items.p_NextObject();
		return items.p_NextObject().m_value;
	}

	@Test
	public void fallingPiecesAreCaughtAndAccuracyCounted()
	{
		GameDriver game = PuzzleTest.playAdventure(1, 4, 0);
		game.waitMs(3000);
		assertEquals("c_CMiniGame", game.screenName());
		game.tap(487, 371);
		game.waitMs(1500);
		game.tap(100, 400);
		for (int i = 0; i < 40 && bb_statistics.g_Statistic == null; i++)
		{
			game.waitMs(500);
			c_Enumerator11 pieces = bb_minigame.g_MiniGame.pieceList.p_ObjectEnumerator();
			c_CMGPiece piece = pieces.p_HasNext() ? pieces.p_NextObject() : null;
			if (piece != null && piece.m_y > 30) game.tap(piece.m_x, piece.m_y + 5);
		}
		assertEquals("one miss in six touches", "83%", statistic(0));
		assertEquals("5/5", statistic(1));
		assertEquals(String.valueOf(c_Score.m_val), statistic(2));
		assertTrue(c_Score.m_val > 5 * 70);
		PuzzleTest.tapTwice(game);
		assertEquals("the stage is done: back to the map", "c_CGameMap", game.screenName());
		assertEquals(2, c_Adventure.m_Stage);
		assertTrue(bb_app.g_LoadState().contains("stage=\"2\""));
	}

	@Test
	public void skipGoesStraightToTheNextLevel()
	{
		GameDriver game = PuzzleTest.playAdventure(1, 4, 0);
		game.waitMs(3000);
		game.tap(724, 371);
		game.waitMs(3000);
		assertEquals("c_CGameMap", game.screenName());
		assertEquals(2, c_Adventure.m_Stage);
		assertEquals(1, c_Adventure.m_Level);
		assertEquals(0, c_Score.m_val);
	}
}
