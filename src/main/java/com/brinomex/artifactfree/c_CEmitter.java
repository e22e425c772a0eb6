/*
 * Loads a particle effect from an XML file into spawn ranges and a bitmask of enabled features,
 * then spawns, steps and draws particles kept in one list. m_CEmitter_new must run before anything
 * else, because the plain constructor leaves the position, zone, colors and list null; m_Create
 * does this, then loads the file and can override the image. Each Update may spawn a burst on its
 * timer, then moves and ages every particle and drops dead or off-screen ones. Draw renders the
 * particles that remain. The m_emmFlag bits gate each feature in AddParticle, Update and Draw
 * alike, so all three must test the same bit values.
 */
package com.brinomex.artifactfree;

class c_CEmitter extends Object{
	c_CVector m_emmPos;
	c_List3 m_particleList;
	int m_particleCounter;
	c_CVector m_parZone;
	c_CColor m_parColorStart;
	c_CColor m_parColorEnd;
	/**
	 * Feature bits are 2 zone, 4 speed, 8 gravity, 16 rotation, 32 scale, 64 color, 128 timer and
	 * 256 alpha; a set bit turns on the matching code in AddParticle, Update and Draw.
	 */
	int m_emmFlag;
	int m_emmBlend;
	int m_emmMaxParticle;
	c_Image m_emmImage;
	int m_emmTimerMin;
	int m_emmTimerMax;
	int m_parLifeMin;
	int m_parLifeMax;
	int m_parFrameStart;
	int m_parFrameEnd;
	float m_parSpeedMin;
	float m_parSpeedMax;
	int m_parDirection;
	int m_parSpread;
	float m_parGravityX;
	float m_parGravityY;
	float m_parRotationMin;
	float m_parRotationMax;
	float m_parScaleMin;
	float m_parScaleMax;
	float m_parScaleDelta;
	float m_parAlphaStart;
	float m_parAlphaEnd;
	float m_parAlphaMiddle;
	float m_parAlphaTriggerPos;
	/**
	 * Time left until the next timed burst; it starts at zero, so the first Update with the timer
	 * bit set spawns a burst at once.
	 */
	float m_emmTimer;
	/**
	 * Flat array of x,y offsets from the emitter position; when it is non-empty and the zone bit
	 * is set, it replaces the zone as the spawn area.
	 */
	int[] m_emmMask;
	c_CEmitter(){
		m_emmPos=null;
		m_particleList=null;
		m_particleCounter=0;
		m_parZone=null;
		m_parColorStart=null;
		m_parColorEnd=null;
		// 510 is the sum of all eight feature bits, so an emitter whose file has no info node
		// keeps every feature on.
		m_emmFlag=510;
		m_emmBlend=0;
		m_emmMaxParticle=0;
		m_emmImage=null;
		m_emmTimerMin=0;
		m_emmTimerMax=0;
		m_parLifeMin=0;
		m_parLifeMax=0;
		m_parFrameStart=0;
		m_parFrameEnd=0;
		m_parSpeedMin=0.0f;
		m_parSpeedMax=0.0f;
		m_parDirection=0;
		m_parSpread=0;
		m_parGravityX=0.0f;
		m_parGravityY=0.0f;
		m_parRotationMin=0.0f;
		m_parRotationMax=0.0f;
		m_parScaleMin=0.0f;
		m_parScaleMax=0.0f;
		m_parScaleDelta=0.0f;
		m_parAlphaStart=0.0f;
		m_parAlphaEnd=0.0f;
		m_parAlphaMiddle=0.0f;
		m_parAlphaTriggerPos=0.0f;
		m_emmTimer=.0f;
		m_emmMask=bb_std_lang.emptyIntArray;
	}
	public final int p_SetPosition(int t_x,int t_y){
		m_emmPos.m_x=(float)(t_x);
		m_emmPos.m_y=(float)(t_y);
		return 0;
	}
	/**
	 * Empties the list and zeroes the counter, which AddParticle and Update keep in step with the
	 * list size.
	 */
	public final int p_Clear(){
		m_particleList.p_Clear();
		m_particleCounter=0;
		return 0;
	}
	public final c_CEmitter m_CEmitter_new(){
		m_particleList=(new c_List3()).m_List_new();
		m_emmPos=(new c_CVector()).m_CVector_new();
		m_parZone=(new c_CVector()).m_CVector_new();
		m_parColorStart=(new c_CColor()).m_CColor_new2();
		m_parColorEnd=(new c_CColor()).m_CColor_new2();
		return this;
	}
	public final int p_SetImage(c_Image t_img){
		m_emmImage=t_img;
		return 0;
	}
	public final int p_LoadFromFile(String t_filename){
		// The file text is read here only to check that it is non-empty; parsing then reads the
		// file again by name.
		if(bb_app.g_LoadString(t_filename).compareTo("")==0){
			bb_std_lang.error(t_filename+" - cannot load emitter");
		}
		c_XMLDocument t_doc=bb_androidparser.g_ParseXMLFromFile(t_filename);
		if(t_doc==null){
			bb_std_lang.error(t_filename+" - cannot parse emitter");
		}
		c_XMLElement t_root=t_doc.p_GetRootElement();
		if(t_root==null){
			bb_std_lang.error(t_filename+" - cannot find root node");
		}
		// Children are read in document order and each known tag fills its fields. Bits are added,
		// not ORed, so each tag may appear only once, and info must come first because it zeroes
		// the flag.
		c_AbstractEnumerator t_enum=t_root.p_GetChildren().p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_XMLElement t_node=t_enum.p_NextObject();
			String t_s=t_node.p_GetName();
			if(t_s.compareTo("info")==0){
				m_emmFlag=0;
				m_emmBlend=t_node.p_GetAttributeInt("blend","0");
				m_emmPos.m_x=(float)(t_node.p_GetAttributeInt("x","400"));
				m_emmPos.m_y=(float)(t_node.p_GetAttributeInt("y","300"));
				m_emmMaxParticle=t_node.p_GetAttributeInt("particles","1");				
				// The literal NULL means no image is named, which leaves the current image
				// unchanged.
				String t_s2=t_node.p_GetAttribute("image","NULL");
				if(t_s2.compareTo("NULL")!=0){
					p_SetImage(bb_resmanager.g_ResMgr.p_GetImage(t_s2));
				}
			}else{
				if(t_s.compareTo("timer")==0){
					m_emmTimerMin=t_node.p_GetAttributeInt("min","0");
					m_emmTimerMax=t_node.p_GetAttributeInt("max","0");
					m_emmFlag+=128;
				}else{
					if(t_s.compareTo("life")==0){
						m_parLifeMin=t_node.p_GetAttributeInt("min","0");
						m_parLifeMax=t_node.p_GetAttributeInt("max","0");
					}else{
						if(t_s.compareTo("frame")==0){
							m_parFrameStart=t_node.p_GetAttributeInt("start","0");
							m_parFrameEnd=t_node.p_GetAttributeInt("end","0");
						}else{
							if(t_s.compareTo("zone")==0){
								m_parZone.m_x=(float)(t_node.p_GetAttributeInt("x","0"));
								m_parZone.m_y=(float)(t_node.p_GetAttributeInt("y","0"));
								m_emmFlag+=2;
							}else{
								if(t_s.compareTo("speed")==0){
									m_parSpeedMin=t_node.p_GetAttributeFloat("min","0.0");
									m_parSpeedMax=t_node.p_GetAttributeFloat("max","0.0");
									m_parDirection=t_node.p_GetAttributeInt("direction","0");
									m_parSpread=t_node.p_GetAttributeInt("spread","0");
									m_emmFlag+=4;
								}else{
									if(t_s.compareTo("gravity")==0){
										m_parGravityX=t_node.p_GetAttributeFloat("x","0.0");
										m_parGravityY=t_node.p_GetAttributeFloat("y","0.0");
										m_emmFlag+=8;
									}else{
										if(t_s.compareTo("rotation")==0){
											m_parRotationMin=t_node.p_GetAttributeFloat("min","0.0");
											m_parRotationMax=t_node.p_GetAttributeFloat("max","0.0");
											m_emmFlag+=16;
										}else{
											if(t_s.compareTo("scale")==0){
												// Scale defaults to 1, so a scale tag without min
												// and max draws particles at their normal size.
												m_parScaleMin=t_node.p_GetAttributeFloat("min","1");
												m_parScaleMax=t_node.p_GetAttributeFloat("max","1");
												m_parScaleDelta=t_node.p_GetAttributeFloat("delta","0.0");
												m_emmFlag+=32;
											}else{
												if(t_s.compareTo("alpha")==0){
													m_parAlphaStart=t_node.p_GetAttributeFloat("start","0.0");
													m_parAlphaEnd=t_node.p_GetAttributeFloat("end","0.0");
													m_parAlphaMiddle=t_node.p_GetAttributeFloat("middle","0.0");
													m_parAlphaTriggerPos=t_node.p_GetAttributeFloat("trigger","0.0");
													m_emmFlag+=256;
												}else{
													if(t_s.compareTo("color")==0){
														int t_r=t_node.p_GetAttributeInt("sr","255");
														int t_g=t_node.p_GetAttributeInt("sg","255");
														int t_b=t_node.p_GetAttributeInt("sb","255");
														m_parColorStart.p_SetiRGB(t_r,t_g,t_b);
														t_r=t_node.p_GetAttributeInt("er","255");
														t_g=t_node.p_GetAttributeInt("eg","255");
														t_b=t_node.p_GetAttributeInt("eb","255");
														m_parColorEnd.p_SetiRGB(t_r,t_g,t_b);
														m_emmFlag+=64;
													}else{
														// Any other tag name is reported through error, with
														// the tag name as the message.
														bb_std_lang.error(t_node.p_GetName());
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public static c_CEmitter m_Create(String t_filename,c_Image t_img){
		c_CEmitter t_inst=(new c_CEmitter()).m_CEmitter_new();
		t_inst.p_LoadFromFile(t_filename);
		// The passed image is applied after loading, so it overrides any image named in the file.
		if(t_img!=null){
			t_inst.p_SetImage(t_img);
		}
		return t_inst;
	}
	public final c_CParticle p_AddParticle(){
		c_CParticle t_p=(new c_CParticle()).m_CParticle_new();
		if((m_emmFlag&2)!=0){
			if(m_emmMask.length!=0){
				// the mask holds x,y pairs; pick a random pair index
				int t_pos=bb_functions.g_Rand(0,bb_std_lang.length(m_emmMask)-1>>1) << 1;
				t_p.m_pos.m_x=m_emmPos.m_x+(float)(m_emmMask[t_pos]);
				t_p.m_pos.m_y=m_emmPos.m_y+(float)(m_emmMask[t_pos+1]);
			}else{
				t_p.m_pos.m_x=m_emmPos.m_x+bb_random.g_Rnd3(m_parZone.m_x);
				t_p.m_pos.m_y=m_emmPos.m_y+bb_random.g_Rnd3(m_parZone.m_y);
			}
		}else{
			t_p.m_pos.m_x=m_emmPos.m_x;
			t_p.m_pos.m_y=m_emmPos.m_y;
		}
		t_p.m_life=bb_random.g_Rnd2((float)(m_parLifeMin),(float)(m_parLifeMax));
		// The frame is drawn from the start..end range and truncated to an int.
		t_p.m_frame=(int)bb_random.g_Rnd2((float)(m_parFrameStart),(float)(m_parFrameEnd));
		if((m_emmFlag&4)!=0){
			// Direction and spread are in degrees, converted with D2R. The random part is drawn
			// over 0..spread and added to the direction, so the cone opens to one side of the
			// direction rather than around it.
			float t_angle=(float)(m_parDirection)+bb_random.g_Rnd2(0.0f,(float)(m_parSpread));
			float t_speed=bb_random.g_Rnd2(m_parSpeedMin,m_parSpeedMax);
			t_p.m_vel.m_x=(float)Math.cos((bb_std_lang.D2R*t_angle))*t_speed;
			t_p.m_vel.m_y=(float)Math.sin((t_angle*bb_std_lang.D2R))*t_speed;
		}
		if((m_emmFlag&16)!=0){
			t_p.m_angleDelta=bb_random.g_Rnd2(m_parRotationMin,m_parRotationMax);
		}
		if((m_emmFlag&32)!=0){
			t_p.m_scale=bb_random.g_Rnd2(m_parScaleMin,m_parScaleMax);
		}
		if((m_emmFlag&64)!=0){
			t_p.m_color_.p_SetiRGB(m_parColorStart.m_r,m_parColorStart.m_g,m_parColorStart.m_b);
			// Each color step is the full change divided by the particle's life, so the color
			// reaches the end values as life runs out. For example, a red change of -1 over life
			// 50 gives -0.02 per unit of delta.
			t_p.m_colorDelta.m_rf=(m_parColorEnd.m_rf-m_parColorStart.m_rf)/t_p.m_life;
			t_p.m_colorDelta.m_gf=(m_parColorEnd.m_gf-m_parColorStart.m_gf)/t_p.m_life;
			t_p.m_colorDelta.m_bf=(m_parColorEnd.m_bf-m_parColorStart.m_bf)/t_p.m_life;
		}
		if((m_emmFlag&256)!=0){
			// A positive trigger splits life into two phases: start to middle over life*trigger,
			// then middle to end over the rest. For life 100, trigger 0.25, start 0, middle 1 and
			// end 0, delta1 is 1/25 = 0.04, delta2 is -1/75, and alphaLife is 75, the life left
			// when phase one ends.
			if(m_parAlphaTriggerPos>0.0f){
				t_p.m_alpha=m_parAlphaStart;
				t_p.m_alphaDelta1=(m_parAlphaMiddle-m_parAlphaStart)/(t_p.m_life*m_parAlphaTriggerPos);
				t_p.m_alphaDelta2=(m_parAlphaEnd-m_parAlphaMiddle)/(t_p.m_life*(1.0f-m_parAlphaTriggerPos));
				t_p.m_alphaLife=t_p.m_life*(1.0f-m_parAlphaTriggerPos);
			}else{
				// Without a trigger there is one phase: alpha starts at middle and runs to end
				// over the whole life, and alphaTrigger 1 makes Update skip phase one.
				t_p.m_alpha=m_parAlphaMiddle;
				t_p.m_alphaDelta2=(m_parAlphaEnd-m_parAlphaMiddle)/t_p.m_life;
				t_p.m_alphaTrigger=1;
			}
		}
		m_particleList.p_AddLast3(t_p);
		m_particleCounter+=1;
		return t_p;
	}
	public final int p_CreateParticles(int t_count){
		// A zero or negative count means a full burst of the particle count read from the file.
		if(t_count<=0){
			t_count=m_emmMaxParticle;
		}
		int t_i=0;
		while(t_i<t_count){
			p_AddParticle();
			t_i+=1;
		}
		return 0;
	}
	/**
	 * Returns 0 once the particle is more than one image size past any edge of a fixed 1136 by 640
	 * area. With a 32-wide image, x stays visible from -32 to 1168. An image must be set, because
	 * its size is read here.
	 */
	public final int p_IsVisible(c_CParticle t_p){
		if(t_p.m_pos.m_x>(float)(1136)+(float)(m_emmImage.p_Width())){
			return 0;
		}
		if(t_p.m_pos.m_x<-((float)(m_emmImage.p_Width()))){
			return 0;
		}
		if(t_p.m_pos.m_y>(float)(640)+(float)(m_emmImage.p_Height())){
			return 0;
		}
		if(t_p.m_pos.m_y<-((float)(m_emmImage.p_Height()))){
			return 0;
		}
		return 1;
	}
	public final int p_Update(float t_delta){
		if((m_emmFlag&128)!=0){
			// The countdown is scaled by delta. When it reaches zero it is redrawn from the
			// min..max range and one full burst is spawned, so each call spawns at most one burst.
			if(m_emmTimer>0.0f){
				m_emmTimer-=1.0f*t_delta;
			}
			if(m_emmTimer<=0.0f){
				m_emmTimer=bb_random.g_Rnd2((float)(m_emmTimerMin),(float)(m_emmTimerMax));
				p_CreateParticles(m_emmMaxParticle);
			}
		}
		if(m_particleList.p_IsEmpty()){
			return 0;
		}
		c_Enumerator5 t_enum=m_particleList.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_CParticle t_part=t_enum.p_NextObject();
			if(t_part.m_life>0.0f){
				t_part.m_life-=1.0f*t_delta;
			}
			if((m_emmFlag&4)!=0){
				// Position moves before gravity changes velocity, so this step uses the velocity
				// left by the previous call.
				t_part.m_pos.m_x+=t_part.m_vel.m_x*t_delta;
				t_part.m_pos.m_y+=t_part.m_vel.m_y*t_delta;
			}
			if((m_emmFlag&8)!=0){
				t_part.m_vel.m_x+=m_parGravityX*t_delta;
				t_part.m_vel.m_y+=m_parGravityY*t_delta;
			}
			if((m_emmFlag&16)!=0){
				t_part.m_angle+=t_part.m_angleDelta*t_delta;
			}
			if((m_emmFlag&32)!=0){
				t_part.m_scale+=m_parScaleDelta*t_delta;
			}
			if((m_emmFlag&64)!=0){
				t_part.m_color_.p_SetfRGB(t_part.m_color_.m_rf+t_part.m_colorDelta.m_rf*t_delta,t_part.m_color_.m_gf+t_part.m_colorDelta.m_gf*t_delta,t_part.m_color_.m_bf+t_part.m_colorDelta.m_bf*t_delta);
			}
			if((m_emmFlag&256)!=0){
				// Phase one ends when alpha reaches middle from either direction, or, when start
				// and middle are equal, once the life left is the second phase's share. Alpha is
				// clamped there, so overshoot does not carry into phase two.
				if(t_part.m_alphaTrigger==0){
					t_part.m_alpha+=t_part.m_alphaDelta1*t_delta;
					if(m_parAlphaStart<m_parAlphaMiddle && t_part.m_alpha>=m_parAlphaMiddle){
						t_part.m_alphaTrigger=1;
						t_part.m_alpha=m_parAlphaMiddle;
					}
					if(m_parAlphaStart>m_parAlphaMiddle && t_part.m_alpha<=m_parAlphaMiddle){
						t_part.m_alphaTrigger=1;
						t_part.m_alpha=m_parAlphaMiddle;
					}
					if(m_parAlphaStart==m_parAlphaMiddle && t_part.m_life<=t_part.m_alphaLife){
						t_part.m_alphaTrigger=1;
					}
				}else{
					t_part.m_alpha+=t_part.m_alphaDelta2*t_delta;
				}
			}
			// Dead and off-screen particles are removed from the list while it is being
			// enumerated, and the counter drops by one for each.
			if(t_part.m_life<=0.0f || p_IsVisible(t_part)==0){
				m_particleList.p_RemoveFirst3(t_part);
				m_particleCounter-=1;
			}
		}
		return 0;
	}
	public final int p_Draw(){
		if(m_particleList.p_IsEmpty()){
			return 0;
		}
		// The blend mode is saved and restored, so the emitter's blend does not carry into later
		// drawing. Alpha and color are set to 1 and white afterwards, not restored.
		int t_lastBlend=bb_graphics.g_GetBlend();
		bb_graphics.g_SetBlend(m_emmBlend);
		c_Enumerator5 t_enum=m_particleList.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_CParticle t_part=t_enum.p_NextObject();
			// Each particle gets its own matrix. It is translated first and then scaled and
			// rotated, so both act about the particle's position.
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(t_part.m_pos.m_x,t_part.m_pos.m_y);
			if((m_emmFlag&64)!=0){
				bb_graphics.g_SetColor(t_part.m_color_.m_r,t_part.m_color_.m_g,t_part.m_color_.m_b);
			}
			if((m_emmFlag&256)!=0){
				bb_graphics.g_SetAlpha(t_part.m_alpha);
			}
			if((m_emmFlag&32)!=0){
				bb_graphics.g_Scale(t_part.m_scale,t_part.m_scale);
			}
			if((m_emmFlag&16)!=0){
				bb_graphics.g_Rotate(t_part.m_angle);
			}
			// The image is drawn at the local origin, using the particle's frame index.
			bb_graphics.g_DrawImage(m_emmImage,0.0f,0.0f,t_part.m_frame);
			bb_graphics.g_PopMatrix();
		}
		bb_graphics.g_SetBlend(t_lastBlend);
		if(bb_graphics.g_GetAlpha()!=1.0f){
			bb_graphics.g_SetAlpha(1.0f);
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	public final int p_SetMask(int[] t_mask){
		// The array is kept by reference, and its offsets are relative to the emitter position.
		m_emmMask=t_mask;
		return 0;
	}
}
