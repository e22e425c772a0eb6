// Working replacement of the Cerberus X runtime's BBDataBuffer (a fixed-size block of bytes).
package com.brinomex.artifactfree;

import java.nio.ByteBuffer;

public class BBDataBuffer
{
	ByteBuffer _data;
	int _length;

	public boolean _New(int length,boolean direct){
		if(_data!=null) return false;
		_data=direct ? ByteBuffer.allocateDirect(length) : ByteBuffer.allocate(length);
		_length=length;
		return true;
	}

	public void Discard(){
		_data=null;
		_length=0;
	}

	public int Length(){
		return _length;
	}

	public int PeekByte(int addr){
		return _data.get(addr);
	}

	public void PokeByte(int addr,int value){
		_data.put(addr,(byte)value);
	}

	// The bytes from offset to offset+count, as a view for channel reads and writes.
	ByteBuffer GetByteBuffer(int offset,int count){
		ByteBuffer t=_data.duplicate();
		t.limit(offset+count);
		t.position(offset);
		return t;
	}
}
