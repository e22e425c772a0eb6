/*
 * A pulsing "click to continue" prompt that fades in, holds, and fades out on request. p_Update
 * drives the fade through state and active, and swings an angle that sets a small scale pulse and
 * the strength of an additive glow. p_Draw stacks the base image and the glow image under that
 * scale and alpha. The previous alpha and blend mode are put back afterwards.
 */
package com.brinomex.artifactfree;

class c_CClickToContinue
{   
	c_Image image1 = null, image2 = null;
    /**
     * state 1 fades in, state 2 fades out, and 0 holds the current alpha; active 0 stops both
     * updating and drawing.
     */
    int posX = 0, posY = 0, state = 0, active = 0;
    float alpha = 0.0f, angle = 0.0f, scale = 0.0f, alpha2 = 0.0f;
	
    public final int show()
    {
        state = 1;
        active = 1;
        
        return 0;
    }
    
	public static c_CClickToContinue m_Create(int x, int y)
	{
		c_CClickToContinue th = new c_CClickToContinue().init();
		
        th.image1 = bb_graphics2.g_ClickToContinue1_img;
        th.image2 = bb_graphics2.g_ClickToContinue2_img;
        th.posX = x;
        th.posY = y;
        th.show();
        
		return th;
	}
	

    public final int p_Update(float dt)
    {                
        if (active!=0)
        {      
            if (state==1) {               
                // Alpha moves by 0.05 per unit of dt, so a full fade takes 20 units, for example
                // 20 frames at dt 1.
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
            
            // The wrap keeps the angle between 0 and 180, where the sine is never negative. So
            // scale runs from 1 to 1+1/30 and alpha2 from 0 to 0.2; angle 90 gives scale about
            // 1.033 and alpha2 0.2.
            if (angle>180.0f) {
                angle-=180.0f;
            }
            
            float sn = (float) Math.sin(angle*bb_std_lang.D2R);
            
            scale = 1.0f + sn/30.0f;
            alpha2 = sn/5.0f;
        }
		
		return 0;
	}
    
    public final int p_Draw() 
    {
        if (active!=0) {                           
            float alphaOld = bb_graphics.g_GetAlpha();
            
            bb_graphics.g_SetAlpha(alpha*alphaOld);
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Translate(posX, posY);
            bb_graphics.g_Scale(scale, scale);
            bb_graphics.g_DrawImage(image1, 0,0, 0);
            
            // The glow fades along with the prompt and adds light over the base image; blend and
            // alpha are restored so later draws are not affected.
            bb_graphics.g_SetAlpha((alpha2*alpha)*alphaOld);
            bb_graphics.g_SetBlend(1); // additive
            bb_graphics.g_DrawImage(image2, 0,0, 0);
            bb_graphics.g_SetBlend(0);
                    
            bb_graphics.g_PopMatrix();
            bb_graphics.g_SetAlpha(alphaOld);
        }
        
		return 0;
	}
    
    public final int p_Reset()
    {
        // Restarting from alpha 0 makes a reused prompt fade in again rather than pop in at its
        // last alpha.
        alpha = 0.0f;
        scale = 0.0f;
        angle = 0.0f;
        
        show();
        
        return 0;
    }
    
    public final int p_Hide2()
    {        
        // Fades out from the current alpha; p_Update clears active once alpha reaches 0, and only
        // then does drawing stop.
        state = 2;
        
        return 0;
    }
    
	public final c_CClickToContinue init()
	{	    
		return this;
	}
}
