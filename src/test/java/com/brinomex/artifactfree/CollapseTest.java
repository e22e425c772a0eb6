/*
 * Plays collapse levels through the real Activity by tapping board cells. The group helper finds
 * the connected cells that a tap should remove, so each test can predict the score, the ice and
 * the goal counter. Level 1 of stage 2 has ice at (2, 6) and level 2 has a rocket there, and
 * groupBeside26 makes a group next to that cell.
 */
package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Collapse played through the real Activity: groups, single gems, ice and the bonuses a level places. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class CollapseTest
{
	/** The cells joined to (x, y) by gems of its kind. */
	private static List<int[]> group(c_CCollapseScreen c, int x, int y)
	{
		// Breadth-first flood fill over the 10 by 8 board: x runs 0 to 9 and y runs 0 to 7.
		List<int[]> cells = new ArrayList<>();
		boolean[][] seen = new boolean[10][8];
		cells.add(new int[] {x, y});
		seen[x][y] = true;
		// The list doubles as the queue: k walks it while neighbours are appended, so the loop
		// ends once no new cell is found. Marking seen before adding keeps any cell from being
		// listed twice.
		for (int k = 0; k < cells.size(); k++)
		{
			int[] cell = cells.get(k);
			for (int[] n : new int[][] {{cell[0] - 1, cell[1]}, {cell[0] + 1, cell[1]}, {cell[0], cell[1] - 1}, {cell[0], cell[1] + 1}})
			{
				// Neighbours are compared with the kind at the start cell (x, y), so the fill
				// never follows a different kind even through a gap.
				if (n[0] >= 0 && n[0] <= 9 && n[1] >= 0 && n[1] <= 7 && !seen[n[0]][n[1]] && c.m_gem[n[0]][n[1]] == c.m_gem[x][y])
				{
					seen[n[0]][n[1]] = true;
					cells.add(n);
				}
			}
		}
		return cells;
	}

	/** Gives (1, 7) the kind of (1, 6), so they make a group beside the cell (2, 6); returns the group. */
	private static List<int[]> groupBeside26(c_CCollapseScreen c)
	{
		// Copying the kind makes the group at least two cells, so the tap is never refused as a
		// single gem.
		c.m_gem[1][7] = c.m_gem[1][6];
		return group(c, 1, 6);
	}

	@Test
	public void tappingAGroupRemovesItScoresAndBreaksTheIceBesideIt()
	{
		GameDriver game = GameDriver.startLevel(1, 2, 1);
		c_CCollapseScreen c = bb_collapse.g_Collapse;
		assertEquals(1, c.m_ice[2][6]);
		List<int[]> cells = groupBeside26(c);
		int layered = 0;
		for (int[] cell : cells)
		{
			layered += c.m_tile[cell[0]][cell[1]] > 1 ? 1 : 0;
		}
		int score = c_Score.m_Get();
		int goal = c.m_TileCounter;
		game.tapCell(c.m_stepx, c.m_stepy, 1, 6);
		// The expected gain is one point per removed cell, plus 35, plus 10 per layered tile under
		// the group. For example, two cells with one layered tile add 2 + 35 + 10 = 47.
		assertEquals(score + cells.size() + 35 + 10 * layered, c_Score.m_Get());
		assertEquals(0, c.m_ice[2][6]);
		// The goal drops by one more than the number of layered cells.
		assertEquals(goal - 1 - layered, c.m_TileCounter);
	}

	@Test
	public void aSingleGemIsRefused()
	{
		GameDriver game = GameDriver.startLevel(1, 2, 1);
		c_CCollapseScreen c = bb_collapse.g_Collapse;
		int[] single = null;
		for (int x = 0; x <= 9 && single == null; x++)
		{
			for (int y = 0; y <= 7 && single == null; y++)
			{
				// The first non-empty cell whose group is only itself; m_gem > 0 skips empty
				// cells.
				single = c.m_gem[x][y] > 0 && group(c, x, y).size() == 1 ? new int[] {x, y} : null;
			}
		}
		assertNotNull(single);
		int gem = c.m_gem[single[0]][single[1]];
		int score = c_Score.m_Get();
		game.tapCell(c.m_stepx, c.m_stepy, single[0], single[1]);
		// Waiting a second shows that the refusal is not merely delayed: the gem and the score
		// stay unchanged afterwards too.
		game.waitMs(1000);
		assertEquals(gem, c.m_gem[single[0]][single[1]]);
		assertEquals(score, c_Score.m_Get());
	}

	@Test
	public void aGroupBesideARocketLaunchesIt()
	{
		GameDriver game = GameDriver.startLevel(2, 2, 1);
		c_CCollapseScreen c = bb_collapse.g_Collapse;
		assertEquals(1, c.m_bonus[2][6]);
		// The baseline already counts the tapped group, so a higher score after the wait can only
		// come from the rocket.
		int score = c_Score.m_Get() + groupBeside26(c).size();
		game.tapCell(c.m_stepx, c.m_stepy, 1, 6);
		assertEquals(0, c.m_bonus[2][6]);
		assertFalse(c_CRoket.m_list.p_IsEmpty());
		game.waitMs(3000);
		assertTrue(c_Score.m_Get() > score);
	}
}
