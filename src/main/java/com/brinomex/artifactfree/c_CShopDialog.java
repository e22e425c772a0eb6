/*
 * Pop-up table for one shop item, with a description, a cost with a coin icon, a buy button and a
 * close button. p_SetInfo fills and lays out the texts and enables buying only when the item's
 * building is ready. p_Start fades and grows the table in (state 1), and state 0 handles input.
 * p_Close shrinks and fades it out (state 2) until m_active becomes false and complete becomes
 * true. p_Draw scales the whole table about its centre.
 */
package com.brinomex.artifactfree;

class c_CShopDialog
{
	c_Image image=null;
	c_CText text=null;
	c_CText cost=null;
	c_CButton btnBuy=null;
	c_CButton btnClose=null;
	boolean m_active=false;
	int state=0;
	float alpha=0.0f;
	float scale=0.0f;
	boolean complete=false;
	c_CShopItem m_item=null;
	int x=0;
	int y=0;
	int coinX=0;
	int coinY=0;
	int red=0;
	
	public final c_CShopDialog m_CShopDialog_new(){
		image=bb_graphics2.g_ShopTable_img;
		text=(new c_CText().m_CText_new2());
		text.m_font=bb_fonts.g_TutorialFont;
		text.p_SetScale2((float)0.8);
		cost=(new c_CText().m_CText_new2());
		cost.m_font=bb_fonts.g_TutorialFont;
		cost.p_SetScale2((float)0.9);
		btnBuy=c_CButton.m_Create2(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_CHECK"),0,0);
		// These button positions are relative to the table image, because p_Draw translates to the
		// table's corner before drawing.
		btnBuy.p_SetCenterPosition(image.p_Width()/2,132);
		btnBuy.m_scale=(float)0.83;
		btnBuy.m_scale2=(float)0.95;
		btnClose=c_CButton.m_Create(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BTN_X"),0,0);
		btnClose.p_SetCenterPosition(image.p_Width()-15,15);
		btnClose.m_scale=(float)0.9;
		return this;
	}
	public final int p_Close(){
		state=2;
		btnBuy.p_Reset();
		btnClose.p_Reset();
		// With m_item null, state 0 ignores input until p_SetInfo supplies a new item.
		m_item=null;
		return 0;
	}
	public final int isMouseOver(){
		// The touch counts as over the dialog when it is inside the table rectangle or the close
		// button reports touched.
		if (bb_functions.g_BoxColl(x,y,image.p_Width(),image.p_Height(),bb_baseapp.g_Game.p_TouchX(),bb_baseapp.g_Game.p_TouchY(),1,1,0)==0 && btnClose.m_touched==0){
			return 0;
		}
		return 1;
	}
	public final int p_Update(float dt){
		if (m_active==false){
			return 0;
		}
		if (state==1){
			if (alpha<(float)1){
				alpha += 0.1f * dt;
				if (alpha>(float)1){
					alpha=1.0f;
				}
			}
			if (scale<(float)1){
				scale += (float)0.01 * dt;
				if (scale>(float)1){
					scale=1.0f;
				}
			}
			// From p_Start's values, alpha (0 to 1 at 0.1) and scale (0.9 to 1 at 0.01) each take
			// about 10 units of delta. State 0 begins only once both are clamped to exactly 1.
			if (alpha==(float)1 && scale==(float)1){
				state=0;
			}
		}else{
			if (state==2){
				if (alpha>(float)0){
					alpha -= 0.1f * dt;
					if (alpha<(float)0){
						alpha=0.0f;
					}
				}
				if (scale>(float)0){
					scale -= (float)0.01 * dt;
					if (scale<(float)0){
						scale=0.0f;
					}
				}
				// Closing ends when either value reaches 0. Alpha gets there from 1 after 10 units
				// of delta, well before scale, which would need 100.
				if (alpha==(float)0 || scale==(float)0){
					m_active=false;
					complete=true;
				}
			}else{
				if (m_item!=null){
					btnBuy.p_Update(dt);
					btnClose.p_Update(dt);
					if (btnBuy.p_Pressed()!=0){
						// Buy presses are handed to the item with argument 1 rather than closing
						// the dialog here.
						m_item.p_OnDialogBtnPressed(1);
					}else{
						if (btnClose.p_Pressed()!=0){
							p_Close();
						}else{
							// A touch outside both the item and the dialog closes it
							if (bb_baseapp.g_Game.p_TouchHit()!=0){
								if (m_item!=null && m_item.p_IsMouseOver()==0 && isMouseOver()==0){
									p_Close();
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_SetPosition(int x,int y){
		this.x=x;
		this.y=y;
		// Collision rectangles use screen coordinates, unlike the drawn button positions, so they
		// must be reset whenever the table moves.
		btnBuy.p_SetCollisionRect(x+3,y,210,80);
		btnClose.p_SetCollisionRect(x-2,y+5,70,70);
		return 0;
	}
	public final int p_SetInfo(c_CShopItem item,String text,String cost){
		this.text.p_SetText(text,1,0);
		this.cost.p_SetText(cost,1,0);
		int textHeight=(int)this.text.p_GetRealHeight();
		int costHeight=(int)this.cost.p_GetRealHeight();
		int totalHeight=textHeight+7+costHeight;
		// Center the text and the cost vertically within the 102 px table area
		int textY=((int)((102-totalHeight)*0.5f));
		this.text.p_SetPosition((int)(((float)image.p_Width())*0.5f),textY);
		this.cost.p_SetPosition((int)(((float)image.p_Width())*0.5f+28),textY+textHeight+7);
		// The coin x is the cost's m_x minus half its rendered width minus 28, balancing the 28
		// units the cost was shifted right.
		coinX=(int)(this.cost.m_x-this.cost.p_GetRealWidth()*0.5f-28);
		coinY=this.cost.m_y+17;
		this.m_item=item;
		// red is 1 when the building is not ready to buy; p_Draw then tints the cost red.
		red=(item.m_building.p_ReadyToBuy()!=0?0:1);
		btnBuy.p_SetActive(item.m_building.p_ReadyToBuy());
		return 0;
	}
	public final int p_Start(){
		alpha=0.0f;
		state=1;
		m_active=true;
		complete=false;
		scale=(float)0.9;
		return 0;
	}
	public final int p_Draw(){
		if (m_active==true){
			if (bb_graphics.g_GetAlpha()!=alpha){
				bb_graphics.g_SetAlpha(alpha);
			}
			bb_graphics.g_PushMatrix();
			// Translating to the centre, scaling, then translating back makes scaling pivot on the
			// table centre. Everything drawn afterwards uses table-relative coordinates until
			// PopMatrix.
			bb_graphics.g_Translate((float)(x+image.p_Width()/2),(float)(y+image.p_Height()/2));
			bb_graphics.g_Scale(scale,scale);
			bb_graphics.g_Translate((float)(-image.p_Width()/2),(float)(-image.p_Height()/2));
			bb_graphics.g_DrawImage(image,0.0f,0.0f,0);
			btnBuy.p_Draw();
			btnClose.p_Draw();
			text.p_Draw();
			if (red!=0){
				bb_graphics.g_SetColor(240.0f,30.0f,30.0f);
				cost.p_Draw();
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}else{
				cost.p_Draw();
			}
			bb_graphics.g_DrawImage(bb_graphics2.g_Coins_img,(float)(coinX),(float)(coinY),0);
			bb_graphics.g_PopMatrix();
			if (bb_graphics.g_GetAlpha()!=1.0f){
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		return 0;
	}
}
