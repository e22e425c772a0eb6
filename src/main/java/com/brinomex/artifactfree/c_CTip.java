/*
 * A tutorial dialog that can show a click-to-continue image and an animated arrow aimed at a
 * screen target. Any touch while it is active closes it. p_SetPositionAroundArrow puts the box on
 * the screen-centre side of the target, 120 pixels above or below it, and points the arrow back at
 * the target. p_SetPosition keeps the click image tied to the box.
 */
package com.brinomex.artifactfree;

class c_CTip extends c_CDialog{
	c_Image m_click = null;
	int m_clickX = 0;
	int m_clickY = 0;
	c_CAnimArrow m_arrow = null;
	public final c_CTip m_CTip_new(){
		super.m_CDialog_new();
		return this;
	}
	public final int p_UpdateClickPosition(){
		if(this.m_image!=null){
			// The click image sits near the bottom middle of the dialog image, 7 pixels left of
			// centre and 40 above the bottom.
			this.m_clickX=this.m_x+this.m_image.p_Width()/2-7;
			this.m_clickY=this.m_y+this.m_image.p_Height()-40;
		}
		return 0;
	}
	public final int p_Init22(c_Image t_img,int t_x,int t_y,int t_showClick,int t_drawArrow){
		super.p_Init5(t_img,t_x,t_y,bb_sound.g_Tips_snd);
		if(t_showClick!=0){
			this.m_click=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_CLICK_TO_CONTINUE_1");
			this.p_UpdateClickPosition();
		}
		if(t_drawArrow!=0){
			this.m_arrow=c_CAnimArrow.m_Create(bb_graphics2.g_TutorialArrow_img,400,300,0,5.0f,10);
		}
		return 0;
	}
	@Override
	public final int p_Update(float t_delta){
		if(this.m_active!=0){
			super.p_Update(t_delta);
			if(bb_baseapp.g_Game.p_TouchHit()!=0){
				this.p_Close();
			}
			if(this.m_arrow!=null){
				this.m_arrow.p_Update(t_delta);
			}
		}
		return 0;
	}
	@Override
	public int p_Draw(){
		if(this.m_active!=0){
			super.p_Draw();
			bb_graphics.g_SetAlpha(this.m_alpha);
			if(this.m_arrow!=null){
				this.m_arrow.p_Draw();
			}
			if(this.m_click!=null){
				bb_graphics.g_DrawImage(this.m_click,(float)this.m_clickX,(float)this.m_clickY,0);
			}
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
	@Override
	public final int p_SetPosition(int t_x,int t_y){
		super.p_SetPosition(t_x,t_y);
		this.p_UpdateClickPosition();
		return 0;
	}
	public final int p_SetArrowPosition(int t_x,int t_y,int t_dist,int t_rotation){
		if(this.m_arrow!=null){
			// With rotation -1 the arrow aims from the box centre toward the point, and the atan2
			// angle is negated into 0..360. A point straight right gives 0, and one straight below
			// gives 270.
			if(t_rotation==-1){
				int t_cx=(int)((float)this.m_x+(float)this.m_width*0.5f);
				int t_cy=(int)((float)this.m_y+(float)this.m_height*0.5f);
				float t_angle=(float)(Math.atan2((double)(float)(t_y-t_cy),(double)(float)(t_x-t_cx))*bb_std_lang.R2D);
				t_rotation=(int)((360.0f-t_angle)%360.0f);
			}
			this.m_arrow.p_SetPosition2(t_x,t_y,t_rotation,t_dist);
		}
		return 0;
	}
	public final int p_SetPositionAroundArrow(int t_x,int t_y,int t_dist){
		int t_leftLimit=0;
		int t_rightLimit=bb_baseapp.g_SCREEN_WIDTH;
		// When a game tutorial exists, the shaman helper image takes up screen width. For a target
		// in the right half the shaman moves left and the left limit grows by its width, and in
		// both cases the right limit shrinks by that width.
		if(bb_tutorial.g_GameTutorial!=null){
			if(t_x>bb_baseapp.g_SCREEN_WIDTH2){
				t_leftLimit=bb_graphics2.g_ShamanHelp_img.p_Width();
				bb_tutorial.g_GameTutorial.p_MoveShamanLeft();
			}else{
				bb_tutorial.g_GameTutorial.p_MoveShamanRight();
			}
			t_rightLimit=bb_baseapp.g_SCREEN_WIDTH-bb_graphics2.g_ShamanHelp_img.p_Width();
		}
		int t_direction=0;
		int t_posX=0;
		// Targets right of the usable midpoint get the box to their left, held at the left limit
		// at most; other targets get it to their right, held so it fits.
		if(t_x>t_rightLimit/2+t_leftLimit){
			t_posX=bb_math.g_Max(t_leftLimit,t_x-this.m_width);
			if(t_y>bb_baseapp.g_SCREEN_HEIGHT2){
				t_direction=305;
			}else{
				t_direction=55;
			}
		}else{
			t_posX=bb_math.g_Min(t_leftLimit+t_rightLimit-this.m_width,t_x);
			if(t_y>bb_baseapp.g_SCREEN_HEIGHT2){
				t_direction=235;
			}else{
				t_direction=125;
			}
		}
		int t_posY=0;
		if(t_y>bb_baseapp.g_SCREEN_HEIGHT2){
			t_posY=t_y-this.m_height-120;
		}else{
			t_posY=t_y+120;
		}
		this.p_SetPosition(t_posX,t_posY);
		this.p_SetArrowPosition(t_x,t_y,t_dist,t_direction);
		return 0;
	}
	public final int p_SetPositionAroundPoint(int t_x,int t_y){
		this.p_SetPositionAroundArrow(t_x,t_y,0);
		return 0;
	}
}
