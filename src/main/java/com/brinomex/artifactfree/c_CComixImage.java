/*
 * Animates one image in two phases. First it waits out a delay. Then it eases position, alpha and
 * scale from their start values to their targets along a sine curve over 0–90 degrees. A later
 * hide() restarts the easing towards x = -1000, and complete is raised once the image has gone
 * past the left edge. Callers create it with m_Create, optionally call the setup methods, then
 * call update each frame before draw. isBuild reports when the entry has finished.
 */
package com.brinomex.artifactfree;

class c_CComixImage 
{
    c_Image image = null;
    float x = 0.0f, y = 0.0f;
    int startX = 0, startY = 0, endX = 0, endY = 0;
    float speed = 0.0f; 
    float counter = 0.0f, 
    alphaStart = 1.0f,
    alpha = 1.0f;
    
    c_Image extraImage = null;
    int extraX = 0, extraY = 0;
    
    float scaleStart = 1.0f, scale = 1.0f, sinCounter = 0.0f;
    int hided = 0, complete = 0;

    public final c_CComixImage init()
    {
        return this;
    }  
    
    public static c_CComixImage m_Create(c_Image image, int x, int y, int endX, int endY, float speed, int startDelay)
    {
        c_CComixImage th = new c_CComixImage().init();
        
        th.image = image;
        th.x = x;
        th.y = y;
        th.startX = (int)th.x;
        th.startY = (int)th.y;
        th.endX = endX;
        th.endY = endY;
        th.speed = speed;
        // counter holds startDelay in the same units as dt. Until it reaches zero, update only
        // counts it down and draw shows nothing.
        th.counter = startDelay;

        return th;
    }
    
    public final int p_SetupAlpha(float alpha)
    {
        // Start and current are set together. update only eases alpha while it differs from 1, so
        // passing 1 turns the fade off. scale follows the same rule.
        alphaStart = alpha;
        this.alpha = alpha;
        
        return 0;
    }
    
    public final int p_SetExtraImage(c_Image image, int x, int y)
    {
        extraImage = image;
        extraX = x;
        extraY = y;
        
        return 0;
    }
    
    public final int p_SetupScale(float scale)
    {
        scaleStart = scale;
        this.scale = scale;
        
        return 0;
    }
    
    public final int update(float dt)
    {                
        if (counter>0.0f) {
            counter-=(1.0f*dt);
            
            return 0;
        }
        
        // sinCounter is an angle in degrees that advances by speed*dt. Its sine rises from 0 to 1
        // and slows towards the end. For example, at 30 degrees sn is 0.5, so x lies halfway
        // between startX and endX.
        if (sinCounter<90.0f) {
            sinCounter+=(speed*dt);
            
             float sn = (float)Math.sin(sinCounter*bb_std_lang.D2R);
            
            // A property is only interpolated while it still differs from its target. Once it
            // lands exactly on the target, or starts there, it is left alone.
            if (x!=endX) {
                x = startX-((startX-endX)*sn);
            }
            
            if (y!=endY) {
                y = startY-((startY-endY)*sn);
            }
            
            if (alpha!=1.0f) {
                alpha = alphaStart-((alphaStart-1.0f)*sn);
            }
            
            if (scale!=1.0f) {
                scale = scaleStart-((scaleStart-1.0f)*sn);
            }
            
            // On reaching 90 every value snaps to its exact target. This makes the sinCounter==90
            // test in isBuild match and removes rounding drift.
            if (sinCounter>=90.0f) {
                sinCounter = 90.0f;
                x = endX;
                y = endY;
                alpha = 1.0f;
                scale = 1.0f;
            }                
            
            // During the exit, speed starts at 0 and grows by 0.1 per dt unit up to a cap of 2, so
            // the slide accelerates. complete is raised when x is left of minus the image width,
            // and the page then drops this image.
            if (hided==1) {
                if (speed<2.0f) {
                    speed+=(0.1f*dt);
                }
                else {
                    speed = 2.0f;
                }
        
                if (x<-image.p_Width()) {
                    complete = 1;
                }
            }
        }

        return 0;
    }
    
    public final int isBuild()
    {
        // Built means three things hold: the delay is over, the image is not hiding, and the
        // easing has reached 90 degrees.
        if (counter<=0.0f && hided==0 && sinCounter==90.0f) {
            return 1;
        }
        
        return 0;
    }  
    
    public final int hide()
    {
        // Only the first call acts. It re-aims the easing from the current position to x = -1000
        // at the same y. Alpha and scale are pinned at 1, and speed is set to 0 so the ramp in
        // update drives the exit.
        if (hided==0) {
            startX = (int)x;
            endX = -1000;
            
            startY = (int)y;
            endY = (int)y;
            
            alpha = 1.0f;
            alphaStart = 1.0f;
            
            scale = 1.0f;
            scaleStart = 1.0f;
            
            counter = 0.0f;
            sinCounter = 0.0f;
            speed = 0.0f;
            
            hided = 1;
        }
        
        return 0;
    }
    
    public final int build()
    {
        // Skips any remaining delay so easing begins on the next update. It has no effect once the
        // image is hiding.
        if (hided==0) {
            if (counter>0.0f) {
                counter = 0.0f;
            }
        }
        
        return 0;
    }
    
    public final int draw()
    {
        if (counter<=0.0f) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Translate(x, y);
            bb_graphics.g_SetAlpha(alpha);
            
            bb_graphics.g_Scale(scale, scale);            
            bb_graphics.g_DrawImage(image, 0,0, 0);
            
            if (extraImage!=null) {
                // The extra image is drawn inside the scaled matrix, so its offsets are divided by
                // scale to land at a fixed screen offset. With scale 2 and extraX 40, the local
                // value is 20, which becomes 40 on screen.
                bb_graphics.g_DrawImage(extraImage, extraX/scale, extraY/scale, 0);
            }
            
            // Alpha is reset to 1 so later drawing is not faded. The pop undoes the translate and
            // scale.
            bb_graphics.g_SetAlpha(1.0f);            
            bb_graphics.g_PopMatrix();
        }

        return 0;
    }
}
