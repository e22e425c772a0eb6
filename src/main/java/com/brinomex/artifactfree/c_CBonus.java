/*
 * Runs a charge-up bonus on a progress bar that the player picks up as a cursor and drops onto a
 * match-3 board tile. AddEnergy fills the bar in fixed steps. Once the bar is full, a touch inside
 * the bar's box makes the bonus active and empties the bar. While the touch is held, Update moves
 * the cursor and tracks the tile under it. On release, an occupied tile starts the kick animation,
 * which removes that tile's line. Otherwise ToPut flies the cursor back to the bar centre, and the
 * bar is refilled when the flight completes. Draw picks the line or glow look from the value and
 * shows the cursor while active or kicking.
 */
package com.brinomex.artifactfree;

class c_CBonus extends c_CProgressBar{
	c_Image m_glowImage=null;
	c_Image m_lineImage=null;
	c_Image m_lineGlowImage=null;
	c_Image m_cursorImage=null;
	/**
	 * Nonzero while the player is holding the bonus as a cursor; Update splits into two branches
	 * on this flag.
	 */
	int m_active=0;
	/**
	 * Fractional frame index into m_cursorImage; it only advances during a kick.
	 */
	float m_cursorFrame=.0f;
	int m_kick=0;
	/**
	 * Non-null only while the cursor is flying back to the bar; UpdatePut clears it when the move
	 * completes.
	 */
	c_CLinearMove m_put=null;
	int m_lineX=0;
	int m_lineY=0;
	int m_width=0;
	int m_height=0;
	/**
	 * 0 means the glow alpha is rising and 1 means it is falling; Update flips it at the bounds.
	 */
	int m_glowState=0;
	float m_glowAlpha=.0f;
	int m_cursorX=0;
	int m_cursorY=0;
	/**
	 * Board cell under the cursor, or -1 when the cursor is off the board.
	 */
	int m_tileX=0;
	int m_tileY=0;
	public final int p_Free(){
		super.p_Free();
		m_glowImage=null;
		m_lineImage=null;
		m_lineGlowImage=null;
		m_cursorImage=null;
		return 0;
	}
	/**
	 * Clears the value and the drag, kick and flight state, but leaves the glow state and the
	 * images as they are.
	 */
	public final int p_Reset(){
		m_value=.0f;
		m_active=0;
		m_cursorFrame=.0f;
		m_kick=0;
		m_put=null;
		return 0;
	}
	public final c_CBonus m_CBonus_new(){
		super.m_CProgressBar_new();
		return this;
	}
	public final int p_UpdateBarValue(){
		// The parent update must run first so that m_barY is current before the line position is
		// taken from it.
		super.p_UpdateBarValue();
		m_lineX=m_xs;
		m_lineY=m_ys+m_barY;
		return 0;
	}
	/**
	 * Needs m_fonImage and both line images set beforehand. The handle at (0, 0.5) centres the
	 * line images vertically on m_lineY.
	 */
	public final int p_Init10(int posX,int posY){
		m_vertical=1;
		p_SetBorder2(5);
		p_SetPosition(posX,posY);
		p_UpdateBarValue();
		m_width=m_fonImage.p_Width();
		m_height=m_fonImage.p_Height();
		bb_baseapp.g_SetImageHandle(m_lineImage,.0f,.5f);
		bb_baseapp.g_SetImageHandle(m_lineGlowImage,.0f,.5f);
		return 0;
	}
	/**
	 * Ignored while the bonus is held. Each call adds 0.018, so an empty bar needs about 56 calls
	 * to fill (55 × 0.018 = 0.99, 56 × 0.018 = 1.008).
	 */
	public final int p_AddEnergy(){
		if(m_active==0){
			if(m_value<1.0f){
				if(m_value==.0f){
					// Starting from empty restarts the glow pulse from transparent.
					m_glowState=0;
					m_glowAlpha=.0f;
				}
				m_value=m_value+0.018f;
				p_SetValue2(m_value);
				// This block runs only once per fill, because the outer value < 1 check fails on
				// every later call.
				if(m_value>=1.0f){
					bb_fx.g_HammerShine_fx.p_SetPosition((int)((float)(m_x)+(float)(m_width)*0.5f),(int)((float)(m_y)+(float)(m_height)*0.5f));
					bb_fx.g_HammerShine_fx.p_AddParticle().m_angleDelta=1.5f;
					bb_fx.g_HammerShine_fx.p_AddParticle().m_angleDelta=-1.0f;
					bb_fx.g_HammerShine_fx.p_AddParticle().m_angleDelta=0.5f;
					bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_BonusActive_snd);
				}
			}
		}
		return 0;
	}
	public final int p_UpdateKick(float dt){
		// Advances 0.2 frames per dt unit, so at dt = 1 a 5-frame cursor image ends after 25
		// updates. At that point the 1x1 line at the chosen tile is removed and the kick ends.
		m_cursorFrame=m_cursorFrame+0.2f*dt;
		if(m_cursorFrame>=(float)m_cursorImage.p_Frames()){
			bb_match3.g_Match3.p_RemoveLine(m_tileX,m_tileY,1,1,0);
			m_cursorFrame=.0f;
			m_kick=0;
		}
		return 0;
	}
	public final int p_UpdatePut(float dt){
		m_put.p_Update(dt);
		bb_fx.g_HammerTrace_fx.p_SetPosition((int)m_put.m_x,(int)m_put.m_y);
		// Emits trace particles at the cursor's current flight position on every update.
		bb_fx.g_HammerTrace_fx.p_CreateParticles(-1);
		if(m_put.m_complete==1){
			// Refilling to 1.0 hands the unused bonus back, ready to be picked up again.
			p_SetValue2(1.0f);
			m_put=null;
		}
		return 0;
	}
	public final int p_ToKick(){
		// Clearing active sends the next Update into the idle branch, and that branch is where
		// UpdateKick runs.
		m_active=0;
		m_kick=1;
		return 0;
	}
	public final int p_ToPut(){
		if(m_active!=0){
			// The flight target is the centre of the bar's box; 18 is the move speed passed to the
			// linear mover.
			int x=(int)((float)(m_x)+(float)(m_width)*0.5f);
			int y=(int)((float)(m_y)+(float)(m_height)*0.5f);
			m_put=c_CLinearMove.m_Create(m_cursorImage,m_cursorX,m_cursorY,x,y,18.0f);
			m_active=0;
		}
		return 0;
	}
	public final int p_Update(float dt){
		if(m_active==0){
			if(m_value>=1.0f){
				if(bb_baseapp.g_Game.p_TouchHit()!=0){
					if(bb_functions.g_BoxColl(m_x,m_y,m_width,m_height,bb_baseapp.g_Game.p_TouchX(),bb_baseapp.g_Game.p_TouchY(),1,1,0)!=0){
						// When no board selection is done, the pending first selection is cleared
						// so that it does not linger while the bonus is in hand.
						if(bb_match3.g_Match3.m_SelectionDone==0){
							bb_match3.g_Match3.m_tx1=-1;
							bb_match3.g_Match3.m_ty1=-1;
						}
						m_cursorX=bb_baseapp.g_Game.p_TouchX();
						m_cursorY=bb_baseapp.g_Game.p_TouchY();
						m_tileX=-1;
						m_tileY=-1;
						m_active=1;
						// The bar stays empty while the bonus is held; UpdatePut or ToPutNoAnim
						// fills it again.
						p_SetValue2(.0f);
					}
				}
			}
			// The glow swings between 0 and 1 at 0.02 per dt unit, which is about 50 units for
			// each half cycle.
			if(m_glowState==0){
				m_glowAlpha=m_glowAlpha+0.02f*dt;
				if(m_glowAlpha>1.0f){
					m_glowAlpha=1.0f;
					m_glowState=1;
				}
			}else{
				if(m_glowState==1){
					m_glowAlpha=m_glowAlpha-0.02f*dt;
					if(m_glowAlpha<.0f){
						m_glowAlpha=.0f;
						m_glowState=0;
					}
				}
			}
			// The kick and the flight only advance in this idle branch. ToKick and ToPut clear
			// m_active first, so they progress from the next update on.
			if(m_kick!=0){
				p_UpdateKick(dt);
			}
			if(m_put!=null){
				p_UpdatePut(dt);
			}
		}else{
			if(bb_baseapp.g_Game.p_TouchDown()!=0){
				// While the touch is held, the cursor sits 40 pixels up and left of the finger,
				// and the board's hover cell is cleared.
				m_cursorX=bb_baseapp.g_Game.p_TouchX()-40;
				m_cursorY=bb_baseapp.g_Game.p_TouchY()-40;
				bb_match3.g_Match3.m_mx=-1;
				bb_match3.g_Match3.m_my=-1;
				c_CVector t_v=bb_match3.g_Match3.p_GlobalToPlayfield(m_cursorX,m_cursorY);
				if(t_v!=null){
					m_tileX=(int)t_v.m_x;
					m_tileY=(int)t_v.m_y;
				}else{
					m_tileX=-1;
					m_tileY=-1;
				}
				if(m_tileX>=0){
					if(m_tileY>=0){
						// Over a valid cell the glow pulses between 0.5 and 1 at 0.015 per dt
						// unit.
						if(m_glowState==0){
							m_glowAlpha=m_glowAlpha+0.015f*dt;
							if(m_glowAlpha>1.0f){
								m_glowAlpha=1.0f;
								m_glowState=1;
							}
						}else{
							if(m_glowState==1){
								m_glowAlpha=m_glowAlpha-0.015f*dt;
								if(m_glowAlpha<0.5f){
									m_glowAlpha=0.5f;
									m_glowState=0;
								}
							}
						}
					}
				}
				// Returning here keeps the bonus held, so the code below runs only on the first
				// update after release.
				return 0;
			}
			// A release over a cell holding a gem triggers the kick. A release off the board or
			// over an empty cell returns the bonus.
			if(m_tileX>=0){
				if(m_tileY>=0){
					if(bb_match3.g_Match3.m_gem[m_tileX][m_tileY]!=0){
						p_ToKick();
						return 0;
					}
				}
			}
			p_ToPut();
		}
		return 0;
	}
	/**
	 * Returns a held bonus to a full bar at once, with no flight animation.
	 */
	public final int p_ToPutNoAnim(){
		if(m_active!=0){
			m_active=0;
			p_SetValue2(1.0f);
		}
		return 0;
	}
	public final int p_DrawSelectedTile(){
		if(m_tileX>=0){
			if(m_tileY>=0){
				// The highlight is drawn only where the board's tile grid is nonzero, using
				// additive blend. Blend and alpha are restored afterwards.
				if(bb_match3.g_Match3.m_tile[m_tileX][m_tileY]!=0){
					bb_graphics.g_SetAlpha(m_glowAlpha);
					bb_graphics.g_SetBlend(1);
					c_CVector t_v=bb_match3.g_Match3.p_PlayfieldToGlobal(m_tileX,m_tileY,1);
					bb_graphics.g_DrawImage(bb_graphics2.g_SelectTile1_img_Match3,t_v.m_x,t_v.m_y,0);
					bb_graphics.g_SetBlend(0);
					bb_graphics.g_SetAlpha(1.0f);
				}
			}
		}
		return 0;
	}
	public final int p_Draw(){
		super.p_Draw();
		// A partly filled bar shows the line plus a glow overlay, and a full bar shows the whole
		// glow image at the bar origin. An empty bar shows neither.
		if(m_value>0.0f){
			if(m_value<1.0f){
				bb_graphics.g_DrawImage(m_lineImage,(float)m_lineX,(float)m_lineY,0);
				bb_graphics.g_SetAlpha(m_glowAlpha);
				bb_graphics.g_SetBlend(1);
				bb_graphics.g_DrawImage(m_lineGlowImage,(float)m_lineX,(float)m_lineY,0);
				bb_graphics.g_SetBlend(0);
				bb_graphics.g_SetAlpha(1.0f);
			}else{
				bb_graphics.g_SetAlpha(m_glowAlpha);
				bb_graphics.g_DrawImage(m_glowImage,(float)m_xs,(float)m_ys,0);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		if(m_active!=0 || m_kick!=0){
			p_DrawSelectedTile();
			bb_graphics.g_DrawImage(m_cursorImage,(float)m_cursorX,(float)m_cursorY,(int)m_cursorFrame);
		}
		if(m_put!=null){
			m_put.p_Draw();
		}
		return 0;
	}
}
