package com.brinomex.artifactfree;

class bb_googleplayservice
{
	/**
	 * Sent at once when signed in; otherwise queued in c_AccomplishmentsOutbox, which sends it
	 * after the next sign-in. The ids stand for the store's achievement ids.
	 */
	public static int g_UnlockAchievement(int t_id){
		if(GooglePlayService.getInstance().isSignedIn()){
			GooglePlayService.getInstance().unlockAchievement("ACHIEVEMENT_ID_PLACEHOLDER_"+String.valueOf(t_id));
		}else{
			c_AccomplishmentsOutbox.m_AddAchievement(t_id);
		}
		return 0;
	}
	/**
	 * Called with the level just won, before the level counter moves: finishing the last level of
	 * a stage unlocks the achievement numbered like the stage (8 to 10 are the free-play ones).
	 */
	public static int g_TryUnlockAdventureAchievement(int t_stage,int t_level){
		if(t_level==c_Adventure.m_GetMaxLevel(t_stage)){
			bb_googleplayservice.g_UnlockAchievement(t_stage);
		}
		return 0;
	}
	/**
	 * Sent at once when signed in; otherwise flagged in c_AccomplishmentsOutbox, which sends the
	 * score then current after the next sign-in.
	 */
	public static int g_UploadScore(int t_score){
		if(GooglePlayService.getInstance().isSignedIn()){
			GooglePlayService.uploadScore(t_score);
		}else{
			c_AccomplishmentsOutbox.m_NeedUploadScore=1;
		}
		return 0;
	}
}
