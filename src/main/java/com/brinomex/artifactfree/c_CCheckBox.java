/*
 * A two-state toggle box drawn from a two-frame image. Each update flips the state when a touch
 * lands in the collision rectangle, which is offset from the box position. It also raises m_active
 * for that one update so the owner can react once. The state doubles as the frame index that
 * p_Draw shows.
 */
package com.brinomex.artifactfree;

class c_CCheckBox
{   
	c_Image image = null;
	
	int posX = 0,
    posY = 0,
    state = 0,
	
	collX = 0,
	collY = 0,
	collW = 0,
	collH = 0,
	
	m_active = 0;
		
	public final int p_Free()
	{
		image = null;				
		return 0;
	}

	public static c_CCheckBox m_Create(c_Image img, int x, int y)
	{
		c_CCheckBox th = new c_CCheckBox().init();
		
		th.image = img;
		th.posX = x;
		th.posY = y;
		th.state = 0;
		
		return th;
	}
	
    public final int p_SetCollisionRect(int cX, int cY, int cW, int cH)
    {
		collX = cX;
		collY = cY;
		collW = cW;
		collH = cH;       	  
        
		return 0;
	}
	
    public final int p_SetChecked(int newState)
    {
		state = newState;	
   
		return 0;
	}
		
    public final int p_Update(float dt)
    {    
		// m_active is cleared before the touch check, so an owner that reads it after p_Update
		// sees 1 only on the update that flipped the state.
		if (m_active!=0) { 
			m_active = 0;
		}
        
		// check touch		
		if (bb_baseapp.g_Game.p_TouchHit()!=0) {
			// The touch is tested as a 1x1 box against the offset rectangle; an offset of
			// (-10,-10,70,70) reaches 10 px past a 50 px image on each side.
			if (bb_functions.g_BoxColl(posX+collX, posY+collY, collW, collH, bb_baseapp.g_Game.p_TouchX(), bb_baseapp.g_Game.p_TouchY(), 1,1, 0)!=0) {
				state = state==0 ? 1 : 0;
				m_active = 1;
			}   
		}
				  
		return 0;
	}
    
    public final int p_IsChecked()
    {
		return state;
	}

    public final int p_SetPosition(int x, int y)
    {
        posX = x;
        posY = y;
		return 0;
	}
    
    public final int p_Draw()
    {        	
        bb_graphics.g_DrawImage(image, posX,posY, state);
		
		return 0;
	}
    
	public final c_CCheckBox init()
	{	
		return this;
	}
}
