/*
 * Application subclass that ties together startup, lifecycle events and saving. p_OnCreate runs
 * the base setup, then p_Init (purchases, play services, analytics, resources, random seed), then
 * shows the menu. Suspend and close both save game data, but only if it has been loaded. Resume
 * queries purchases again until the paywall reports one.
 */
package com.brinomex.artifactfree;

class c_AQGame extends c_BaseApp
{
	public final c_AQGame m_AQGame_new()
	{
		super.m_BaseApp_new();
		return this;
	}
	
	public final int p_Init()
	{
		bb_baseapp.g_VERSION_NAME = "1.1.7";
		IAPWrapper.sharedInstance().setup(new c_PurchaseNotifications().m_PurchaseNotifications_new(), new String[]{"com.bestfriendgames.artifactgoogfree.unlock"});
		GooglePlayService.getInstance().init(new c_PlayServiceListener().m_PlayServiceListener_new(), new c_CloudSaveListener().m_CloudSaveListener_new());
		bb_flurry.g_CreateFlurryAgent("YOUR_FLURRY_API_KEY", "");
		bb_resmanager.g_ResMgr.p_LoadScript("resources.xml");
		// Seeding from the millisecond clock gives a different random sequence on each launch.
		bb_random.g_Seed = bb_app.g_Millisecs();
		return 0;
	}
	
	@Override
	public final int p_OnCreate()
	{
		super.p_OnCreate();
		p_Init();
		p_SetScreen(c_CMenu.m_GetInstance());
		return 0;
	}
	
	@Override
	public final int p_OnUpdate()
	{
		super.p_OnUpdate();
		return 0;
	}
	
	@Override
	public final int p_OnRender()
	{
		super.p_OnRender();
		return 0;
	}
	
	@Override
	public final int p_OnResume()
	{
		super.p_OnResume();
		// Each resume triggers a purchase query, but only while nothing is purchased.
		if(!bb_paywall.g_isPurchased())
		{
			IAPWrapper.sharedInstance().queryPurchases();
		}
		return 0;
	}
	
	public final int p_SaveGame()
	{
		// If nothing has been loaded, suspending or closing writes nothing.
		if(c_GameData.m_IsLoaded())
		{
			c_GameData.m_WriteSetting();
			c_GameData.m_WritePlayerData();
			c_GameData.m_Save();
		}
		return 0;
	}
	
	@Override
	public final int p_OnSuspend()
	{
		super.p_OnSuspend();
		p_SaveGame();
		return 0;
	}
	
	@Override
	public final int p_OnClose()
	{
		// Saves before the purchase wrapper is removed and the activity finished.
		p_SaveGame();
		IAPWrapper.removeInstance();
		BBAndroidGame.AndroidGame().GetActivity().finish();
		super.p_OnClose();
		return 0;
	}
}
