/*
 * Checks, through the running game, that its numbered lists and maps give back entries in the
 * order and with the contents their callers read them in. It covers adventure levels by stage and
 * level, score effects that leave their list during an update, the achievements outbox after
 * repeated saves, the text map after a reload, and resource lookup across groups. Each test starts
 * a fresh game and reads the game's static state directly.
 */
package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The numbered lists and maps as the game's own users rely on them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class ListsTest
{
	@Test
	public void stagesAndLevelsComeBackInFileOrder()
	{
		GameDriver.startAtMenu();
		// Seven stages. The paths show how a (stage, level) pair picks its file: (1, 2) gives
		// Collapse file 1, (2, 1) gives Match3 file 2 and (7, 4) gives MiniGame file 7.
		assertEquals(7, c_Adventure.m_GetMaxStage());
		assertEquals("Levels/Collapse/1.xml", c_Adventure.m_GetLevel(1, 2).m_file);
		assertEquals("Levels/Match3/2.xml", c_Adventure.m_GetLevel(2, 1).m_file);
		assertEquals("Levels/MiniGame/7.xml", c_Adventure.m_GetLevel(7, 4).m_file);
	}

	@Test
	public void effectsThatEndDuringAnUpdateSkipNoOther()
	{
		GameBootstrap.init();
		c_CScoreFX.m_Create(null, 1, 100, "10", 1.0f);
		c_CScoreFX.m_Create(null, 2, 100, "20", 1.0f);
		c_CScoreFX.m_Create(null, 3, 100, "30", 0.01f);
		List<c_CScoreFX> all = new ArrayList<>();
		for (c_Enumerator12 e = c_CScoreFX.m_list.p_ObjectEnumerator(); e.p_HasNext();)
		{
			all.add(e.p_NextObject());
		}
		// The enumerator yields the effects in creation order, so the third entry is the one
		// created with x 3.
		assertEquals(3, all.get(2).x);
		c_CScoreFX.m_UpdateAll(20.0f);
		// The first two fade out and leave the list in this update, one after the other.
		c_CScoreFX.m_UpdateAll(1.0f);
		for (c_CScoreFX fx : all)
		{
			// Both updates add up to 21, so every effect must have moved from 100 to 79. An effect
			// that was skipped when its neighbour left the list would show a different y.
			assertEquals(79.0f, fx.y, 0.001f);
		}
		c_Enumerator12 rest = c_CScoreFX.m_list.p_ObjectEnumerator();
		// Only the third effect is left, and nothing follows it.
		assertEquals(all.get(2), rest.p_NextObject());
		assertEquals(false, rest.p_HasNext());
	}

	@Test
	public void outboxIsRebuiltOnEverySaveWithoutDuplicates()
	{
		GameDriver.startAtMenu();
		// Three achievements and two saves must still leave exactly three children, with 7 last,
		// so the second save rebuilds the outbox rather than appending to it.
		c_AccomplishmentsOutbox.m_AddAchievement(3);
		c_AccomplishmentsOutbox.m_AddAchievement(5);
		c_AccomplishmentsOutbox.m_AddAchievement(7);
		((c_AQGame) bb_baseapp.g_Game).p_SaveGame();
		((c_AQGame) bb_baseapp.g_Game).p_SaveGame();
		c_ArrayList children = c_GameData.m_Outbox.p_GetChildren();
		assertEquals(3, children.p_Size());
		assertEquals("7", children.p_Get(2).p_GetValue());
	}

	@Test
	public void textMapHoldsEveryKeyAndALaterSetReplaces()
	{
		GameDriver.startAtMenu();
		c_XMLDocument doc = bb_androidparser.g_ParseXMLFromFile("Languages/En/text.xml");
		c_ArrayList texts = doc.p_GetRootElement().p_GetChildren();
		// The key is overwritten before the load, so the load must replace an existing entry and
		// not keep the older value.
		bb_gametext.g_GameText.m_map.p_Set4("BTN_YES", "changed");
		bb_gametext.g_GameText.p_Load2("Languages/En/text.xml");
		for (int i = 0; i < texts.p_Size(); i++)
		{
			c_XMLElement text = texts.p_Get(i);
			// Every id in the file must map to its own value attribute.
			assertEquals(text.p_GetAttribute("value", ""), bb_gametext.g_GameText.p_Find3(text.p_GetAttribute("id", "")));
		}
	}

	@Test
	public void resourceOutsideTheCurrentGroupIsFoundInGroupOrder()
	{
		GameDriver.startAtMenu();
		// IMAGE_FON lives in five groups; without a current group the first by name wins and becomes current.
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("");
		assertEquals("gfx/FON_COLLAPSE/IMAGE_FON.png", bb_resmanager.g_ResMgr.p_GetResource("IMAGE_FON").m_file);
		// The lookup also left FON_COLLAPSE as the current group, and IMAGE_LEAF_1 is then
		// expected from that same group.
		assertEquals("FON_COLLAPSE", bb_resmanager.g_ResMgr.m_currentGroup.m_id);
		assertEquals("gfx/FON_COLLAPSE/IMAGE_LEAF_1.png", bb_resmanager.g_ResMgr.p_GetResource("IMAGE_LEAF_1").m_file);
	}
}
