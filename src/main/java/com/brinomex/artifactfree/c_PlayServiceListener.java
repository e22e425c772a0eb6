package com.brinomex.artifactfree;

/**
 * Listener of the sign-in service (GooglePlayService).
 */
class c_PlayServiceListener extends Object{
	public final c_PlayServiceListener m_PlayServiceListener_new(){
		return this;
	}
	/**
	 * Sign-in starts from the gear menu, whose sign-in button and Google buttons follow the new
	 * state; refreshing the buttons also sends what waits in the outbox.
	 */
	public void OnSignedIn(){
		if(bb_gearmenu.g_GearMenu!=null){
			bb_gearmenu.g_GearMenu.p_RefreshSignBtn();
			bb_gearmenu.g_GearMenu.p_RefreshGooglePlusButtons();
		}else{
			c_AccomplishmentsOutbox.m_Upload();
		}
	}
}
