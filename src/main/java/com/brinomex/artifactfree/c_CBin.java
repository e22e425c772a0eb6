/*
 * Drives a drop target. While a piece is selected and the touch point is over the bin image, a
 * highlight fades in. Dropping a piece removes it, plays a sound and starts a 540-unit cooldown
 * during which an arrow rocks back and forth. m_timer is the shared state: while it is above zero,
 * p_Collide reports no hit, p_Update animates the arrow and p_Draw shows frame 2 of the bin with
 * the rotated arrow. At zero, p_Update fades m_alpha and p_Draw blends frames 0 and 1 by it.
 */
package com.brinomex.artifactfree;

class c_CBin
{
    float m_sinAngle = 0.0f;
    int m_arrowAngle = 0;
    float m_timer = 0.0f;
    float m_alpha = 0.0f;
    c_Image m_bin_img = null;
    c_Image m_arrow_img = null;
    int m_x = 0;
    int m_y = 0;
    /**
     * Clears only the animation state; position and images are kept.
     */
    public final int p_Reset()
    {
        this.m_sinAngle = 0.0f;
        this.m_arrowAngle = 0;
        this.m_timer = 0.0f;
        this.m_alpha = 0.0f;
        return 0;
    }
    /**
     * p_Collide reads the bin image's width and height, so it must not run after this until images
     * are set again.
     */
    public final int p_Free()
    {
        this.m_bin_img = null;
        this.m_arrow_img = null;
        return 0;
    }
    public static c_CBin m_Create(c_Image image1, c_Image image2, int x, int y)
    {
        c_CBin b = new c_CBin().m_CBin_new();
        b.m_x = x;
        b.m_y = y;
        b.m_bin_img = image1;
        b.m_arrow_img = image2;
        // Only the arrow gets this 0.5, 0.5 handle, and p_Draw places and rotates it at the point
        // (x + 73, y + 88).
        bb_baseapp.g_SetImageHandle(b.m_arrow_img, 0.5f, 0.5f);
        return b;
    }
    public final int p_Collide()
    {
        // During the cooldown the bin reports no hit, so it cannot take another piece.
        if(this.m_timer > 0.0f)
        {
            return 0;
        }
        // The touch point is tested as a 1x1 box against the bin image's rectangle at (m_x, m_y).
        if(bb_functions.g_BoxColl(this.m_x, this.m_y, this.m_bin_img.p_Width(),
                this.m_bin_img.p_Height(), bb_baseapp.g_Game.p_TouchX(), bb_baseapp.g_Game.p_TouchY(), 1, 1, 0) != 0)
        {
            return 1;
        } else {
            return 0;
        }
    }
    public final int p_PutPiece()
    {
        if(bb_puzzle.g_Puzzle.m_selectedPiece != null)
        {
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Bin_snd);
            bb_puzzle.g_Puzzle.m_selectedPiece.p_Remove();
            bb_puzzle.g_Puzzle.m_selectedPiece = null;
            this.m_arrowAngle = 0;
            this.m_sinAngle = 0.0f;
            this.m_alpha = 0.0f;
            // The cooldown is counted in delta units: p_Update subtracts delta on each call, so
            // with delta 1 it lasts 540 updates.
            this.m_timer = 540.0f;
        }
        return 0;
    }
    public final int p_Update(float delta)
    {
        if(this.m_timer > 0.0f)
        {
            this.m_timer -= 1.0f * delta;
            this.m_sinAngle += 3.0f * delta;
            if(this.m_sinAngle > 360.0f)
            {
                this.m_sinAngle -= 360.0f;
            }
            // Sine stays within -1..1, so the arrow angle stays within -50..50 and is truncated to
            // int; m_sinAngle grows by 3 per unit of delta and wraps at 360.
            this.m_arrowAngle = (int)((float)Math.sin(this.m_sinAngle * bb_std_lang.D2R) * 50.0f);
            // Clamping to exactly 0 matters because p_Draw tests m_timer == 0 to pick the normal
            // frames; a negative timer would show frame 2 with an unrotated arrow.
            if(this.m_timer <= 0.0f)
            {
                this.m_timer = 0.0f;
            }
        } else if(bb_puzzle.g_Puzzle.m_selectedPiece != null && this.p_Collide() != 0)
        {
            if(this.m_alpha < 1.0f)
            {
                // The fade steps are not scaled by delta: from 0, seven updates reach 1 (0.15 × 7
                // = 1.05, clamped), and fading out by 0.1 takes about ten.
                this.m_alpha += 0.15f;
                if(this.m_alpha > 1.0f)
                {
                    this.m_alpha = 1.0f;
                }
            }
        } else if(this.m_alpha > 0.0f)
        {
            this.m_alpha -= 0.1f;
            if(this.m_alpha < 0.0f)
            {
                this.m_alpha = 0.0f;
            }
        }
        return 0;
    }
    public final int p_Draw()
    {
        if(this.m_timer == 0.0f)
        {
            // Frame 0 is skipped only at full alpha, where frame 1 covers it completely; otherwise
            // frame 1 is laid over frame 0 at m_alpha.
            if(this.m_alpha != 1.0f)
            {
                bb_graphics.g_DrawImage(this.m_bin_img, (float)this.m_x, (float)this.m_y, 0);
            }
            if(this.m_alpha != 0.0f)
            {
                bb_graphics.g_SetAlpha(this.m_alpha);
                bb_graphics.g_DrawImage(this.m_bin_img, (float)this.m_x, (float)this.m_y, 1);
                // Alpha is reset to 1 here, not to a value saved before drawing.
                bb_graphics.g_SetAlpha(1.0f);
            }
        } else {
            bb_graphics.g_DrawImage(this.m_bin_img, (float)this.m_x, (float)this.m_y, 2);
        }
        if(this.m_timer > 0.0f)
        {
            //Push matrix
            bb_graphics.g_PushMatrix();
            // Set position
            bb_graphics.g_Translate((float)(this.m_x + 73), (float)(this.m_y + 88));
            // Set rotation
            bb_graphics.g_Rotate((float)(this.m_arrowAngle));
            // Draw image to back buffer
            bb_graphics.g_DrawImage(this.m_arrow_img, 0.0f, 0.0f, 1);
            // Pop matrix
            bb_graphics.g_PopMatrix();
        } else {
            // Outside the cooldown the arrow is drawn unrotated, with frame 0, at the same point.
            bb_graphics.g_DrawImage(this.m_arrow_img, (float)(this.m_x + 73), (float)(this.m_y + 88), 0);
        }
        return 0;
    }
    public final c_CBin m_CBin_new()
    {
        return this;
    }
}
