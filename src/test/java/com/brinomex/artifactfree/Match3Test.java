package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Match-3 played through the real Activity: swaps, lines, special gems, the hammer, hints and a stuck board. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class Match3Test
{
	static final int NO_LINE = 0;
	static final int LINE_OFF_GOALS = 1;
	static final int LINE_ON_GOALS = 2;

	/**
	 * A swap of two neighbouring plain gems, {x1, y1, x2, y2}: the first that makes no line, the first
	 * that makes a line over no layered tile, or the one whose lines cover most layered tiles; null if
	 * there is none.
	 */
	static int[] findSwap(c_CMatch3Screen s, int want)
	{
		int[] best = null;
		int bestValue = 0;
		for (int x = 0; x <= 9; x++)
		{
			for (int y = 0; y <= 7; y++)
			{
				for (int[] to : new int[][] {{x + 1, y}, {x, y + 1}})
				{
					if (to[0] > 9 || to[1] > 7 || s.m_gem[x][y] != 1 || s.m_gem[to[0]][to[1]] != 1 || s.m_GemFrame[x][y] == s.m_GemFrame[to[0]][to[1]])
					{
						continue;
					}
					int[][] colour = new int[10][8];
					for (int i = 0; i <= 9; i++)
					{
						for (int j = 0; j <= 7; j++)
						{
							colour[i][j] = s.m_tile[i][j] > 0 && (s.m_gem[i][j] == 1 || s.m_gem[i][j] == 2) ? (int) s.m_GemFrame[i][j] : 0;
						}
					}
					colour[x][y] = (int) s.m_GemFrame[to[0]][to[1]];
					colour[to[0]][to[1]] = (int) s.m_GemFrame[x][y];
					int value = lineValue(s, colour, x, y) + lineValue(s, colour, to[0], to[1]);
					if (want == LINE_ON_GOALS ? value > bestValue : want == NO_LINE ? value == 0 : value > 0 && value < 10)
					{
						best = new int[] {x, y, to[0], to[1]};
						bestValue = value;
						if (want != LINE_ON_GOALS)
						{
							return best;
						}
					}
				}
			}
		}
		return best;
	}

	/** 0 when no line of three runs through (x, y), else 1 per line plus 10 per layered tile on it. */
	private static int lineValue(c_CMatch3Screen s, int[][] colour, int x, int y)
	{
		int value = 0;
		for (int[] d : new int[][] {{1, 0}, {0, 1}})
		{
			int a = 0;
			int b = 0;
			while (x - (a + 1) * d[0] >= 0 && y - (a + 1) * d[1] >= 0 && colour[x - (a + 1) * d[0]][y - (a + 1) * d[1]] == colour[x][y])
			{
				a++;
			}
			while (x + (b + 1) * d[0] <= 9 && y + (b + 1) * d[1] <= 7 && colour[x + (b + 1) * d[0]][y + (b + 1) * d[1]] == colour[x][y])
			{
				b++;
			}
			if (a + b >= 2)
			{
				value++;
				for (int k = -a; k <= b; k++)
				{
					value += s.m_tile[x + k * d[0]][y + k * d[1]] > 1 ? 10 : 0;
				}
			}
		}
		return value;
	}

	/** Colours every plain gem so that no swap makes a line: rows repeat 1 2 3, shifted two per row. */
	private static void paintStuckBoard(c_CMatch3Screen s)
	{
		for (int i = 0; i <= 9; i++)
		{
			for (int j = 0; j <= 7; j++)
			{
				if (s.m_gem[i][j] == 1)
				{
					s.m_GemFrame[i][j] = 1 + (i + 2 * j) % 3;
				}
			}
		}
	}

	static void swap(GameDriver game, c_CMatch3Screen s, int x1, int y1, int x2, int y2)
	{
		game.tapCell(s.m_stepx, s.m_stepy, x1, y1);
		game.tapCell(s.m_stepx, s.m_stepy, x2, y2);
		game.waitMs(2500);
	}

	/** Swaps two gems into a line away from the level's goals; returns the score from before. */
	static int scoreALine(GameDriver game)
	{
		c_CMatch3Screen s = bb_match3.g_Match3;
		int before = c_Score.m_Get();
		int[] move = findSwap(s, LINE_OFF_GOALS);
		swap(game, s, move[0], move[1], move[2], move[3]);
		assertTrue(c_Score.m_Get() >= before + 3);
		return before;
	}

	@Test
	public void aSwapThatMakesALineClearsItAndScores()
	{
		scoreALine(GameDriver.startLevel(1, 1, 1));
	}

	@Test
	public void aSwapThatMakesNoLineSwapsBack()
	{
		GameDriver game = GameDriver.startLevel(1, 1, 1);
		c_CMatch3Screen s = bb_match3.g_Match3;
		int before = c_Score.m_Get();
		int[] move = findSwap(s, NO_LINE);
		float first = s.m_GemFrame[move[0]][move[1]];
		float second = s.m_GemFrame[move[2]][move[3]];
		swap(game, s, move[0], move[1], move[2], move[3]);
		assertEquals(first, s.m_GemFrame[move[0]][move[1]], 0);
		assertEquals(second, s.m_GemFrame[move[2]][move[3]], 0);
		assertEquals(before, c_Score.m_Get());
	}

	@Test
	public void fiveInALineMakesASpecialGemThatFiresWhenSwapped()
	{
		GameDriver game = GameDriver.startLevel(1, 1, 1);
		c_CMatch3Screen s = bb_match3.g_Match3;
		paintStuckBoard(s);
		// Row 3 reads 1 1 3 1 1 with a 1 above the 3: swapping those two makes five in a row.
		s.m_GemFrame[1][3] = 1;
		s.m_GemFrame[4][3] = 1;
		swap(game, s, 2, 2, 2, 3);
		int special = s.m_gem[2][3];
		assertTrue("a bomb, dynamite or lightning: " + special, special >= 4 && special <= 6);
		int before = c_Score.m_Get();
		swap(game, s, 2, 3, 2, 4);
		assertTrue(s.m_gem[2][3] < 4 && s.m_gem[2][4] < 4);
		assertTrue(c_Score.m_Get() > before);
	}

	@Test
	public void theFullHammerFliesBackOffTheBoardAndKnocksOutTheCellItIsDroppedOn()
	{
		GameDriver game = GameDriver.startLevel(1, 1, 1);
		c_CMatch3Screen s = bb_match3.g_Match3;
		// Stands in for the 56 lines that fill the bar.
		for (int k = 0; k < 56; k++)
		{
			s.m_Bonus.p_AddEnergy();
		}
		int before = c_Score.m_Get();
		game.drag(65, 420, 150, 100);
		game.waitMs(1500);
		assertTrue(s.m_Bonus.m_value >= 1);
		assertEquals(before, c_Score.m_Get());
		// No line forms when the column drops into the knocked-out cell, so that cell scores alone.
		paintStuckBoard(s);
		// The hammer hangs 40 pixels up and left of the finger.
		game.drag(65, 420, s.m_stepx + 74 * 3 + 77, s.m_stepy + 74 * 7 + 77);
		game.waitMs(1500);
		assertEquals(before + 1, c_Score.m_Get());
		assertTrue(s.m_Bonus.m_value < 1);
	}

	@Test
	public void idleShowsAHintAndAStuckBoardLosesAColour()
	{
		GameDriver game = GameDriver.startLevel(1, 1, 1);
		c_CMatch3Screen s = bb_match3.g_Match3;
		assertTrue(game.waitFor(() -> s.m_NMMHelp.m_active == 1, 25000));
		paintStuckBoard(s);
		assertNull(s.p_GetHint());
		assertTrue(game.waitFor(() -> s.m_NMMText != null, 25000));
		assertTrue(game.waitFor(() -> s.m_NMMText == null, 5000));
		// The colour of the bottom left gem, the first one found, is gone from the board.
		for (int i = 0; i <= 9; i++)
		{
			for (int j = 0; j <= 7; j++)
			{
				assertEquals((i + 2 * j) % 3 == 2, s.m_gem[i][j] == 0);
			}
		}
	}
}
