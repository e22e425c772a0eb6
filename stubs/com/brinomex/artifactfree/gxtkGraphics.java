// Plain stand-in for the renderer (Cerberus X gxtkGraphics): draws nothing, keeps the list of surfaces drawn in the last frame.
package com.brinomex.artifactfree;

import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class gxtkGraphics
{
	static List<String> _lastFrame=Collections.emptyList();
	List<String> _frame=new ArrayList<String>();
	float _ix=1,_iy=0,_jx=0,_jy=1,_tx=0,_ty=0;

	public gxtkGraphics(){
	}

	public int Width(){
		return BBGame.Game().GetDeviceWidth();
	}

	public int Height(){
		return BBGame.Game().GetDeviceHeight();
	}

	public int BeginRender(){
		_frame=new ArrayList<String>();
		return 1;
	}

	public void EndRender(){
		_lastFrame=Collections.unmodifiableList(_frame);
	}

	public void DiscardGraphics(){
	}

	// Reads only the image's bounds; null if the file is missing or is no image.
	public gxtkSurface LoadSurface(String path){
		InputStream in=BBGame.Game().OpenInputStream(path);
		if(in==null) return null;
		BitmapFactory.Options opts=new BitmapFactory.Options();
		opts.inJustDecodeBounds=true;
		BitmapFactory.decodeStream(in,null,opts);
		try{ in.close(); }catch(IOException e){}
		if(opts.outWidth<=0 || opts.outHeight<=0) return null;
		return new gxtkSurface(path,opts.outWidth,opts.outHeight);
	}

	public void Cls(float r,float g,float b){
	}

	public void SetAlpha(float a){
	}

	public void SetColor(float r,float g,float b){
	}

	public void SetBlend(int blend){
	}

	public void SetScissor(int x,int y,int w,int h){
	}

	public void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		_ix=ix;
		_iy=iy;
		_jx=jx;
		_jy=jy;
		_tx=tx;
		_ty=ty;
	}

	public void DrawRect(float x,float y,float w,float h){
	}

	public void DrawLine(float x1,float y1,float x2,float y2){
	}

	public void DrawSurface(gxtkSurface s,float x,float y){
		Record(s,x,y);
	}

	public void DrawSurface2(gxtkSurface s,float x,float y,int srcx,int srcy,int srcw,int srch){
		Record(s,x,y);
	}

	// Notes "path x y" with x,y in device pixels after the current matrix.
	void Record(gxtkSurface s,float x,float y){
		float dx=x*_ix+y*_jx+_tx;
		float dy=x*_iy+y*_jy+_ty;
		_frame.add(s.Path()+" "+Math.round(dx)+" "+Math.round(dy));
	}

	// "path x y" of each surface drawn in the last complete frame.
	public static List<String> LastFrame(){
		return _lastFrame;
	}
}
