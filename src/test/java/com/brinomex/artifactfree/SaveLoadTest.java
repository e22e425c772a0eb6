/*
 * Drives the game like a user to check where progress is kept and which copy wins. putFile seeds
 * the save file and putAppState seeds the app state; startAtMenu loads whichever copy is newer,
 * and pausing writes c_GameData.m_GetData() to both. signedOut clears the GooglePlayService
 * singleton after each test, so a sign-in or kept snapshot never carries over.
 */
package com.brinomex.artifactfree;

import static com.brinomex.artifactfree.LifecycleTest.putFile;
import static com.brinomex.artifactfree.LifecycleTest.save;
import static com.brinomex.artifactfree.LifecycleTest.savedFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Saving, loading and the cloud save, driven like a user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class SaveLoadTest
{
	/**
	 * Fields in order: play time 5.0, 250 coins, stage 2, level 3, score 1234 and its key. The key
	 * is the MD5 of the same score text, which the loader accepts.
	 */
	static final String PROGRESS = save("5.0", 250, 2, 3, "1234", bb_md5.g_MD5("1234"));

	/**
	 * Uses the same preference name and key as BBAndroidGame.SaveState and LoadState, so a test
	 * can give the app state a copy that differs from the file.
	 */
	private static void putAppState(String xml)
	{
		RuntimeEnvironment.getApplication().getSharedPreferences("gxtkAppState", Context.MODE_PRIVATE).edit().putString("state", xml).commit();
	}

	@After
	public void signedOut()
	{
		GooglePlayService._instance = null;
	}

	@Test
	public void suspendingSavesTheProgressToTheFileAndTheAppStateButNotOverANewerSave() throws Exception
	{
		putFile(PROGRESS);
		GameDriver game = GameDriver.startAtMenu();
		// Set after loading so the pause writes 100.5 as play time; the second half needs a saved
		// time larger than 20.5.
		c_GameInfo.m_PlayTime = 100.5f;
		game.controller.pause();
		String file = savedFile();
		assertEquals(c_GameData.m_GetData(), file);
		assertEquals(file, bb_app.g_LoadState());
		for (String expected : new String[] {"sound=\"0.6\"", "coin=\"250\"", "stage=\"2\"", "level=\"3\"", "Building1=\"1\"",
			"Building2=\"0\"", "Scene1=\"0\"", "Value1=\"0\"", "score=\"1234\"", "key=\"" + bb_md5.g_MD5("1234") + "\""})
		{
			assertTrue(expected, file.contains(expected));
		}
		// Play time is written as a float and compared as a whole number: 20.5 < 100.5 keeps the newer save.
		c_Coin.m_Set(1);
		c_GameInfo.m_PlayTime = 20.5f;
		// Resume then pause saves again, yet both places keep the first text, so the coin value
		// set to 1 is written nowhere.
		game.controller.resume().pause();
		assertEquals(file, savedFile());
		assertEquals(file, bb_app.g_LoadState());
	}

	@Test
	public void startLoadsTheSavedProgress() throws Exception
	{
		putFile(PROGRESS);
		GameDriver.startAtMenu();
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
		// The app state holds 10.5 with 300 coins and the file holds 20.5 with 120 coins; the file
		// is newer, so 120 is loaded.
		putAppState(save("10.5", 300, 1, 1, "0", bb_md5.g_MD5("0")));
		putFile(save("20.5", 120, 1, 1, "0", bb_md5.g_MD5("0")));
		GameDriver.startAtMenu().controller.pause();
		assertEquals(120, c_Coin.m_Get());
		// Leaving saved that progress in both places; now the app state gets a newer one.

		putAppState(save("30.5", 300, 1, 1, "0", bb_md5.g_MD5("0")));
		GameDriver.startAtMenu();
		assertEquals(300, c_Coin.m_Get());
	}

	@Test
	public void aScoreWhoseKeyDoesNotMatchIsDropped() throws Exception
	{
		// The key is made from 500 for a score of 900, so only the score falls to 0, while the
		// coins from the same save still load.
		putFile(save("5.0", 250, 2, 3, "900", bb_md5.g_MD5("500")));
		GameDriver.startAtMenu();
		assertEquals(0, c_Score.m_Get());
		assertEquals(250, c_Coin.m_Get());
	}

	@Test
	public void signedInTheCloudSaveThenLoadAfterAResetBringsTheProgressBack() throws Exception
	{
		putFile(PROGRESS);
		GameDriver game = GameDriver.startAtMenu();
		game.tapThenWait(954, 597, 1500); // gear
		assertNull(bb_gearmenu.g_GearMenu.m_btnCloud);
		game.tapThenWait(511, 473, 500); // sign in
		assertNotNull(bb_gearmenu.g_GearMenu.m_btnCloud);
		game.tapThenWait(778, 590, 1500); // cloud
		game.tapThenWait(519, 306, 500); // cloud Save
		game.back();
		game.waitMs(1500);

		game.tapThenWait(511, 387, 1500); // reset
		game.tapThenWait(402, 375, 1500); // Yes
		assertEquals(100, c_Coin.m_Get());
		assertEquals(1, c_Adventure.m_Stage);

		game.tapThenWait(778, 590, 1500); // cloud
		game.tapThenWait(519, 380, 500); // cloud Load
		// Load asks first in an AlertDialog; only its positive button applies the snapshot.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		game.waitMs(50);
		assertEquals(250, c_Coin.m_Get());
		assertEquals(2, c_Adventure.m_Stage);
		assertEquals(3, c_Adventure.m_Level);
		assertTrue(savedFile().contains("coin=\"250\""));
	}
}
