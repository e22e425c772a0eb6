/*
 * Extends the platform data buffer with bulk byte copies and with string reads and writes in UTF-8
 * or ASCII. Each bulk call first shrinks count so that neither this buffer nor the other buffer or
 * array is touched past its end, then moves bytes one at a time through PeekByte and PokeByte. The
 * string methods build on these bulk calls.
 */
package com.brinomex.artifactfree;

class c_DataBuffer extends BBDataBuffer
{
	
	public final c_DataBuffer m_DataBuffer_new(int size, boolean direct)
	{
		if(!_New(size, direct)) bb_std_lang.error("Allocate DataBuffer failed");
		return this;
	}
	
	
	public final void p_CopyBytes(int src_off,c_DataBuffer dst,int dst_off,int count)
	{
		if((src_off + count)> (Length())) count = Length() - src_off;
		if((dst_off + count)> (dst.Length())) count = dst.Length() - dst_off;
		// Copies forward when the target starts at or before the source and backward otherwise, so
		// overlapping ranges in the same buffer are read before they are overwritten.
		if(dst_off <= src_off)
		{
			for(int i = 0;i < count;i = i + 1)
			{
				dst.PokeByte(dst_off + i,PeekByte(src_off + i));
			}
		}else
		{
			for(int i2 = count - 1;i2 >= 0;i2 = i2 - 1)
			{
				dst.PokeByte(dst_off + i2,PeekByte(src_off + i2));
			}
		}
	}

	public final void p_PeekBytes(int src_off,int[] dst,int dst_off,int count)
	{
		if((src_off + count)> (Length())) count = Length() - src_off;
		if((dst_off + count)> (bb_std_lang.length(dst))) count = bb_std_lang.length(dst) - dst_off;
		for(int i = 0;i < count;i = i + 1)
		{
			dst[dst_off + i] = PeekByte(src_off + i);
		}
	}
	
	public final int[] p_PeekBytes2(int src_off,int count)
	{
		// Clipping here keeps the new array no longer than the bytes actually available.
		if((src_off + count)> (Length())) count = Length() - src_off;
		int[] t_buf=new int[count];
		p_PeekBytes(src_off,t_buf,0,count);
		return t_buf;
	}
	
	public final String p_PeekString(int src_off,int count,String encoding)
	{
		if(encoding.compareTo("utf8")==0)
		{
			int i=0;
			int n=0;
			int[] t=p_PeekBytes2(src_off,count);
			int[] st=new int[t.length];
			// Set when a malformed sequence is found; the raw bytes are returned then
			boolean fail=false;
			// Decodes only one-, two- and three-byte forms; a stray continuation byte, a longer
			// lead byte or a truncated sequence sets fail. For example, 0xC3 0xA9 gives
			// (0x03<<6)|0x29 = 0xE9.
			while(i<t.length)
			{
				int c=(t[i++] & 255);
				if((c & 128)!=0)
				{
					if((c & 224)==192)
					{
						if(i>=t.length || (t[i] & 192)!=128 )
						{
							fail=true;
							break;
						}
						c=((c & 31) << 6) | (t[i++] & 63);
					}
					else if((c & 240)==224)
					{
						if(i+1>=t.length || (t[i] & 192)!=128 || (t[i+1]& 192)!=128 )
						{
							fail=true;
							break;
						}
						c=((c & 15) << 12) | ((t[i++] & 63) << 6);
						c|=(t[i++] & 63);
					}else
					{
						fail=true;
						break;
					}
				}
				st[n++]=c;
			}
			if(fail)
			{
				return bb_std_lang.fromChars(t);
			}else if(n<st.length)
			{
				// Trims the unused slots, since multi-byte sequences yield fewer chars than bytes.
				st=(int[])bb_std_lang.sliceArray(st, 0, n);
			}
			return bb_std_lang.fromChars(st);
		}else if(encoding.compareTo("ascii")==0)
		{
			int[] t=p_PeekBytes2(src_off,count);
			for(int i=0;i<bb_std_lang.length(t);++i)
			{
				// Keeps each value in the range 0 to 255.
				t[i]&=255;
			}
			return bb_std_lang.fromChars(t);
		}else
		{
			bb_std_lang.error("Invalid string encoding:"+encoding);
		}
		return "";
	}
	
	public final String p_PeekString2(int src_off,String encoding)
	{
		return this.p_PeekString(src_off,Length()-src_off,encoding);
	}
	
	public final void p_PokeBytes(int dst_off,int[] src,int src_off,int count)
	{
		if((dst_off + count)> (Length())) count = Length() - dst_off;
		if((src_off + count)> (bb_std_lang.length(src))) count = bb_std_lang.length(src) - src_off;
		for(int i = 0;i < count;i = i + 1)
		{
			PokeByte(dst_off + i,src[src_off+i]);
		}
	}
	
	public final int p_PokeString(int dst_off,String t,String encoding)
	{
		if(encoding.compareTo("utf8")==0)
		{
			int[] st=bb_std_lang.toChars(t);
			// Three bytes per char is the most this encoder emits, so n never passes the array's
			// end.
			int[] dst=new int[st.length*3];
			int n=0;
			
			for(int i=0;i<st.length;)
			{
				// Masks each char to 16 bits and encodes it alone, so each half of a surrogate
				// pair becomes its own three-byte sequence.
				int c=(st[i++] & 65535);
				if(c<128)
				{
					dst[n++]=c;
				}else if(c<2048)
				{
					dst[n++]=(192 | (c >> 6));
					dst[n++]=(128 | (c & 63));
				}else{
					dst[n++]=(224 | (c >> 12));
					dst[n++]=(128 | ((c >> 6) & 63));
					dst[n++]=(128 | (c & 63));
				}
			}
			
			this.p_PokeBytes(dst_off,dst,0,n);
			return n;
		}else if(encoding.compareTo("ascii")==0)
		{
			this.p_PokeBytes(dst_off,bb_std_lang.toChars(t),0,t.length());
			return t.length();
		}else{
			bb_std_lang.error("Invalid string encoding:"+encoding);
		}
		return 0;
	}
	
	public final c_DataBuffer m_DataBuffer_new2()
	{
		return this;
	}
}
