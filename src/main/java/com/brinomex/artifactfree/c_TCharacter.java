/*
 * On-screen character made of an image and a speech dialog. p_SetHide sets m_state to 0 and moves
 * it to m_hideX, p_Show2 sets state 2, p_Hide2 sets state 3, and p_IsShow is true only at state 1.
 * p_Say restarts the dialog, p_Update animates it and closes it on a touch once it settles, and
 * p_Draw draws nothing while hidden.
 */
package com.brinomex.artifactfree;

class c_TCharacter
{
	float m_y= 0.0f;
	int m_showX= 0;
	int m_hideX= 0;
	c_Image m_image=null;
	int m_state= 0;
	float m_x= 0.0f;
	float m_count= 0.0f;
	c_CDialog m_dialog=null;
	
	public final int p_SetHide(){
		this.m_state=0;
		this.m_x=(float)(this.m_hideX);
		this.m_count=0.0f;
		return 0;
	}
	
	public final int p_Show2(){
		this.m_state=2;
		return 0;
	}
	
	public final int p_IsShow(){
		if(this.m_state==1){
			return 1;
		}
		return 0;
	}
	
	public final int p_StopDialog(){
		this.m_dialog.m_active=0;
		this.m_dialog.m_complete=0;
		this.m_dialog.m_state=0;
		return 0;
	}
	
	public final int p_Say(String text){
		// An active dialog is reset first so the new text starts from a fresh state.
		if(this.m_dialog.m_active!=0){
			this.p_StopDialog();
		}
		this.m_dialog.p_SetText(text,15,15);
		this.m_dialog.p_Start();
		this.m_dialog.m_scale=0.8f;
		this.m_dialog.m_alpha=0.0f;
		return 0;
	}
	
	public final int p_DialogIsComplete(){
		return this.m_dialog.m_complete;
	}
	
	public final int p_Hide2(){
		this.m_state=3;
		return 0;
	}
	
	public final int p_IsHide(){
		if(this.m_state==0){
			return 1;
		}
		return 0;
	}
	
	public final int p_CloseDialog(){
		this.m_dialog.m_state=2;
		return 0;
	}
	
	public int p_Update(float speed){
		if(this.m_dialog.m_active==1){
			// While the dialog is animating, scale grows by 0.014*speed in state 1 and shrinks by
			// 0.02*speed in state 2; on reaching state 0 it snaps to 1.
			if(this.m_dialog.m_state!=0){
				this.m_dialog.p_UpdateAnim(speed);
				if(this.m_dialog.m_state==0){
					this.m_dialog.m_scale=1.0f;
				}else{
					if(this.m_dialog.m_state==1){
						this.m_dialog.m_scale+=0.014f*speed;
					}else{
						if(this.m_dialog.m_state==2){
							this.m_dialog.m_scale-=0.02f*speed;
						}
					}
				}
			}else{
				if(bb_baseapp.g_Game.p_TouchHit()!=0){
					this.p_CloseDialog();
				}
			}
		}
		return 0;
	}
	
	public final int p_Draw(){
		if(this.p_IsHide()!=0){
			return 0;
		}
		bb_graphics.g_DrawImage(this.m_image,this.m_x,this.m_y,0);
		this.m_dialog.p_Draw();
		return 0;
	}
	
	public final c_TCharacter m_TCharacter_new(){
		return this;
	}
}
