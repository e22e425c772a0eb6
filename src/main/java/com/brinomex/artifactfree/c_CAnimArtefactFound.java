/*
 * Plays the reveal of a found artefact as a four-state sequence driven by Update. State 0 fades
 * the image in at the page's artefact spot. State 1 flies it along a cubic curve to screen centre,
 * and state 2 holds it there. State 3 spins it toward the top-left and sets m_complete. Update
 * also drives the title text, a help caption fade and two shared particle effects, which Draw
 * layers around the image.
 */
package com.brinomex.artifactfree;

class c_CAnimArtefactFound extends c_CCubicBezier{
	int m_state=0;
	c_CAnimText m_text=null;
	String m_helpText="";
	int m_helpState=0;
	float m_helpAlpha=.0f;
	float m_scrAlpha=.0f;
	float m_del=.0f;
	int m_complete=0;
	final public c_CAnimArtefactFound m_CAnimArtefactFound_new(){
		super.m_CCubicBezier_new();
		return this;
	}
	public static c_CAnimArtefactFound m_Create(c_CPage t_page){
		c_CAnimArtefactFound t_obj=new c_CAnimArtefactFound().m_CAnimArtefactFound_new();
		t_obj.m_image=t_page.m_artefactImage;
		t_obj.m_sp.m_x=t_page.m_artx;
		t_obj.m_sp.m_y=t_page.m_arty;
		t_obj.m_alpha=.0f;
		bb_fx.g_Artefact_fx.p_SetPosition(t_page.m_artx,t_page.m_arty);
		return t_obj;
	}
	@Override
	final public int p_Update(float t_delta){
		if(m_state==0){
			if(m_alpha<1.0f){
				m_alpha+=0.01f*t_delta;
				if(m_alpha>1.0f){
					m_alpha=1.0f;
				}
			}
			if(m_alpha<0.5f){
				// The emission timer drops by one per call regardless of delta, so one particle is
				// made every fifth update while alpha is below 0.5.
				bb_fx.g_Artefact_fx.m_emmTimer-=1.0f;
				if(bb_fx.g_Artefact_fx.m_emmTimer<=.0f){
					bb_fx.g_Artefact_fx.m_emmTimer=5.0f;
					bb_fx.g_Artefact_fx.p_CreateParticles(1);
				}
			}
			// Waits for every emitted artefact particle to expire before moving on, so the reveal
			// does not start while that effect is still showing.
			if(m_alpha>=1.0f && bb_fx.g_Artefact_fx.m_particleCounter<=0){
				m_text=c_CAnimText.m_Create(bb_fonts.g_StartFont,bb_gametext.g_GameText.p_Find3("NEW_ARTIFACT"),bb_baseapp.g_SCREEN_WIDTH2,100,0,180);
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Magic_snd);
				m_helpText=bb_gametext.g_GameText.p_Find3("NEW_ARTIFACT_TEXT");
				m_helpState=1;
				m_helpAlpha=.0f;
				m_cp1.m_x=177.0f;
				m_cp1.m_y=414.0f;
				m_cp2.m_x=324.0f;
				m_cp2.m_y=347.0f;
				m_ep.m_x=(float)(bb_baseapp.g_SCREEN_WIDTH2);
				m_ep.m_y=300.0f;
				p_SetSteps(70);
				m_scale=1.0f;
				m_alpha=1.0f;
				m_state=1;
			}
		}else{
			if(m_state==1){
				// State 1 ends only when the inherited m_timer equals 1.0 exactly; along the way
				// scale goes from 1.0 to 1.5 and the dim overlay from 0 to 0.25.
				m_scale=1.0f+0.5f*m_timer;
				m_scrAlpha=m_timer*0.25f;
				if(m_timer==1.0f){
					m_state=2;
				}
			}else{
				if(m_state==2){
					m_del+=1.0f*t_delta;
					// m_del grows by delta, so without a tap the hold lasts 270 units.
					if(bb_baseapp.g_Game.p_TouchHit()!=0 || m_del>=270.0f){
						m_state=3;
						m_del=.0f;
						m_sp.m_x=(float)(bb_baseapp.g_SCREEN_WIDTH2);
						m_sp.m_y=300.0f;
						m_cp1.m_x=385.0f;
						m_cp1.m_y=165.0f;
						m_cp2.m_x=250.0f;
						m_cp2.m_y=70.0f;
						m_ep.m_x=100.0f;
						m_ep.m_y=20.0f;
						m_timer=.0f;
						m_helpState=2;
						p_SetSteps(55);
						if(m_text.p_IsDestroing()==0){
							m_text.p_StartDestroing();
						}
					}
				}else{
					if(m_state==3){
						// As the timer runs from 0 to 1, the image fades to 0.7 alpha, the dim
						// lifts, it turns a full 360 degrees and its scale falls from 1.5 to 0.2.
						m_alpha=1.0f-m_timer*0.3f;
						m_scrAlpha=0.25f-m_timer*0.25f;
						m_angle=m_timer*360.0f;
						m_scale=1.5f-m_timer*1.3f;
						if(m_timer>=1.0f){
							m_complete=1;
							if(c_GameInfo.m_GameIsRated==0 && c_Adventure.m_Stage==bb_ratetable.g_RATE_STAGE){
								bb_ratetable.g_ShowRatePrompt();
							}
						}
					}
				}
			}
		}
		super.p_Update(t_delta);
		if(m_text!=null){
			m_text.p_Update(t_delta);
		}
		// The help caption fades in or out at 0.05 per unit of delta, taking 20 units, then
		// helpState returns to 0 so the alpha stops changing.
		if(m_helpState==1){
			m_helpAlpha+=0.05f*t_delta;
			if(m_helpAlpha>=1.0f){
				m_helpAlpha=1.0f;
				m_helpState=0;
			}
		}else{
			if(m_helpState==2){
				m_helpAlpha-=0.05f*t_delta;
				if(m_helpAlpha<=.0f){
					m_helpAlpha=.0f;
					m_helpState=0;
				}
			}
		}
		// Piece particles trail the image's current curve position only while it moves, in states
		// 1 and 3.
		if(m_state!=2 && m_state!=0){
			bb_fx.g_ArtPiece_fx.p_SetPosition((int)(m_pos.m_x),(int)(m_pos.m_y));
			bb_fx.g_ArtPiece_fx.p_CreateParticles(0);
		}
		if(bb_fx.g_Artefact_fx.m_particleCounter>0){
			bb_fx.g_Artefact_fx.p_Update(t_delta);
		}
		return 0;
	}
	@Override
	final public int p_Draw(){
		if(bb_fx.g_Artefact_fx.m_particleCounter>0){
			bb_fx.g_Artefact_fx.p_Draw();
		}
		if(m_scrAlpha>0.0f){
			bb_graphics.g_SetAlpha(m_scrAlpha);
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_DrawRect(0.0f,0.0f,(float)(bb_baseapp.g_SCREEN_WIDTH),(float)(bb_baseapp.g_SCREEN_HEIGHT));
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(1.0f);
		}
		super.p_Draw();
		if(m_text!=null){
			m_text.p_Draw();
		}
		if(m_helpAlpha>0.0f){
			bb_graphics.g_SetAlpha(m_helpAlpha);
			bb_fonts.g_TutorialFont.p_Draw3(m_helpText,(float)(bb_baseapp.g_SCREEN_WIDTH2),430.0f,1,0);
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
}
