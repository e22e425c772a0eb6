/*
 * Palm building of three trunks at fixed spots and four swaying leaves, costing 4300. The
 * constructor creates the leaf animations, p_Build restarts their swing, and p_Update advances
 * them only once the build animation has ended. p_CreateFx emits from both emitters at each of
 * three palm spots. p_Draw fades trunks and leaves in together, with double-scale lights at those
 * same spots.
 */
package com.brinomex.artifactfree;

class c_CBuildingPalm extends c_CBuilding{
	/**
	 * Leaf animations created by p_InitPalm; they stay null until the constructor runs it, and
	 * both p_ResetPalm and p_Draw dereference them.
	 */
	c_CFonAnim m_PalmLeaf1=null;
	c_CFonAnim m_PalmLeaf2=null;
	c_CFonAnim m_PalmLeaf3=null;
	c_CFonAnim m_PalmLeaf4=null;
	/**
	 * Each leaf is given a fixed position and a different pair of float parameters for its
	 * animation.
	 */
	public final int p_InitPalm(){
		m_PalmLeaf1=c_CFonAnim.m_Create(null,409,385,0,6.8f,1.5f);
		m_PalmLeaf2=c_CFonAnim.m_Create(null,468,406,0,5.8f,1.3f);
		m_PalmLeaf3=c_CFonAnim.m_Create(null,810,471,0,6.6f,1.6f);
		m_PalmLeaf4=c_CFonAnim.m_Create(null,987,399,0,7.4f,1.7f);
		return 0;
	}
	public final c_CBuildingPalm m_CBuildingPalm_new(){
		super.m_CBuilding_new();
		m_Info=bb_gametext.g_GameText.p_Find3("BUILDING_PALM");
		m_Cost=4300;
		p_InitPalm();
		return this;
	}
	/**
	 * Puts every leaf back at its start angle and zeroes m_angle_sin, so a rebuilt palm starts
	 * from its start angle rather than mid-swing.
	 */
	public final int p_ResetPalm(){
		m_PalmLeaf1.m_angle=m_PalmLeaf1.m_angle_start;
		m_PalmLeaf1.m_angle_sin=0.0f;
		m_PalmLeaf2.m_angle=m_PalmLeaf2.m_angle_start;
		m_PalmLeaf2.m_angle_sin=0.0f;
		m_PalmLeaf3.m_angle=m_PalmLeaf3.m_angle_start;
		m_PalmLeaf3.m_angle_sin=0.0f;
		m_PalmLeaf4.m_angle=m_PalmLeaf4.m_angle_start;
		m_PalmLeaf4.m_angle_sin=0.0f;
		return 0;
	}
	public final int p_Build(){
		super.p_Build();
		p_ResetPalm();
		return 1;
	}
	public final int p_CreateFx(){
		bb_fx.g_Build1_fx.p_SetPosition(359,360);
		bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_Palm1Mask);
		bb_fx.g_Build1_fx.p_CreateParticles(1);
		bb_fx.g_Build2_fx.p_SetPosition(359,360);
		bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_Palm1Mask);
		bb_fx.g_Build2_fx.p_CreateParticles(1);
		bb_fx.g_Build1_fx.p_SetPosition(753,447);
		bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_Palm2Mask);
		bb_fx.g_Build1_fx.p_CreateParticles(1);
		bb_fx.g_Build2_fx.p_SetPosition(753,447);
		bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_Palm2Mask);
		bb_fx.g_Build2_fx.p_CreateParticles(1);
		bb_fx.g_Build1_fx.p_SetPosition(952,376);
		bb_fx.g_Build1_fx.p_SetMask(bb_masks.g_Palm3Mask);
		bb_fx.g_Build1_fx.p_CreateParticles(1);
		bb_fx.g_Build2_fx.p_SetPosition(952,376);
		bb_fx.g_Build2_fx.p_SetMask(bb_masks.g_Palm3Mask);
		bb_fx.g_Build2_fx.p_CreateParticles(1);
		return 0;
	}
	/**
	 * When inactive it returns before the base update. During the build animation the leaves hold
	 * their reset angles, and they only start moving once p_IsAnim reports 0.
	 */
	public final int p_Update(float t_delta_time){
		if(m_Active==0){
			return 0;
		}
		super.p_Update(t_delta_time);
		if(p_IsAnim()==0){
			m_PalmLeaf1.p_Update(t_delta_time);
			m_PalmLeaf2.p_Update(t_delta_time);
			m_PalmLeaf3.p_Update(t_delta_time);
			m_PalmLeaf4.p_Update(t_delta_time);
		}
		return 0;
	}
	public final int p_Draw(){
		if(m_Active!=0){
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(m_Alpha);
			}
			bb_graphics.g_DrawImage(bb_graphics2.g_Palm1_img,367.0f,399.0f,0);
			bb_graphics.g_DrawImage(bb_graphics2.g_Palm2_img,759.0f,488.0f,0);
			bb_graphics.g_DrawImage(bb_graphics2.g_Palm3_img,988.0f,408.0f,0);
			// Leaves are drawn at the angle their animation currently holds, at normal scale.
			bb_graphics.g_DrawImage2(bb_graphics2.g_PalmLeaf1_img,m_PalmLeaf1.m_x,m_PalmLeaf1.m_y,m_PalmLeaf1.m_angle,1.0f,1.0f,0);
			bb_graphics.g_DrawImage2(bb_graphics2.g_PalmLeaf2_img,m_PalmLeaf2.m_x,m_PalmLeaf2.m_y,m_PalmLeaf2.m_angle,1.0f,1.0f,0);
			bb_graphics.g_DrawImage2(bb_graphics2.g_PalmLeaf3_img,m_PalmLeaf3.m_x,m_PalmLeaf3.m_y,m_PalmLeaf3.m_angle,1.0f,1.0f,0);
			bb_graphics.g_DrawImage2(bb_graphics2.g_PalmLeaf4_img,m_PalmLeaf4.m_x,m_PalmLeaf4.m_y,m_PalmLeaf4.m_angle,1.0f,1.0f,0);
			if(p_IsAnim()!=0){
				bb_graphics.g_SetAlpha(m_Alpha2);
				bb_graphics.g_DrawImage2(bb_graphics2.g_Palm1Light_img,359.0f,360.0f,0.0f,2.0f,2.0f,0);
				bb_graphics.g_DrawImage2(bb_graphics2.g_Palm2Light_img,753.0f,447.0f,0.0f,2.0f,2.0f,0);
				bb_graphics.g_DrawImage2(bb_graphics2.g_Palm3Light_img,952.0f,376.0f,0.0f,2.0f,2.0f,0);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		return 0;
	}
}
