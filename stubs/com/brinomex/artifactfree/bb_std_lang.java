// Working replacement of the Cerberus X runtime's language support module (errors, output, strings, arrays).
package com.brinomex.artifactfree;

import java.lang.reflect.Array;

public class bb_std_lang
{
	public static final float D2R=0.017453292519943295f;
	public static final float R2D=57.29577951308232f;
	public static final int[] emptyIntArray=new int[0];
	public static final float[] emptyFloatArray=new float[0];
	public static final String[] emptyStringArray=new String[0];

	public static void error(String err){
		throw new RuntimeException(err);
	}

	public static void print(String str){
		android.util.Log.i("[Cerberus]",str);
		System.out.println(str);
	}

	public static void debugLog(String str){
		android.util.Log.d("[Cerberus]",str);
		System.out.println(str);
	}

	public static int length(Object[] arr){
		return arr.length;
	}

	public static int length(int[] arr){
		return arr.length;
	}

	public static int length(float[] arr){
		return arr.length;
	}

	// Checked cast: the object if it is an instance of the class, else null.
	public static <T> T as(Class<T> cls,Object obj){
		return cls.isInstance(obj) ? cls.cast(obj) : null;
	}

	// A new array of elemType with the old elements copied in; new slots keep the element type's default.
	public static Object resize(Object arr,int newlen,Class<?> elemType){
		Object t=Array.newInstance(elemType,newlen);
		System.arraycopy(arr,0,t,0,Math.min(Array.getLength(arr),newlen));
		return t;
	}

	public static String slice(String str,int from){
		return slice(str,from,str.length());
	}

	// Negative indices count from the end; both are clamped to the string.
	public static String slice(String str,int from,int term){
		int len=str.length();
		from=clampIndex(from,len);
		term=clampIndex(term,len);
		if(term<=from) return "";
		return str.substring(from,term);
	}

	public static Object sliceArray(Object arr,int from){
		return sliceArray(arr,from,Array.getLength(arr));
	}

	public static Object sliceArray(Object arr,int from,int term){
		int len=Array.getLength(arr);
		from=clampIndex(from,len);
		term=clampIndex(term,len);
		if(term<from) term=from;
		Object t=Array.newInstance(arr.getClass().getComponentType(),term-from);
		System.arraycopy(arr,from,t,0,term-from);
		return t;
	}

	private static int clampIndex(int i,int len){
		if(i<0){
			i+=len;
			if(i<0) i=0;
		}else if(i>len){
			i=len;
		}
		return i;
	}

	// Splits at each occurrence of sep (plain text, not a pattern); empty pieces are kept.
	public static String[] split(String str,String sep){
		if(sep.length()==0){
			String[] bits=new String[str.length()];
			for(int i=0;i<str.length();++i) bits[i]=String.valueOf(str.charAt(i));
			return bits;
		}
		java.util.ArrayList<String> bits=new java.util.ArrayList<String>();
		int i=0;
		int i2;
		while((i2=str.indexOf(sep,i))!=-1){
			bits.add(str.substring(i,i2));
			i=i2+sep.length();
		}
		bits.add(str.substring(i));
		return bits.toArray(new String[0]);
	}

	public static String replace(String str,String find,String rep){
		return str.replace(find,rep);
	}

	public static String fromChars(int[] chars){
		char[] t=new char[chars.length];
		for(int i=0;i<chars.length;++i) t[i]=(char)chars[i];
		return new String(t);
	}

	public static int[] toChars(String str){
		int[] t=new int[str.length()];
		for(int i=0;i<t.length;++i) t[i]=str.charAt(i);
		return t;
	}
}
