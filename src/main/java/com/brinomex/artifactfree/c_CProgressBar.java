/*
 * Draws a progress bar from two images of the same layout: an empty background and a filled bar. A
 * value from 0 to 1 decides how much of each image shows. m_Create stores the images and
 * orientation, derives the fill length from the border, then computes the split. p_SetValue2
 * clamps the value and recomputes the split, and p_Draw draws either one whole image or a
 * sub-rectangle of each. Horizontal bars fill left to right; vertical bars fill from the bottom
 * up.
 */
package com.brinomex.artifactfree;

class c_CProgressBar
{
	c_Image m_fonImage;
	c_Image m_barImage;
	int m_vertical;
	int m_border;
	float m_length;
	int m_xs;
	int m_ys;
	int m_x;
	int m_y;
	int m_barX;
	int m_barY;
	float m_value;
	int m_barW;
	int m_barH;
	int m_fonX;
	int m_fonY;
	int m_fonW;
	int m_fonH;
	public c_CProgressBar()
	{
		m_fonImage = null;
		m_barImage = null;
		m_vertical = 0;
		m_border = 0;
		m_length = 0.0f;
		m_xs = 0;
		m_ys = 0;
		m_x = 0;
		m_y = 0;
		m_barX = 0;
		m_barY = 0;
		m_value = 0.0f;
		m_barW = 0;
		m_barH = 0;
		m_fonX = 0;
		m_fonY = 0;
		m_fonW = 0;
		m_fonH = 0;
	}
	public int p_SetBorder2(int t_border)
	{
		// Flooring an int times 1.0 leaves the border unchanged.
		m_border = (int)((float)Math.floor((float)(t_border)*1.0));
		// The fill span is the image size along the bar's axis minus the border on both sides: a
		// width of 300 with border 10 gives 280. m_fonImage and m_vertical must be set before this
		// runs.
		if(m_vertical!=0)
		{
			m_length = (float)(m_fonImage.p_Height()-m_border*2);
		}
		else
		{
			m_length = (float)(m_fonImage.p_Width()-m_border*2);
		}
		return 0;
	}
	public int p_SetPosition(int t_x,int t_y)
	{
		m_xs = t_x;
		m_ys = t_y;
		m_x = t_x;
		m_y = t_y;
		return 0;
	}
	public int p_UpdateBarValue()
	{
		if(m_vertical==0)
		{
			m_barX = 0;
			m_barY = 0;
			// Filled width is border + length × value: border 10, length 280 and value 0.5 give a
			// 150-pixel bar, and the background shows from x 150 to its right edge.
			m_barW = (int)((float)(m_border)+m_length*m_value);
			m_barH = m_barImage.p_Height();
			m_fonX = m_barW;
			m_fonY = 0;
			m_fonW = m_fonImage.p_Width()-m_barW;
			m_fonH = m_fonImage.p_Height();
		}
		else
		{
			m_fonX = 0;
			m_fonY = 0;
			m_fonW = m_fonImage.p_Width();
			// Vertical case: the background keeps the top part, its height minus (border + length
			// × value), and the bar covers from that row to the bottom of the bar image.
			m_fonH = (int)((float)(m_fonImage.p_Height())-((float)(m_border)+m_length*m_value));
			m_barX = 0;
			m_barY = m_fonH;
			m_barW = m_barImage.p_Width();
			m_barH = m_barImage.p_Height()-m_fonH;
		}
		return 0;
	}
	public static c_CProgressBar m_Create(c_Image t_fon,c_Image t_bar,int t_x,int t_y,int t_border,int t_vertical)
	{
		c_CProgressBar t_pb = (new c_CProgressBar()).m_CProgressBar_new();
		t_pb.m_fonImage = t_fon;
		t_pb.m_barImage = t_bar;
		t_pb.m_vertical = t_vertical;
		// Order matters: the images and orientation are assigned first because p_SetBorder2 reads
		// them.
		t_pb.p_SetBorder2(t_border);
		t_pb.p_SetPosition(t_x,t_y);
		t_pb.p_UpdateBarValue();
		return t_pb;
	}
	public c_CProgressBar m_CProgressBar_new()
	{
		return this;
	}
	public int p_SetCenterPosition(int t_cx,int t_cy)
	{
		// Centres on the background image's size.
		p_SetPosition(t_cx-(int)((float)(m_fonImage.p_Width())*0.5f),t_cy-(int)((float)(m_fonImage.p_Height())*0.5f));
		return 0;
	}
	public int p_SetValue2(float t_value)
	{
		// Clamps the value to the range 0 to 1 before recomputing the split.
		if(t_value<0.0f)
		{
			t_value = 0.0f;
		}
		m_value = t_value;
		if(m_value>1.0f)
		{
			m_value = 1.0f;
		}
		p_UpdateBarValue();
		return 0;
	}
	public int p_SetProcent(float t_procent)
	{
		// Takes a percentage from 0 to 100.
		p_SetValue2(t_procent/100.0f);
		return 0;
	}
	public int p_Draw()
	{
		// Exactly 0 or 1 draws one whole image; any other value draws the background part, then
		// the bar part, each copied from the same offset inside its own image.
		if(m_value==0.0f)
		{
			bb_graphics.g_DrawImage(m_fonImage,(float)(m_xs),(float)(m_ys),0);
			return 0;
		}
		if(m_value==1.0f)
		{
			bb_graphics.g_DrawImage(m_barImage,(float)(m_xs),(float)(m_ys),0);
			return 0;
		}
		bb_graphics.g_DrawImageRect(m_fonImage,(float)(m_xs+m_fonX),(float)(m_ys+m_fonY),m_fonX,m_fonY,m_fonW,m_fonH,0);
		bb_graphics.g_DrawImageRect(m_barImage,(float)(m_xs+m_barX),(float)(m_ys+m_barY),m_barX,m_barY,m_barW,m_barH,0);
		return 0;
	}
	public int p_Free()
	{
		m_fonImage = null;
		m_barImage = null;
		return 0;
	}
}
