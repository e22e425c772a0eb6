/*
 * Moves rocket effects horizontally across the collapse board and keeps them in the shared static
 * m_list. m_Create places a rocket at the centre of a grid cell and appends it to the list. Each
 * p_Update call checks which board cell the rocket is over and, once per newly entered column,
 * clears any gem or ice there and activates bonuses in the neighbouring columns. It then moves the
 * rocket 6.5 units per delta and emits one trail particle from the shared g_Roket_fx emitter.
 * p_Draw picks one of two images by direction.
 */
package com.brinomex.artifactfree;

class c_CRoket
{
	// Fields ----------------------------------------------------
	float x = 0.0f;
	float y = 0.0f;
	/**
	 * Column index last processed; m_Create sets it to -1, so the first column entered always
	 * counts as new.
	 */
	int lastCell = 0;
	int direction = 0; // 0 - left, 1 - right
	
	static c_List24 m_list;

	// Methods ---------------------------------------------------
	public static int	m_Create(int sx, int sy, int direction)
	{
		c_CRoket r = new c_CRoket().newRocket();
		// Pixel centre of the cell is column times cell size, plus the board offset, plus half a
		// cell. For example, with 60 px cells, sx 2 and m_stepx 40, x = 120 + 40 + 30 = 190.
		r.x = sx * c_CCollapseScreen.m_CellSize + bb_collapse.g_Collapse.m_stepx + (c_CCollapseScreen.m_CellSize >> 1);
		r.y = sy * c_CCollapseScreen.m_CellSize + bb_collapse.g_Collapse.m_stepy + (c_CCollapseScreen.m_CellSize >> 1);
		r.lastCell = -1;
		r.direction = direction;
		m_list.p_AddLast24(r);

		return 0;
	}

	public final int	p_Update(float delta)
	{
		// The board spans 10 columns and 8 rows of m_CellSize from (m_stepx, m_stepy); outside
		// that rectangle no cell is touched.
		if(x > bb_collapse.g_Collapse.m_stepx && x < bb_collapse.g_Collapse.m_stepx + 10 * c_CCollapseScreen.m_CellSize && y > bb_collapse.g_Collapse.m_stepy && y < bb_collapse.g_Collapse.m_stepy + 8 * c_CCollapseScreen.m_CellSize)
		{
			// Hit the cell the rocket is flying over
			int nX = (int)((x - bb_collapse.g_Collapse.m_stepx) / c_CCollapseScreen.m_CellSize);
			int nY = (int)((y - bb_collapse.g_Collapse.m_stepy) / c_CCollapseScreen.m_CellSize);

			// Only a change of column triggers hits, so a rocket that stays within one cell over
			// several frames clears it once. Rows need no check because y never changes after
			// creation.
			if(lastCell != nX)
			{
				if(bb_collapse.g_Collapse.m_gem[nX][nY] > 0)	bb_collapse.g_Collapse.p_DeleteGem(nX, nY, 1);
				if(bb_collapse.g_Collapse.m_ice[nX][nY] > 0)	bb_collapse.g_Collapse.p_DeleteIce(nX, nY, 1);
				// The nX > 0 and nX < 9 guards keep the neighbour indices inside the 10 columns.
				if(nX > 0 && bb_collapse.g_Collapse.m_bonus[nX-1][nY] > 0)	bb_collapse.g_Collapse.p_ActivateBonus(nX-1, nY);
				if(nX < 9 && bb_collapse.g_Collapse.m_bonus[nX+1][nY] > 0)	bb_collapse.g_Collapse.p_ActivateBonus(nX+1, nY);
				lastCell = nX;
			}
		}

		if(x > bb_baseapp.g_SCREEN_WIDTH + 80 || x < -80)	// Remove rocket from list once it leaves the screen
		{
			m_list.p_RemoveFirst16(this);
		}

		if(direction == 0)
		{
			x += -6.5f * delta;
			// The trail point is placed 25 units behind the direction of travel and 5 units above
			// the rocket.
			bb_fx.g_Roket_fx.p_SetPosition((int)(x + 25), (int)(y - 5));
		}
		else
		{
			x += 6.5f * delta;
			bb_fx.g_Roket_fx.p_SetPosition((int)(x - 25), (int)(y - 5));
		}

		// g_Roket_fx is one emitter shared by all rockets; each rocket moves it to its own
		// position just before emitting.
		bb_fx.g_Roket_fx.p_CreateParticles(1);
		
		return 0;
	}

	public final int	p_Draw()
	{
		// A direction other than 0 or 1 draws nothing.
		if(direction == 0)	bb_graphics.g_DrawImage(bb_graphics2.g_bonus1_img_Coll, x, y, 10);
		else if(direction == 1)	bb_graphics.g_DrawImage(bb_graphics2.g_bonus2_img_Coll, x, y, 10);
		
		return 0;
	}

	public final c_CRoket	newRocket()
	{
		return this;
	}
}
