/*
 * Sentinel whose self-links make head.succ==head mean an empty list.
 */
package com.brinomex.artifactfree;

class c_HeadNode8 extends c_Node12
{
    public final c_HeadNode8 m_HeadNode_new(){
        super.m_Node_new2();
        m__succ=this;
        m__pred=this;
        return this;
    }
}
