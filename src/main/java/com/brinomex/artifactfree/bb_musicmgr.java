/*
 * Holds the one shared c_CMusicMgr instance in a static global.
 */
package com.brinomex.artifactfree;

class bb_musicmgr
{
	static c_CMusicMgr g_MusicMgr;
}
