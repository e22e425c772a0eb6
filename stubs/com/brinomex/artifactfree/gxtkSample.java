// Plain stand-in for the audio device's gxtkSample (a loaded sound: only its path).
package com.brinomex.artifactfree;

public class gxtkSample
{
	String _path;

	gxtkSample(String path){
		_path=path;
	}
}
