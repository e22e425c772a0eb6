/*
 * Holds the shared resource manager from which bb_fx and bb_sound read their images, effects and
 * sounds.
 */
package com.brinomex.artifactfree;

class bb_resmanager
{
	static c_CResManager g_ResMgr;
}
