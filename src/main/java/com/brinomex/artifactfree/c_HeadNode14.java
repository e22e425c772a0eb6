/*
 * Sentinel list head; its constructor points succ and pred at itself.
 */
package com.brinomex.artifactfree;

class c_HeadNode14 extends c_Node19
{
    public final c_HeadNode14 m_HeadNode_new(){
        super.m_Node_new2();
        m__succ=this;
        m__pred=this;
        return this;
    }
}
