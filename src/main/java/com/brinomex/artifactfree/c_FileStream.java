/*
 * Wraps a platform file stream behind c_Stream's read, write and close calls. m_OpenStream opens
 * the file; for mode "a" it opens with "u" and seeks to the end, so writes append. The constructor
 * raises an error when opening fails, while m_Open returns null instead. p_Close clears the
 * wrapped stream, so a second p_Close does nothing.
 */
package com.brinomex.artifactfree;

class c_FileStream extends c_Stream
{
	BBFileStream m__stream=null;
	
	public static BBFileStream m_OpenStream( String path,String mode )
	{
		BBFileStream s=new BBFileStream();
		String urlmode;
		if(mode.compareTo("a")==0)
		{
			urlmode="u";
		}else{
			urlmode=mode;
		}
		if(!s.Open(path,urlmode))
		{
			return null;
		}
		if(mode.compareTo("a")==0)
		{
			s.Seek(s.Length());
		}
		return s;
	}
	
	public final c_FileStream m_FileStream_new( String path,String mode )
	{
		super.m_Stream_new();
		m__stream=m_OpenStream(path,mode);
		if(m__stream==null)
		{
			bb_std_lang.error("Failed to open stream");
		}
		return this;
	}
	
	public final c_FileStream m_FileStream_new2( BBFileStream stream )
	{
		super.m_Stream_new();
		this.m__stream=stream;
		return this;
	}
	
	/**
	 * Leaves the wrapped stream null; it has to be set before any read or write.
	 */
	public final c_FileStream m_FileStream_new3()
	{
		super.m_Stream_new();
		return this;
	}
	
	public static c_FileStream m_Open( String path,String mode )
	{
		BBFileStream s=m_OpenStream(path,mode);
		if(s!=null)
		{
			return new c_FileStream().m_FileStream_new2(s);
		}
		return null;
	}
	
	@Override
	public final void p_Close()
	{
		if(m__stream==null)
		{
			return;
		}
		m__stream.Close();
		m__stream=null;
	}
	
	@Override
	public final int p_Read( c_DataBuffer buffer,int offset,int count )
	{
		return m__stream.Read(buffer,offset,count);
	}
	
	@Override
	public final int p_Write( c_DataBuffer buffer,int offset,int count )
	{
		return m__stream.Write(buffer,offset,count);
	}
}
