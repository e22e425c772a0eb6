/*
 * Holds the shared c_CRelaxModeDialog instance in a static global.
 */
package com.brinomex.artifactfree;

class bb_relaxmodedialog
{
	static c_CRelaxModeDialog g_RelaxModeDialog;
}
