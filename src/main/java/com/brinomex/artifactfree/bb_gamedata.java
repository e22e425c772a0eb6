package com.brinomex.artifactfree;

class bb_gamedata
{
	/**
	 * Set only by a save the player starts from the cloud dialog; c_CloudSaveListener reports a
	 * failed cloud save only while it is true.
	 */
	static boolean g_ShowCloudSaveResult;
}
