/*
 * A burst of coins flying along Bézier curves, held in one static list shared by all coins.
 * m_Create queues the coins with staggered start delays; m_UpdateAll and m_DrawAll walk the list
 * each frame. A coin first waits out its delay, then advances its curve and animation frame,
 * dropping trail particles as it goes. At the end of the curve it plays the coin sound, leaves the
 * list and bursts particles at the end point.
 */
package com.brinomex.artifactfree;

class c_CCoinFX
{
    static c_List9 list;
    
    public static int m_Clear()
    {
        list.p_Clear();
        
        return 0;
    }
    
    c_CBezier bezier = null;
    
	float delayCount = 0.0f, 
    updateCount = 0.0f;
    
    public final c_CCoinFX init()
    {           
        return this;
    }
    
    public final int updateFrame(float dt)
    {
        // The animation advances one frame per unit of dt and loops back to frame 0 after the
        // image's last frame.
        int frames = bb_graphics2.g_Coin_img.p_Frames();
        
        bezier.m_frame+=(1.0f*dt);
        
        if (bezier.m_frame>=frames) {
            bezier.m_frame = 0;
        }    
        
        return 0;
    }
    
    public final int update(float dt)
    {                    	
		if (delayCount>0.0f) {
            delayCount-=(1.0f*dt);
            
            // Clamping to 0 matters because draw shows the coin only once delayCount is at most 0.
            // While waiting, update returns early so the coin neither moves nor animates.
            if (delayCount<0) {
                delayCount = 0.0f;
            }
            
            return 0;
        }        
        
		if (bezier.m_timer<1.0f) {
            bezier.p_Update(dt);
            updateFrame(dt);
            
            // The trail point is shifted 15 px up and left of the curve position.
            int px = (int)(bezier.m_pos.m_x-15.0f);
            int py = (int)(bezier.m_pos.m_y-15.0f);
            
            updateCount+=(1.0f*dt);

            // The counter must pass 3, so at dt 1 the trail fires every fourth update (counts 1,
            // 2, 3, 4).
            if (updateCount>3.0f) {
                // trail                            
                bb_fx.g_ArtPiece_fx.p_SetPosition(px, py);
                bb_fx.g_ArtPiece_fx.p_CreateParticles(2);
                updateCount = 0.0f;
            }
        }
        else {
            bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Coin_snd);
            
			// Once removed, the coin is no longer updated or drawn by the list walks.
			list.p_RemoveFirst6(this);
               
            // trail                            
            bb_fx.g_ArtPiece_fx.p_SetPosition((int)(bezier.m_ep.m_x), (int)(bezier.m_ep.m_y));
            bb_fx.g_ArtPiece_fx.p_CreateParticles(3);
        }
		
		return 0;
    }
    
    public static int m_UpdateAll(float dt)
    {                        
        c_Enumerator3 enumerator = list.p_ObjectEnumerator();
        
        while (enumerator.p_HasNext())
        {
            c_CCoinFX o = enumerator.p_NextObject();
            o.update(dt);                                
        }        
        
        return 0;
    }    
    
    public static int m_Create(int count, int startX, int startY)
    {
        c_Image coinImg = bb_graphics2.g_Coin_img;
        
        for (int i = 0; i<count; i++) 
        {
            c_CCoinFX th = new c_CCoinFX().init();

            th.bezier = c_CBezier.m_Create(coinImg, startX, startY,
                250.0f, 350.0f, 70.0f, 30.0f, 35.0f, 0);

            // Coin i waits 12*i units, so three coins start at 0, 12 and 24.
            th.delayCount = i*12;

            list.p_AddLast9(th);
        }               
        
        return 0;
    }

    public final int draw()
    {                	    
        if (delayCount<=0.0f) {       
            bezier.p_Draw();            
        }
        
        return 0;
    }
    
    public static int m_DrawAll()
    {                        
        c_Enumerator3 enumerator = list.p_ObjectEnumerator();
        
        while (enumerator.p_HasNext())
        {
            c_CCoinFX o = enumerator.p_NextObject();
            o.draw();                                
        }        
        
        return 0;
    }    
}
