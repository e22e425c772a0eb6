/*
 * Keeps one game-wide score in static fields, rebuilding a six-digit zero-padded text copy after
 * each change so m_Draw can show it in the 32 font; m_str is only set once m_Set, m_Plus,
 * m_SetTemp or m_Update has run.
 */
package com.brinomex.artifactfree;

class c_Score
{
	static int m_val;
	static int m_temp;
	static String m_str;
	
	public static int m_Update(){
	
	// Pad the score with leading zeros to six digits
	if(m_val < 1000000){
	// Six minus the digit count sets how many zeros are requested, so 42 asks for 4.
	m_str = bb_functions.g_Mid("00000",1,6-String.valueOf(m_val).length()) + String.valueOf(m_val);
	}else{
	
	m_str = String.valueOf(m_val);
	}
	
	return 0;
	}
	
	public static int m_Set(int v){
	
	m_val = v;
	
	m_Update();
	return 0;
	}
	
	public static int m_Get(){
	
	return m_val;
	}
	
	public static int m_SetTemp(){
	
	m_temp = m_val;
	m_Update();
	return 0;
	}
	
	public static int m_GetTemp(){
	
	return m_temp;
	}
	
	public static int m_Plus(int v){
	
	m_val += v;
	
	m_Update();
	
	return 0;
	}
	
	
	public static int m_Draw(int x,int y){
	
	bb_fonts.g_Font_32.p_Draw3(m_str, x,y, 1,0);

		return 0;
	}

}
