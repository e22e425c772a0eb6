/*
 * Runs a rate-the-game dialog panel on top of c_CTable_A. p_OnMoveTable keeps the close, later and
 * rate buttons placed relative to the panel position and the background width, p_UpdateTable polls
 * them, and p_DrawTable draws the background, text and buttons. The rated flag is stored, written
 * and saved only when g_RateApp returns true; close and later just hide the dialog.
 */
package com.brinomex.artifactfree;

class c_CRateTable extends c_CTable_A
{
	c_CButton m_btnClose;
	c_CButton m_btnRate;
	c_CButton m_btnLater;
	c_Image m_backImage;
	c_Image m_rateText;
	public int p_Free()
	{
		// Each null check lets p_Free run more than once.
		if(m_btnClose!=null)
		{
			m_btnClose.p_Free();
			m_btnClose = null;
		}
		if(m_btnRate!=null)
		{
			m_btnRate.p_Free();
			m_btnRate = null;
		}
		if(m_btnLater!=null)
		{
			m_btnLater.p_Free();
			m_btnLater = null;
		}
		if(m_backImage!=null)
		{
			m_backImage = null;
		}
		if(m_rateText!=null)
		{
			m_rateText = null;
		}
		return 0;
	}
	public int p_Close()
	{
		p_Hide2();
		return 0;
	}
	public int p_UpdateTable(float t_deltaTime)
	{
		m_btnClose.p_Update(t_deltaTime);
		if(m_btnClose.p_Pressed()!=0)
		{
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			p_Hide2();
		}
		m_btnRate.p_Update(t_deltaTime);
		if(m_btnRate.p_Pressed()!=0)
		{
			// When g_RateApp returns false, nothing is recorded, no sound plays and the later
			// button is still processed this frame.
			if(bb_functions.g_RateApp())
			{
				c_GameInfo.m_GameIsRated = 1;
				c_GameData.m_WriteSetting();
				c_GameData.m_Save();
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
				bb_flurry.g_LogEvent("Rate dialog","rate game","menu");
				p_Hide2();
				// Returning here skips the later button for the frame in which the dialog was
				// hidden.
				return 0;
			}
		}
		m_btnLater.p_Update(t_deltaTime);
		if(m_btnLater.p_Pressed()!=0)
		{
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Click_snd);
			m_btnLater.p_Reset();
			p_Close();
		}
		return 0;
	}
	public int p_OnMoveTable()
	{
		// The close button is centred 35 pixels in from the background's top-right corner. This
		// needs m_backImage to be set, whereas p_DrawTable checks it.
		m_btnClose.p_SetCenterPosition((int)(m_x+m_backImage.p_Width()-35.0f),(int)(m_y+35.0f));
		m_btnLater.p_SetCenterPosition((int)(m_x+173.0f),(int)(m_y+250.0f));
		m_btnRate.p_SetCenterPosition((int)(m_x+420.0f),(int)(m_y+250.0f));
		return 0;
	}
	public int p_DrawTable()
	{
		if(m_backImage!=null)
		{
			bb_graphics.g_DrawImage(m_backImage,m_x,m_y,0);
		}
		if(m_rateText!=null)
		{
			bb_graphics.g_DrawImage(m_rateText,m_x+31.0f,m_y+42.0f,0);
		}
		m_btnClose.p_Draw();
		m_btnRate.p_Draw();
		m_btnLater.p_Draw();
		return 0;
	}
	public int p_ExitTable()
	{
		// Leaving the table sets m_complete to 1.
		m_complete = 1;
		return 0;
	}
	public c_CRateTable()
	{
		m_btnClose = null;
		m_btnRate = null;
		m_btnLater = null;
		m_backImage = null;
		m_rateText = null;
	}
}
