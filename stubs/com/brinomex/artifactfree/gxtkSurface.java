// Plain stand-in for the renderer's gxtkSurface (a loaded image: its path and real size, no pixels).
package com.brinomex.artifactfree;

public class gxtkSurface
{
	String _path;
	int _width;
	int _height;

	gxtkSurface(String path,int width,int height){
		_path=path;
		_width=width;
		_height=height;
	}

	public int Width(){
		return _width;
	}

	public int Height(){
		return _height;
	}

	public String Path(){
		return _path;
	}

	public void Discard(){
	}
}
