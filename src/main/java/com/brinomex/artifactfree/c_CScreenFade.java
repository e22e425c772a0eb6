/*
 * Fades a black full-screen rectangle in or out over length units of delta. If given a target
 * screen, it switches g_Game.m_currScreen when the fade ends. p_Init4 starts a fade only when none
 * is active. p_Update advances counter and ratio, and on the first call after counter reaches
 * length it runs onComplete. onComplete calls p_OnLeave on the old screen and p_OnEnter on the new
 * one.
 */
package com.brinomex.artifactfree;

class c_CScreenFade
{
	public final c_CScreenFade	m_CScreenFade_new()
	{
		return this;
	}

	int	m_active = 0;
	float	counter;
	int	length;
	c_CScreen screen;
	float	ratio;
	boolean	out;

	public final void	onComplete()
	{
		m_active = 0;

		if(screen != null)
		{
			if(bb_baseapp.g_Game.m_currScreen != null)
			{
				bb_baseapp.g_Game.m_currScreen.p_OnLeave();
				// The stop flags of the leaving and entering screens are cleared as the switch
				// happens.
				bb_baseapp.g_Game.m_currScreen.m_stopLeave = false;
				bb_baseapp.g_Game.m_currScreen = null;
			}
			bb_baseapp.g_Game.m_currScreen = screen;
			bb_baseapp.g_Game.m_currScreen.p_OnEnter();
			bb_baseapp.g_Game.m_currScreen.m_stopEnter = false;
			screen = null;
		}
	}

	public final void	p_Update(float delta)
	{
		if(m_active != 0)
		{
			if(counter >= length)
			{
				onComplete();
			}
			else
			{
				counter += delta;
				// For example, length 30 and counter 15 give ratio 0.5; when out is true the value
				// becomes 1 - ratio, so the overlay lightens as time passes.
				ratio = counter / (float)length;
				if(ratio > 1.0f)	ratio = 1.0f;
				if(out)	ratio = 1.0f - ratio;
			}
		}

	}

	public final void	p_Draw()
	{
		if(m_active != 0)
		{
			bb_graphics.g_SetAlpha(ratio);
			bb_graphics.g_SetColor(0, 0, 0);
			bb_graphics.g_DrawRect(0, 0, bb_baseapp.g_SCREEN_WIDTH, bb_baseapp.g_SCREEN_HEIGHT);
			bb_graphics.g_SetColor(255, 255, 255);
			bb_graphics.g_SetAlpha(1.0f);
		}
	}

	public final boolean	p_Init4(boolean out, c_CScreen screen, int length)
	{
		if(m_active == 0)
		{
			this.out = out;
			this.screen = screen;
			this.length = length;
			counter = 0;
			m_active = 1;
			// The starting ratio matches the first frame: fully dark when fading out, clear when
			// fading in.
			if(this.out)	ratio = 1.0f;
			else	ratio = 0.0f;
			return true;
		}
		return false;
	}

}
