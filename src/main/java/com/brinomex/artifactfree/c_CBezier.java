/*
 * Moves one image along a curve from a start point through a control point to an end point, and
 * draws it at its current position with its own alpha, rotation and scale. m_Create fills the
 * fields and places the image at the start. p_Update then advances a timer from 0 to 1 by a fixed
 * step per update and recomputes the position, until the timer is clamped at 1 and the position
 * snaps to the end point. p_Draw only reads this state.
 */
package com.brinomex.artifactfree;

class c_CBezier
{
    float m_timer = 0.0f;
    float m_steps = 0.0f;
    c_Vec2d m_ep = null;
    c_Vec2d m_pos = null;
    c_Vec2d m_sp = null;
    c_Vec2d m_cp = null;
    float m_frame = 0.0f;
    c_Image m_image = null;
    float m_alpha = 0.0f;
    float m_scale = 0.0f;
    float m_angle = 0.0f;
    float m_angleDelta = 0.0f;
    float m_alphaDelta = 0.0f;
    float m_scaleDelta = 0.0f;
    public final int p_Update(float delta)
    {
        // timer runs from 0 to 1 along the curve
        if(this.m_timer != 1.0f)
        {
            // m_steps is 1/numSteps, so with numSteps 60 and delta 1 the timer reaches 1 after 60
            // updates; a larger delta finishes in fewer calls.
            this.m_timer += this.m_steps * delta;
            if(this.m_timer >= 1.0f)
            {
                // Clamping to exactly 1 makes the outer check false, so later updates leave the
                // position untouched.
                this.m_timer = 1.0f;
                this.m_pos.m_x = this.m_ep.m_x;
                this.m_pos.m_y = this.m_ep.m_y;
                // Returning here copies the exact float end point instead of evaluating the curve
                // with int-cast coordinates.
                return 0;
            }
            // The start, control and end coordinates are truncated to int before the curve is
            // evaluated, so any fractional part of them is dropped here.
            this.m_pos.m_x = bb_bezier.g_GetBezier((int)this.m_sp.m_x, (int)this.m_cp.m_x, (int)this.m_ep.m_x, this.m_timer);
            this.m_pos.m_y = bb_bezier.g_GetBezier((int)this.m_sp.m_y, (int)this.m_cp.m_y, (int)this.m_ep.m_y, this.m_timer);
        }
        return 0;
    }
    public final c_CBezier m_CBezier_new()
    {
        this.m_sp = new c_Vec2d().m_Vec2d_new();
        this.m_cp = new c_Vec2d().m_Vec2d_new();
        this.m_ep = new c_Vec2d().m_Vec2d_new();
        this.m_pos = new c_Vec2d().m_Vec2d_new();
        return this;
    }
    public static c_CBezier m_Create(c_Image image, float x, float y, float ctrlx,
            float ctrly, float ex, float ey, float numSteps, int frame)
    {
        c_CBezier s = new c_CBezier().m_CBezier_new();
        s.m_image = image;
        s.m_frame = (float)frame;
        s.m_alpha = 1.0f;
        s.m_scale = 1.0f;
        s.m_angle = 0.0f;
        s.m_sp.m_x = x;
        s.m_sp.m_y = y;
        s.m_cp.m_x = ctrlx;
        s.m_cp.m_y = ctrly;
        s.m_ep.m_x = ex;
        s.m_ep.m_y = ey;
        s.m_pos.m_x = x;
        s.m_pos.m_y = y;
        s.m_timer = 0.0f;
        s.m_steps = 1.0f / numSteps;
        return s;
    }
    public final int p_Draw()
    {
        // The image alpha is multiplied into the alpha already set, and the old value is restored
        // afterwards, so a caller's fade carries through.
        float oldAlpha = bb_graphics.g_GetAlpha();
        bb_graphics.g_SetAlpha(this.m_alpha * oldAlpha);
        // Push and pop keep the translate, rotate and scale from affecting later drawing.
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(this.m_pos.m_x, this.m_pos.m_y);
        bb_graphics.g_Rotate(this.m_angle);
        bb_graphics.g_Scale(this.m_scale, this.m_scale);
        bb_graphics.g_DrawImage(this.m_image, 0.0f, 0.0f, (int)this.m_frame);
        bb_graphics.g_PopMatrix();
        bb_graphics.g_SetAlpha(oldAlpha);
        return 0;
    }
}
