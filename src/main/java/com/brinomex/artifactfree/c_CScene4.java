/*
 * Runs a short scripted exchange as a state machine that p_Update advances by at most one state
 * per frame. State 0 waits until both characters are shown, states 1 to 3 each start the next line
 * once the current one completes and stop the previous speaker, and state 4 reports completion.
 * The constructor must run first, because p_Update and p_Draw use the actors it creates.
 */
package com.brinomex.artifactfree;

/**
 * Jess and the shaman alternate: Jess, shaman, Jess, then both leave.
 */
class c_CScene4 extends c_CScene
{
	// Fields ----------------------------------------------------
	c_CJess jess = null;
	c_CShaman	shaman = null;
	c_CClickToContinue	click = null;

	/**
	 * Starts at 0 by Java default and only increases, up to 4.
	 */
	int	state;	
	
	static int m_NeedShow;

	// Methods ---------------------------------------------------
	public final c_CScene4	m_CScene4_new()
	{
		super.m_CScene_new();
		// Clears the static m_NeedShow flag each time this scene is built.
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
			if(shaman.p_IsShow() != 0 && jess.p_IsShow() != 0)
			{
				jess.p_Say(bb_gametext.g_GameText.p_Find3("SC4_JESS_1"));
				state = 1;
			}
		}
		else if(state == 1)
		{
			if(jess.p_DialogIsComplete() != 0)
			{
				shaman.p_Say(bb_gametext.g_GameText.p_Find3("SC4_SHAMAN_1"));
				jess.p_StopDialog();
				state = 2;
			}
		}
		else if(state == 2)
		{
			if(shaman.p_DialogIsComplete() != 0)
			{
				jess.p_Say(bb_gametext.g_GameText.p_Find3("SC4_JESS_2"));
				shaman.p_StopDialog();
				state = 3;
			}
		}
		else if(state == 3)
		{
			// Reads the dialog's complete flag directly rather than calling p_DialogIsComplete.
			if(jess.m_dialog.m_complete != 0)
			{
				jess.p_Hide2();
				shaman.p_Hide2();
				click.p_Hide2();
				state = 4;
			}
		}
		else if(state == 4)
		{
			// The scene ends once both characters are fully hidden.
			if(jess.p_IsHide() != 0 && shaman.p_IsHide() != 0)	return 1;
		}

		// Actors update on every frame except the one that returns 1.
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
