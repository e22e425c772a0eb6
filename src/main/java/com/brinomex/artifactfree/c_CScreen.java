/*
 * Default screen with no-op hooks for drawing, updating, entering, leaving, pausing and resuming.
 * p_OnBackPressed raises an error through bb_std_lang.error unless a subclass overrides it.
 */
package com.brinomex.artifactfree;

class c_CScreen
{
	boolean m_stopLeave = false;
	boolean m_stopEnter = false;

	public final c_CScreen	m_CScreen_new()
	{
		return this;
	}

	public int	p_Draw()
	{
		return 0;
	}

	public int	p_OnBackPressed()
	{
		bb_std_lang.error("");
		return 0;
	}

	public int	p_OnEnter()
	{
		return 0;
	}

	public int	p_OnLeave()
	{
		return 0;
	}

	public final int	p_OnPause()
	{
		return 0;
	}

	public final int	p_OnResume()
	{
		return 0;
	}

	public int	p_Update(float delta)
	{
		return 0;
	}
}
