/*
 * Shared helpers: picking a language folder, drawing outlines and scaled image regions, 1-based
 * string slicing, inclusive random integers, 2D array allocation, distance and box overlap tests,
 * and network checks. A failed network check shows an alert, and g_RateApp only calls
 * Extra.OpenMarket when that check passes.
 */
package com.brinomex.artifactfree;

class bb_functions
{
	public static String g_GetLocalFolder(){
		String t_currentLang="";
		// Only these five codes get their own folder, with ja mapping to Jp; any other code falls
		// back to English.
		t_currentLang=Extra.GetLocalisation();
		if(t_currentLang.compareTo("de")==0){
			return "Languages/De/";
		}else{
			if(t_currentLang.compareTo("fr")==0){
				return "Languages/Fr/";
			}else{
				if(t_currentLang.compareTo("es")==0){
					return "Languages/Es/";
				}else{
					if(t_currentLang.compareTo("ja")==0){
						return "Languages/Jp/";
					}else{
						if(t_currentLang.compareTo("ru")==0){
							return "Languages/Ru/";
						}
					}
				}
			}
		}
		return "Languages/En/";
	}
	
	public static int g_DrawFrame( int t_x,int t_y,int t_w,int t_h ){
		bb_graphics.g_DrawLine((float)t_x,(float)t_y,(float)(t_x+t_w),(float)t_y);
		bb_graphics.g_DrawLine((float)t_x,(float)(t_y+t_h),(float)(t_x+t_w),(float)(t_y+t_h));
		bb_graphics.g_DrawLine((float)t_x,(float)t_y,(float)t_x,(float)(t_y+t_h));
		bb_graphics.g_DrawLine((float)(t_x+t_w),(float)t_y,(float)(t_x+t_w),(float)(t_y+t_h));
		return 0;
	}
	
	/**
	 * The source rectangle is stretched to t_width by t_height: width 32 from a source width of 128
	 * gives a scale of 0.25. A source size of 0 yields infinite or NaN scales, not an exception.
	 */
	public static int g_DrawSubImageRect( c_Image t_image,int t_x,int t_y,int t_width,int t_height,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_x3,int t_x4,int t_frame ){
		bb_graphics.g_DrawImageRect2(t_image,t_x,t_y,t_srcX,t_srcY,t_srcWidth,t_srcHeight,0.0f,(float)t_width/(float)t_srcWidth,(float)t_height/(float)t_srcHeight,t_frame);
		return 0;
	}
	
	public static String g_Left( String t_text,int t_len ){
		int t_length=t_len;
		// Clamped to the text length, so asking for 10 characters of "abc" returns "abc".
		if(t_length>t_text.length()){
			t_length=t_text.length();
		}
		return bb_std_lang.slice(t_text,0,t_length);
	}
	
	/**
	 * t_start counts from 1: g_Mid("hello",2,3) makes start 0-based 1 and slices 1 to 4, giving
	 * "ell".
	 */
	public static String g_Mid( String t_text,int t_start,int t_count ){
		if(t_start>t_text.length()){
			return "";
		}
		t_start-=1;
		int t_count2=t_count;
		if(t_count2<0){
			return bb_std_lang.slice(t_text,t_start);
		}
		// A start before 1 eats into the count: g_Mid("hello",0,3) gives start -1, count 2, then
		// "he".
		if(t_start<0){
			t_count2+=t_start;
			t_start=0;
		}
		if(t_start+t_count2>t_text.length()){
			t_count2=t_text.length()-t_start;
		}
		return bb_std_lang.slice(t_text,t_start,t_start+t_count2);
	}
	
	public static int g_Rand( int t_a,int t_b ){
		int t_c=t_b-t_a;
		if(t_c>0){
			// Both ends are inclusive: g_Rand(3,5) gives 3 plus the truncated Rnd*3, so 3, 4 or 5
			// while Rnd stays in [0,1).
			return (int)(bb_random.g_Rnd()*(float)(1+t_c))+t_a;
		}
		// Reached when a >= b, so g_Rand(5,3) also yields 3 to 5.
		return (int)(bb_random.g_Rnd()*(float)(1-t_c))+t_b;
	}
	
	public static String g_Right( String t_text,int t_len ){
		int t_length=t_len;
		if(t_length>t_text.length()){
			t_length=t_text.length();
		}
		// g_Right("hello",3) slices from index 2, giving "llo".
		return bb_std_lang.slice(t_text,t_text.length()-t_length);
	}
	
	public static boolean g_CheckForInternetConnection(){
		if(Extra.IsNetworkAvailable()){
			return true;
		}
		Extra.ShowAlertDialog(bb_gametext.g_GameText.p_Find3("CONNECTION_ERROR_TITLE"),bb_gametext.g_GameText.p_Find3("CONNECTION_ERROR_MESSAGE"));
		return false;
	}
	
	public static int[][] g_AllocateIntArray( int t_dim1,int t_dim2 ){
		// Negative sizes throw NegativeArraySizeException.
		int[][] t_temp=new int[t_dim1][];
		for(int t_i=0;t_i<t_dim1;t_i=t_i+1){
			t_temp[t_i]=new int[t_dim2];
		}
		return t_temp;
	}
	
	public static boolean g_RateApp(){
		if(bb_functions.g_CheckForInternetConnection()){
			Extra.OpenMarket();
			return true;
		}
		return false;
	}
	
	public static float[][] g_AllocateFloatArray( int t_dim1,int t_dim2 ){
		float[][] t_temp=new float[t_dim1][];
		for(int t_i=0;t_i<t_dim1;t_i=t_i+1){
			t_temp[t_i]=new float[t_dim2];
		}
		return t_temp;
	}
	
	public static float g_Distance( int t_x1,int t_y1,int t_x2,int t_y2 ){
		// Worked in float: 0,0 to 3,4 gives sqrt(9+16)=5.
		float t_xdiff=(float)(t_x2-t_x1);
		float t_ydiff=(float)(t_y2-t_y1);
		return (float)Math.sqrt(t_xdiff*t_xdiff+t_ydiff*t_ydiff);
	}
	
	public static int g_BoxColl( int t_x1,int t_y1,int t_w1,int t_h1,int t_x2,int t_y2,int t_w2,int t_h2,int t_c ){
		// Boxes are a top-left corner plus a size, and edges that only touch count as overlap:
		// x1=0,w1=10 against x2=10 returns 1.
		if(t_x1>t_x2+t_w2 || t_x1+t_w1<t_x2){
			return 0;
		}
		if(t_y1>t_y2+t_h2 || t_y1+t_h1<t_y2){
			return 0;
		}
		return 1;
	}
	
	public static int g_BoxColl2( int t_x1,int t_y1,int t_w1,int t_h1,int t_x2,int t_y2,int t_w2,int t_h2,int t_c ){
		// Coordinates are centres here: each box moves left and up by half its size, with >>1
		// rounding down, so a width of 5 shifts by 2.
		int t_x1b=t_x1-(t_w1>>1);
		int t_y1b=t_y1-(t_h1>>1);
		int t_x2b=t_x2-(t_w2>>1);
		int t_y2b=t_y2-(t_h2>>1);
		if(t_x1b>t_x2b+t_w2 || t_x1b+t_w1<t_x2b){
			return 0;
		}
		if(t_y1b>t_y2b+t_h2 || t_y1b+t_h1<t_y2b){
			return 0;
		}
		return 1;
	}
}
