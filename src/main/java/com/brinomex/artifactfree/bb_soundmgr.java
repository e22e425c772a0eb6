/*
 * Holds the one sound manager through which the shown screens play every sound effect.
 */
package com.brinomex.artifactfree;

class bb_soundmgr
{
	/**
	 * Calls dereference it without a null check, so assign it before any sound plays.
	 */
	static c_CSoundMgr g_SoundMgr;
}
