package com.brinomex.artifactfree;

/**
 * state 1 fades in, state 2 fades out, state 0 holds. active goes to 0 only when a fade-out ends,
 * and then update and draw do nothing.
 */
class CClickToContinue
{   
	Image image1 = null, image2 = null;
    int posX = 0, posY = 0, state = 0, active = 0;
    float alpha = 0.0f, angle = 0.0f, scale = 0.0f, alpha2 = 0.0f;
	
    public final int show()
    {
        state = 1;
        active = 1;
        
        return 0;
    }
    
	public static CClickToContinue create(int x, int y)
	{
		CClickToContinue th = new CClickToContinue().init();
		
        th.image1 = Graphics2.clickToContinue1Img;
        th.image2 = Graphics2.clickToContinue2Img;
        th.posX = x;
        th.posY = y;
        th.show();
        
		return th;
	}
	

    public final int update(float dt)
    {                
        if (active!=0)
        {      
            if (state==1) {               
                // Alpha rises by 0.05 per dt unit, so a full fade-in takes about 20 units.
                alpha+=0.05f*dt;
                
                if (alpha>=1.0f) {
                    alpha = 1.0f;
                    state = 0;
                }
            }
            else if (state==2) {
                alpha-=0.05f*dt;
                
                if (alpha<=0.0f) {
                    alpha = 0.0f;
                    active = 0;
                }
            }
                                                                      
            angle+=3.0f*dt;
            
            // The angle wraps at 180, where the sine is back at 0, so the pulse has no jump. Over
            // 0..180 the sine stays at or above 0, so scale runs 1.0 to about 1.033 and the glow
            // alpha runs 0 to 0.2.
            if (angle>180.0f) {
                angle-=180.0f;
            }
            
            float sn = (float) Math.sin(angle*bb_std_lang.D2R);
            
            scale = 1.0f + sn/30.0f;
            alpha2 = sn/5.0f;
        }
		
		return 0;
	}
    
    public final int draw() 
    {
        if (active!=0) {                           
            // The current alpha is multiplied in and then restored, so any fade set by the caller
            // still applies to this prompt.
            float alphaOld = Graphics.getAlpha();
            
            Graphics.setAlpha(alpha*alphaOld);
            Graphics.pushMatrix();
            Graphics.translate(posX, posY);
            Graphics.scale(scale, scale);
            Graphics.drawImage(image1, 0,0, 0);
            
            // The glow is scaled by both the pulse and the fade-in, so it never shows brighter
            // than the base image.
            Graphics.setAlpha((alpha2*alpha)*alphaOld);
            Graphics.setBlend(1); // additive
            Graphics.drawImage(image2, 0,0, 0);
            Graphics.setBlend(0);
                    
            Graphics.popMatrix();
            Graphics.setAlpha(alphaOld);
        }
        
		return 0;
	}
    
    /**
     * Restarts the fade-in from fully transparent.
     */
    public final int reset()
    {
        alpha = 0.0f;
        scale = 0.0f;
        angle = 0.0f;
        
        show();
        
        return 0;
    }
    
    public final int hide()
    {        
        state = 2;
        
        return 0;
    }
    
	public final CClickToContinue init()
	{	    
		return this;
	}
}
