/*
 * Immediate-mode 2D drawing over a gxtkGraphics device. g_context records the current font,
 * colour, alpha, blend, scissor and affine matrix. Colour, alpha, blend and scissor setters store
 * the value and forward it to the render device at once. Matrix calls only store the six
 * coefficients and raise m_matDirty. Each draw call runs g_context.p_Validate() before it touches
 * the device. The calls must follow this order: set g_device, call g_BeginRender, then use the
 * setters and draw calls, then call g_EndRender.
 */
package com.brinomex.artifactfree;

class bb_graphics
{
	/**
	 * The device that images are loaded through. g_BeginRender also copies it into g_renderDevice
	 * for each frame.
	 */
	static gxtkGraphics g_device;
	/**
	 * Set only between g_BeginRender and g_EndRender; the state and draw calls below use it, so
	 * they work only while a frame is rendered.
	 */
	static gxtkGraphics g_renderDevice;
	/**
	 * Shared state for all calls in this file: the current matrix (ix, iy, jx, jy, tx, ty), the
	 * matrix stack and its pointer, colour, alpha, blend, scissor and font.
	 */
	static c_GraphicsContext g_context;
	
	public static int g_SetGraphicsDevice( gxtkGraphics t_dev ){
		bb_graphics.g_device=t_dev;
		return 0;
	}
	
	/**
	 * Returns null when the file cannot be loaded.
	 */
	public static c_Image g_LoadImage( String t_path,int t_frameCount,int t_flags ){
		// The path goes through bb_data.g_FixDataPath first, so callers pass the same plain names
		// as for the other data loads.
		gxtkSurface t_surf=bb_graphics.g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		if((t_surf)!=null){
			return (new c_Image()).m_Image_new().p_Init(t_surf,t_frameCount,t_flags);
		}
		return null;
	}
	
	public static c_Image g_LoadImage2( String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags ){
		gxtkSurface t_surf=bb_graphics.g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		if((t_surf)!=null){
			// The source rectangle is the whole surface, from (0,0) to the surface's width and
			// height. The frame size is given explicitly, not derived from the frame count.
			return (new c_Image()).m_Image_new().p_Init2(t_surf,0,0,t_frameWidth,t_frameHeight,t_frameCount,t_flags,null,0,0,t_surf.Width(),t_surf.Height());
		}
		return null;
	}
	
	/**
	 * A null font selects the default font, mojo_font.png in 96 frames starting at char 32.
	 */
	public static int g_SetFont( c_Image t_font,int t_firstChar ){
		if(t_font==null){
			if(bb_graphics.g_context.m_defaultFont==null){
				// The default font is loaded only once and cached in the context. Later calls with
				// a null font reuse it.
				bb_graphics.g_context.m_defaultFont=bb_graphics.g_LoadImage("mojo_font.png",96,2);
			}
			t_font=bb_graphics.g_context.m_defaultFont;
			t_firstChar=32;
		}
		bb_graphics.g_context.m_font=t_font;
		bb_graphics.g_context.m_firstChar=t_firstChar;
		return 0;
	}
	
	public static int g_SetMatrix( float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty ){
		bb_graphics.g_context.m_ix=t_ix;
		bb_graphics.g_context.m_iy=t_iy;
		bb_graphics.g_context.m_jx=t_jx;
		bb_graphics.g_context.m_jy=t_jy;
		bb_graphics.g_context.m_tx=t_tx;
		bb_graphics.g_context.m_ty=t_ty;
		// m_tformed is 0 only for the exact identity matrix. For example, SetMatrix(1,0,0,1,5,0)
		// gives 1, because tx is 5 and not 0.
		bb_graphics.g_context.m_tformed=((t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f)?1:0);
		// No device call is made here, unlike the colour, alpha, blend and scissor setters.
		bb_graphics.g_context.m_matDirty=1;
		return 0;
	}
	
	public static int g_SetColor( float t_r,float t_g,float t_b ){
		bb_graphics.g_context.m_color_r=t_r;
		bb_graphics.g_context.m_color_g=t_g;
		bb_graphics.g_context.m_color_b=t_b;
		bb_graphics.g_renderDevice.SetColor(t_r,t_g,t_b);
		return 0;
	}
	
	public static int g_SetAlpha( float t_alpha ){
		bb_graphics.g_context.m_alpha=t_alpha;
		bb_graphics.g_renderDevice.SetAlpha(t_alpha);
		return 0;
	}
	
	public static float g_GetAlpha(){
		return bb_graphics.g_context.m_alpha;
	}
	
	public static int g_SetBlend( int t_blend ){
		bb_graphics.g_context.m_blend=t_blend;
		bb_graphics.g_renderDevice.SetBlend(t_blend);
		return 0;
	}
	
	public static int g_GetBlend(){
		return bb_graphics.g_context.m_blend;
	}
	
	public static int g_SetScissor( float t_x,float t_y,float t_width,float t_height ){
		bb_graphics.g_context.m_scissor_x=t_x;
		bb_graphics.g_context.m_scissor_y=t_y;
		bb_graphics.g_context.m_scissor_width=t_width;
		bb_graphics.g_context.m_scissor_height=t_height;
		// The cast to int truncates toward zero. For example, a width of 10.7 becomes 10 on the
		// device, while the context keeps 10.7.
		bb_graphics.g_renderDevice.SetScissor((int)(t_x),(int)(t_y),(int)(t_width),(int)(t_height));
		return 0;
	}
	
	/**
	 * Each frame starts from the identity matrix, white, full alpha, blend 0 and a scissor over the
	 * whole device.
	 */
	public static int g_BeginRender(){
		// This must come before the setters below, because each of them forwards its value to
		// g_renderDevice.
		bb_graphics.g_renderDevice=bb_graphics.g_device;
		// The matrix stack is emptied at the start of each frame, so pushes left over from the
		// previous frame are discarded.
		bb_graphics.g_context.m_matrixSp=0;
		bb_graphics.g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		// Colour components are on a 0 to 255 scale, so 255,255,255 is white.
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetBlend(0);
		bb_graphics.g_SetScissor(0.0f,0.0f,(float)(bb_app.g_DeviceWidth()),(float)(bb_app.g_DeviceHeight()));
		return 0;
	}
	
	public static int g_EndRender(){
		// From here on, any setter or draw call fails until the next g_BeginRender.
		bb_graphics.g_renderDevice=null;
		return 0;
	}
	
	/**
	 * The stack grows by doubling when full; each entry takes six floats.
	 */
	public static int g_PushMatrix(){
		int t_sp=bb_graphics.g_context.m_matrixSp;
		// The pointer counts floats, not matrices. For example, with a 12-float array and the
		// pointer at 12, the stack grows to 24 floats before this push.
		if(t_sp==bb_graphics.g_context.m_matrixStack.length){
			float[] t_stack=new float[t_sp*2];
			System.arraycopy(bb_graphics.g_context.m_matrixStack,0,t_stack,0,t_sp);
			bb_graphics.g_context.m_matrixStack=t_stack;
		}
		bb_graphics.g_context.m_matrixStack[t_sp+0]=bb_graphics.g_context.m_ix;
		bb_graphics.g_context.m_matrixStack[t_sp+1]=bb_graphics.g_context.m_iy;
		bb_graphics.g_context.m_matrixStack[t_sp+2]=bb_graphics.g_context.m_jx;
		bb_graphics.g_context.m_matrixStack[t_sp+3]=bb_graphics.g_context.m_jy;
		bb_graphics.g_context.m_matrixStack[t_sp+4]=bb_graphics.g_context.m_tx;
		bb_graphics.g_context.m_matrixStack[t_sp+5]=bb_graphics.g_context.m_ty;
		// The pointer moves on by six floats, one full matrix per push.
		bb_graphics.g_context.m_matrixSp=t_sp+6;
		return 0;
	}
	
	public static int g_PopMatrix(){
		int t_sp=bb_graphics.g_context.m_matrixSp-6;
		// Restoring through g_SetMatrix recomputes m_tformed and raises m_matDirty, just as a
		// direct set would.
		bb_graphics.g_SetMatrix(bb_graphics.g_context.m_matrixStack[t_sp+0],bb_graphics.g_context.m_matrixStack[t_sp+1],bb_graphics.g_context.m_matrixStack[t_sp+2],bb_graphics.g_context.m_matrixStack[t_sp+3],bb_graphics.g_context.m_matrixStack[t_sp+4],bb_graphics.g_context.m_matrixStack[t_sp+5]);
		bb_graphics.g_context.m_matrixSp=t_sp;
		return 0;
	}
	
	/**
	 * Multiplies the given matrix onto the current one: the new transform is applied first.
	 */
	public static int g_Transform( float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty ){
		// The result is the given matrix multiplied by the current one. For example, with a
		// current scale of 2 (ix=jy=2, tx=ty=0), Translate(3,4) gives tx2=3*2=6 and ty2=4*2=8. The
		// offset is measured along the current, scaled axes.
		float t_ix2=t_ix*bb_graphics.g_context.m_ix+t_iy*bb_graphics.g_context.m_jx;
		float t_iy2=t_ix*bb_graphics.g_context.m_iy+t_iy*bb_graphics.g_context.m_jy;
		float t_jx2=t_jx*bb_graphics.g_context.m_ix+t_jy*bb_graphics.g_context.m_jx;
		float t_jy2=t_jx*bb_graphics.g_context.m_iy+t_jy*bb_graphics.g_context.m_jy;
		float t_tx2=t_tx*bb_graphics.g_context.m_ix+t_ty*bb_graphics.g_context.m_jx+bb_graphics.g_context.m_tx;
		float t_ty2=t_tx*bb_graphics.g_context.m_iy+t_ty*bb_graphics.g_context.m_jy+bb_graphics.g_context.m_ty;
		bb_graphics.g_SetMatrix(t_ix2,t_iy2,t_jx2,t_jy2,t_tx2,t_ty2);
		return 0;
	}
	
	public static int g_Translate( float t_x,float t_y ){
		bb_graphics.g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
		return 0;
	}
	
	public static int g_Scale( float t_x,float t_y ){
		bb_graphics.g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
		return 0;
	}
	
	/**
	 * The angle is in degrees.
	 */
	public static int g_Rotate( float t_angle ){
		// For example, an angle of 90 gives ix=0, iy=-1, jx=1 and jy=0. The matrix is formed from
		// the cosine and sine of the angle in radians.
		bb_graphics.g_Transform((float)Math.cos(Math.toRadians(t_angle)),-(float)Math.sin(Math.toRadians(t_angle)),(float)Math.sin(Math.toRadians(t_angle)),(float)Math.cos(Math.toRadians(t_angle)),0.0f,0.0f);
		return 0;
	}
	
	public static int g_Cls( float t_r,float t_g,float t_b ){
		bb_graphics.g_renderDevice.Cls(t_r,t_g,t_b);
		return 0;
	}
	
	public static int g_DrawRect( float t_x,float t_y,float t_w,float t_h ){
		bb_graphics.g_context.p_Validate();
		bb_graphics.g_renderDevice.DrawRect(t_x,t_y,t_w,t_h);
		return 0;
	}
	
	public static int g_DrawLine( float t_x1,float t_y1,float t_x2,float t_y2 ){
		bb_graphics.g_context.p_Validate();
		bb_graphics.g_renderDevice.DrawLine(t_x1,t_y1,t_x2,t_y2);
		return 0;
	}
	
	public static int g_DrawImage( c_Image t_image,float t_x,float t_y,int t_frame ){
		// The frame gives the offset (m_x, m_y) of its cell within the shared surface.
		c_Frame t_f=t_image.m_frames[t_frame];
		bb_graphics.g_context.p_Validate();
		// When bit 65536 of m_flags is set, the whole surface is drawn and the frame offset is
		// ignored. Otherwise, only the frame's cell of m_width by m_height is cut out.
		if((t_image.m_flags&65536)!=0){
			// Subtracting the handle (m_tx, m_ty) places the image's handle point, not its
			// top-left corner, at (x,y).
			bb_graphics.g_renderDevice.DrawSurface(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty);
		}else{
			bb_graphics.g_renderDevice.DrawSurface2(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
		}
		return 0;
	}
	
	public static int g_DrawImage2( c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame ){
		c_Frame t_f=t_image.m_frames[t_frame];
		// Each Transform applies before the earlier ones. The image is therefore first shifted by
		// its handle, then scaled, then rotated, and finally moved to (x,y). The push and pop
		// leave the caller's matrix as it was.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(t_x,t_y);
		bb_graphics.g_Rotate(t_rotation);
		bb_graphics.g_Scale(t_scaleX,t_scaleY);
		bb_graphics.g_Translate(-t_image.m_tx,-t_image.m_ty);
		bb_graphics.g_context.p_Validate();
		if((t_image.m_flags&65536)!=0){
			bb_graphics.g_renderDevice.DrawSurface(t_image.m_surface,0.0f,0.0f);
		}else{
			bb_graphics.g_renderDevice.DrawSurface2(t_image.m_surface,0.0f,0.0f,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
		}
		bb_graphics.g_PopMatrix();
		return 0;
	}
	
	public static int g_DrawImageRect( c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame ){
		c_Frame t_f=t_image.m_frames[t_frame];
		bb_graphics.g_context.p_Validate();
		// The source coordinates are relative to the frame's cell. For example, srcX 4 on a frame
		// at x 64 reads from surface x 68.
		bb_graphics.g_renderDevice.DrawSurface2(t_image.m_surface,-t_image.m_tx+t_x,-t_image.m_ty+t_y,t_srcX+t_f.m_x,t_srcY+t_f.m_y,t_srcWidth,t_srcHeight);
		return 0;
	}
	
	public static int g_DrawImageRect2( c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,float t_rotation,float t_scaleX,float t_scaleY,int t_frame ){
		c_Frame t_f=t_image.m_frames[t_frame];
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(t_x,t_y);
		bb_graphics.g_Rotate(t_rotation);
		bb_graphics.g_Scale(t_scaleX,t_scaleY);
		bb_graphics.g_Translate(-t_image.m_tx,-t_image.m_ty);
		bb_graphics.g_context.p_Validate();
		bb_graphics.g_renderDevice.DrawSurface2(t_image.m_surface,0.0f,0.0f,t_srcX+t_f.m_x,t_srcY+t_f.m_y,t_srcWidth,t_srcHeight);
		bb_graphics.g_PopMatrix();
		return 0;
	}
}
