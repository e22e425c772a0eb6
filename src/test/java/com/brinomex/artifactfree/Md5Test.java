package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The score key that saving rests on: c_GameData signs the score with bb_md5.g_MD5. */
public class Md5Test
{
	@Test
	public void givesTheStandardDigest()
	{
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", bb_md5.g_MD5(""));
		// 56 characters: the length no longer fits in the first block.
		assertEquals("49f193adce178490e34d1b3a4ec0064c", bb_md5.g_MD5("12345678901234567890123456789012345678901234567890123456"));
	}
}
