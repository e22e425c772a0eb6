/*
 * Floating score texts kept in the static m_list. m_Create appends one at full alpha with a
 * 20-unit hold timer. m_UpdateAll moves each text up one unit per delta and counts down its timer.
 * After the timer runs out, alpha fades by speed per delta and the entry is removed once alpha
 * reaches 0. m_DrawAll draws each text at its own alpha.
 */
package com.brinomex.artifactfree;

class c_CScoreFX
{
	// Fields ----------------------------------------------------
	c_CBitmapFont	font = null;
	int	x = 0;
	float	y = 0.0f;
	String	score = "";
	float	alpha = 0.0f;
	float	speed = 0.0f;
	float	timer = 0.0f;

	static c_List10 m_list;

	// Methods ---------------------------------------------------
	public final int	update(float delta)
	{
		y -= 1.0f * delta;

		if(timer > 0.0f)
		{
			timer -= delta * 1.0f;
		}
		else
		{
			alpha -= speed * delta;
			if(alpha <= 0.0f)
			{
				m_list.p_RemoveFirst7(this);
			}
		}

		return 0;
	}

	public static int	m_UpdateAll(float delta)
	{
		if(m_list.p_IsEmpty())	return 0;

		c_Enumerator12 e = m_list.p_ObjectEnumerator();
		while(e.p_HasNext())
		{
			e.p_NextObject().update(delta);
		}

		return 0;
	}

	public static int	m_Create(c_CBitmapFont font, int x, int y, String score, float speed)
	{
		c_CScoreFX fx = new c_CScoreFX().newScoreFx();
		fx.font = font;
		fx.x = x;
		fx.y = y;
		fx.score = score;
		fx.alpha = 1.0f;
		fx.speed = speed;
		fx.timer = 20.0f;
		m_list.p_AddLast10(fx);

		return 0;
	}

	public final int	draw()
	{
		if(bb_graphics.g_GetAlpha() != alpha)	bb_graphics.g_SetAlpha(alpha);
		font.p_Draw3(score, x, y, 1, 0);

		return 0;
	}

	public static int	m_DrawAll()
	{
		if(m_list.p_IsEmpty())	return 0;

		c_Enumerator12 e = m_list.p_ObjectEnumerator();
		while(e.p_HasNext())
		{
			e.p_NextObject().draw();
		}		

		// Resetting the global alpha keeps later drawing from being faded by the last score text.
		bb_graphics.g_SetAlpha(1.0f);
		
		return 0;
	}

	public final c_CScoreFX	newScoreFx()
	{
		return this;
	}
}
