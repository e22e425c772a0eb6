package com.brinomex.artifactfree;

import static com.brinomex.artifactfree.LifecycleTest.GEAR;
import static com.brinomex.artifactfree.LifecycleTest.OK;
import static com.brinomex.artifactfree.LifecycleTest.OPTIONS;
import static com.brinomex.artifactfree.LifecycleTest.appState;
import static com.brinomex.artifactfree.LifecycleTest.putAppState;
import static com.brinomex.artifactfree.LifecycleTest.putFile;
import static com.brinomex.artifactfree.LifecycleTest.save;
import static com.brinomex.artifactfree.LifecycleTest.savedFile;
import static com.brinomex.artifactfree.LifecycleTest.started;
import static com.brinomex.artifactfree.LifecycleTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue 10: saving, loading and the cloud save, driven like a user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class SaveLoadTest
{
	// Gear menu: reset, sign in, cloud; reset dialog: Yes; cloud dialog: Save, Load.
	static final int[] RESET = {511, 387}, SIGN_IN = {511, 473}, CLOUD = {778, 590}, YES = {402, 375};
	static final int[] CLOUD_SAVE = {519, 306}, CLOUD_LOAD = {519, 380};

	static final String PROGRESS = save("5.0", 250, 2, 3, "1234", bb_md5.g_MD5("1234"));

	@After
	public void signedOut()
	{
		GooglePlayService._instance = null;
	}

	@Test
	public void closingTheOptionsAfterAChangeAndSuspendingSaveTheProgressToTheFileAndTheAppState() throws Exception
	{
		putFile(PROGRESS);
		GameDriver game = started();
		tap(game, GEAR, 1500);
		tap(game, OPTIONS, 1500);
		game.tap(463 + 265 * 0.8f, 264);
		tap(game, OK, 1500);
		assertTrue(appState().contains("music=\"0.8"));
		assertTrue(savedFile().contains("music=\"0.8"));

		game.controller.pause();
		String file = savedFile();
		assertEquals(file, appState());
		for (String expected : new String[] {"sound=\"0.6\"", "coin=\"250\"", "stage=\"2\"", "level=\"3\"", "Building1=\"1\"",
			"Building2=\"0\"", "Scene1=\"0\"", "Value1=\"0\"", "score=\"1234\"", "key=\"" + bb_md5.g_MD5("1234") + "\""})
		{
			assertTrue(expected, file.contains(expected));
		}
	}

	@Test
	public void startLoadsTheSavedProgress() throws Exception
	{
		putFile(PROGRESS);
		started();
		assertEquals(250, c_Coin.m_Get());
		assertEquals(2, c_Adventure.m_Stage);
		assertEquals(3, c_Adventure.m_Level);
		assertEquals(1234, c_Score.m_Get());
		assertEquals(0.4f, bb_musicmgr.g_MusicMgr.p_GetVolume(), 0.001f);
		assertEquals(1, bb_buildings.g_BuildingFrame.m_Active);
		assertEquals(0, c_CScene1.m_NeedShow);
	}

	@Test
	public void theNewerSaveIsLoadedWhicheverPlaceHoldsIt() throws Exception
	{
		putAppState(save("10.5", 300, 1, 1, "0", bb_md5.g_MD5("0")));
		putFile(save("20.5", 120, 1, 1, "0", bb_md5.g_MD5("0")));
		started().controller.pause();
		assertEquals(120, c_Coin.m_Get());
		// Leaving saved that progress in both places; now the app state gets a newer one.

		putAppState(save("30.5", 300, 1, 1, "0", bb_md5.g_MD5("0")));
		started();
		assertEquals(300, c_Coin.m_Get());
	}

	@Test
	public void aScoreWhoseKeyDoesNotMatchIsDropped() throws Exception
	{
		putFile(save("5.0", 250, 2, 3, "900", bb_md5.g_MD5("500")));
		started();
		assertEquals(0, c_Score.m_Get());
		assertEquals(250, c_Coin.m_Get());
	}

	@Test
	public void signedInTheCloudSaveThenLoadAfterAResetBringsTheProgressBack() throws Exception
	{
		putFile(PROGRESS);
		GameDriver game = started();
		tap(game, GEAR, 1500);
		assertNull(bb_gearmenu.g_GearMenu.m_btnCloud);
		tap(game, SIGN_IN, 500);
		assertNotNull(bb_gearmenu.g_GearMenu.m_btnCloud);
		tap(game, CLOUD, 1500);
		tap(game, CLOUD_SAVE, 500);
		game.back();
		game.waitMs(1500);

		tap(game, RESET, 1500);
		tap(game, YES, 1500);
		assertEquals(100, c_Coin.m_Get());
		assertEquals(1, c_Adventure.m_Stage);

		tap(game, CLOUD, 1500);
		tap(game, CLOUD_LOAD, 500);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		game.waitMs(50);
		assertEquals(250, c_Coin.m_Get());
		assertEquals(2, c_Adventure.m_Stage);
		assertEquals(3, c_Adventure.m_Level);
		assertTrue(savedFile().contains("coin=\"250\""));
	}
}
