package com.brinomex.artifactfree;

/**
 * One flying coin. All live coins share the static list, which must exist before create, updateAll
 * or drawAll run.
 */
class CCoinFX
{
    static CoinList list;
    
    public static int clear()
    {
        list.clear();
        
        return 0;
    }
    
    CBezier bezier = null;
    
	float delayCount = 0.0f, 
    updateCount = 0.0f;
    
    public final CCoinFX init()
    {           
        return this;
    }
    
    public final int updateFrame(float dt)
    {
        int frames = Graphics2.coinImg.frames();
        
        // The animation advances one frame per dt unit and wraps to 0 at the image's frame count.
        bezier.frame+=(1.0f*dt);
        
        if (bezier.frame>=frames) {
            bezier.frame = 0;
        }    
        
        return 0;
    }
    
    public final int update(float dt)
    {                    	
		// While delayed, a coin neither moves nor draws (see draw).
		if (delayCount>0.0f) {
            delayCount-=(1.0f*dt);
            
            if (delayCount<0) {
                delayCount = 0.0f;
            }
            
            return 0;
        }        
        
		if (bezier.timer<1.0f) {
            bezier.update(dt);
            updateFrame(dt);
            
            // Trail particles are placed 15 px up and left of the curve point.
            int px = (int)(bezier.pos.x-15.0f);
            int py = (int)(bezier.pos.y-15.0f);
            
            updateCount+=(1.0f*dt);

            // Two trail particles every 3 dt units rather than every frame.
            if (updateCount>3.0f) {
                // trail                            
                Effects.artPieceFx.setPosition(px, py);
                Effects.artPieceFx.createParticles(2);
                updateCount = 0.0f;
            }
        }
        else {
            // On arrival the coin plays its sound, leaves the list and leaves a 3-particle burst
            // at the end point.
            SoundMgr.soundMgr.play(Sound.coinSnd);
            
			list.removeFirst(this);
               
            // trail                            
            Effects.artPieceFx.setPosition((int)(bezier.endPoint.x), (int)(bezier.endPoint.y));
            Effects.artPieceFx.createParticles(3);
        }
		
		return 0;
    }
    
    public static int updateAll(float dt)
    {                        
        CoinEnumerator enumerator = list.objectEnumerator();
        
        while (enumerator.hasNext())
        {
            CCoinFX o = enumerator.nextObject();
            o.update(dt);                                
        }        
        
        return 0;
    }    
    
    public static int create(int count, int startX, int startY)
    {
        Image coinImg = Graphics2.coinImg;
        
        for (int i = 0; i<count; i++) 
        {
            CCoinFX th = new CCoinFX().init();

            th.bezier = CBezier.create(coinImg, startX, startY,
                250.0f, 350.0f, 70.0f, 30.0f, 35.0f, 0);

            // Launches are staggered by 12 units each: for count 3 the delays are 0, 12 and 24.
            th.delayCount = i*12;

            list.addLast(th);
        }               
        
        return 0;
    }

    public final int draw()
    {                	    
        if (delayCount<=0.0f) {       
            bezier.draw();            
        }
        
        return 0;
    }
    
    public static int drawAll()
    {                        
        CoinEnumerator enumerator = list.objectEnumerator();
        
        while (enumerator.hasNext())
        {
            CCoinFX o = enumerator.nextObject();
            o.draw();                                
        }        
        
        return 0;
    }    
}
