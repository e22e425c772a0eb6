/*
 * Draws a price label that fades in after a delay. p_Show zeroes the alpha, sets state 1 and
 * stores the delay. p_Update counts the delay down, then moves the alpha by 0.1 per time unit
 * toward 1 in state 1 or toward 0 in state 2, switching to state 0 at the end. Nothing updates or
 * draws while the price string is empty.
 */
package com.brinomex.artifactfree;

class c_CPrice
{
	int m_x;
	int m_y;
	String m_price;
	c_Image m_image;
	float m_alpha;
	int m_state;
	float m_delay;
	public int p_SetPosition(int t_x,int t_y)
	{
		m_x = t_x;
		m_y = t_y;
		return 0;
	}
	public int p_Show(float t_delay)
	{
		m_alpha = 0.0f;
		m_state = 1;
		m_delay = t_delay;
		return 0;
	}
	public int p_Update(float t_deltaTime)
	{
		if(m_price.compareTo("")==0)
		{
			return 0;
		}
		if(m_delay>0.0f)
		{
			m_delay-=t_deltaTime;
			return 0;
		}
		if(m_state==1)
		{
			// At 0.1 per time unit, a fade from 0 to 1 takes 10 time units once the delay has run
			// out.
			m_alpha+=0.1f*t_deltaTime;
			if(m_alpha>=1.0f)
			{
				m_alpha = 1.0f;
				m_state = 0;
			}
		}
		else
		{
			if(m_state==2)
			{
				m_alpha-=0.1f*t_deltaTime;
				if(m_alpha<=0.0f)
				{
					m_alpha = 0.0f;
					m_state = 0;
				}
			}
		}
		return 0;
	}
	public int p_Draw()
	{
		if(m_price.length()==0)
		{
			return 0;
		}
		if(m_image==null)
		{
			return 0;
		}
		bb_graphics.g_SetAlpha(m_alpha);
		bb_graphics.g_DrawImage(m_image,(float)(m_x),(float)(m_y),0);
		bb_graphics.g_PushMatrix();
		// The text is drawn at offset (115, 22) from the image corner and scaled 0.7 by 0.75
		// inside a push/pop, so the transform does not affect later drawing.
		bb_graphics.g_Translate((float)(m_x+115),(float)(m_y+22));
		bb_graphics.g_Scale(0.7f,0.75f);
		bb_fonts.g_TutorialFont.p_Draw3(m_price,0.0f,0.0f,1,1);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	public c_CPrice m_CPrice_new()
	{
		return this;
	}
	public c_CPrice()
	{
		m_x = 0;
		m_y = 0;
		m_price = "";
		m_image = null;
		m_alpha = 0.0f;
		m_state = 0;
		m_delay = 0.0f;
	}
}
