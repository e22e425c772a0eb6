/*
 * Splits path strings at the last / (or at the last \ when no / exists) to get a directory, an
 * extension-free path or a bare file name.
 */
package com.brinomex.artifactfree;

class bb_filepath
{
	public static String g_ExtractDir( String t_path ){
		int t_i=t_path.lastIndexOf("/");
		if(t_i==-1){
			t_i=t_path.lastIndexOf("\\");
		}
		if(t_i!=-1){
			return bb_std_lang.slice(t_path,0,t_i);
		}
		return "";
	}
	
	public static String g_StripExt( String t_path ){
		int t_i=t_path.lastIndexOf(".");
		// A dot inside a directory name is ignored: in a.b/c a slash follows the dot, so the text
		// is returned whole.
		if(t_i!=-1 && t_path.indexOf("/",t_i+1)==-1 && t_path.indexOf("\\",t_i+1)==-1){
			return bb_std_lang.slice(t_path,0,t_i);
		}
		return t_path;
	}
	
	public static String g_StripDir( String t_path ){
		int t_i=t_path.lastIndexOf("/");
		if(t_i==-1){
			t_i=t_path.lastIndexOf("\\");
		}
		if(t_i!=-1){
			return bb_std_lang.slice(t_path,t_i+1);
		}
		return t_path;
	}
	
	public static String g_StripAll( String t_path ){
		// The extension goes first, then the directory: dir/file.txt gives file.
		return g_StripDir(g_StripExt(t_path));
	}
}
