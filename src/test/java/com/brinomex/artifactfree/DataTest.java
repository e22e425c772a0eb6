package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The game's data: every resource and adventure level it lists opens, each kind of level shows its board and every free-play level loads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class DataTest
{
	@Test
	public void everyResourceGroupAndListedLevelFileOpens()
	{
		GameDriver.startAtMenu();
		int groups = 0;
		for (c_ValueEnumerator g = bb_resmanager.g_ResMgr.m_resMap.p_Values().p_ObjectEnumerator(); g.p_HasNext(); groups++)
		{
			c_CResGroup group = g.p_NextObject();
			for (c_ValueEnumerator2 r = group.m_map.p_Values().p_ObjectEnumerator(); r.p_HasNext();)
			{
				c_CResource resource = r.p_NextObject();
				assertNotNull(group.m_id + " " + resource.m_id, resource.p_GetValue());
			}
		}
		assertEquals(15, groups);
		for (int stage = 1; stage <= c_Adventure.m_GetMaxStage(); stage++)
		{
			for (c_CLevel level; (level = c_Adventure.m_GetLevel(stage, c_Adventure.m_Level)) != null; c_Adventure.m_Level++)
			{
				assertNotNull(level.m_file, bb_androidparser.g_ParseXMLFromFile(level.m_file));
			}
			c_Adventure.m_Level = 1;
		}
	}

	@Test
	public void match3CollapseAndPuzzleLevelsLoadAndShowTheirBoards()
	{
		GameDriver game = GameDriver.startWithProgress(100, 1, 1, 1);
		game.playToTheMap();
		assertEquals("c_CGameMap", game.screenName());
		game.tap(917, 578);
		// Stage 1 plays a match-3, a collapse and a puzzle level in turn; winning one switches to the next.
		String[] screens = {"c_CMatch3Screen", "c_CCollapseScreen", "c_CPuzzleScreen"};
		String[] boards = {"/MATCH3/IMAGE_GEM_", "/COLLAPSE/IMAGE_GEM_", "/PUZZLE/IMAGE_TILES_"};
		Runnable[] loaders = {bb_match3.g_Match3::p_LoadLevel, bb_collapse.g_Collapse::p_LoadLevel, bb_puzzle.g_Puzzle::p_LoadLevel};
		for (int kind = 0; kind < 3; kind++)
		{
			if (kind > 0)
			{
				bb_levelmanager.g_SwitchLevel(true);
			}
			game.waitMs(3000);
			assertEquals(screens[kind], game.screenName());
			int drawn = 0;
			for (String surface : gxtkGraphics.LastFrame())
			{
				drawn += surface.contains(boards[kind]) ? 1 : 0;
			}
			assertTrue(screens[kind] + " board: " + drawn, drawn >= (kind < 2 ? 79 : 3));
			// Every free-play level of this kind loads in place, as the next level does on the same screen.
			for (int n = 1; n <= 50; n++)
			{
				c_FreePlay.m_ActiveGame = kind + 1;
				c_FreePlay.m_Level_Match3 = c_FreePlay.m_Level_Coll = c_FreePlay.m_Level_Puzzle = n;
				c_GameInfo.m_ActiveLevel = c_FreePlay.m_GetActiveLevel();
				loaders[kind].run();
			}
			game.waitMs(1000);
		}
	}
}
