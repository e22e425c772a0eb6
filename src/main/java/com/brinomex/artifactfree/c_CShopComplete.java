/*
 * A celebration scene. create stores two texts and starts it, fading a black overlay in to alpha
 * 0.5 while an animated title (m_text1) appears and random fireworks burst. A touch, or the title
 * starting to destroy itself, moves state to 2, which fades the overlay out and stops new bursts.
 * p_Update returns 1 in state 3 once the title has no characters left and neither firework emitter
 * has live particles. m_text2 is drawn at twice the overlay alpha.
 */
package com.brinomex.artifactfree;

class c_CShopComplete extends c_CScene
{
	String m_text1="";
	String m_text2="";
	/**
	 * States are 1 fading in, 0 fully in, 2 fading out and 3 faded out.
	 */
	int state=0;
	c_CAnimText text=null;
	float alpha=0.0f;
	
	public final c_CShopComplete m_CShopComplete_new(){
		super.m_CScene_new();
		return this;
	}
	public final int p_Start(){
		state=1;
		text=c_CAnimText.m_Create(bb_fonts.g_StartFont,m_text1,bb_baseapp.g_SCREEN_WIDTH2,195,0,250);
		return 0;
	}
	public static c_CShopComplete create(String text1,String text2){
		c_CShopComplete scene=(new c_CShopComplete().m_CShopComplete_new());
		scene.m_text1=text1;
		scene.m_text2=text2;
		scene.p_Start();
		return scene;
	}
	@Override
	public int p_Update(float dt){
		if (state==1){
			// At 0.01 per delta, the overlay reaches 0.5 after 50 units of delta.
			alpha += (float)0.01 * dt;
			if (alpha >= (float)0.5){
				alpha=(float)0.5;
				state=0;
			}
		}else{
			if (state==2){
				alpha -= (float)0.01 * dt;
				if (alpha<=(float)0){
					alpha=0.0f;
					state=3;
				}
			}
		}
		// Finished once faded out, the text is gone and no firework particles remain
		if(state==3 && text.m_charCount<=0 && bb_fx.g_Firework1_fx.m_particleCounter==0
        	&& bb_fx.g_Firework2_fx.m_particleCounter==0){
			text=null;
			return 1;
		}
		if (state==1 || state==0){
			if (bb_baseapp.g_Game.p_TouchHit()!=0 || text.p_IsDestroing()!=0){
				if (state != 2){
					state=2;
				}
				if (text.p_IsDestroing()==0){
					text.p_StartDestroing();
				}
        	}
        	// Launch a firework burst at a random spot; sometimes the next one comes sooner
        	if(bb_fx.g_Firework1_fx.m_emmTimer<=(float)0){
        		int x=bb_functions.g_Rand(bb_baseapp.g_SCREEN_WIDTH2-200,bb_baseapp.g_SCREEN_WIDTH2+200);
        	    int y=bb_functions.g_Rand(170,370);
        	    int timer=bb_functions.g_Rand(40,60);
        	    // For example, a first draw of 50 becomes a 10-unit wait when the second draw is
        	    // below 3.
        	    if(bb_functions.g_Rand(0,10)<3){
        	        timer -= 40;
        	    }
        	    bb_fx.g_Firework1_fx.p_SetPosition(x,y);
        	    bb_fx.g_Firework2_fx.p_SetPosition(x,y);
        	    bb_fx.g_Firework1_fx.p_CreateParticles(0);
        	    bb_fx.g_Firework2_fx.p_CreateParticles(0);
        	    // Only g_Firework1_fx's timer paces the bursts; both emitters are positioned and
        	    // fired together.
        	    bb_fx.g_Firework1_fx.m_emmTimer=(float)timer;
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Firework_snd);
        	}else{
        		bb_fx.g_Firework1_fx.m_emmTimer -= 1.0f * dt;
        	}
        }
		// The emitters and the title keep updating in every state, so particles already launched
		// finish during the fade-out.
		bb_fx.g_Firework1_fx.p_Update(dt);
        bb_fx.g_Firework2_fx.p_Update(dt);
        text.p_Update(dt);
		return 0;
	}
	@Override
	public final int p_Draw(){
		bb_graphics.g_SetAlpha(alpha);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect((float)0,(float)0,(float)(bb_baseapp.g_SCREEN_WIDTH),(float)(bb_baseapp.g_SCREEN_HEIGHT));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_fx.g_Firework1_fx.p_Draw();
		bb_fx.g_Firework2_fx.p_Draw();
		// Doubling the alpha brings the second text to full opacity when the overlay is at its 0.5
		// maximum.
		bb_graphics.g_SetAlpha(alpha * 2.0f);
		bb_fonts.g_TutorialFont.p_Draw3(m_text2,(float)(bb_baseapp.g_SCREEN_WIDTH2),330.0f,1,0);
		bb_graphics.g_SetAlpha(1.0f);
		text.p_Draw();
		return 0;
	}
}
