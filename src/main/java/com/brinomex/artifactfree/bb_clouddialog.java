/*
 * Builds a new c_CCloudDialog and stores it in a static global.
 */
package com.brinomex.artifactfree;

class bb_clouddialog
{
	static c_CCloudDialog g_CloudDialog;
	public static int g_CreateCloudDialog(){
		bb_clouddialog.g_CloudDialog=(new c_CCloudDialog()).m_CCloudDialog_new();
		return 0;
	}
}
