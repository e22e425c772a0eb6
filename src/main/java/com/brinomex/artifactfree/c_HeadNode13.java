/*
 * Sentinel list head; its constructor points succ and pred at itself.
 */
package com.brinomex.artifactfree;

class c_HeadNode13 extends c_Node18
{
    public final c_HeadNode13 m_HeadNode_new(){
        super.m_Node_new2();
        m__succ=this;
        m__pred=this;
        return this;
    }
}
