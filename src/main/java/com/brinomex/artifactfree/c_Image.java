package com.brinomex.artifactfree;

/**
 * A surface cut into equal frames, with a handle that drawing subtracts from the position.
 * Flags: 1 mid handle, 2 x padding, 4 y padding; 65536 marks a single frame covering the whole
 * surface.
 */
class c_Image
{
	static int m_DefaultFlags;
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	c_Frame[] m_frames=new c_Frame[0];
	int m_flags=0;
	float m_tx=0.0f;
	float m_ty=0.0f;
	c_Image m_source=null;
	
	public final c_Image m_Image_new(){
		return this;
	}
	
	public final int p_SetHandle( float t_tx,float t_ty ){
		this.m_tx=t_tx;
		this.m_ty=t_ty;
		return 0;
	}
	
	public final int p_ApplyFlags( int t_iflags ){
		m_flags=t_iflags;
		if((m_flags&2)!=0){
			c_Frame[] t_=m_frames;
			int t_2=0;
			while(t_2<bb_std_lang.length(t_)){
				c_Frame t_f=t_[t_2];
				t_2=t_2+1;
				t_f.m_x+=1;
			}
			m_width-=2;
		}
		if((m_flags&4)!=0){
			c_Frame[] t_3=m_frames;
			int t_4=0;
			while(t_4<bb_std_lang.length(t_3)){
				c_Frame t_f2=t_3[t_4];
				t_4=t_4+1;
				t_f2.m_y+=1;
			}
			m_height-=2;
		}
		if((m_flags&1)!=0){
			this.p_SetHandle((float)(m_width)/2.0f,(float)(m_height)/2.0f);
		}
		if(bb_std_lang.length(m_frames)==1 && m_frames[0].m_x==0 && m_frames[0].m_y==0 && m_width==m_surface.Width() && m_height==m_surface.Height()){
			m_flags|=65536;
		}
		return 0;
	}
	
	/**
	 * Splits the surface into nframes columns of equal width.
	 */
	public final c_Image p_Init( gxtkSurface t_surf,int t_nframes,int t_iflags ){
		if((bb_std_lang.length(m_frames))!=0){
			bb_std_lang.error("Image already initialized");
		}
		m_surface=t_surf;
		m_width=m_surface.Width()/t_nframes;
		m_height=m_surface.Height();
		m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			m_frames[t_i]=(new c_Frame()).m_Frame_new(t_i*m_width,0);
		}
		this.p_ApplyFlags(t_iflags);
		return this;
	}
	
	/**
	 * Frames of iwidth x iheight run left to right from (x,y) and wrap to the next row at the right
	 * edge of the source area (srcx,srcy,srcw,srch).
	 */
	public final c_Image p_Init2( gxtkSurface t_surf,int t_x,int t_y,int t_iwidth,int t_iheight,int t_nframes,int t_iflags,c_Image t_src,int t_srcx,int t_srcy,int t_srcw,int t_srch ){
		if((bb_std_lang.length(m_frames))!=0){
			bb_std_lang.error("Image already initialized");
		}
		m_surface=t_surf;
		m_source=t_src;
		m_width=t_iwidth;
		m_height=t_iheight;
		m_frames=new c_Frame[t_nframes];
		int t_ix=t_x;
		int t_iy=t_y;
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			if(t_ix+m_width>t_srcw){
				t_ix=0;
				t_iy+=m_height;
			}
			if(t_ix+m_width>t_srcw || t_iy+m_height>t_srch){
				bb_std_lang.error("Image frame outside surface");
			}
			m_frames[t_i]=(new c_Frame()).m_Frame_new(t_ix+t_srcx,t_iy+t_srcy);
			t_ix+=m_width;
		}
		this.p_ApplyFlags(t_iflags);
		return this;
	}
	
	/**
	 * A new image sharing this surface, whose frames lie inside the rectangle (x,y,width,height)
	 * of this image's first frame.
	 */
	public final c_Image p_GrabImageBounds( int t_x,int t_y,int t_width,int t_height,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags ){
		if(bb_std_lang.length(this.m_frames)!=1){
			return null;
		}
		return (new c_Image()).m_Image_new().p_Init2(m_surface,0,0,t_frameWidth,t_frameHeight,t_frameCount,t_flags,this,m_frames[0].m_x+t_x,m_frames[0].m_y+t_y,t_width,t_height);
	}
	
	public final int p_Width(){
		return m_width;
	}
	
	public final int p_Height(){
		return m_height;
	}
	
	public final int p_Frames(){
		return bb_std_lang.length(m_frames);
	}
}
