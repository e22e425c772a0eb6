/*
 * Holds the shared c_CGameText through which text lookups such as p_Find3 go.
 */
package com.brinomex.artifactfree;

class bb_gametext
{
	static c_CGameText g_GameText;
}
