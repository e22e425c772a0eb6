/*
 * Moves an image along a straight line at constant speed. m_Create stores the start, end and
 * speed, and p_Calc measures the distance. Each p_Update subtracts speed times delta from the
 * remaining distance and places the image at the matching fraction of the way. When nothing
 * remains it snaps to the end and marks the move complete.
 */
package com.brinomex.artifactfree;

class c_CLinearMove extends Object{
	int m_complete=0;
	float m_speed=0.0f;
	c_Image m_image=null;
	float m_distToMove=0.0f;
	float m_ex=0.0f;
	float m_x=0.0f;
	float m_ey=0.0f;
	float m_y=0.0f;
	float m_distFull=0.0f;
	float m_sx=0.0f;
	float m_distX=0.0f;
	float m_sy=0.0f;
	float m_distY=0.0f;
	public final int p_Update(float t_delta){
		if(this.m_complete==0){
			this.m_distToMove-=this.m_speed*t_delta;
			if(this.m_distToMove<=0.0f){
				this.m_complete=1;
				this.m_x=this.m_ex;
				this.m_y=this.m_ey;
			}else{
				// Progress is the fraction already covered: with a full distance of 200 and 50
				// remaining, p is 0.75 and x = sx + 0.75*distX.
				float t_p=1.0f-(this.m_distToMove/this.m_distFull);
				this.m_x=this.m_sx+this.m_distX*t_p;
				this.m_y=this.m_sy+this.m_distY*t_p;
			}
		}
		return 0;
	}
	public final int p_Calc(){
		// The distance uses coordinates truncated to int, while the per-axis deltas below keep the
		// float values.
		this.m_distFull=bb_functions.g_Distance((int)(this.m_sx),(int)(this.m_sy),(int)(this.m_ex),(int)(this.m_ey));
		this.m_distToMove=this.m_distFull;
		this.m_distX=this.m_ex-this.m_sx;
		this.m_distY=this.m_ey-this.m_sy;
		// Resetting the flag lets the same object run a new move after its endpoints change. A
		// zero-length move completes on the first update with positive speed, before any division.
		this.m_complete=0;
		return 0;
	}
	public final c_CLinearMove m_CLinearMove_new(){
		return this;
	}
	public static c_CLinearMove m_Create(c_Image t_img,float t_x,float t_y,float t_endx,float t_endy,float t_speed){
		c_CLinearMove t_linMove=new c_CLinearMove().m_CLinearMove_new();
		t_linMove.m_image=t_img;
		t_linMove.m_sx=t_x;
		t_linMove.m_sy=t_y;
		t_linMove.m_ex=t_endx;
		t_linMove.m_ey=t_endy;
		t_linMove.m_x=t_x;
		t_linMove.m_y=t_y;
		t_linMove.m_speed=t_speed;
		t_linMove.p_Calc();
		return t_linMove;
	}
	public final int p_Draw(){
		bb_graphics.g_DrawImage(this.m_image,this.m_x,this.m_y,0);
		return 0;
	}
}
