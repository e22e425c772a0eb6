/*
 * Keeps one global coin count plus a shown value that glides toward it over a number of animation
 * ticks, and draws the shown value as an integer with the tutorial font.
 */
package com.brinomex.artifactfree;

class c_Coin
{
	static int m_Value;
	static float m_DrawValue;
	static float m_AnimCount;
	static float m_AnimValue;
	
	public static int m_AnimStop()
	{
		m_AnimCount=0;
		m_DrawValue=m_Value;
		return 0;
	}
	
	public static int m_Set(int v)
	{
		m_Value=v;
		m_AnimStop();
		return 0;
	}
	
	public static int m_Get()
	{
		return m_Value;
	}
	
	public static int m_IsAnim()
	{
		return (int)m_AnimCount;
	}
	
	public static int m_Update(float delta)
	{
		if (m_AnimCount>0)
		{
			m_AnimCount-=1.0f*delta;
			m_DrawValue+=m_AnimValue*delta;
			if (m_AnimCount<=0) m_AnimStop();
		}
		return 0;
	}
	
	public static int m_Plus(int plus,int anim)
	{
		m_Value+=plus;
		if (anim!=0)
		{
			m_AnimCount=anim;
			// Spreads the gap evenly over the ticks: value 100, shown 80 and anim 4 give 5 per
			// unit of delta.
			m_AnimValue=(m_Value-m_DrawValue)/m_AnimCount;
		}
		else
		{
			m_AnimStop();
		}
		return 0;
	}
	
	public static int m_Draw()
	{
		bb_fonts.g_TutorialFont.p_Draw3(String.valueOf((int)m_DrawValue),90,10,0,0);
		return 0;
	}
}
