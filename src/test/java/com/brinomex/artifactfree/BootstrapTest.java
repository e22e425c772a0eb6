/*
 * Checks that GameBootstrap.init() undoes what a game session did to static state. It starts the
 * real Activity at the menu, pauses it, overwrites a set of globals, calls init and asserts that
 * each is back at its starting value. It then calls init a second time to show that the glow
 * timers come out the same.
 */
package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** GameBootstrap.init() puts the globals it names back to the values it sets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class BootstrapTest
{
	@Test
	public void initResetsTheGlobalsAPlayedGameChanged()
	{
		GameDriver game = GameDriver.startAtMenu();
		game.controller.pause();
		// Kept so the check after init can show that a new resource manager was made rather than
		// the played one reused.
		c_CResManager played = bb_resmanager.g_ResMgr;
		c_Adventure.m_Stage = 5;
		c_Coin.m_Set(7);
		bb_paywall.g_FullGame = true;
		bb_ratetable.g_RATE_STAGE = 9;
		c_FreePlay.m_MaxLevel_Puzzle = 3;
		c_CScene2.m_NeedShow = 0;
		// Adds one score effect to the static list, so the emptiness check after init shows that
		// init clears the list.
		c_CScoreFX.m_Create(null, 1, 1, "1", 1.0f);
		GameBootstrap.init();
		assertNull(bb_baseapp.g_Game);
		assertNotSame(played, bb_resmanager.g_ResMgr);
		assertSame(c_CResManager.m_Instance, bb_resmanager.g_ResMgr);
		assertSame(c_CMatch3Screen.m_Instance, bb_match3.g_Match3);
		assertSame(c_CPuzzleScreen.instance, bb_puzzle.g_Puzzle);
		assertEquals(1, c_Adventure.m_Stage);
		assertEquals(100, c_Coin.m_Get());
		assertFalse(bb_paywall.g_FullGame);
		assertEquals(4, bb_ratetable.g_RATE_STAGE);
		assertEquals(50, c_FreePlay.m_MaxLevel_Puzzle);
		assertEquals(1, c_CScene2.m_NeedShow);
		assertTrue(c_CScoreFX.m_list.p_IsEmpty());
		assertEquals(7, bb_graphics2.g_Page_img.length);
		// The fixed seed gives every reset the same glow timers.
		float ice = c_CGlow_Match3.m_TimerIce;
		float puzzle = c_CGlow_Puzzle.m_Timer;
		// The first timer only has to fall in this range; the exact value is checked against a
		// second reset.
		assertTrue(ice >= 800 && ice <= 1800);
		// A second reset with no play in between must reproduce both timers exactly, hence the
		// zero tolerance below.
		GameBootstrap.init();
		assertEquals(ice, c_CGlow_Match3.m_TimerIce, 0.0f);
		assertEquals(puzzle, c_CGlow_Puzzle.m_Timer, 0.0f);
	}
}
