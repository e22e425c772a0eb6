/*
 * Moves a point along a cubic curve from m_sp through control points m_cp1 and m_cp2 to m_ep, and
 * draws an image frame at that point. p_SetSteps fixes how fast m_timer advances, p_Update turns
 * the timer into m_pos, and p_Draw renders at m_pos with its own alpha, angle and scale.
 */
package com.brinomex.artifactfree;

class c_CCubicBezier {
	c_Vec2d m_sp = null;
	c_Vec2d m_cp1 = null;
	c_Vec2d m_cp2 = null;
	c_Vec2d m_ep = null;
	c_Vec2d m_pos = null;
	c_Image m_image = null;
	float m_alpha = 1.0f;
	float m_timer = .0f;
	float m_steps = .0f;
	float m_scale = 1.0f;
	float m_angle = .0f;
	int m_frame = 0;
	
	public final c_CCubicBezier m_CCubicBezier_new() {
		this.m_sp = new c_Vec2d().m_Vec2d_new();
		this.m_cp1 = new c_Vec2d().m_Vec2d_new();
		this.m_cp2 = new c_Vec2d().m_Vec2d_new();
		this.m_ep = new c_Vec2d().m_Vec2d_new();
		this.m_pos = new c_Vec2d().m_Vec2d_new();
		return this;
	}
	
	public int p_Update(float dt) {
		// Once m_timer has been clamped to exactly 1.0, later updates do nothing. For example,
		// steps 60 and dt 1 add 1/60 per call, so the end is reached after roughly 60 calls.
		if (this.m_timer != 1.0f) {
			this.m_timer += this.m_steps*dt;
			if (this.m_timer >= 1.0f) {
				this.m_timer = 1.0f;
				// 设置位置
				this.m_pos.m_x = this.m_ep.m_x;
				this.m_pos.m_y = this.m_ep.m_y;
				return 0;
			}
			
			// Each coordinate is cast to int before the curve is evaluated, so fractional
			// positions of the four points are dropped.
			this.m_pos.m_x = bb_bezier.g_GetCubicBezier((int)this.m_sp.m_x,(int)this.m_cp1.m_x,(int)this.m_cp2.m_x,(int)this.m_ep.m_x,this.m_timer);
			this.m_pos.m_y = bb_bezier.g_GetCubicBezier((int)this.m_sp.m_y,(int)this.m_cp1.m_y,(int)this.m_cp2.m_y,(int)this.m_ep.m_y,this.m_timer);
		}
		
		return 0;
	}
	
	public final int p_SetSteps(int steps_) {
		// A steps_ of 0 yields float infinity, not an exception, so the next update jumps straight
		// to m_ep.
		this.m_steps = 1.0f/(float)steps_;
		return 0;
	}
	
	public int p_Draw() {
		// The alpha in effect is scaled by m_alpha and restored afterwards, and Push/PopMatrix
		// keep the transform local. Rotation and scale are applied after the translate, so they
		// act about m_pos.
		float alpha = bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(this.m_alpha*alpha);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(this.m_pos.m_x, this.m_pos.m_y);
		bb_graphics.g_Rotate(this.m_angle);
		bb_graphics.g_Scale(this.m_scale, this.m_scale);
		bb_graphics.g_DrawImage(this.m_image, 0, 0, this.m_frame);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_SetAlpha(alpha);
		return 0;
	}
};
