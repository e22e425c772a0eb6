/*
 * Runs the shop tutorial as a scene. It waits until the shop is showing, shows a first tip, and
 * when that completes shows a second tip near the bottom of the screen. It then pulses a highlight
 * over the shop's first item until that item is built. At that point the tip is closed, and
 * p_Update returns 1 once the tip reports complete. The shop itself is updated from here, except
 * while the first tip is up. The constructor requires bb_map2.g_GameMap.m_shop to exist already.
 */
package com.brinomex.artifactfree;

class c_CShopTutorial extends c_CScene {

    static int m_NeedShow;

    public final c_CShopTutorial m_CShopTutorial_new() {
        super.m_CScene_new();
        m_NeedShow=0;
        m_tip=(new c_CTip()).m_CTip_new();
        m_tip.p_Init22(bb_graphics2.g_Table1_img,200,150, 1, 1);
        m_tip.m_active=0;
        // May be null if the shop has no items; state 2 then closes the tip straight away.
        m_item=bb_map2.g_GameMap.m_shop.m_items.p_First();
        return this;
    }
    c_CTip m_tip;
    c_CShopItem m_item;
    int m_state;
    int m_blikstate;
    float m_blikAlpha;
    @Override
    public final int p_Update(float dt) {
        if (m_state==0) {
            if (bb_map2.g_GameMap.m_shop.p_IsShow()!=0) {
                m_tip.p_SetPositionAroundArrow(110,40,10);
                m_tip.p_SetText(bb_gametext.g_GameText.p_Find3("SHOP_TUTORIAL_1"),20,18);
                m_tip.p_Start();
                m_state=1;
            }
        }else if(m_state==1) {
            if (m_tip.m_complete!=0) {
                m_tip.p_SetPositionAroundArrow(bb_baseapp.g_SCREEN_WIDTH2-150,540,10);
                m_tip.p_SetText(bb_gametext.g_GameText.p_Find3("SHOP_TUTORIAL_2"),20,18);
                m_tip.p_Start();
                m_state=2;
            }
        }else if(m_state==2) {
            // Alpha ramps 0 to 0.3 and back at 0.007 per dt unit, about 43 units each way.
            if (m_item!=null && m_item.p_IsComplete()==0) {
                if (m_blikstate==0) {
                    m_blikAlpha+=(0.007f)*dt;
                    if (m_blikAlpha>=0.3f) {
                        m_blikAlpha=0.3f;
                        m_blikstate=1;
                    }
                }else if(m_blikstate==1){
                    m_blikAlpha-=(0.007f)*dt;
                    if (m_blikAlpha<=0.0f) {
                       m_blikAlpha=0.0f;
                       m_blikstate=0;
                    }
                }
            }else{
                // Closing is repeated every tick until the tip reports complete, which ends the
                // tutorial.
                m_tip.p_Close();
            }
            if (m_tip.m_complete!=0) {
                return 1;
            }
        }

        // Skipping the shop update in state 1 freezes the shop while the first tip is shown.
        if (m_state!=1 && bb_map2.g_GameMap.m_shop!=null) {
            bb_map2.g_GameMap.m_shop.p_Update(dt);
        }

        if (m_tip!=null) {
            m_tip.p_Update(dt);
        }

        return 0;
    }
    @Override
    public final int p_Draw() {
        if (m_tip!=null) {
            m_tip.p_Draw();
        }

        if (m_state==2) {
            if (m_item!=null && m_item.p_IsComplete()==0) {
                    // The item image is drawn a second time with blend mode 1 at the pulsing
                    // alpha. Blend and alpha are then reset so later drawing is unaffected.
                    bb_graphics.g_SetBlend(1);
                    bb_graphics.g_SetAlpha(m_blikAlpha);
                    bb_graphics.g_DrawImage(m_item.m_image,m_item.m_x,m_item.m_y,0);
                    bb_graphics.g_SetBlend(0);
                    bb_graphics.g_SetAlpha(1.0f);
            }
        }
        return 0;
    }
}
