/*
 * Drives the main menu and the gear menu by tapping and dragging fixed screen coordinates on a
 * 1024x640 landscape layout. It then checks the game's static singletons, the saved state and
 * Robolectric's record of dialogs and started activities. openGear opens the gear menu, saved
 * reads one node of the last saved state, and ratePrompt plays on until the rate dialog appears.
 * Tests that set IAPWrapper.testPurchased rely on unpaid to clear it after each test.
 */
package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Main menu, gear menu and its tables, rating, driven through the real Activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class MenuTest
{
	@After
	public void unpaid()
	{
		// The flag is static, so a paid state set by one test would otherwise carry into the next
		// test.
		IAPWrapper.testPurchased = false;
	}

	/**
	 * Starts at the menu and taps the gear button at 954,597, waiting 3 seconds for the menu to
	 * slide in.
	 */
	private static GameDriver openGear()
	{
		GameDriver game = GameDriver.startAtMenu();
		game.tapThenWait(954, 597, 3000);
		return game;
	}

	/**
	 * Parses the state from the last save and returns one child of its root. Before any save the
	 * state string is empty, as the options test asserts.
	 */
	private static c_XMLElement saved(String node)
	{
		return bb_androidparser.g_ParseXMLFromText(bb_app.g_LoadState()).p_GetRootElement().p_GetChildByName(node);
	}

	@Test
	public void firstPlayAsksTheModeThenStartsTheComix()
	{
		GameDriver game = GameDriver.startAtMenu();
		c_CMenuButton unlock = c_CMenu.m_Instance.m_btnUnlock;
		assertNotNull(unlock);
		assertEquals("the effect sits 30 right of and 25 below the corner", unlock.m_x + 30, unlock.m_emitter.m_emmPos.m_x, 0.0f);
		assertEquals(unlock.m_y + 25, unlock.m_emitter.m_emmPos.m_y, 0.0f);
		// When unpaid, the menu builds the unlock button and no minigames button.
		assertNull(c_CMenu.m_Instance.m_btnMinigames);
		game.tapThenWait(512, 420, 3000);
		// Back while the mode dialog is open must close only the dialog and leave the Activity
		// running.
		game.back();
		game.waitMs(3000);
		assertFalse("Back closes the mode dialog, not the game", game.activity.isFinishing());
		assertNull(bb_relaxmodedialog.g_RelaxModeDialog);
		game.tapThenWait(512, 420, 3000);
		assertNotNull(bb_relaxmodedialog.g_RelaxModeDialog);
		// The button at 415,375 picks relax mode, which sets RelaxMode to 1 and moves on to the
		// comic screen.
		game.tapThenWait(415, 375, 3000);
		assertEquals(1, c_GameInfo.m_RelaxMode);
		assertEquals("c_CStartComix", game.screenName());
		assertTrue(GameDriver.logged("Flurry", "Select game mode game mode relaxed"));
	}

	@Test
	public void theCloudsStayOneScreenApartAsTheyWrap()
	{
		GameDriver game = GameDriver.startAtMenu();
		c_CCloud clouds = c_Fon_Menu.m_cloud;
		// x1 sits just short of the right edge and x2 just left of zero. After a second, x1 must
		// end exactly one screen width left of x2.
		clouds.x1 = bb_baseapp.g_SCREEN_WIDTH - 0.1f;
		clouds.x2 = -0.1f;
		game.waitMs(1000);
		assertEquals(-bb_baseapp.g_SCREEN_WIDTH, clouds.x1 - clouds.x2, 0.01f);
	}

	@Test
	public void boughtMenuShowsMinigamesWhichOpenLevelSelect()
	{
		// Set before the start so the menu is built in its paid form: no unlock button, and the
		// centre button opens level select.
		IAPWrapper.testPurchased = true;
		GameDriver game = GameDriver.startAtMenu();
		assertNull(c_CMenu.m_Instance.m_btnUnlock);
		game.tapThenWait(512, 420, 1000);
		assertNotNull(bb_selectlevel.g_SelectLevel);
	}

	@Test
	public void gearMenuSlidesInAndXClosesIt()
	{
		GameDriver game = openGear();
		assertEquals(1, bb_gearmenu.g_GearMenu.m_state);
		// After the 3-second wait the menu has settled at state 1 with y at 150.
		assertEquals(150.0f, bb_gearmenu.g_GearMenu.m_y, 0.0f);
		assertTrue(GameDriver.logged("Flurry", "Open gear menu"));
		game.tapThenWait(967, 50, 3000);
		assertNull(bb_gearmenu.g_GearMenu);
		assertEquals(0, c_CMenu.m_Instance.m_btnPlay.m_state);
	}

	@Test
	public void optionsActAtOnceAndOkSaves()
	{
		GameDriver game = openGear();
		game.tapThenWait(511, 305, 3000);
		// Dragging the sound slider from 686 to 596 gives volume 0.5, and dragging on to 490 gives
		// 0.1. The music slider dragged right to 728 reaches 1.0.
		game.drag(686, 199, 596, 199);
		assertEquals(0.5f, bb_soundmgr.g_SoundMgr.p_GetVolume(), 0.01f);
		game.drag(596, 199, 490, 199);
		assertEquals(0.1f, bb_soundmgr.g_SoundMgr.p_GetVolume(), 0.01f);
		game.drag(633, 264, 728, 264);
		assertEquals(1.0f, bb_audio.g_device.MusicVolume(), 0.01f);
		// The relax toggle takes effect at once, but nothing is written until OK, so the saved
		// state is still empty.
		game.tap(382, 360);
		assertEquals(1, c_GameInfo.m_RelaxMode);
		assertEquals("", bb_app.g_LoadState());
		game.tapThenWait(512, 513, 3000);
		assertNull(bb_optionstable.g_OptionsTable);
		// After OK, the saved setting and player nodes hold the new sound volume and relax flag.
		assertEquals(0.1f, saved("setting").p_GetAttributeFloat("sound", "0"), 0.01f);
		assertEquals(1, saved("player").p_GetAttributeInt("relax", "0"));
	}

	@Test
	public void resetAfterProgressRestoresDefaultsAndKeepsThePaidFlag()
	{
		IAPWrapper.testPurchased = true;
		GameDriver game = openGear();
		c_Adventure.m_Stage = 3;
		c_Coin.m_Set(450);
		c_GameInfo.m_RelaxMode = 1;
		// The first reset dialog is answered at 639,375, which leaves the stage at 3. The second
		// is answered at 402,375, which sets stage 1, 100 coins and relax mode -1 while the paid
		// flag survives.
		game.tapThenWait(511, 387, 3000);
		game.tapThenWait(639, 375, 3000);
		assertNull(bb_resetgamedialog.g_ResetGameDialog);
		assertEquals(3, c_Adventure.m_Stage);
		game.tapThenWait(511, 387, 3000);
		game.tapThenWait(402, 375, 3000);
		assertEquals(1, c_Adventure.m_Stage);
		assertEquals(100, c_Coin.m_Get());
		assertEquals(-1, c_GameInfo.m_RelaxMode);
		assertTrue(bb_paywall.g_isPurchased());
	}

	@Test
	public void moreGamesOpensTheMarketAndATapOutsideClosesIt()
	{
		GameDriver game = openGear();
		game.tapThenWait(179, 540, 3000);
		assertNotNull(bb_moregames.g_MoreGamesTable);
		// A tap outside the table at 100,620 closes it. After reopening, the entry at 512,345
		// starts a market intent for the listed package id.
		game.tapThenWait(100, 620, 3000);
		assertNull(bb_moregames.g_MoreGamesTable);
		game.tapThenWait(179, 540, 3000);
		game.tap(512, 345);
		Intent market = shadowOf(game.activity).getNextStartedActivity();
		assertEquals("market://details?id=com.brinomex.aq2free", market.getDataString());
		assertTrue(GameDriver.logged("Flurry", "Show More Games"));
	}

	@Test
	public void unpaidMinigamesShowTheUnlockTableWhichLaterCloses()
	{
		GameDriver game = openGear();
		// When unpaid, the gear menu's minigames entry opens the unlock table instead of level
		// select, and 403,380 closes that table.
		game.tapThenWait(511, 211, 3000);
		assertNotNull(bb_mgunlocktable.g_MgUnlockTable);
		game.tapThenWait(403, 380, 3000);
		assertNull(bb_mgunlocktable.g_MgUnlockTable);
		assertNull(bb_selectlevel.g_SelectLevel);
	}

	@Test
	public void boughtGearMinigamesCloseTheGearAndOpenLevelSelect()
	{
		IAPWrapper.testPurchased = true;
		GameDriver game = openGear();
		// When paid, the same tap closes the gear menu and opens level select directly.
		game.tapThenWait(511, 211, 3000);
		assertNull(bb_gearmenu.g_GearMenu);
		assertNotNull(bb_selectlevel.g_SelectLevel);
	}

	@Test
	public void signInShowsLeaderboardAndAchievementsAndSignOutHidesThem()
	{
		GameDriver game = openGear();
		// The same button signs in and, tapped again, signs out. While signed in, the buttons at
		// 964,590 and 871,590 log their show calls, and signing out clears the records button.
		game.tap(511, 473);
		assertTrue(GooglePlayService.getInstance().isSignedIn());
		game.tap(964, 590);
		game.tap(871, 590);
		assertTrue(GameDriver.logged("GooglePlayService", "show leaderboard"));
		assertTrue(GameDriver.logged("GooglePlayService", "show achievements"));
		game.tap(511, 473);
		assertFalse(GooglePlayService.getInstance().isSignedIn());
		assertNull(bb_gearmenu.g_GearMenu.m_btnRecords);
	}

	/** Wins the last level of stage 3 and lets the map show the stage-4 artefact, which ends in the rate prompt. */
	private static AlertDialog ratePrompt(GameDriver game)
	{
		// Puts the player on the last level of stage 3 and switches level. The 15-second wait must
		// end on the map with the rate prompt showing the RATE_GAME text.
		c_Adventure.m_Stage = 3;
		c_Adventure.m_Level = c_Adventure.m_GetMaxLevel(3);
		bb_levelmanager.g_SwitchLevel(true);
		game.waitMs(15000);
		assertEquals("c_CGameMap", game.screenName());
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(bb_gametext.g_GameText.p_Find3("RATE_GAME"), shadowOf(prompt).getMessage());
		return prompt;
	}

	@Test
	public void stageFourArtefactAsksForARatingAndRateSaves()
	{
		GameDriver game = GameDriver.startAtMenu();
		ratePrompt(game).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		game.waitMs(50);
		// Rate opens the market page of the running package, and the rated flag is both set and
		// saved.
		assertEquals("market://details?id=" + game.activity.getPackageName(), shadowOf(game.activity).getNextStartedActivity().getDataString());
		assertEquals(1, c_GameInfo.m_GameIsRated);
		assertEquals(1, saved("setting").p_GetAttributeInt("rated", "0"));
	}

	@Test
	public void laterClosesTheRatePromptUnrated()
	{
		GameDriver game = GameDriver.startAtMenu();
		AlertDialog prompt = ratePrompt(game);
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Later closes the prompt, starts no activity and leaves the rated flag at 0.
		game.waitMs(50);
		assertFalse(prompt.isShowing());
		assertNull(shadowOf(game.activity).getNextStartedActivity());
		assertEquals(0, c_GameInfo.m_GameIsRated);
	}
}
