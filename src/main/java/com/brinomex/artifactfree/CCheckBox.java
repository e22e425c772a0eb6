package com.brinomex.artifactfree;

/**
 * Toggle button drawn from a two-frame image: frame 0 when unchecked, frame 1 when checked.
 */
class CCheckBox
{   
	Image image = null;
	
	int posX = 0,
    posY = 0,
    state = 0,
	
	collX = 0,
	collY = 0,
	collW = 0,
	collH = 0,
	
	active = 0;
		
	public final int free()
	{
		image = null;				
		return 0;
	}

	public static CCheckBox create(Image img, int x, int y)
	{
		CCheckBox th = new CCheckBox().init();
		
		th.image = img;
		th.posX = x;
		th.posY = y;
		th.state = 0;
		
		return th;
	}
	
    public final int setCollisionRect(int cX, int cY, int cW, int cH)
    {
		collX = cX;
		collY = cY;
		collW = cW;
		collH = cH;       	  
        
		return 0;
	}
	
    public final int setChecked(int newState)
    {
		state = newState;	
   
		return 0;
	}
		
    public final int update(float dt)
    {    
		// active is a one-frame flag. It is cleared on every update and set only on the frame a
		// tap toggles the state, so callers must read it right after update.
		if (active!=0) { 
			active = 0;
		}
        
		// check touch		
		if (BaseApp.game.touchHit()!=0) {
			// The hit box is the collision rect offset from the position, and the touch point is
			// tested as a 1x1 box.
			if (Functions.boxColl(posX+collX, posY+collY, collW, collH, BaseApp.game.touchX(), BaseApp.game.touchY(), 1,1, 0)!=0) {
				state = state==0 ? 1 : 0;
				active = 1;
			}   
		}
				  
		return 0;
	}
    
    public final int isChecked()
    {
		return state;
	}

    public final int setPosition(int x, int y)
    {
        posX = x;
        posY = y;
		return 0;
	}
    
    public final int draw()
    {        	
        // state doubles as the frame index.
        Graphics.drawImage(image, posX,posY, state);
		
		return 0;
	}
    
	public final CCheckBox init()
	{	
		return this;
	}
}
