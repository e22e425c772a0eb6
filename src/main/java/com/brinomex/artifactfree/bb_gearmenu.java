package com.brinomex.artifactfree;

class bb_gearmenu
{
	static c_CGearMenu g_GearMenu;
	/**
	 * The gear menu places and shows itself when built.
	 */
	public static int g_CreateGearMenu(){
		bb_gearmenu.g_GearMenu=(new c_CGearMenu()).m_CGearMenu_new();
		return 0;
	}
}
