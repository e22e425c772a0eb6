/*
 * Runs a rocket that moves right 5 units per dt, trailing exhaust 30 pixels behind, and leaves the
 * shared list once past the screen width plus 80. Each update checks its 40x24 box against every
 * piece's 44x44 box and removes every piece it touches. A hit on a non-bonus piece first bursts
 * into a particle that shows that piece.
 */
package com.brinomex.artifactfree;

class c_CBonus_Roket{
	float m_x=.0f;
	float m_y=.0f;
	static c_List29 m_list;
	public final c_CBonus_Roket m_CBonus_Roket_new(){
		return this;
	}
	public static int m_Create(int posX,int posY){
		c_CBonus_Roket t_bonus=new c_CBonus_Roket().m_CBonus_Roket_new();
		t_bonus.m_x=(float)(posX);
		t_bonus.m_y=(float)(posY);
		m_list.p_AddLast29(t_bonus);
		return 0;
	}
	public final int p_Remove(){
		m_list.p_RemoveFirst20(this);
		return 0;
	}
	public final int p_CreateParticles2(int posX,int posY,int frame){
		// The emitter gets the piece image on first use. Pinning the start and end frames to the
		// piece's frame makes the particle look like the piece that was hit.
		if(bb_fx.g_Piece3_fx.m_emmImage==null){
			bb_fx.g_Piece3_fx.m_emmImage=bb_graphics2.g_piece_img_Puzzle;
		}
		bb_fx.g_Piece3_fx.p_SetPosition(posX,posY);
		bb_fx.g_Piece3_fx.m_parFrameStart=frame;
		bb_fx.g_Piece3_fx.m_parFrameEnd=frame;
		bb_fx.g_Piece3_fx.p_CreateParticles(1);
		return 0;
	}
	public final int p_Update(float dt){
		m_x=m_x+5.0f*dt;
		bb_fx.g_Roket_fx.p_SetPosition((int)(m_x-30.0f),(int)m_y);
		bb_fx.g_Roket_fx.p_CreateParticles(1);
		if(m_x>(float)(bb_baseapp.g_SCREEN_WIDTH+80)){
			// Removal does not stop this update, so the collision pass below still runs in this
			// frame.
			p_Remove();
		}
		c_Enumerator23 t_=c_CPiece.m_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CPiece t_piece=t_.p_NextObject();
			if(bb_functions.g_BoxColl2((int)m_x,(int)m_y,40,24,(int)t_piece.m_x,(int)t_piece.m_y,44,44,0)!=0){
				if(t_piece.m_bonus==0){
					p_CreateParticles2((int)t_piece.m_x,(int)t_piece.m_y,(int)t_piece.m_frame);
				}
				t_piece.p_Remove();
			}
		}
		return 0;
	}
	public final int p_Draw(){
		bb_graphics.g_DrawImage(bb_graphics2.g_bonus3_img_Puzzle,m_x,m_y,1);
		return 0;
	}
}
