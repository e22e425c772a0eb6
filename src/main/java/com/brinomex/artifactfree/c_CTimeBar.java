/*
 * A progress bar that drains with time and signals when it runs low. p_Init8 lays out the bar and
 * refills it. Each p_Update3 call subtracts speed times delta and, below the warning level with
 * relax mode off, pulses a glow. p_Draw adds the glow over the bar and a border marker that rides
 * the bar's moving edge.
 */
package com.brinomex.artifactfree;

class c_CTimeBar extends c_CProgressBar {
	c_Image m_glowImage = null;
	c_Image m_borderImage = null;
	float m_glowAlpha = .0f;
	int m_glowTrigger = 0;
	float m_warningVal = .0f;
	public final c_CTimeBar m_CTimeBar_new(){
		super.m_CProgressBar_new();
		return this;
	}
	@Override
	public final int p_Free(){
		super.p_Free();
		this.m_glowImage=null;
		this.m_borderImage=null;
		return 0;
	}
	public final int p_Reset(){
		this.m_value=1.0f;
		this.m_glowAlpha=0.0f;
		this.m_glowTrigger=0;
		return 0;
	}
	public final int p_Init8(int t_x,int t_y,int t_width,int t_direction){
		this.m_vertical=t_direction;
		this.p_SetBorder2(t_width);
		this.p_SetCenterPosition(t_x,t_y);
		this.p_UpdateBarValue();
		this.m_warningVal=0.3f;
		this.p_Reset();
		if(t_direction!=0){
			// Vertical bars anchor the border image at its left middle and horizontal ones at its
			// top centre, which centres it on the edge where p_Draw places it.
			bb_baseapp.g_SetImageHandle(this.m_borderImage,0.0f,0.5f);
		}else{
			bb_baseapp.g_SetImageHandle(this.m_borderImage,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_Update3(float t_delta,float t_speed){
		// The last step can push the value below zero; once it is not positive, draining and
		// pulsing stop.
		if(t_speed>0.0f && this.m_value>0.0f){
			this.m_value-=t_speed*t_delta;
			this.p_SetValue2(this.m_value);
			if(c_GameInfo.m_RelaxMode==0){
				if(this.m_value<this.m_warningVal){
					// m_glowTrigger cycles through 0 (fading in), 1 (fading out) and 2 (one step
					// that may sound the warning); at 0.025 per delta unit each fade takes 40
					// units.
					if(this.m_glowTrigger==0){
						this.m_glowAlpha+=0.025f*t_delta;
						if(this.m_glowAlpha>=1.0f){
							this.m_glowAlpha=1.0f;
							this.m_glowTrigger=1;
						}
					}else{
						if(this.m_glowTrigger==1){
							this.m_glowAlpha-=0.025f*t_delta;
							if(this.m_glowAlpha<=0.0f){
								this.m_glowAlpha=0.0f;
								this.m_glowTrigger=2;
							}
						}else{
							if(this.m_glowTrigger==2){
								this.m_glowTrigger=0;
								// The sound plays once per pulse, and only below a fifth of the
								// warning level, i.e. under 0.06 with the 0.3 set in p_Init8.
								if(this.m_value<this.m_warningVal/5.0f){
									bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Warning_snd);
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_GetProcent(){
		return (int)(this.m_value*100.0f);
	}
	@Override
	public final int p_Draw(){
		super.p_Draw();
		if(this.m_value>0.0f && this.m_value<1.0f){
			if(this.m_value<this.m_warningVal){
				bb_graphics.g_SetAlpha(this.m_glowAlpha);
				if(this.m_vertical!=0){
					bb_graphics.g_DrawImageRect(this.m_glowImage,(float)this.m_xs,(float)(this.m_ys+this.m_barY),this.m_barX,this.m_barY,this.m_barW,this.m_barH,0);
				}else{
					bb_graphics.g_DrawImageRect(this.m_glowImage,(float)this.m_xs,(float)this.m_ys,this.m_barX,this.m_barY,this.m_barW,this.m_barH,0);
				}
				bb_graphics.g_SetAlpha(1.0f);
			}
			if(this.m_vertical!=0){
				// Within 15 pixels of either end the marker fades in step with its distance from
				// that end, e.g. at barY 6 alpha is 6/15 = 0.4.
				if(this.m_barY<15 || this.m_barY>this.m_barImage.p_Height()-14){
					if(this.m_barY<15){
						bb_graphics.g_SetAlpha((float)this.m_barY/15.0f);
					}else{
						bb_graphics.g_SetAlpha((float)(this.m_barImage.p_Height()-this.m_barY)/15.0f);
					}
					bb_graphics.g_DrawImage(this.m_borderImage,(float)this.m_x,(float)(this.m_y+this.m_barY),0);
					bb_graphics.g_SetAlpha(1.0f);
				}else{
					bb_graphics.g_DrawImage(this.m_borderImage,(float)this.m_x,(float)(this.m_y+this.m_barY),0);
				}
			}else{
				if(this.m_barW<15 || this.m_barW>this.m_barImage.p_Width()-14){
					if(this.m_barW<15){
						bb_graphics.g_SetAlpha((float)this.m_barW/15.0f);
					}else{
						bb_graphics.g_SetAlpha((float)(this.m_barImage.p_Width()-this.m_barW)/15.0f);
					}
					bb_graphics.g_DrawImage(this.m_borderImage,(float)(this.m_x+this.m_barW),(float)this.m_y,0);
					bb_graphics.g_SetAlpha(1.0f);
				}else{
					bb_graphics.g_DrawImage(this.m_borderImage,(float)(this.m_x+this.m_barW),(float)this.m_y,0);
				}
			}
		}
		return 0;
	}
}
