/*
 * Defines a character that slides in from the left edge, anchored at the bottom-left of its image
 * and positioned at the bottom of the screen, and owns a dialog bubble configured here. Its
 * sliding uses a sine curve, while the fully shown state delegates to the base c_TCharacter
 * update.
 */
package com.brinomex.artifactfree;

class c_CShaman extends c_TCharacter {
    public static c_CShaman m_Create() {
        return new c_CShaman().m_CShaman_new();
    }

    public final c_CShaman m_CShaman_new() {
        super.m_TCharacter_new();
        // The handle set below is at the image's bottom-left corner, so y at the screen height
        // places the character's feet on the bottom edge.
        this.m_y = bb_baseapp.g_SCREEN_HEIGHT;
        this.m_showX = 0;
        // Hidden means the image sits fully off-screen to the left, one image width left of x = 0.
        this.m_hideX = -bb_graphics2.g_Shaman_img.p_Width();
        this.m_image = bb_graphics2.g_Shaman_img;
        bb_baseapp.g_SetImageHandle(this.m_image, 0.0f, 1.0f);
        p_SetHide();
        p_Show2();
        this.m_dialog = new c_CDialog().m_CDialog_new();
        this.m_dialog.m_image = bb_graphics2.g_DialogTable1_img;
        this.m_dialog.p_SetPosition(210, 165);
        this.m_dialog.m_activateSound = bb_sound.g_Tips_snd;
        this.m_dialog.m_font = bb_fonts.g_TutorialFont;
        this.m_dialog.p_SetTransformCenter(-100, 360);
        this.m_dialog.m_image.p_SetHandle(0.0f, 0.0f);
        this.m_dialog.m_alphaInSpeed = 0.07f;
        this.m_dialog.m_alphaOutSpeed = 0.1f;
        this.m_dialog.m_scale = -1.0f;
        return this;
    }

    @Override
    public final int p_Update(float delta) {
        // Sliding in: m_count rises 2 per unit of delta, and x = hideX + sin(count degrees) ×
        // width eases from hideX to 0. At delta 1 this takes 45 frames to reach count 90, where
        // sin is 1. x is then snapped to showX to remove any overshoot.
        if (this.m_state == 2) {
            this.m_count += 2.0f * delta;
            this.m_x = ((float) this.m_hideX) + (((float) Math.sin((double) (this.m_count * bb_std_lang.D2R))) * ((float) this.m_image.p_Width()));
            if (this.m_count >= 90.0f) {
                this.m_state = 1;
                this.m_x = (float) this.m_showX;
            }
        } else if (this.m_state == 3) {
            this.m_count -= 3.0f * delta;
            this.m_x = ((float) this.m_hideX) + (((float) Math.sin((double) (this.m_count * bb_std_lang.D2R))) * ((float) this.m_image.p_Width()));
            if (this.m_count <= 0.0f) {
                this.m_state = 0;
            }
        } else if (this.m_state == 1) {
            super.p_Update(delta);
        }
        return 0;
    }
}
