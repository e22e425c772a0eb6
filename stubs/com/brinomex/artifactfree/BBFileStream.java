// Working replacement of the Cerberus X runtime's BBFileStream (a file in the app's private files: monkey://internal/...).
package com.brinomex.artifactfree;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BBFileStream
{
	RandomAccessFile _file;

	// mode "r" reads, "w" creates or empties the file, "u" reads and writes (created if missing).
	public boolean Open(String path,String mode){
		if(_file!=null) return false;
		File f=BBGame.Game().PathToFile(path);
		if(f==null) return false;
		try{
			if(mode.equals("r")){
				_file=new RandomAccessFile(f,"r");
			}else if(mode.equals("w")){
				_file=new RandomAccessFile(f,"rw");
				_file.setLength(0);
			}else if(mode.equals("u")){
				_file=new RandomAccessFile(f,"rw");
			}
		}catch(IOException e){
			_file=null;
		}
		return _file!=null;
	}

	public int Length(){
		try{
			return (int)_file.length();
		}catch(IOException e){
			return 0;
		}
	}

	public int Seek(int position){
		try{
			_file.seek(position);
			return (int)_file.getFilePointer();
		}catch(IOException e){
			return -1;
		}
	}

	// Returns the number of bytes read, 0 at the end of the file.
	public int Read(c_DataBuffer buffer,int offset,int count){
		try{
			int n=_file.getChannel().read(buffer.GetByteBuffer(offset,count));
			return n>0 ? n : 0;
		}catch(IOException e){
			return 0;
		}
	}

	public int Write(c_DataBuffer buffer,int offset,int count){
		try{
			return _file.getChannel().write(buffer.GetByteBuffer(offset,count));
		}catch(IOException e){
			return 0;
		}
	}

	public void Close(){
		if(_file==null) return;
		try{
			_file.close();
		}catch(IOException e){
		}
		_file=null;
	}
}
