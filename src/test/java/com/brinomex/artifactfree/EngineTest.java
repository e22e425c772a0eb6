/*
 * Exercises the engine layer directly: the resource script and game texts read from the assets, a
 * saved game's XML round trip, image loading with frames, and touch mapping. Each test first
 * starts the Activity at the menu so the resource manager and the game object exist.
 */
package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The translated engine modules as the game uses them: XML, images, touch input. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class EngineTest
{
	@Test
	public void resourceScriptAndTextsAreReadFromTheAssets()
	{
		GameDriver.startAtMenu();
		for (String group : "LOADING COMMON EXTRAS FON_MENU MAP FON_MAP MATCH3 FON_MATCH3 COLLAPSE FON_COLLAPSE PUZZLE FON_PUZZLE MINIGAME COMIX_START COMIX_FINAL".split(" "))
		{
			// p_GroupExist returns 1 for each group the script declares.
			assertEquals(group, 1, bb_resmanager.g_ResMgr.p_GroupExist(group));
		}
		c_CResourceImage bin = (c_CResourceImage) bb_resmanager.g_ResMgr.p_GetGroup("PUZZLE").p_GetResource("IMAGE_BIN");
		assertEquals("gfx/PUZZLE/IMAGE_BIN.png", bin.m_file);
		assertEquals(3, bin.m_frames);
		assertEquals(120, bin.m_width);
		// A character reference in a text attribute is the line break that the text drawers split at.
		assertEquals("You have finished the\nadventure! Start again from\nthe beginning?", bb_gametext.g_GameText.p_Find3("FINISHED_GAME_DIALOG"));
	}

	@Test
	public void savedGameXmlExportsAndParsesBackUnchanged()
	{
		GameDriver.startAtMenu();
		c_AccomplishmentsOutbox.m_AddAchievement(7);
		c_GameInfo.m_PlayTime = 12.5f;
		c_GameData.m_WritePlayerData();
		String saved = c_GameData.m_GetData();
		c_XMLDocument parsed = bb_androidparser.g_ParseXMLFromText(saved);
		// Exporting the parsed save must give back the exact text, so parsing and export keep
		// every element and attribute.
		assertEquals(saved, parsed.p_ExportString(true));
		assertEquals("7", parsed.p_GetRootElement().p_GetChildByName("outbox").p_GetChildByName("achv").p_GetValue());
	}

	@Test
	public void imageLoadsWithItsRealSizeAndFrames()
	{
		GameDriver.startAtMenu();
		c_Image strip = bb_graphics.g_LoadImage("gfx/PUZZLE/IMAGE_BIN.png", 3, 1);
		assertEquals(120, strip.p_Width());
		assertEquals(130, strip.p_Height());
		assertEquals(3, strip.p_Frames());
		// With the last argument 1, the x handle is 60, half the 120-pixel width.
		assertEquals(60.0f, strip.m_tx, 0.0f);
		c_Image cells = bb_resmanager.g_ResMgr.p_GetImage("IMAGE_DYNO");
		assertEquals(74, cells.p_Width());
		assertEquals(32, cells.p_Frames());
		// A load that fails returns null rather than throwing.
		assertNull(bb_graphics.g_LoadImage("border.jpg", 1, 0));
	}

	@Test
	@Config(qualifiers = "w1280dp-h960dp-land-mdpi")
	public void touchIsSeenAtGameCoordinates()
	{
		GameDriver game = GameDriver.startAtMenu();
		// 1280x960 shows the 1024x640 game at scale 1.25 with an 80 pixel bar above and below.
		game.touch(MotionEvent.ACTION_DOWN, 500, 330);
		c_BaseApp app = bb_baseapp.g_Game;
		assertEquals(1, app.p_TouchDown());
		assertEquals(400, app.p_TouchX());
		assertEquals(200, app.p_TouchY());
		game.touch(MotionEvent.ACTION_UP, 500, 330);
		assertEquals(0, app.p_TouchDown());
	}
}
