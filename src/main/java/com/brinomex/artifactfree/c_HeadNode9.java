/*
 * Head sentinel; base node setup first, then both links to itself.
 */
package com.brinomex.artifactfree;

class c_HeadNode9 extends c_Node13
{
    public final c_HeadNode9 m_HeadNode_new(){
        super.m_Node_new2();
        m__succ=this;
        m__pred=this;
        return this;
    }
}
