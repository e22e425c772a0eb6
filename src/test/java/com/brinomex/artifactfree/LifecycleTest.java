/*
 * Plays start-up, screen changes, the back key, the Activity lifecycle and music through the real
 * Activity. The static helpers write or read state.xml in the app's files directory, so a test can
 * begin from a given profile or check what the game saved. save builds a profile in the game's
 * format. The @After hook clears the purchase flag that the store checks read.
 */
package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Start, screen changes, back key, suspend/resume/close, music; driven like a user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class LifecycleTest
{
	/** A save as the game writes it; missing attributes read as 0 (no tips, scenes or comix). */
	static String save(String time, int coins, int stage, int level, String score, String key)
	{
		// The profile sets music 0.4 and sound 0.6, unpaid, relaxed mode and game 1. Attributes
		// left out, such as the tip and scene flags, read as 0.
		return "<profile><setting rated=\"0\" music=\"0.4\" sound=\"0.6\" full=\"0\" /><outbox />"
			+ "<player cloud=\"0\" time=\"" + time + "\" relax=\"1\" coin=\"" + coins + "\" stage=\"" + stage
			+ "\" level=\"" + level + "\" game=\"1\" score=\"" + score + "\" key=\"" + key + "\" Building1=\"1\" /></profile>";
	}

	static void putFile(String xml) throws Exception
	{
		Files.write(stateFile().toPath(), xml.getBytes("UTF-8"));
	}

	static File stateFile()
	{
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "state.xml");
	}

	static String savedFile() throws Exception
	{
		return new String(Files.readAllBytes(stateFile().toPath()), "UTF-8");
	}

	private static boolean loaded(String group, String id)
	{
		return bb_resmanager.g_ResMgr.p_GetGroup(group).p_GetResource(id).p_IsLoaded();
	}

	@After
	public void unpaid()
	{
		IAPWrapper.testPurchased = false;
	}

	@Test
	public void startLoadsTheDataThenShowsTheMenuButtonsAndMusic()
	{
		GameDriver game = new GameDriver();
		// Only 300 ms in, the loader is still running: the bar is below 1, the data is not loaded
		// and no music plays.
		game.waitMs(300);
		c_CMenu menu = c_CMenu.m_Instance;
		c_CProgressBar bar = menu.m_mainLoader.m_loadBar;
		assertTrue(bar.m_value < 1.0f);
		assertFalse(c_GameData.m_IsLoaded());
		assertEquals("", bb_audio.g_device.Music());

		// 3.5 seconds in total is enough for loading to finish and the loader to be released.
		game.waitMs(3200);
		assertEquals(1.0f, bar.m_value, 0.0f);
		assertNull(menu.m_mainLoader);
		assertTrue(menu.m_inited);
		assertNotNull(menu.m_btnPlay);
		assertTrue(c_GameData.m_IsLoaded());
		assertEquals(100, c_Coin.m_Get());
		assertNotNull(bb_map2.g_GameMap);
		assertEquals("monkey://data/Music/menu.ogg", bb_audio.g_device.Music());
		assertEquals(0.7f, bb_audio.g_device.MusicVolume(), 0.001f);
	}

	@Test
	public void aScreenChangeFadesOutThenInAndASecondSwitchDuringTheFadeIsIgnored()
	{
		GameDriver game = GameDriver.startWithProgress(100, 1, 1, 1);
		// There is no wait after the tap, so the fade-out is caught while the menu is still
		// current.
		game.tap(512, 420); // Play
		assertEquals(1, bb_baseapp.g_Game.m_screenFade.m_active);
		assertEquals("c_CMenu", game.screenName());
		// A second screen switch requested during a fade is refused and returns false.
		assertFalse(bb_baseapp.g_Game.p_GoToScreen(new c_CPaywallScreen().m_CPaywallScreen_new(), false));

		game.waitMs(700);
		assertEquals("c_CGameMap", game.screenName());
		// After the switch the menu background group is released, and the map's pages load while
		// the fade is still going.
		assertFalse(loaded("FON_MENU", "IMAGE_FON"));
		c_CScreenFade fade = bb_baseapp.g_Game.m_screenFade;
		game.waitFor(() -> fade.m_active != 0, 5000);
		assertTrue(fade.out);
		assertTrue(loaded("MAP", "IMAGE_PAGE_1"));
		game.waitMs(600);
		assertEquals(0, bb_baseapp.g_Game.m_screenFade.m_active);
	}

	@Test
	public void backClosesTheTopTableGoesBackOrPausesTheLevel()
	{
		GameDriver game = GameDriver.startWithProgress(100, 1, 1, 1);
		game.tapThenWait(954, 597, 1500); // gear
		game.back();
		game.waitMs(1500);
		assertNull(bb_gearmenu.g_GearMenu);

		// On the unpaid menu, 290 is the Unlock button and Play sits lower at 420.
		game.tapThenWait(512, 290, 1500); // Unlock
		assertEquals("c_CPaywallScreen", game.screenName());
		game.back();
		game.waitMs(1500);
		assertEquals("c_CMenu", game.screenName());

		game.tapThenWait(512, 420, 3000); // Play
		assertEquals("c_CGameMap", game.screenName());
		game.back();
		game.waitMs(2000);
		assertEquals("c_CMenu", game.screenName());

		game.tapThenWait(512, 420, 3000);
		game.tapThenWait(917, 578, 3000); // map Play
		assertEquals("c_CMatch3Screen", game.screenName());
		// In a level, the first back opens the pause table and a second back closes it.
		game.back();
		assertNotNull(bb_pausetable.g_PauseTable);
		game.back();
		game.waitMs(1500);
		assertNull(bb_pausetable.g_PauseTable);
	}

	@Test
	public void suspendSavesResumeAsksTheStoreAgainAndCloseSavesAndFinishes() throws Exception
	{
		GameDriver game = GameDriver.startAtMenu();
		// Nothing is saved before the first pause.
		assertFalse(stateFile().exists());
		game.controller.pause();
		assertTrue(savedFile().contains("coin=\"100\""));

		IAPWrapper.testPurchased = true;
		game.controller.resume();
		assertTrue(bb_paywall.g_isPurchased());

		// The save from the suspend is removed, so only the write made on close can make the file
		// appear.
		stateFile().delete();
		game.back();
		assertTrue(game.activity.isFinishing());
		// The close save records the purchase the store reported on resume.
		assertTrue(savedFile().contains("full=\"1\""));
	}

	@Test
	public void eachScreenAsksForItsTrackAndTheMusicVolumeFollowsTheOptions() throws Exception
	{
		// The key saved with the score is the MD5 of the score text "0".
		putFile(save("5.0", 100, 1, 1, "0", bb_md5.g_MD5("0")));
		GameDriver game = GameDriver.startAtMenu();
		assertEquals("monkey://data/Music/menu.ogg", bb_audio.g_device.Music());
		assertEquals(0.4f, bb_audio.g_device.MusicVolume(), 0.001f);

		game.tapThenWait(954, 597, 1500); // gear
		game.tapThenWait(511, 305, 1500); // Options
		// The tap lands 0.8 of the way along 265 pixels from x = 463, at 463 + 212 = 675.
		game.tap(463 + 265 * 0.8f, 264); // music slider
		assertEquals(0.8f, bb_audio.g_device.MusicVolume(), 0.01f);
		game.tapThenWait(512, 512, 1500); // OK
		game.back();
		game.waitMs(2500);

		game.tapThenWait(512, 420, 3000); // Play
		// The map keeps the menu track; only a level switches to a game track.
		assertEquals("monkey://data/Music/menu.ogg", bb_audio.g_device.Music());
		game.tapThenWait(917, 578, 3000); // map Play
		assertEquals("monkey://data/Music/game1.ogg", bb_audio.g_device.Music());
		assertEquals(0.8f, bb_audio.g_device.MusicVolume(), 0.01f);
	}
}
