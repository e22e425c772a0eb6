/*
 * A character that slides in from the right screen edge and owns a configured dialog box. The
 * constructor sets the show and hide x positions, places the character hidden and then starts
 * showing it. In state 2 p_Update eases it in, in state 3 it eases it out, and only in state 1
 * does it defer to the base update.
 */
package com.brinomex.artifactfree;

class c_CJess extends c_TCharacter{
	public final c_CJess m_CJess_new(){
		super.m_TCharacter_new();
		this.m_y=(float)(bb_baseapp.g_SCREEN_HEIGHT);
		this.m_showX=bb_baseapp.g_SCREEN_WIDTH;
		this.m_hideX=bb_baseapp.g_SCREEN_WIDTH+bb_graphics2.g_Jess_img.p_Width();
		this.m_image=bb_graphics2.g_Jess_img;
		bb_baseapp.g_SetImageHandle(this.m_image,1.0f,1.0f);
		this.p_SetHide();
		this.p_Show2();
		this.m_dialog=new c_CDialog().m_CDialog_new();
		this.m_dialog.m_image=bb_graphics2.g_DialogTable1_img;
		this.m_dialog.p_SetPosition(bb_baseapp.g_SCREEN_WIDTH-740,180);
		this.m_dialog.m_activateSound=bb_sound.g_Tips_snd;
		this.m_dialog.m_font=bb_fonts.g_TutorialFont;
		this.m_dialog.p_SetTransformCenter(570,360);
		this.m_dialog.m_image.p_SetHandle(0.0f,0.0f);
		this.m_dialog.m_alphaInSpeed=0.07f;
		this.m_dialog.m_alphaOutSpeed=0.1f;
		this.m_dialog.m_invertImage=true;
		return this;
	}
	public static c_CJess m_Create(){
		return new c_CJess().m_CJess_new();
	}
	@Override
	public final int p_Update(float t_delta){
		if(this.m_state==2){
			this.m_count+=2.0f*t_delta;
			// m_count rises 2 per delta up to 90, so the sine goes from 0 to 1 and x moves from
			// m_hideX to m_hideX minus the image width, which equals m_showX. With a width of 300,
			// a count of 30 puts it 150 px in.
			this.m_x=(float)(this.m_hideX)-(float)Math.sin(this.m_count*bb_std_lang.D2R)*(float)(this.m_image.p_Width());
			if(this.m_count>=90.0f){
				this.m_state=1;
				this.m_x=(float)(this.m_showX);
			}
		}else{
			if(this.m_state==3){
				// Hiding uses the same curve backwards at 3 per delta, so it is faster than
				// showing, and it ends in state 0 when the count reaches zero.
				this.m_count-=3.0f*t_delta;
				this.m_x=(float)(this.m_hideX)-(float)Math.sin(this.m_count*bb_std_lang.D2R)*(float)(this.m_image.p_Width());
				if(this.m_count<=0.0f){
					this.m_state=0;
				}
			}else{
				if(this.m_state==1){
					super.p_Update(t_delta);
				}
			}
		}
		return 0;
	}
}
