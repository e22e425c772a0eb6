package com.brinomex.artifactfree;

class CColor
{
    int red = 255,
    green = 255,
    blue = 255;
	
    float   redF = 1.0f,
            greenF = 1.0f,
            blueF = 1.0f;
					
    public final CColor init(int r, int g, int b)
	{      
        setRGB(r, g, b);
		return this;
	}
    
    public final int setRGB(int r, int g, int b)
    {
        // Components are clamped to 0..255 before the float copy, so 300 gives 255/1.0 and -5
        // gives 0/0.0.
        r = MathUtil.min(MathUtil.max(r,0),255);
        g = MathUtil.min(MathUtil.max(g,0),255);
        b = MathUtil.min(MathUtil.max(b,0),255);

        red=r;
        green=g;
        blue=b;
        
        redF=red/255.0f;
        greenF=green/255.0f;
        blueF=blue/255.0f;
	   
        return 0;
    }
    
    /**
     * The floats are stored unclamped and only the ints are clamped. The cast truncates, so 1.5
     * gives 255, 0.5 gives 127, and redF stays 1.5.
     */
    public final int setFloatRGB(float r, float g, float b)
    {
        redF=r;
        greenF=g;
        blueF=b;

        red = MathUtil.min(MathUtil.max((int)(redF*255.0f),0),255);
        green = MathUtil.min(MathUtil.max((int)(greenF*255.0f),0),255);
        blue = MathUtil.min(MathUtil.max((int)(blueF*255.0f),0),255);
        
        return 0;
    }
	
    public final CColor init2()
	{            
		return this;
	}
}
