/*
 * Moves an animated image from left to right across the screen at a fixed speed and loops through
 * its frames. Once it passes the right edge plus its own width, it restarts a random distance
 * beyond the left edge.
 */
package com.brinomex.artifactfree;

class c_CBird
{
    c_Image m_image = null;
    float m_x = 0.0f;
    int m_y = 0;
    int m_mx = 0;
    float m_anim = 0.0f;
    public static c_CBird m_Create(c_Image image, int y)
    {
        c_CBird b = new c_CBird().m_CBird_new();
        b.m_image = image;
        b.m_x = (float)(-image.p_Width());
        b.m_y = y;
        b.m_mx = bb_baseapp.g_SCREEN_WIDTH + image.p_Width();
        return b;
    }
    public final int p_Update(float delta)
    {
        this.m_x += 0.5f * delta;
        if(this.m_x > (float)(this.m_mx))
        {
            // The restart x is a negated bb_random.g_Rnd2(500, 900) value, so the bird re-enters
            // after a varying pause.
            this.m_x = -bb_random.g_Rnd2(500.0f, 900.0f);
        }
        this.m_anim += 0.3f * delta;
        // The frame counter wraps to 0 once it reaches the frame count; p_Draw truncates it to
        // pick the frame.
        if(this.m_anim >= (float)(this.m_image.p_Frames()))
        {
            this.m_anim = 0.0f;
        }
        return 0;
    }
    public final int p_Draw()
    {
        bb_graphics.g_DrawImage(this.m_image, this.m_x, (float)this.m_y, (int)this.m_anim);
        return 0;
    }
    public final c_CBird m_CBird_new()
    {
        return this;
    }
}
