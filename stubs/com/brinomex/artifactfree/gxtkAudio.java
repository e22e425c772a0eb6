// Plain stand-in for the audio device (Cerberus X gxtkAudio): plays nothing, remembers the music asked for.
package com.brinomex.artifactfree;

import java.io.IOException;
import java.io.InputStream;

public class gxtkAudio
{
	String _music="";
	float _musicVolume=1;

	// Null if the file is missing.
	public gxtkSample LoadSample(String path){
		InputStream in=BBGame.Game().OpenInputStream(path);
		if(in==null) return null;
		try{ in.close(); }catch(IOException e){}
		return new gxtkSample(path);
	}

	public void PlaySample(gxtkSample sample,int channel,int flags){
	}

	public void StopChannel(int channel){
	}

	public void SetVolume(int channel,float volume){
	}

	public int PlayMusic(String path,int flags){
		_music=path;
		return 0;
	}

	public void SetMusicVolume(float volume){
		_musicVolume=volume;
	}

	public void Suspend(){
	}

	public void Resume(){
	}

	// Path of the music last asked for.
	public String Music(){
		return _music;
	}

	public float MusicVolume(){
		return _musicVolume;
	}
}
