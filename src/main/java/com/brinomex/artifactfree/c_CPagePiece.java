/*
 * One piece of a book page, shown once the adventure stage reaches m_stage. A piece runs at most
 * one animation at a time: the found animation takes priority over the flash in both p_Update and
 * p_Draw, and with neither the image frame is drawn plainly. When the found animation completes,
 * the piece plays a sound, spawns coin and score effects, credits m_cost coins and starts a flash
 * on each active piece of its page. If the page is then complete, it also starts the book's
 * artefact animation.
 */
package com.brinomex.artifactfree;

class c_CPagePiece extends Object{
    int m_x;
    int m_y;
    c_Image m_image;
    int m_frame;
    c_CPage m_page;
    int m_stage;
    c_CAnimPieceFound m_animFound;
    c_CAnimPieceBlik m_animBlik;
    int m_cost;
    public final int p_IsActive(){
        // Reads the shared adventure stage, so the piece turns active as soon as that stage is
        // raised.
        return c_Adventure.m_Stage>=m_stage ? 1 : 0;
    }
    public final c_CPagePiece m_CPagePiece_new(){
        m_x=0;
        m_y=0;
        m_stage=0;
        m_cost=0;
        m_image=null;
        m_frame=0;
        m_page=null;
        m_animFound=null;
        m_animBlik=null;
        return this;
    }
    public final int p_CreateAnimFound(){
        m_animFound=c_CAnimPieceFound.m_Create(this);
        return 0;
    }
    public final int p_CreateAnimBlik(){
        m_animBlik=c_CAnimPieceBlik.m_Create(this);
        return 0;
    }
    public final int p_Update(float dt){
        if((m_animFound)!=null){
            m_animFound.p_Update(dt);
            if(m_animFound.m_complete!=0){
                // Cleared before the rewards run, so the reward block runs once for each found
                // animation.
                m_animFound=null;
                // reward the found piece, then let every active piece of the page flash
                bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_NewPiece_snd);
                c_CCoinFX.m_Create(7,m_page.m_x+140,m_page.m_y+177);
                c_Coin.m_Plus(m_cost,150);
                c_CScoreFX.m_Create(bb_fonts.g_TutorialFont,m_page.m_x+140,m_page.m_y+150,"+"+String.valueOf(m_cost),0.015f);
                c_Enumerator10 obj=m_page.m_pieceList.p_ObjectEnumerator();
                while(obj.p_HasNext()){
                    c_CPagePiece piece=obj.p_NextObject();
                    if(piece.p_IsActive()!=0){
                        // When this piece is active it is included too, so its own flash follows
                        // its found animation.
                        piece.p_CreateAnimBlik();
                    }
                }
                if(m_page.p_IsComplete()){
                    // Replaces the book's artefact animation with one for this page.
                    bb_map2.g_GameMap.m_book.m_artefactAnim=c_CAnimArtefactFound.m_Create(m_page);
                }
            }
        }else if((m_animBlik)!=null){
            m_animBlik.p_Update(dt);
            if(m_animBlik.m_complete!=0){
                m_animBlik=null;
            }
        }
        return 0;
    }
    public final int p_IsAnim(){
        if((m_animFound)!=null || (m_animBlik)!=null){
            return 1;
        }
        return 0;
    }
    public final int p_Draw(){
        if((m_animFound)!=null){
            m_animFound.p_Draw();
        }else if((m_animBlik)!=null){
            m_animBlik.p_Draw();
        }else{
            bb_graphics.g_DrawImage(m_image,(float)(m_x),(float)(m_y),m_frame);
        }
        return 0;
    }
}
