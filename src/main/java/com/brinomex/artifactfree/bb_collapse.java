/*
 * Holds a static reference to the collapse screen; nothing here assigns it.
 */
package com.brinomex.artifactfree;

class bb_collapse
{
	static c_CCollapseScreen g_Collapse;
}
