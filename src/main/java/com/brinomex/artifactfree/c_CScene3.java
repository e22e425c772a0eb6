/*
 * Plays a five-line alternating conversation between c_CJess and c_CShaman, starting with c_CJess,
 * then hides both actors and the click prompt. p_Update advances state by one step per call when
 * the current speaker's dialogue completes, stopping the other speaker's dialogue as each new line
 * starts. It returns 1 once both actors report hidden in state 6. Every other call updates all
 * three objects, and p_Draw draws them in a fixed order.
 */
package com.brinomex.artifactfree;

class c_CScene3 extends c_CScene
{
	// Fields ----------------------------------------------------
	c_CJess jess = null;
	c_CShaman	shaman = null;
	c_CClickToContinue	click = null;

	int	state;	
	
	static int m_NeedShow;

	// Methods ---------------------------------------------------
	public final c_CScene3	m_CScene3_new()
	{
		super.m_CScene_new();
		m_NeedShow = 0;
		jess = c_CJess.m_Create();
		shaman = c_CShaman.m_Create();
		click = c_CClickToContinue.m_Create(bb_baseapp.g_SCREEN_WIDTH2, 605);

		return this;
	}

	@Override
	public final int	p_Update(float delta)
	{
		if(state == 0)
		{
			// Nothing is said until both actors report shown.
			if(shaman.p_IsShow() != 0 && jess.p_IsShow() != 0)
			{
				jess.p_Say(bb_gametext.g_GameText.p_Find3("SC3_JESS_1"));
				state = 1;
			}
		}
		else if(state == 1)
		{
			if(jess.p_DialogIsComplete() != 0)
			{
				shaman.p_Say(bb_gametext.g_GameText.p_Find3("SC3_SHAMAN_1"));
				jess.p_StopDialog();
				state = 2;
			}
		}
		else if(state == 2)
		{
			if(shaman.p_DialogIsComplete() != 0)
			{
				jess.p_Say(bb_gametext.g_GameText.p_Find3("SC3_JESS_2"));
				shaman.p_StopDialog();
				state = 3;
			}
		}
		else if(state == 3)
		{
			if(jess.p_DialogIsComplete() != 0)
			{
				shaman.p_Say(bb_gametext.g_GameText.p_Find3("SC3_SHAMAN_2"));
				jess.p_StopDialog();
				state = 4;
			}
		}
		else if(state == 4)
		{
			if(shaman.p_DialogIsComplete() != 0)
			{
				jess.p_Say(bb_gametext.g_GameText.p_Find3("SC3_JESS_3"));
				shaman.p_StopDialog();
				state = 5;
			}
		}
		else if(state == 5)
		{
			if(jess.p_DialogIsComplete() != 0)
			{
				jess.p_Hide2();
				// Both actors and the prompt start hiding together; state 6 then waits until both
				// actors finish.
				shaman.p_Hide2();
				click.p_Hide2();
				state = 6;
			}
		}
		else if(state == 6)
		{
			if(jess.p_IsHide() != 0 && shaman.p_IsHide() != 0)	return 1;
		}

		jess.p_Update(delta);
		shaman.p_Update(delta);
		click.p_Update(delta);

		return 0;
	}

	@Override
	public final int	p_Draw()
	{
		jess.p_Draw();
		shaman.p_Draw();
		click.p_Draw();
		
		return 0;
	}
}
