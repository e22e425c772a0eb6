/*
 * Sentinel head node that starts linked to itself, an empty ring.
 */
package com.brinomex.artifactfree;

class c_HeadNode30 extends c_Node35
{
    public final c_HeadNode30 m_HeadNode_new(){
        super.m_Node_new2();
        m__succ=this;
        m__pred=this;
        return this;
    }
}
