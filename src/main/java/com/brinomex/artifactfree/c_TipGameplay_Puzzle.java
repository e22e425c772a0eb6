/*
 * Shows a puzzle tip with an arrow from the first listed piece to the first tile it fits, and
 * swaps in a second message on the first close. Start first puts any held piece back at the end of
 * the piece list and re-sorts, so the choice sees every piece. Close reaches the base close only
 * on its second call.
 */
package com.brinomex.artifactfree;

class c_TipGameplay_Puzzle extends c_CTip{
	public final c_TipGameplay_Puzzle m_TipGameplay_Puzzle_new(){
		super.m_CTip_new();
		return this;
	}
	int m_arrow_x1=0;
	int m_arrow_y1=0;
	float m_dist=0.0f;
	float m_arrowAngle=0.0f;
	float m_arrowScale=0.0f;
	public final int p_Start(){
		boolean fnd=false;
		c_CTile tar=null;
		c_CPiece np=null;
		if(bb_puzzle.g_Puzzle!=null && bb_puzzle.g_Puzzle.m_selectedPiece!=null){
			c_CPiece.m_list.p_AddLast26(bb_puzzle.g_Puzzle.m_selectedPiece);
			bb_puzzle.g_Puzzle.m_selectedPiece=null;
			bb_puzzle.g_Puzzle.p_SortPiece();
		}
		if(bb_puzzle.g_Puzzle!=null){
			if(!c_CPiece.m_list.p_IsEmpty()){
				np=c_CPiece.m_list.p_First();
				if(np!=null){
					// A first piece above y 40 ends the tip without showing it.
					if(np.m_y<40.0f){
						m_complete=1;
						return 0;
					}
					c_Enumerator18 t_=c_CTile.m_list.p_ObjectEnumerator();
					while(t_.p_HasNext()){
						c_CTile tile=t_.p_NextObject();
						// The bonus test does not depend on the tile, so a bonus piece never finds
						// a target.
						if(fnd==false && tile.m_frame==np.m_frame && tile.m_image>0 && ((np.m_bonus)!=0)==false){
							tar=tile;
							fnd=true;
							break;
						}
					}
					if(fnd==true){
						m_arrow_x1=(int)np.m_x;
						m_arrow_y1=(int)np.m_y;
						m_dist=bb_functions.g_Distance((int)np.m_x,(int)np.m_y,tar.m_x,tar.m_y);
						// atan2 in degrees lies in -180..180, and 360 minus that, mod 360, lands
						// in 0..360. A target straight right gives 0, one straight below gives 270
						// and one straight above gives 90.
						m_arrowAngle=(360.0f-(float)(Math.atan2(tar.m_y-np.m_y,tar.m_x-np.m_x)*bb_std_lang.R2D))%360.0f;
						m_arrowScale=(m_dist-(float)(bb_graphics2.g_TipArrow_img.p_Width()))/(float)(bb_graphics2.g_TipLine_img.p_Width());
						p_Init22(bb_graphics2.g_Table1_img,0,0,1,0);
						p_SetText(bb_gametext.g_GameText.p_Find3("TIP_PUZZLE_GAMEPLAY_1"),20,18);
						p_SetPositionAroundPoint(bb_baseapp.g_SCREEN_WIDTH2+1,(int)np.m_y);
						super.p_Start();
						m_NeedShow=0;
					}else{
						m_complete=1;
					}
				}else{
					m_complete=1;
				}
			}else{
				m_complete=1;
			}
		}else{
			m_complete=1;
		}
		return 0;
	}
	int m_text2=0;
	public final int p_Close(){
		if(m_text2==0){
			p_SetText(bb_gametext.g_GameText.p_Find3("TIP_PUZZLE_GAMEPLAY_2"),20,18);
			m_text2=1;
		}else{
			super.p_Close();
		}
		return 0;
	}
	public final int p_Draw(){
		if(m_active!=0){
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate((float)(m_arrow_x1),(float)(m_arrow_y1));
			bb_graphics.g_Rotate(m_arrowAngle);
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Scale(m_arrowScale,1.0f);
			bb_graphics.g_DrawImage(bb_graphics2.g_TipLine_img,0.0f,0.0f,0);
			bb_graphics.g_PopMatrix();
			// The arrowhead is drawn on the rotated x axis at the full distance, outside the
			// scaled matrix.
			bb_graphics.g_DrawImage(bb_graphics2.g_TipArrow_img,m_dist,0.0f,0);
			bb_graphics.g_PopMatrix();
			super.p_Draw();
		}
		return 0;
	}
	static int m_NeedShow;
}
