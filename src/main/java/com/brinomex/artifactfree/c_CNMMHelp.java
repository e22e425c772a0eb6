/*
 * Shows a hint image at one edge of a match-3 board tile. p_Show4 places and rotates it, p_Update
 * runs it through a fade-in, hold and fade-out cycle, and p_Draw renders it at the current alpha.
 * m_active gates all of this, and m_trigger holds the phase: 0 fading in, 1 holding, 2 fading out.
 * p_SetImage centers the image handle, so position and rotation act around the middle of the
 * image.
 */
package com.brinomex.artifactfree;

class c_CNMMHelp extends Object{
    c_Image m_image;
    int m_active;
    int m_trigger;
    float m_timer;
    float m_alpha;
    int m_x;
    int m_y;
    int m_angle;
    public final c_CNMMHelp m_CNMMHelp_new(){
        m_image=null;
        m_active=0;
        m_trigger=0;
        m_timer=0.0f;
        m_alpha=0.0f;
        m_x=0;
        m_y=0;
        m_angle=0;
        return this;
    }
    public final int p_Free(){
        // Only clears the reference held by this helper.
        m_image=null;
        return 0;
    }
    public final int p_SetImage(c_Image image){
        m_image=image;
        bb_baseapp.g_SetImageHandle(m_image,0.5f,0.5f);
        return 0;
    }
    public final int p_Reset(){
        m_active=0;
        m_trigger=0;
        m_timer=0.0f;
        m_alpha=0.0f;
        return 0;
    }
    // Places the hint on the tile edge given by way and rotates it to match
    public final int p_Show4(int i,int j,int way){
        p_Reset();
        m_active=1;
        m_x=bb_match3.g_Match3.m_tileX[i][j];
        m_y=bb_match3.g_Match3.m_tileY[i][j];
        // The offsets of 37 and 74 place the hint midway along one edge of the tile. Ways 2 and 3
        // turn it 90 degrees and ways 0 and 1 leave it at 0. Any other way keeps the tile corner
        // and the angle from the previous show, because p_Reset does not touch the angle.
        if((way)==2){
            m_x+=37;
            m_angle=90;
        }else if((way)==3){
            m_y+=74;
            m_x+=37;
            m_angle=90;
        }else if((way)==0){
            m_y+=37;
            m_angle=0;
        }else if((way)==1){
            m_x+=74;
            m_y+=37;
            m_angle=0;
        }
        return 0;
    }
    // Fades in, holds, then fades out; a swap hides it at once
    public final int p_Update(float time){
        if(m_active!=0){
            if(m_trigger==0){
                // At 0.05 per unit of time, the fade-in takes 20 units, the hold 200 and the
                // fade-out 20 more, after which p_Reset turns the hint off.
                m_alpha+=0.05f*time;
                if(m_alpha>=1.0f){
                    m_alpha=1.0f;
                    m_trigger=1;
                }
            }else if(m_trigger==1){
                m_timer+=1.0f*time;
                if(m_timer>=200.0f){
                    m_trigger=2;
                }
            }else if(m_trigger==2){
                m_alpha-=0.05f*time;
                if(m_alpha<=0.0f){
                    p_Reset();
                }
            }
            // Checked after the phase step, so a swap on the board cancels the hint in any phase.
            if(bb_match3.g_Match3.p_IsSwap()!=0){
                p_Reset();
            }
        }
        return 0;
    }
    public final int p_Draw(){
        if(m_active!=0){
            // The push and pop keep the translate and rotate local. Alpha is set back to 1 so that
            // later drawing is not faded.
            bb_graphics.g_SetAlpha(m_alpha);
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Translate((float)m_x,(float)m_y);
            bb_graphics.g_Rotate((float)m_angle);
            bb_graphics.g_DrawImage(m_image,0.0f,0.0f,0);
            bb_graphics.g_PopMatrix();
            bb_graphics.g_SetAlpha(1.0f);
        }
        return 0;
    }
}
