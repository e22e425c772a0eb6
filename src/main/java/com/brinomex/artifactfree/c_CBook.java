/*
 * Shows an artefact book loaded from XML, whose pages and pieces are tied to adventure stages.
 * LoadFromXml builds the pages and pieces, offsets their coordinates by the book origin and picks
 * their images by page order. RefreshPage picks the page whose stage range holds the current
 * stage, or switches to the final-page state once past the last stage, optionally fading out the
 * old page. OpenNewPiece starts the found animation for the current stage's piece and sets a
 * refresh flag. Update defers the page switch until that animation ends.
 */
package com.brinomex.artifactfree;

class c_CBook{
	int m_x=0;
	int m_y=0;
	c_List13 m_pageList=new c_List13().m_List_new();
	int m_complete=0;
	c_CPage m_page=null;
	float m_fadeAlpha=.0f;
	c_CPage m_fade=null;
	int m_refresh=0;
	c_CAnimArtefactFound m_artefactAnim=null;
	public final int p_AddPage(c_CPage page){
		m_pageList.p_AddLast13(page);
		return 0;
	}
	/**
	 * The n-th page element uses index n in Page_img, Artefacts_img and PageParts_img. Load
	 * failures and a wrong root element are reported through error, and the method then returns.
	 */
	public final int p_LoadFromXml(String filename){
		int t_pageIndex=0;
		int t_pieceIndex=0;
		c_XMLDocument t_doc=bb_androidparser.g_ParseXMLFromFile(filename);
		if(t_doc==null){
			bb_std_lang.error(filename+" - Not Load");
			return 0;
		}
		c_XMLElement t_root=t_doc.p_GetRootElement();
		// Root, page and piece element names are matched without regard to case. Other child
		// elements are skipped.
		if(t_root.p_GetName().toLowerCase().compareTo("book")!=0){
			bb_std_lang.error(filename+" - bad root element");
			return 0;
		}
		m_x=t_root.p_GetAttributeInt("x","0");
		m_y=t_root.p_GetAttributeInt("y","0");
		c_AbstractEnumerator t_=t_root.p_GetChildren().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_XMLElement t_pageXml=t_.p_NextObject();
			if(t_pageXml.p_GetName().toLowerCase().compareTo("page")==0){
				c_CPage t_page=new c_CPage().m_CPage_new();
				t_page.m_x=m_x;
				t_page.m_y=m_y;
				t_page.m_name=t_pageXml.p_GetAttribute("name","");
				t_page.m_artx=t_pageXml.p_GetAttributeInt("artx","0")+m_x;
				t_page.m_arty=t_pageXml.p_GetAttributeInt("arty","0")+m_y;
				t_page.m_pageImage=bb_graphics2.g_Page_img[t_pageIndex];
				t_page.m_artefactImage=bb_graphics2.g_Artefacts_img[t_pageIndex];
				// The piece index restarts on each page and becomes the frame in that page's parts
				// image. Skipped elements do not advance it.
				t_pieceIndex=0;
				c_AbstractEnumerator t_2=t_pageXml.p_GetChildren().p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_XMLElement t_pieceXml=t_2.p_NextObject();
					if(t_pieceXml.p_GetName().toLowerCase().compareTo("piece")==0){
						c_CPagePiece t_piece=new c_CPagePiece().m_CPagePiece_new();
						t_piece.m_x=t_pieceXml.p_GetAttributeInt("x","0")+m_x;
						t_piece.m_y=t_pieceXml.p_GetAttributeInt("y","0")+m_y;
						t_piece.m_stage=t_pieceXml.p_GetAttributeInt("stage","0");
						t_piece.m_cost=t_pieceXml.p_GetAttributeInt("cost","0");
						t_piece.m_image=bb_graphics2.g_PageParts_img[t_pageIndex];
						t_piece.m_frame=t_pieceIndex;
						t_piece.m_page=t_page;
						t_page.p_AddPiece(t_piece);
						t_pieceIndex+=1;
					}
				}
				p_AddPage(t_page);
				t_pageIndex+=1;
			}
		}
		return 0;
	}
	public final int p_RefreshPage(int effect){
		c_Enumerator9 t_=m_pageList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CPage t_page=t_.p_NextObject();
			// A page matches when minStage - 1 <= Stage < maxStage; for example, minStage 3 and
			// maxStage 6 match stages 2 to 5. Pages are checked in list order and the first match
			// wins.
			if(c_Adventure.m_Stage>=t_page.m_minStage-1){
				if(c_Adventure.m_Stage<t_page.m_maxStage){
					if(m_complete==1){
						m_complete=0;
					}
					if(m_page!=t_page){
						// With effect 1, the outgoing page fades out over the new one. A first
						// assignment has no old page and so has no fade.
						if(effect==1){
							if(m_page!=null){
								m_fadeAlpha=1.0f;
								m_fade=m_page;
							}
						}
						m_page=t_page;
					}
					return 1;
				}
			}
		}
		// Past the last stage the book shows the final page and keeps m_page. A return of 0 leaves
		// all state unchanged.
		if(c_Adventure.m_Stage>c_Adventure.m_GetMaxStage()){
			if(effect==1){
				if(m_page!=null){
					m_fadeAlpha=1.0f;
					m_fade=m_page;
				}
			}
			m_complete=1;
			return 1;
		}
		return 0;
	}
	public final int p_OpenNewPiece(){
		c_Enumerator9 t_=m_pageList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_CPage t_page=t_.p_NextObject();
			c_Enumerator10 t_2=t_page.m_pieceList.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_CPagePiece t_piece=t_2.p_NextObject();
				// Only the first piece, in list order, whose stage equals the current stage gets
				// the animation.
				if(t_piece.m_stage==c_Adventure.m_Stage){
					t_piece.p_CreateAnimFound();
					m_complete=0;
					m_refresh=1;
					m_page=t_page;
					return 1;
				}
			}
		}
		return 0;
	}
	public final int p_UpdateAnim(float dt){
		if(m_artefactAnim!=null){
			m_artefactAnim.p_Update(dt);
			if(m_artefactAnim.m_complete!=0){
				m_artefactAnim=null;
			}
		}
		return 0;
	}
	public final int p_Update(float dt){
		// Needs a non-null m_page unless the book is complete, so a successful RefreshPage must
		// come first.
		if(m_complete==0){
			m_page.p_Update(dt);
		}
		if(m_refresh==1){
			// The page switch waits until the page's found animation has finished.
			if(m_page.p_IsAnim()==0){
				p_RefreshPage(1);
				m_refresh=0;
			}
		}
		if(m_fade!=null){
			// The fade loses 0.03 per dt unit, so it lasts about 33 units.
			m_fadeAlpha-=0.03f*dt;
			if(m_fadeAlpha<=.0f){
				m_fade=null;
			}
		}
		p_UpdateAnim(dt);
		return 0;
	}
	/**
	 * The fade-out does not count as animation here.
	 */
	public final int p_IsAnim(){
		if(m_page!=null){
			if(m_page.p_IsAnim()!=0){
				return 1;
			}
		}
		if(m_artefactAnim!=null){
			return 1;
		}
		return 0;
	}
	public final int p_Draw(){
		if(m_complete==0){
			m_page.p_Draw();
		}else{
			bb_graphics.g_DrawImage(bb_graphics2.g_FinalPage_img,(float)m_x,(float)m_y,0);
		}
		if(m_fade!=null){
			bb_graphics.g_SetAlpha(m_fadeAlpha);
			m_fade.p_Draw();
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
	public final int p_DrawAnim(){
		if(m_artefactAnim!=null){
			m_artefactAnim.p_Draw();
		}
		return 0;
	}
	public final c_CBook m_CBook_new(){
		return this;
	}
}
