package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The runtime layer the jobs rest on: the string helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class RuntimeTest
{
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
