// Plain stand-in for the engine host (Cerberus X BBGame): the running game's delegate, clock, update rate, state and files.
package com.brinomex.artifactfree;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BBGame
{
	static BBGame _game;
	BBGameDelegate _delegate;
	int _updateRate;
	long _startMillis;

	public BBGame(){
		_game=this;
		_startMillis=android.os.SystemClock.uptimeMillis();
	}

	public static BBGame Game(){
		return _game;
	}

	public void SetDelegate(BBGameDelegate delegate){
		_delegate=delegate;
	}

	public int Millisecs(){
		return (int)(android.os.SystemClock.uptimeMillis()-_startMillis);
	}

	public void SetUpdateRate(int hertz){
		_updateRate=hertz;
	}

	public int GetDeviceWidth(){
		return 0;
	}

	public int GetDeviceHeight(){
		return 0;
	}

	public int SaveState(String state){
		return -1;
	}

	public String LoadState(){
		return "";
	}

	// The whole file as UTF-8 text, "" if it is missing.
	public String LoadString(String path){
		InputStream in=OpenInputStream(path);
		if(in==null) return "";
		try{
			ByteArrayOutputStream t=new ByteArrayOutputStream();
			byte[] buf=new byte[4096];
			int n;
			while((n=in.read(buf))>0) t.write(buf,0,n);
			return t.toString("UTF-8");
		}catch(IOException e){
			return "";
		}finally{
			try{ in.close(); }catch(IOException e){}
		}
	}

	// The file behind a monkey://internal/ path, null for any other path.
	public java.io.File PathToFile(String path){
		return null;
	}

	public InputStream OpenInputStream(String path){
		return null;
	}

	public void Quit(){
	}
}
