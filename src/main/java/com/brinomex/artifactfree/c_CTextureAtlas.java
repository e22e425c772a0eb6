/*
 * Loads a texture atlas description file and hands out sub-images cut from its single texture. The
 * constructor reads the file. The first line names the texture image, and every later line must
 * split on tabs into at least nine fields, whose name and first four numbers become a named
 * rectangle in the frame map. p_Load loads the texture once, and p_GetImage2 looks up a frame by
 * name and grabs that region from the texture as a tiled image.
 */
package com.brinomex.artifactfree;

import com.cerberus.LangUtil;

class c_CTextureAtlas {
	c_Image m_texture = null;
	String m_textureFile = "";
	c_StringMap4 m_frameList = new c_StringMap4().m_StringMap_new();
	public final boolean p_IsLoaded(){
		return this.m_texture!=null;
	}
	public final int p_Load(){
		if(this.m_texture!=null){
			return 0;
		}
		this.m_texture=bb_graphics.g_LoadImage(this.m_textureFile,1,c_Image.m_DefaultFlags);
		if(this.m_texture==null){
			bb_std_lang.error("Cannot load texture image from \n"+this.m_textureFile+"\"");
		}
		return 0;
	}
	public final c_CTextureAtlas m_CTextureAtlas_new(String t_atlasFile){
		String t_chars=bb_app.g_LoadString(t_atlasFile);
		if(t_chars.length()==0){
			bb_std_lang.print("file not load "+t_atlasFile);
		}
		String[] t_lines=bb_std_lang.split(t_chars.trim(),"\n");
		// Everything after the first ten characters of the first line is taken as the texture
		// filename, then placed in the atlas file's directory.
		this.m_textureFile=bb_std_lang.slice(t_lines[0],10).trim();
		final String t_atlasDir=bb_filepath.g_ExtractDir(t_atlasFile);
		if(t_atlasDir.length()!=0){
			this.m_textureFile=t_atlasDir+"/"+this.m_textureFile;
		}
		this.p_Load();
		String[] t_params=bb_std_lang.emptyStringArray;
		for(int t_ch=1;t_ch<bb_std_lang.length(t_lines);t_ch=t_ch+1){
			t_lines[t_ch]=t_lines[t_ch].trim();
			t_params=bb_std_lang.split(t_lines[t_ch],"\t");
			if(bb_std_lang.length(t_params)>=9){
				String t_index=t_params[0].trim();
				c_CTextureFrame t_frame=(new c_CTextureFrame()).m_CTextureFrame_new();
				t_frame.m_x=LangUtil.parseInt(t_params[1].trim());
				t_frame.m_y=LangUtil.parseInt(t_params[2].trim());
				t_frame.m_width=LangUtil.parseInt(t_params[3].trim());
				t_frame.m_height=LangUtil.parseInt(t_params[4].trim());
				// Frame keys get the same directory prefix as the texture, so callers of
				// p_GetImage2 must pass the prefixed name.
				if(t_atlasDir.length()!=0){
					t_index=t_atlasDir+"/"+t_index;
				}
				this.m_frameList.p_Set6(t_index,t_frame);
			}else{
				bb_std_lang.error("Incorrect parameter lehgth");
			}
		}
		return this;
	}
	public final int p_Unload(){
		if(this.m_texture!=null){
			this.m_texture=null;
		}
		return 0;
	}
	public final c_Image p_GetImage2(String t_index,int t_tileWidth,int t_tileHeight,int t_tileCountX,int t_tileCountY){
		if(this.p_IsLoaded()){
			c_CTextureFrame t_frame=this.m_frameList.p_Get2(t_index);
			if(t_frame!=null){
				// If either tile size is zero, the frame is cut across into t_tileCountX tiles of
				// full height, e.g. a 200x50 frame with count 4 gives 50x50 tiles.
				if(t_tileWidth==0 || t_tileHeight==0){
					t_tileWidth=t_frame.m_width/t_tileCountX;
					t_tileHeight=t_frame.m_height;
				}
				return this.m_texture.p_GrabImageBounds(t_frame.m_x,t_frame.m_y,t_frame.m_width,t_frame.m_height,t_tileWidth,t_tileHeight,t_tileCountX,t_tileCountY);
			}
			bb_std_lang.error("Cannot find \""+t_index+"\" in TextureAtlas \""+this.m_textureFile+"\"");
		}
		bb_std_lang.error("Texture Atlas not load");
		return null;
	}
	public final c_CTextureAtlas m_CTextureAtlas_new2(){
		return this;
	}
}
