/*
 * Starts as a one-node ring: the sentinel points to itself twice.
 */
package com.brinomex.artifactfree;

class c_HeadNode5 extends c_Node9
{
    public final c_HeadNode5 m_HeadNode_new(){
        super.m_Node_new2();
        m__succ=this;
        m__pred=this;
        return this;
    }
}
