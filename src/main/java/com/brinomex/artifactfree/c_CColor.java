/*
 * Holds one colour as both 0–255 integers and 0–1 floats, and each setter rewrites both forms.
 * Both forms default to white, and init goes through p_SetiRGB.
 */
package com.brinomex.artifactfree;

class c_CColor
{
    int m_r = 255,
    m_g = 255,
    m_b = 255;
	
    float   m_rf = 1.0f,
            m_gf = 1.0f,
            m_bf = 1.0f;
					
    public final c_CColor init(int r, int g, int b)
	{      
        p_SetiRGB(r, g, b);
		return this;
	}
    
    public final int p_SetiRGB(int r, int g, int b)
    {
        // Each channel is clamped to 0..255 before it is stored, so 300 becomes 255 and -4 becomes
        // 0. The floats derived below therefore stay within 0..1.
        r = bb_math.g_Min(bb_math.g_Max(r,0),255);
        g = bb_math.g_Min(bb_math.g_Max(g,0),255);
        b = bb_math.g_Min(bb_math.g_Max(b,0),255);

        m_r=r;
        m_g=g;
        m_b=b;
        
        m_rf=m_r/255.0f;
        m_gf=m_g/255.0f;
        m_bf=m_b/255.0f;
	   
        return 0;
    }
    
    /**
     * The floats are stored unclamped and only the ints are clamped. The cast truncates, so 1.5
     * gives 255, 0.5 gives 127, and m_rf stays 1.5.
     */
    public final int p_SetfRGB(float r, float g, float b)
    {
        m_rf=r;
        m_gf=g;
        m_bf=b;

        m_r = bb_math.g_Min(bb_math.g_Max((int)(m_rf*255.0f),0),255);
        m_g = bb_math.g_Min(bb_math.g_Max((int)(m_gf*255.0f),0),255);
        m_b = bb_math.g_Min(bb_math.g_Max((int)(m_bf*255.0f),0),255);
        
        return 0;
    }
	
    public final c_CColor m_CColor_new2()
	{            
		return this;
	}
}
