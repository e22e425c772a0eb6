/*
 * A book page holding pieces, each of which becomes active once the adventure stage reaches that
 * piece's stage. p_AddPiece tracks the lowest and highest stage among the added pieces, and the
 * page counts as complete once the stage reaches the highest. p_Update, p_IsAnim and p_Draw visit
 * only active pieces, and the page image is drawn first, beneath them.
 */
package com.brinomex.artifactfree;

class c_CPage extends Object{
    int m_x;
    int m_y;
    c_Image m_pageImage;
    c_List12 m_pieceList;
    int m_maxStage;
    int m_minStage;
    String m_name;
    int m_artx;
    int m_arty;
    c_Image m_artefactImage;
    public final boolean p_IsComplete(){
        return c_Adventure.m_Stage>=m_maxStage;
    }
    public final c_CPage m_CPage_new(){
        m_x=0;
        m_y=0;
        m_name="";
        m_artx=0;
        m_arty=0;
        m_pageImage=null;
        m_artefactImage=null;
        m_maxStage=0;
        // Starting at 1000 and 0 lets the first added piece set both bounds. A page with no pieces
        // has m_maxStage 0 and is complete at any stage of 0 or more.
        m_minStage=1000;
        m_pieceList=new c_List12().m_List_new();
        return this;
    }
    public final int p_AddPiece(c_CPagePiece piece){
        // Null pieces are skipped and never listed.
        if((piece)!=null){
            if(piece.m_stage>m_maxStage){
                m_maxStage=piece.m_stage;
            }
            if(piece.m_stage<m_minStage){
                m_minStage=piece.m_stage;
            }
            m_pieceList.p_AddLast12(piece);
        }
        return 0;
    }
    public final int p_Update(float dt){
        c_Enumerator10 obj=m_pieceList.p_ObjectEnumerator();
        while(obj.p_HasNext()){
            c_CPagePiece piece=obj.p_NextObject();
            if(piece.p_IsActive()!=0){
                piece.p_Update(dt);
            }
        }
        return 0;
    }
    public final int p_IsAnim(){
        c_Enumerator10 obj=m_pieceList.p_ObjectEnumerator();
        while(obj.p_HasNext()){
            c_CPagePiece piece=obj.p_NextObject();
            // Returns 1 as soon as any active piece is still animating.
            if(piece.p_IsActive()!=0 && piece.p_IsAnim()!=0){
                return 1;
            }
        }
        return 0;
    }
    public final int p_Draw(){
        bb_graphics.g_DrawImage(m_pageImage,(float)(m_x),(float)(m_y),0);
        c_Enumerator10 obj=m_pieceList.p_ObjectEnumerator();
        while(obj.p_HasNext()){
            c_CPagePiece piece=obj.p_NextObject();
            if(piece.p_IsActive()!=0){
                piece.p_Draw();
            }
        }
        return 0;
    }
}
