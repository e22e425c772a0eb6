/*
 * Draws a vertically scrolling, translucent image clipped to a fixed rectangle. m_Create turns the
 * design-space position and size into device pixels for the scissor, using the game's border
 * offset and screen scale. p_Update scrolls and wraps the offset, and p_Draw draws two stacked
 * copies so the clipped area stays covered.
 */
package com.brinomex.artifactfree;

class c_CWater {
	c_Image m_image = null;
	int m_x = 0;
	int m_y = 0;
	float m_speed = .0f;
	float m_alpha = .0f;
	int m_sx = 0;
	int m_sy = 0;
	int m_sw = 0;
	int m_sh = 0;
	float m_scaleX = 1.0f;
	float m_scaleY = 1.0f;
	float m_y1 = .0f;
	public static c_CWater m_Create(c_Image t_image,int t_x,int t_y,float t_speed,float t_alpha){
		c_CWater t_o=(new c_CWater()).m_CWater_new();
		t_o.m_image=t_image;
		t_o.m_x=t_x;
		t_o.m_y=t_y;
		t_o.m_speed=t_speed;
		t_o.m_alpha=t_alpha;
		t_o.m_sx=(int)((float)bb_baseapp.g_Game.m_borderX+(float)t_x*bb_baseapp.g_Game.m_scrScale);
		t_o.m_sy=(int)((float)bb_baseapp.g_Game.m_borderY+(float)t_y*bb_baseapp.g_Game.m_scrScale);
		t_o.m_sw=(int)((float)t_image.p_Width()*bb_baseapp.g_Game.m_scrScale);
		t_o.m_sh=(int)((float)t_image.p_Height()*bb_baseapp.g_Game.m_scrScale);
		return t_o;
	}
	public final int p_SetScale(float t_x,float t_y){
		this.m_scaleX=t_x;
		this.m_scaleY=t_y;
		return 0;
	}
	public final int p_Update(float t_delta){
		this.m_y1+=this.m_speed*t_delta;
		// The offset resets to zero instead of subtracting the height, e.g. with a 128-pixel image
		// and speed 3 it goes 126, 129, then 0.
		if(this.m_y1>(float)this.m_image.p_Height()){
			this.m_y1=0.0f;
		}
		return 0;
	}
	public final int p_Draw(){
		bb_graphics.g_SetScissor((float)this.m_sx,(float)this.m_sy,(float)this.m_sw*this.m_scaleX,(float)this.m_sh*this.m_scaleY);
		bb_graphics.g_SetAlpha(this.m_alpha);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate((float)this.m_x,(float)this.m_y);
		bb_graphics.g_Scale(this.m_scaleX,this.m_scaleY);
		bb_graphics.g_DrawImage(this.m_image,0.0f,this.m_y1,0);
		bb_graphics.g_DrawImage(this.m_image,0.0f,this.m_y1-(float)this.m_image.p_Height(),0);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_SetAlpha(1.0f);
		// Restores the scissor to the whole device so that later drawing is not clipped.
		bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		return 0;
	}
	public final c_CWater m_CWater_new(){
		return this;
	}
}
