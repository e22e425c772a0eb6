/*
 * A touch button that reports a press on release. A touch starting inside the collision rectangle
 * arms it, and lifting the finger while still inside sets pressed for one Update. Hover state
 * drives an alpha that fades a highlight frame in and out. Draw renders the image, a highlight or
 * disabled frame, and an optional centred text image, all scaled about the image centre.
 */
package com.brinomex.artifactfree;

class c_CButton{
	c_Image m_image;
	c_Image m_image2;
	int m_coll_x;
	int m_coll_y;
	int m_coll_w;
	int m_coll_h;
	int m_x;
	int m_y;
	int m_active;
	float m_alpha;
	int m_over;
	int m_touched;
	int m_pressed;
	int m_x2;
	int m_y2;
	float m_scale2;
	float m_scale;
	public c_CButton(){
		m_image=null;
		m_image2=null;
		m_coll_x=0;
		m_coll_y=0;
		m_coll_w=0;
		m_coll_h=0;
		m_x=0;
		m_y=0;
		m_active=0;
		m_alpha=0;
		m_over=0;
		m_touched=0;
		m_pressed=0;
		m_x2=93;
		m_y2=32;
		m_scale2=1;
		m_scale=1;
	}
	public final int p_Free(){
		m_image=null;
		m_image2=null;
		return 0;
	}
	public final int p_SetCollisionRect(int x,int y,int w,int h){
		m_coll_x=x;
		m_coll_y=y;
		m_coll_w=w;
		m_coll_h=h;
		return 0;
	}
	public final int p_SetImage(c_Image image){
		// A null image leaves the previous image and collision rectangle unchanged.
		if(image!=null){
			m_image=image;
			p_SetCollisionRect(0,0,image.p_Width(),image.p_Height());
		}
		return 0;
	}
	public final int p_SetPosition(int x,int y){
		m_x=x;
		m_y=y;
		return 0;
	}
	/**
	 * Changing the active flag also clears hover, touch, press and fade, so no state carries over.
	 */
	public final int p_SetActive(int active){
		m_active=active;
		m_alpha=0.0f;
		m_over=0;
		m_touched=0;
		m_pressed=0;
		return 0;
	}
	public final int p_Init6(c_Image image,int x,int y){
		p_SetImage(image);
		p_SetPosition(x, y);
		p_SetActive(1);
		return 0;
	}
	public final int p_SetCenterPosition(int x,int y){
		// Needs an image already set, because it reads that image's size.
		p_SetPosition(x-m_image.p_Width()/2,y-m_image.p_Height()/2);
		return 0;
	}
	public static c_CButton m_Create(c_Image image,int x,int y){
		c_CButton t_button=new c_CButton().m_CButton_new();
		t_button.p_Init6(image,x,y);
		return t_button;
	}
	public final int p_GetActive(){
		return m_active;
	}
	public int p_Update(float t){
		if(m_active!=0){
			if(bb_baseapp.g_Game.p_TouchHit()!=0){
				if(bb_functions.g_BoxColl(m_x+m_coll_x,
						m_y+m_coll_y,m_coll_w,m_coll_h,
						bb_baseapp.g_Game.p_TouchX(),bb_baseapp.g_Game.p_TouchY(),1,1,0)!=0){
					m_touched=1;
				}
			}
			// A press from the previous Update is cleared here, so Pressed reports 1 only until
			// the following Update.
			if(m_pressed==1){
				m_pressed=0;
			}
			if(m_touched!=0){
				m_over=bb_functions.g_BoxColl(m_x+m_coll_x,
						m_y+m_coll_y,m_coll_w,m_coll_h,
						bb_baseapp.g_Game.p_TouchX(),bb_baseapp.g_Game.p_TouchY(),1,1,0);
				// On release the press counts only if the touch is still over the rectangle;
				// dragging off cancels it.
				if(bb_baseapp.g_Game.p_TouchDown()==0){
					if(m_over!=0){
						m_pressed=1;
					}
					m_touched=0;
					m_over=0;
				}
			}
			if(m_over!=0){
				if(m_alpha<1.0f){
					// Fades in at 0.15 per time unit, about 7 units to full, and out at 0.1, about
					// 10 units.
					m_alpha+=0.15f*t;
					if(m_alpha>1.0f){
						m_alpha=1.0f;
					}
				}
			}else{
				if(m_alpha>0.0f){
					m_alpha-=0.1f*t;
					if(m_alpha<0){
						m_alpha=0.0f;
					}
				}
			}
		}
		return 0;
	}
	public final int p_Pressed(){
		return m_pressed;
	}
	public final int p_Reset(){
		m_alpha=0.0f;
		m_pressed=0;
		m_touched=0;
		m_over=0;
		return 0;
	}
	public final int p_SetTextImage(c_Image image,int tx,int ty){
		m_image2=image;
		m_image2.p_SetHandle(image.p_Width()/2,image.p_Height()/2);
		m_x2=tx;
		m_y2=ty;
		return 0;
	}
	public static c_CButton m_Create2(c_Image image,int x,int y){
		c_CButton t_button=new c_CButton().m_CButton_new();
		t_button.p_Init6(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BUTTON"),x,y);
		// The text is centred on the stock button image, two pixels above its middle.
		t_button.p_SetTextImage(image,t_button.m_image.p_Width()/2,t_button.m_image.p_Height()/2-2);
		return t_button;
	}
	public int p_Draw(){
		if(m_image!=null){
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate((float)(m_x),(float)(m_y));
			if(m_scale!=1.0f){
				bb_graphics.g_Translate((float)(m_image.p_Width())*0.5f,(float)(m_image.p_Height())*0.5f);
				bb_graphics.g_Scale(m_scale,m_scale);
				bb_graphics.g_Translate(-(float)(m_image.p_Width())*0.5f,-(float)(m_image.p_Height())*0.5f);
			}
			bb_graphics.g_DrawImage(m_image,0.0f,0.0f,0);
			if(m_image.p_Frames()>1){
				if(m_active==1 && m_alpha>0.0f){
					// The highlight alpha is multiplied by the current global alpha, so a button
					// in a faded panel stays faded; the old alpha is restored afterwards.
					float t_alphatemp=bb_graphics.g_GetAlpha();
					bb_graphics.g_SetAlpha(m_alpha*t_alphatemp);
					bb_graphics.g_DrawImage(m_image,0.0f,0.0f,1);
					bb_graphics.g_SetAlpha(t_alphatemp);
				}else if(m_active==0 && m_image.p_Frames()>2){
					bb_graphics.g_DrawImage(m_image,0.0f,0.0f,2);
				}
			}
			if(m_image2!=null){
				bb_graphics.g_DrawImage2(m_image2,(float)(m_x2),(float)(m_y2),0.0f,m_scale2,m_scale2,0);
			}
			bb_graphics.g_PopMatrix();
		}
		return 0;
	}
	public final c_CButton m_CButton_new(){
		return this;
	}
}
