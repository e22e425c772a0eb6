/*
 * Runs a scripted dialogue between the c_CJess and c_CShaman objects, followed by a two-step
 * tutorial tip. p_Update is a state machine in state that advances at most one step per call, each
 * time the current speaker's dialogue completes. After the four lines both actors hide, then the
 * scene waits for the map's shop to show and runs the tip texts. It returns 1 only when the second
 * tip completes; until then every call updates all actors, and p_Draw renders them.
 */
package com.brinomex.artifactfree;

class c_CScene1 extends c_CScene
{
	// Fields ----------------------------------------------------
	c_CJess jess = null;
	c_CShaman	shaman = null;
	c_CClickToContinue	click = null;
	c_CTip	tip = null;

	/**
	 * Starts at 0 by Java default; values 0 to 8 are the steps in p_Update.
	 */
	int	state;	

	static int m_NeedShow;

	// Methods ---------------------------------------------------
	public final c_CScene1	m_CScene1_new()
	{
		super.m_CScene_new();
		m_NeedShow = 0;
		jess = c_CJess.m_Create();
		shaman = c_CShaman.m_Create();
		click = c_CClickToContinue.m_Create(bb_baseapp.g_SCREEN_WIDTH2, 605);
		tip = new c_CTip().m_CTip_new();
		tip.p_Init22(bb_graphics2.g_Table2_img, 200, 150, 1, 0);
		// The tip starts inactive; it is configured and started only at state 6.
		tip.m_active = 0;

		return this;
	}

	@Override
	public final int	p_Update(float delta)
	{
		if(state == 0)
		{
			if(shaman.p_IsShow() != 0 && jess.p_IsShow() != 0)
			{
				shaman.p_Say(bb_gametext.g_GameText.p_Find3("SC1_SHAMAN_1"));
				state = 1;
			}
		}
		else if(state == 1)
		{
			if(shaman.p_DialogIsComplete() != 0)
			{
				jess.p_Say(bb_gametext.g_GameText.p_Find3("SC1_JESS_1"));
				// The speaker who just finished is stopped as the other starts, handing over the
				// turn.
				shaman.p_StopDialog();
				state = 2;
			}
		}
		else if(state == 2)
		{
			if(jess.p_DialogIsComplete() != 0)
			{
				shaman.p_Say(bb_gametext.g_GameText.p_Find3("SC1_SHAMAN_2"));
				jess.p_StopDialog();
				state = 3;
			}
		}
		else if(state == 3)
		{
			if(shaman.p_DialogIsComplete() != 0)
			{
				jess.p_Say(bb_gametext.g_GameText.p_Find3("SC1_JESS_2"));
				shaman.p_StopDialog();
				// The shaman starts hiding during the last c_CJess line, so state 5 can later wait
				// for both actors to be hidden.
				shaman.p_Hide2();
				state = 4;
			}
		}
		else if(state == 4)
		{
			if(jess.p_DialogIsComplete() != 0)
			{
				jess.p_Hide2();
				click.p_Hide2();
				state = 5;
			}
		}
		else if(state == 5)
		{
			if(jess.p_IsHide() != 0 && shaman.p_IsHide() != 0)
			{
				state = 6;				
			}
		}
		else if(state == 6)
		{
			if(bb_map2.g_GameMap.m_shop != null)	bb_map2.g_GameMap.m_shop.p_Update(delta);
			// The tutorial begins once c_CShop.p_IsShow reports 1, that is, when the shop's last
			// item has m_state 0.
			if(bb_map2.g_GameMap.m_shop.p_IsShow() != 0)
			{
				tip.p_SetCenterPosition(bb_baseapp.g_SCREEN_WIDTH2, 300);
				tip.p_SetText(bb_gametext.g_GameText.p_Find3("SC1_TUTORIAL_1"), 20, 18);
				tip.p_Start();
				state = 7;
			}
		}
		else if(state == 7)
		{
			if(tip.m_complete != 0)
			{
				// The second tip gets an arrow created at (400, 300) and is then positioned with
				// p_SetPositionAroundArrow.
				tip.m_arrow = c_CAnimArrow.m_Create(bb_graphics2.g_TutorialArrow_img, 400, 300, 0, 5.0f, 10);
				tip.p_SetPositionAroundArrow(188, 428, 10);
				tip.p_SetText(bb_gametext.g_GameText.p_Find3("SC1_TUTORIAL_2"), 20, 18);
				tip.p_Start();
				state = 8;
			}
		}
		else if(state == 8)
		{
			if(tip.m_complete != 0)
			{
				// Returning 1 ends the scene; the actor updates below are skipped on this call.
				return 1;
			}
		}

		jess.p_Update(delta);
		shaman.p_Update(delta);
		click.p_Update(delta);

		if(tip != null)	tip.p_Update(delta);

		return 0;
	}

	@Override
	public final int	p_Draw()
	{
		jess.p_Draw();
		shaman.p_Draw();
		click.p_Draw();

		if(tip != null)	tip.p_Draw();

		return 0;
	}
}
