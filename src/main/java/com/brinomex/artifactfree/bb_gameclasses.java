/*
 * Holds the one shared c_CShake instance in a static global.
 */
package com.brinomex.artifactfree;

class bb_gameclasses
{
	static c_CShake g_Shake;
}
