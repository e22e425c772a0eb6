package com.brinomex.artifactfree;

/**
 * Two copies of one image scroll one screen width apart so the sky stays covered. Each copy moves
 * back two screen widths after it passes the right edge, so the two stay one width apart. With
 * width 800 they start at 0 and -800.
 */
class c_CCloud
{
    c_Image image = null;
    float x1 = 0.0f, x2 = 0.0f; 
    int y = 0;
    float speed = 0.0f, scaleX = 1.0f, scaleY = 1.0f;
    
    public static c_CCloud m_Create(c_Image img, int y, float speed)
    {
        c_CCloud th = new c_CCloud().init();
        
        th.image = img;
        th.x1 = 0.0f;
        th.x2 = -bb_baseapp.g_SCREEN_WIDTH;
        th.y = y;
        th.speed = speed;
        
        return th;
    }         
    
    public final int p_SetScale(float scx, float scy)
    {
        scaleX = scx; 
        scaleY = scy; 
        
        return 0;
    }
    
    public final int p_Update(float dt)
    {
        if (x1<bb_baseapp.g_SCREEN_WIDTH) {
            x1+=speed*dt;
        }
        else {
            x1 += speed*dt - 2*bb_baseapp.g_SCREEN_WIDTH;
        }
        
        if (x2<bb_baseapp.g_SCREEN_WIDTH) {
            x2+=speed*dt;
        }
        else {
            x2 += speed*dt - 2*bb_baseapp.g_SCREEN_WIDTH;
        }
        
        return 0;
    }
    
    public final int p_Draw()
    {         
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Scale(scaleX, scaleY);
        
        // Positions are divided by the scale that the matrix multiplies back in. This keeps the
        // on-screen position at (x, y) and stretches only the image.
        bb_graphics.g_DrawImage(image, x1/scaleX, y/scaleY, 0);
        bb_graphics.g_DrawImage(image, x2/scaleX, y/scaleY, 0);
        
        bb_graphics.g_PopMatrix();
        return 0;
    }
    
    public final c_CCloud init()
    {
        return this;
    }
}
