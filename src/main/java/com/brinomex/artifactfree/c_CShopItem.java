/*
 * Shows one building for sale as an icon that slides up from y 650 to rest at 545 and lets a touch
 * open or close a dialog, shared by every item, that can buy the building. m_Create leaves the
 * item hidden (state 4) with its delay loaded, p_Show2 starts the slide-in, and p_Hide2 starts the
 * slide-out. p_Update counts the delay down first and only then runs the state machine. In the
 * idle state it hands off to p_UpdateItem for touch handling. The static m_Dialog must be set
 * before any item updates, and m_Dialog.m_item marks which item currently owns it.
 */
package com.brinomex.artifactfree;

class c_CShopItem {

    static c_CShopDialog m_Dialog;
    public final c_CShopItem m_CShopItem_new() {
        return this;
    }
    int m_mouseOver;
    int m_state;
    float m_timer;
    int m_delayTime;
    float m_delayTimer;
    c_CShop m_shop;
    c_CBuilding m_building;
    c_Image m_image;
    float m_x;
    float m_y;
    /**
     * Restarts the delay and moves to the slide-out state from timer 0; y is not touched because
     * the slide-out formula derives y from the timer alone.
     */
    public final int p_Hide2() {

        m_mouseOver=0;
        m_state=3;
        m_timer=0;
        m_delayTimer=m_delayTime;
        return 0;
    }
    public static c_CShopItem m_Create(c_CShop shop,c_CBuilding building,c_Image image,int x,int delayTime) {
        c_CShopItem item=(new c_CShopItem()).m_CShopItem_new();
        item.m_shop=shop;
        item.m_building=building;
        item.m_image=image;
        item.m_x=(float)(x);
        item.m_y=650.0f;
        item.m_timer=0.0f;
        item.m_delayTime=delayTime;
        item.m_delayTimer=(float)(delayTime);
        item.m_state=4;
        return item;
    }
    /**
     * Nonzero once the building is active, which stops touch handling and makes p_Draw use frame
     * 1.
     */
    public final int p_IsComplete() {
        return m_building.m_Active;
    }
    public final int p_Show2() {

        m_y=650.0f;
        m_state=1;
        m_timer=0;
        m_delayTimer=m_delayTime;
        return 0;
    }
    /**
     * Button 1 tries p_Build: on success it takes the cost in coins, floats "-cost" 50 px above
     * the icon and hides the whole shop. On failure it deactivates the dialog and drops the icon
     * back to 545. The dialog is closed in every case.
     */
    public final int p_OnDialogBtnPressed(int btn) {
        if (btn==1) {
            if (m_building.p_Build()!=0) {
                c_Coin.m_Plus(-m_building.m_Cost,60);
                c_CScoreFX.m_Create(bb_fonts.g_TutorialFont,(int)(m_x),(int)(m_y-50.0f),"-"+String.valueOf(m_building.m_Cost),0.03f);
                bb_map2.g_GameMap.m_shop.p_Hide2();
            }else{
                m_Dialog.m_active=false;
                m_y=545.0f;
            }
        }
        m_Dialog.p_Close();
        return 0;
    }
    public final int p_IsMouseOver() {
        // The 100x100 hit box uses the fixed rest top 545, not the animated y.
        return bb_functions.g_BoxColl((int)(m_x),545,100,100,bb_baseapp.g_Game.p_TouchX(),bb_baseapp.g_Game.p_TouchY(),1,1,0);
    }
    public final int p_InitDialog() {
        // The dialog is placed 136 px left of the icon at a fixed y of 347.
        m_Dialog.p_SetPosition((int)(m_x-136.0f),347);
        m_Dialog.p_SetInfo(this,m_building.m_Info,String.valueOf(m_building.m_Cost));
        m_Dialog.p_Start();
        return 0;
    }
    public final int p_UpdateItem(float dt) {

        // A built item ignores touches and keeps its current y.
        if (p_IsComplete()!=0) {
            return 0;
        }

        if (bb_baseapp.g_Game.p_TouchHit()!=0 && p_IsMouseOver()!=0) {
            // A touch on the item that already owns the dialog closes it, and a touch on any other
            // item moves the dialog to this one.
            if (m_Dialog.m_item!=this) {
                p_InitDialog();
            }else{
                m_Dialog.p_Close();
            }
        }

        // The owning item rises by dt per tick to 533, 12 px above rest; any other item sinks back
        // to 545. The clamps stop an overshoot when dt is large.
        if (m_Dialog.m_item==this) {
            if (m_y>545.0f-12.0f) {
                m_y-=dt;
            }
            if (m_y<545.0f-12.0f) {
                m_y=545.0f-12.0f;
            }
        }else{
            if (m_y<545.0f) {
                m_y+=dt;
            }
            if (m_y>545.0f) {
                m_y=545.0f;
            }
        }

        return 0;
    }
    public final int p_Update(float dt) {

        // While the delay runs, nothing else updates; it may end slightly below zero.
        if (m_delayTimer>0.0f) {
            m_delayTimer-=dt*1.0f;
            return 0;
        }

        // States: 0 idle, 1 slide in, 2 settle, 3 slide out, 4 hidden
        if (m_state==0) {
            p_UpdateItem(dt);
        }else if(m_state==1) {
            // Eased rise y = t(t-2)*120+650: t=0 gives 650, t=0.5 gives 560, t=1 gives 530. That
            // is 15 px above rest, and state 2 then drops at 2 per dt back to 545.
            m_timer+=0.06f*dt;
            m_y=(m_timer*(m_timer-2.0f)*120.0f+650.0f);
            if (m_timer>=1.0f) {
                m_timer=0;
                m_state=2;
            }
        }else if(m_state==2) {
            m_y+=2.0f*dt;
            if (m_y>=545.0f) {
                m_y=545.0f;
                m_state=0;
            }
        }else if(m_state==3) {
            m_timer+=0.06f*dt;
            // Slide-out y = t²*105+545 runs from 545 at t=0 to 650 at t=1, after which y is
            // snapped and the item is hidden.
            m_y=(m_timer*m_timer*(120.0f-15.0f)+545.0f);
            if (m_timer>=1.0f) {
                m_y=650.0f;
                m_state=4;
            }
        }
        return 0;
    }
    public final int p_Draw() {
        // Hidden items are not drawn; frame 1 marks a built building and frame 0 one still for
        // sale.
        if (m_state!=4) {
            if (p_IsComplete()!=0) {
                bb_graphics.g_DrawImage(m_image,m_x,m_y,1);
            }else{
                bb_graphics.g_DrawImage(m_image,m_x,m_y,0);
            }
        }
        return 0;
    }
}
