/*
 * Implements a horizontal slider whose value runs from 0 to 1 and whose knob x is x + l_step +
 * size*value. A touch that starts inside the collision rectangle begins a drag. While the touch
 * stays down, the value follows the touch x, clamped. p_SetCollisionRect must be called first, or
 * the rectangle is 0x0 and no touch can hit it.
 */
package com.brinomex.artifactfree;

class c_CSlider {

    c_Image m_fon_img;
    c_Image m_scroll_img;
    int m_x;
    int m_y;
    int m_size;
    int m_l_step;
    int m_r_step;
    float m_value;
    int m_scrollX;
    int m_coll_x;
    int m_coll_y;
    int m_coll_w;
    int m_coll_h;
    int m_active;

    public final c_CSlider m_CSlider_new() {
        return this;
    }
    /**
     * Drops both image references; p_Draw must not be called afterwards.
     */
    public final int p_Free() {
        m_fon_img=null;
        m_scroll_img=null;
        return 0;
    }
    public final int p_UpdateScrollPos() {
        // Example: x=100, l_step=20, size=200, value=0.5 gives scrollX 220.
        m_scrollX=(int)(m_x+m_l_step+m_size*m_value);
        return 0;
    }
    public static c_CSlider m_Create(c_Image fon,c_Image scroll,int x,int y,int size,int l_step,int r_step) {
        c_CSlider slider=(new c_CSlider()).m_CSlider_new();
        slider.m_fon_img=fon;
        slider.m_scroll_img=scroll;
        slider.m_x=x;
        slider.m_y=y;
        slider.m_size=size;
        slider.m_l_step=l_step;
        slider.m_r_step=r_step;
        slider.p_UpdateScrollPos();
        // Centering the knob handle horizontally makes m_scrollX the knob's center.
        bb_baseapp.g_SetImageHandle(scroll,0.5f,0.0f);
        return slider;
    }
    public final int p_SetCollisionRect(int x,int y,int w,int h) {
        m_coll_x=x;
        m_coll_y=y;
        m_coll_w=w;
        m_coll_h=h;
        return 0;
    }
    public final int p_SetValue2(float value) {
        if (value<0.0f) {
            value=0.0f;
        }
        if (value>1.0f) {
            value=1.0f;
        }
        m_value=value;
        p_UpdateScrollPos();
        return 0;
    }
    public final int p_Update(float dt) {
        // The collision rectangle is relative to the slider position, so p_SetPosition also moves
        // it.
        if (bb_baseapp.g_Game.p_TouchHit()!=0 && bb_functions.g_BoxColl(m_x+m_coll_x,m_y+m_coll_y,m_coll_w,m_coll_h,bb_baseapp.g_Game.p_TouchX(),bb_baseapp.g_Game.p_TouchY(),1,1,0)!=0) {
            m_active=1;
        }
        // Releasing the touch ends the drag; a touch must start inside the rectangle again to
        // resume.
        if (m_active!=0 && bb_baseapp.g_Game.p_TouchDown()==0) {
            m_active=0;
        }
        if (m_active!=0) {
            // This inverts p_UpdateScrollPos: with the example above, a touch at x 220 gives 0.5,
            // and a touch left of 120 clamps to 0.
            m_value=(float)(bb_baseapp.g_Game.p_TouchX()-m_x-m_l_step)/(float)(m_size);
            if (m_value<0.0f) {
                m_value=0.0f;
            }
            if (m_value>1.0f) {
                m_value=1.0f;
            }
            p_UpdateScrollPos();
        }
        return 0;
    }
    public final float p_GetValue() {
        return m_value;
    }
    public final int p_SetPosition(int x,int y) {
        m_x=x;
        m_y=y;
        p_UpdateScrollPos();
        return 0;
    }
    public final int p_Draw() {
        bb_graphics.g_DrawImage(m_fon_img,(float)(m_x),(float)(m_y),0);
        bb_graphics.g_DrawImage(m_scroll_img,(float)(m_scrollX),(float)(m_y),0);
        return 0;
    }
}
