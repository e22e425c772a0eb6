package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The runtime layer the jobs rest on: the save file and the string helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class RuntimeTest
{
	static GameDriver started()
	{
		GameDriver game = new GameDriver();
		for (int i = 0; i < 200 && (c_CMenu.m_Instance == null || !c_CMenu.m_Instance.m_inited); i++)
		{
			game.waitMs(100);
		}
		game.waitMs(1500);
		return game;
	}

	private static String savedFile()
	{
		c_FileStream file = c_FileStream.m_Open("monkey://internal/state.xml", "r");
		String text = file.p_ReadString2("utf8");
		file.p_Close();
		return text;
	}

	private static int savedCoins()
	{
		return bb_androidparser.g_ParseXMLFromText(savedFile()).p_GetRootElement().p_GetChildByName("player").p_GetAttributeInt("coin", "0");
	}

	@Test
	public void suspendSavesToTheInternalFileAndAnOlderPlayTimeIsRefused()
	{
		GameDriver game = started();
		c_Coin.m_Set(345);
		c_GameInfo.m_PlayTime = 100.5f;
		game.controller.pause();
		assertEquals(c_GameData.m_GetData(), savedFile());
		assertEquals(345, savedCoins());
		// Play time is written as a float and compared as a whole number: 20.5 < 100.5 keeps the newer save.
		c_Coin.m_Set(1);
		c_GameInfo.m_PlayTime = 20.5f;
		game.controller.resume().pause();
		assertEquals(345, savedCoins());
	}

	@Test
	public void scoreIsPaddedAndLevelNamesStripped()
	{
		c_Score.m_Set(42);
		assertEquals("000042", c_Score.m_str);
		c_Score.m_Set(123456);
		assertEquals("123456", c_Score.m_str);
		// The tutorial finds a level's tips by its bare file name.
		assertEquals("12", bb_filepath.g_StripAll("Levels/Match3/12.xml"));
		assertEquals("fonts", bb_filepath.g_ExtractDir("fonts/font.xml"));
	}
}
