/*
 * Checks the modules that hold game-wide state: the sound and effect globals against the resource
 * manager, the purchase state across resume and restart, and the scene flags across a restart. It
 * reads bb_sound and bb_fx by reflection and derives each resource key from the field name.
 */
package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The game modules that hold the sounds, effects, purchase state and scene flags. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class GameModulesTest
{
	@After
	public void unpaid()
	{
		IAPWrapper.testPurchased = false;
	}

	@Test
	public void everySoundAndEffectGlobalHoldsItsResource() throws Exception
	{
		GameDriver.startAtMenu();
		// Declared for GameBootstrap's reset only; nothing reads them.
		List<String> unread = Arrays.asList("g_Loading_fx", "g_TimerBooble_fx", "g_Tile4_fx");
		for (Class<?> module : new Class<?>[] {bb_sound.class, bb_fx.class})
		{
			for (Field global : module.getDeclaredFields())
			{
				String name = global.getName();
				if (unread.contains(name))
				{
					continue;
				}
				// g_Piece3Gold_snd -> SOUND_PIECE_3_GOLD, g_TileShine1_fx_img -> IMAGE_TILE_SHINE_1
				String words = name.substring(2, name.indexOf('_', 2)).replaceAll("([a-z])([A-Z0-9])", "$1_$2").replaceAll("([0-9])([A-Z])", "$1_$2").toUpperCase();
				// The name's suffix picks the key prefix; anything not ending in _snd or _img is
				// taken as an effect.
				String key = (name.endsWith("_snd") ? "SOUND_" : name.endsWith("_img") ? "IMAGE_" : "FX_") + words;
				Object resource = bb_resmanager.g_ResMgr.p_GetResource(key).p_GetValue();
				assertNotNull(key, resource);
				// assertSame requires the global to hold the very object the manager loaded, not a
				// second load of the same file.
				assertSame(key, resource, global.get(null));
			}
		}
	}

	@Test
	public void storeReportedPurchaseUnlocksAndSurvivesARestart()
	{
		GameDriver game = GameDriver.startAtMenu();
		assertFalse(bb_paywall.g_isPurchased());
		// The unpaid menu has no mini-games button.
		assertEquals(null, c_CMenu.m_Instance.m_btnMinigames);
		IAPWrapper.testPurchased = true;
		// On resume the game asks the store again while it is unpaid.
		game.controller.pause().resume();
		assertTrue(bb_paywall.g_isPurchased());
		assertNotNull(c_CMenu.m_Instance.m_btnMinigames);
		IAPWrapper.testPurchased = false;
		// The flag is cleared before the restart, so the purchase seen afterwards has to come from
		// the game's own save.
		game.controller.pause().stop().destroy();
		GameDriver.startAtMenu();
		assertTrue(bb_paywall.g_isPurchased());
	}

	@Test
	public void sceneFlagsSurviveASaveAndARestart()
	{
		GameDriver game = GameDriver.startAtMenu();
		c_CShopTutorial.m_NeedShow = 0;
		c_CScene1.m_NeedShow = 0;
		c_CScene3.m_NeedShow = 0;
		game.controller.pause().stop().destroy();
		GameDriver.startAtMenu();
		assertEquals(0, c_CShopTutorial.m_NeedShow);
		assertEquals(0, c_CScene1.m_NeedShow);
		// Scene2 and Scene4 were left untouched and keep their value of 1.
		assertEquals(1, c_CScene2.m_NeedShow);
		assertEquals(0, c_CScene3.m_NeedShow);
		assertEquals(1, c_CScene4.m_NeedShow);
	}
}
