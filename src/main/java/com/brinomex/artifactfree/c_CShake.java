/*
 * Produces a short screen shake: p_Create2 activates it, p_Update moves a random x and y offset
 * around zero four times, and p_Start and p_Stop bracket the drawing with a pushed, translated
 * matrix. p_Start and p_Stop must be paired within one frame, with p_Update outside the pair, so
 * that the active flag cannot change between the push and the pop.
 */
package com.brinomex.artifactfree;

class c_CShake {
    float m_x;
    float m_y;
    float m_counter;
    int m_amount;
    int m_active;

    c_CShake() {
        this.m_x = (float) 0;
        this.m_y = (float) 0;
        this.m_counter = (float) 0;
        this.m_amount = 0;
        this.m_active = 0;
    }

    public final int p_Create2() {
        this.m_x = (float) 0;
        this.m_y = (float) 0;
        this.m_counter = (float) 0;
        this.m_amount = 0;
        this.m_active = 1;
        return 0;
    }

    /**
     * Every 5 units of accumulated delta, each axis steps toward the opposite sign by a random 3
     * to 7. An offset of +5 therefore moves to between -2 and +2. Only one step happens per call
     * even for a large delta; the remainder stays in the counter. After the fourth step everything
     * resets and the shake stops.
     */
    public final int p_Update(float delta) {
        if (this.m_active > 0) {
            this.m_counter += 1.0f * delta;
            if (this.m_counter >= 5.0f) {
                if (this.m_x > 0.0f) {
                    this.m_x -= bb_random.g_Rnd2(3.0f, 7.0f);
                } else {
                    this.m_x += bb_random.g_Rnd2(3.0f, 7.0f);
                }
                if (this.m_y > 0.0f) {
                    this.m_y -= bb_random.g_Rnd2(3.0f, 7.0f);
                } else {
                    this.m_y += bb_random.g_Rnd2(3.0f, 7.0f);
                }
                this.m_counter -= 5.0f;
                this.m_amount++;
            }
            if (this.m_amount >= 4) {
                this.m_x = (float) 0;
                this.m_y = (float) 0;
                this.m_counter = (float) 0;
                this.m_amount = 0;
                this.m_active = 0;
                return 0;
            }
        }
        return 0;
    }

    public final int p_Start() {
        if (this.m_active > 0) {
            bb_graphics.g_PushMatrix();
            bb_graphics.g_Translate(this.m_x, this.m_y);
        }
        return 0;
    }

    public final int p_Stop() {
        if (this.m_active != 0) {
            bb_graphics.g_PopMatrix();
        }
        return 0;
    }

    public final c_CShake m_CShake_new() {
        return this;
    }
}
