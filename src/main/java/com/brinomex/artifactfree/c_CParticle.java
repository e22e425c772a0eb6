/*
 * Holds the state of one particle: position, velocity and gravity vectors, a color and a color
 * delta, life, frame, angle, scale and alpha values. The constructor gives the particle fresh
 * vector and color objects and zeroes every number.
 */
package com.brinomex.artifactfree;

class c_CParticle extends Object{
    c_CVector m_pos;
    c_CVector m_vel;
    c_CVector m_gravity;
    c_CColor m_color_;
    c_CColor m_colorDelta;
    float m_life;
    int m_frame;
    float m_angleDelta;
    float m_angle;
    float m_scale;
    float m_alpha;
    float m_alphaDelta1;
    float m_alphaDelta2;
    int m_alphaTrigger;
    float m_alphaLife;
    public final c_CParticle m_CParticle_new(){
        // Each particle gets its own vector and color objects, so changing one particle never
        // touches another.
        m_pos=new c_CVector().m_CVector_new();
        m_vel=new c_CVector().m_CVector_new();
        m_gravity=new c_CVector().m_CVector_new();
        m_color_=new c_CColor().m_CColor_new2();
        m_colorDelta=new c_CColor().m_CColor_new2();
        m_life=0.0f;
        m_frame=0;
        m_angleDelta=0.0f;
        m_scale=0.0f;
        m_alpha=0.0f;
        m_alphaDelta1=0.0f;
        m_alphaDelta2=0.0f;
        m_alphaTrigger=0;
        m_alphaLife=0.0f;
        m_angle=0.0f;
        return this;
    }
}
