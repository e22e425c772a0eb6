package com.brinomex.artifactfree;

/**
 * Two copies of one image scroll one screen width apart so the sky stays covered. Each copy wraps
 * to -screenWidth after it passes the right edge. With width 800 they start at 0 and -800.
 */
class CCloud
{
    Image image = null;
    float x1 = 0.0f, x2 = 0.0f; 
    int y = 0;
    float speed = 0.0f, scaleX = 1.0f, scaleY = 1.0f;
    
    public static CCloud create(Image img, int y, float speed)
    {
        CCloud th = new CCloud().init();
        
        th.image = img;
        th.x1 = 0.0f;
        th.x2 = -BaseApp.screenWidth;
        th.y = y;
        th.speed = speed;
        
        return th;
    }         
    
    public final int setScale(float scx, float scy)
    {
        scaleX = scx; 
        scaleY = scy; 
        
        return 0;
    }
    
    public final int update(float dt)
    {
        if (x1<BaseApp.screenWidth) {
            x1+=speed*dt;
        }
        else {
            x1 = -BaseApp.screenWidth;
        }
        
        if (x2<BaseApp.screenWidth) {
            x2+=speed*dt;
        }
        else {
            x2 = -BaseApp.screenWidth;
        }
        
        return 0;
    }
    
    public final int draw()
    {         
        Graphics.pushMatrix();
        Graphics.scale(scaleX, scaleY);
        
        // Positions are divided by the scale that the matrix multiplies back in. This keeps the
        // on-screen position at (x, y) and stretches only the image.
        Graphics.drawImage(image, x1/scaleX, y/scaleY, 0);
        Graphics.drawImage(image, x2/scaleX, y/scaleY, 0);
        
        Graphics.popMatrix();
        return 0;
    }
    
    public final CCloud init()
    {
        return this;
    }
}
