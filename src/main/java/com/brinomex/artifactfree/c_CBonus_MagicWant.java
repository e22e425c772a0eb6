/*
 * Flies a puzzle piece from a start point toward target tile coordinates, launching at angle 270
 * with speed 7.5; the parent class moves it. Once it is close enough, it puts the piece onto its
 * tile and leaves the shared list. It leaves magic particles every update.
 */
package com.brinomex.artifactfree;

class c_CBonus_MagicWant extends c_CBaseFly{
	static c_List27 m_list;
	public final c_CBonus_MagicWant m_CBonus_MagicWant_new(){
		super.m_CBaseFly_new();
		return this;
	}
	public static int m_Create(c_CTile tile,int posX,int posY,int tx,int ty){
		c_CBonus_MagicWant t_fly=new c_CBonus_MagicWant().m_CBonus_MagicWant_new();
		t_fly.m_tile=tile;
		t_fly.m_x=(float)(posX);
		t_fly.m_y=(float)(posY);
		t_fly.m_tx=tx;
		t_fly.m_ty=ty;
		t_fly.m_speed=7.5f;
		t_fly.m_angle=270;
		m_list.p_AddLast27(t_fly);
		return 0;
	}
	public final int p_Remove(){
		m_list.p_RemoveFirst18(this);
		return 0;
	}
	public final int p_Update(float dt){
		super.p_Update(dt);
		// Closeness uses the sum of the axis distances, so being 10 off in x and 15 off in y
		// (total 25) is enough to land.
		if(bb_math.g_Abs2(m_x-m_tx)+bb_math.g_Abs2(m_y-m_ty)<=25.0f){
			bb_puzzle.g_Puzzle.p_PutPieceToTile(m_tile);
			p_Remove();
		}
		// This step still runs in the update where the piece lands and is removed.
		bb_fx.g_MagicWant_fx.p_SetPosition((int)m_x,(int)m_y);
		bb_fx.g_MagicWant_fx.p_CreateParticles(1);
		return 0;
	}
	public final int p_Draw(){
		bb_graphics.g_DrawImage(bb_graphics2.g_piece_img_Puzzle,m_x,m_y,m_tile.m_frame);
		return 0;
	}
}
