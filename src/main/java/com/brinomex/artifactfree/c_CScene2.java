/*
 * Shows a single c_CJess line, then hides c_CJess and the click prompt and finishes. p_Update
 * steps through states 0 to 2. It waits for c_CJess to be shown, starts the text, and starts
 * hiding when the dialogue completes. It returns 1 once c_CJess is hidden; until then each call
 * updates both objects.
 */
package com.brinomex.artifactfree;

class c_CScene2 extends c_CScene
{
	// Fields ----------------------------------------------------
	c_CJess jess = null;
	c_CClickToContinue	click = null;

	int	state;	
	
	static int m_NeedShow;

	// Methods ---------------------------------------------------
	public final c_CScene2	m_CScene2_new()
	{
		super.m_CScene_new();
		m_NeedShow = 0;
		jess = c_CJess.m_Create();
		click = c_CClickToContinue.m_Create(bb_baseapp.g_SCREEN_WIDTH2, 605);

		return this;
	}

	@Override
	public final int	p_Update(float delta)
	{
		if(state == 0)
		{
			if(jess.p_IsShow() != 0)
			{
				jess.p_Say(bb_gametext.g_GameText.p_Find3("SC2_JESS_1"));
				state = 1;
			}
		}
		else if(state == 1)
		{
			if(jess.p_DialogIsComplete() != 0)
			{
				jess.p_Hide2();
				click.p_Hide2();
				state = 2;
			}
		}
		else if(state == 2)
		{
			if(jess.p_IsHide() != 0)	return 1;
		}

		jess.p_Update(delta);
		click.p_Update(delta);

		return 0;
	}

	@Override
	public final int	p_Draw()
	{
		jess.p_Draw();
		click.p_Draw();
		
		return 0;
	}	
}
