/*
 * Precaches queued resources across frames and draws a loading bar. p_Draw does nothing while
 * inactive. The first active draw only records the start time, and later draws precache up to 15
 * resources each. When the list empties, m_active turns false and m_time becomes the elapsed
 * milliseconds.
 */
package com.brinomex.artifactfree;

class c_CResCache
{
	boolean m_active;
	boolean m_first;
	int m_time;
	c_List m_resList;
	int m_resLoaded;
	int m_resTotal;
	public int p_PrecacheNextResource()
	{
		if(!m_resList.p_IsEmpty())
		{
			// A null entry is still removed and counted as loaded.
			c_CResource t_res = m_resList.p_First();
			if(t_res!=null)
			{
				t_res.p_PreCache();
			}
			m_resList.p_RemoveFirst();
			m_resLoaded+=1;
		}
		else
		{
			m_active = false;
			m_time = bb_app.g_Millisecs()-m_time;
		}
		return 0;
	}
	public float p_GetProcent()
	{
		// For example, 30 of 120 gives 0.25; with m_resTotal at 0, float division gives NaN or
		// infinity.
		return (float)(m_resLoaded)/(float)(m_resTotal);
	}
	public int p_Draw()
	{
		if(!m_active)
		{
			return 0;
		}
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		if(!m_first)
		{
			for(int t_i=0;t_i<15;t_i=t_i+1)
			{
				p_PrecacheNextResource();
				if(!m_active)
				{
					break;
				}
			}
		}
		else
		{
			m_first = false;
			m_time = bb_app.g_Millisecs();
		}
		bb_graphics.g_SetColor(150.0f,150.0f,150.0f);
		// The fill width scales with the fraction: 0.25 on a 1024-wide screen gives 0.25 × 974 =
		// 243.5 pixels.
		bb_graphics.g_DrawRect(25.0f,(float)(bb_baseapp.g_SCREEN_HEIGHT-125),p_GetProcent()*(float)(bb_baseapp.g_SCREEN_WIDTH-50),50.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_functions.g_DrawFrame(25,bb_baseapp.g_SCREEN_HEIGHT-125,bb_baseapp.g_SCREEN_WIDTH-50,50);
		return 0;
	}
	public int p_Clear()
	{
		m_resList.p_Clear();
		m_resLoaded = 0;
		m_resTotal = 0;
		return 0;
	}
	public int p_Free()
	{
		p_Clear();
		// After p_Free the list is null, so p_Clear must not be called again.
		m_resList = null;
		return 0;
	}
	public c_CResCache()
	{
		m_active = false;
		m_first = false;
		m_time = 0;
		m_resList = null;
		m_resLoaded = 0;
		m_resTotal = 0;
	}
}
