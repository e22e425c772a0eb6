/*
 * Tracks buildings, each of which adds itself to a shared static list when constructed; UpdateAll
 * and DrawAll walk that list. Build starts a timed construction animation: particle bursts for the
 * first 140 units, a fade-in after 50 units at 0.01 per unit, and a sine pulse after 120 units.
 * The animation ends once the timer reaches 300 and alpha is 1. OnComplete then refreshes the shop
 * and lowers the shared count of running animations.
 */
package com.brinomex.artifactfree;

class c_CBuilding{
	int m_Active=0;
	int m_x=0;
	int m_y=0;
	String m_Info="";
	int m_Cost=10;
	int m_Animation=0;
	float m_AnimTimer=.0f;
	float m_Alpha=1.0f;
	float m_Alpha2=.0f;
	static int m_AnimCount;
	static c_List2 m_list;
	public final c_CBuilding m_CBuilding_new(){
		m_list.p_AddLast2(this);
		return this;
	}
	public int p_CreateFx(){
		bb_fx.g_Build1_fx.p_CreateParticles(4);
		bb_fx.g_Build2_fx.p_CreateParticles(2);
		return 0;
	}
	public final int p_OnComplete(){
		if(bb_map2.g_GameMap.m_shop.p_IsComplete()!=0){
			bb_map2.g_GameMap.m_shop.p_OnComplete();
			bb_map2.g_GameMap.p_RefreshShop();
		}
		if(bb_map2.g_GameMap.m_shop!=null){
			bb_map2.g_GameMap.m_shop.p_Show2();
		}
		m_AnimCount-=1;
		bb_fx.g_Build1_fx.p_Clear();
		bb_fx.g_Build2_fx.p_Clear();
		return 0;
	}
	public int p_Update(float dt){
		if(m_Active!=0){
			if(m_Animation!=0){
				m_AnimTimer+=1.0f*dt;
				if(m_AnimTimer<140.0f){
					p_CreateFx();
				}
				if(m_AnimTimer>50.0f){
					if(m_Alpha<1.0f){
						m_Alpha+=0.01f*dt;
					}
					if(m_Alpha>1.0f){
						m_Alpha=1.0f;
					}
				}
				if(m_AnimTimer>120.0f){
					// The angle is timer × 3 mod 180 degrees, so Alpha2 rises from 0 to 1 and back
					// every 60 units. For example, a timer of 150 gives 450 mod 180 = 90, so
					// Alpha2 = 1.
					m_Alpha2=(float)Math.sin(m_AnimTimer*3.0f%180.0f*bb_std_lang.D2R);
				}
				if(m_AnimTimer>=300.0f){
					// An exact comparison with 1.0 works because the fade-in clamps any overshoot
					// to 1.0.
					if(m_Alpha==1.0f){
						m_Animation=0;
						p_OnComplete();
					}
				}
			}
		}
		return 0;
	}
	public static int m_UpdateAll(float dt){
		c_Enumerator t_=m_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CBuilding t_building=t_.p_NextObject();
			t_building.p_Update(dt);
		}
		return 0;
	}
	public int p_Build(){
		m_Active=1;
		m_Alpha=.0f;
		m_Alpha2=.0f;
		m_AnimTimer=.0f;
		m_Animation=1;
		// Counts the buildings still mid-animation; OnComplete decrements it.
		m_AnimCount+=1;
		bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Build_snd);
		return 1;
	}
	public final int p_ReadyToBuy(){
		// A building is affordable when the coin total is at least its cost (10 by default).
		if(c_Coin.m_Get()>=m_Cost){
			return 1;
		}
		return 0;
	}
	public static int m_DrawAll(){
		c_Enumerator t_=m_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CBuilding t_building=t_.p_NextObject();
			t_building.p_Draw();
		}
		return 0;
	}
	public final int p_IsAnim(){
		return m_Animation;
	}
	public int p_Draw(){
		return 0;
	}
}
