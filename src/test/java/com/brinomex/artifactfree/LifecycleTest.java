package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 10: start, screen changes, back key, suspend/resume/close, music; driven like a user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class LifecycleTest
{
	// Menu: Unlock, Play, gear; map: Play; gear menu: Options; options: music slider, OK.
	static final int[] UNLOCK = {512, 290}, PLAY = {512, 420}, GEAR = {954, 597}, MAP_PLAY = {917, 578};
	static final int[] OPTIONS = {511, 305}, OK = {512, 512};

	/** A save as the game writes it; missing attributes read as 0 (no tips, scenes or comix). */
	static String save(String time, int coins, int stage, int level, String score, String key)
	{
		return "<profile><setting rated=\"0\" music=\"0.4\" sound=\"0.6\" full=\"0\" /><outbox />"
			+ "<player cloud=\"0\" time=\"" + time + "\" relax=\"1\" coin=\"" + coins + "\" stage=\"" + stage
			+ "\" level=\"" + level + "\" game=\"1\" score=\"" + score + "\" key=\"" + key + "\" Building1=\"1\" /></profile>";
	}

	/** Stage 1, level 1 (match-3) in relaxed mode, the start comix seen. */
	static final String AT_LEVEL_1 = save("5.0", 100, 1, 1, "0", bb_md5.g_MD5("0"));

	static void putFile(String xml) throws Exception
	{
		Files.write(stateFile().toPath(), xml.getBytes("UTF-8"));
	}

	static void putAppState(String xml)
	{
		RuntimeEnvironment.getApplication().getSharedPreferences("gxtkAppState", Context.MODE_PRIVATE).edit().putString("state", xml).commit();
	}

	static File stateFile()
	{
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "state.xml");
	}

	static String savedFile() throws Exception
	{
		return new String(Files.readAllBytes(stateFile().toPath()), "UTF-8");
	}

	static String appState()
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences("gxtkAppState", Context.MODE_PRIVATE).getString("state", "");
	}

	/** Starts the Activity and waits until the menu has loaded. */
	static GameDriver started()
	{
		GameDriver game = new GameDriver();
		game.waitMs(3500);
		return game;
	}

	static boolean loaded(String group, String id)
	{
		return bb_resmanager.g_ResMgr.p_GetGroup(group).p_GetResource(id).p_IsLoaded();
	}

	static void tap(GameDriver game, int[] at, long thenWait)
	{
		game.tap(at[0], at[1]);
		game.waitMs(thenWait);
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
		game.waitMs(300);
		c_CMenu menu = c_CMenu.m_Instance;
		c_CProgressBar bar = menu.m_mainLoader.m_loadBar;
		assertTrue(bar.m_value < 1.0f);
		assertFalse(c_GameData.m_IsLoaded());
		assertEquals("", bb_audio.g_device.Music());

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
	public void aScreenChangeFadesOutThenInAndASecondSwitchDuringTheFadeIsIgnored() throws Exception
	{
		putFile(AT_LEVEL_1);
		GameDriver game = started();
		tap(game, PLAY, 0);
		assertEquals(1, bb_baseapp.g_Game.m_screenFade.m_active);
		assertEquals("c_CMenu", game.screenName());
		assertFalse(bb_baseapp.g_Game.p_GoToScreen(new c_CPaywallScreen().m_CPaywallScreen_new(), false));

		game.waitMs(700);
		assertEquals("c_CGameMap", game.screenName());
		assertFalse(loaded("FON_MENU", "IMAGE_FON"));
		c_CScreenFade fade = bb_baseapp.g_Game.m_screenFade;
		for (int i = 0; i < 50 && fade.m_active == 0; i++)
		{
			game.waitMs(100);
		}
		assertTrue(fade.out);
		assertTrue(loaded("MAP", "IMAGE_PAGE_1"));
		game.waitMs(600);
		assertEquals(0, bb_baseapp.g_Game.m_screenFade.m_active);
	}

	@Test
	public void backClosesTheTopTableGoesBackOrPausesTheLevel() throws Exception
	{
		putFile(AT_LEVEL_1);
		GameDriver game = started();
		tap(game, GEAR, 1500);
		game.back();
		game.waitMs(1500);
		assertNull(bb_gearmenu.g_GearMenu);

		tap(game, UNLOCK, 1500);
		assertEquals("c_CPaywallScreen", game.screenName());
		game.back();
		game.waitMs(1500);
		assertEquals("c_CMenu", game.screenName());

		tap(game, PLAY, 3000);
		assertEquals("c_CGameMap", game.screenName());
		game.back();
		game.waitMs(2000);
		assertEquals("c_CMenu", game.screenName());

		tap(game, PLAY, 3000);
		tap(game, MAP_PLAY, 3000);
		assertEquals("c_CMatch3Screen", game.screenName());
		game.back();
		assertNotNull(bb_pausetable.g_PauseTable);
		game.back();
		game.waitMs(1500);
		assertNull(bb_pausetable.g_PauseTable);
	}

	@Test
	public void suspendSavesResumeAsksTheStoreAgainAndCloseSavesAndFinishes() throws Exception
	{
		GameDriver game = started();
		assertFalse(stateFile().exists());
		game.controller.pause();
		assertTrue(savedFile().contains("coin=\"100\""));

		IAPWrapper.testPurchased = true;
		game.controller.resume();
		assertTrue(bb_paywall.g_isPurchased());

		stateFile().delete();
		game.back();
		assertTrue(game.activity.isFinishing());
		assertTrue(savedFile().contains("full=\"1\""));
	}

	@Test
	public void eachScreenAsksForItsTrackAndTheMusicVolumeFollowsTheOptions() throws Exception
	{
		putFile(AT_LEVEL_1);
		GameDriver game = started();
		assertEquals("monkey://data/Music/menu.ogg", bb_audio.g_device.Music());
		assertEquals(0.4f, bb_audio.g_device.MusicVolume(), 0.001f);

		tap(game, GEAR, 1500);
		tap(game, OPTIONS, 1500);
		game.tap(463 + 265 * 0.8f, 264);
		assertEquals(0.8f, bb_audio.g_device.MusicVolume(), 0.01f);
		tap(game, OK, 1500);
		game.back();
		game.waitMs(2500);

		tap(game, PLAY, 3000);
		assertEquals("monkey://data/Music/menu.ogg", bb_audio.g_device.Music());
		tap(game, MAP_PLAY, 3000);
		assertEquals("monkey://data/Music/game1.ogg", bb_audio.g_device.Music());
		assertEquals(0.8f, bb_audio.g_device.MusicVolume(), 0.01f);
	}
}
