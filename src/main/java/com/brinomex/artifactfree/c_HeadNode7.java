/*
 * Empty-ring sentinel: both links set to itself after base setup.
 */
package com.brinomex.artifactfree;

class c_HeadNode7 extends c_Node11
{
    public final c_HeadNode7 m_HeadNode_new(){
        super.m_Node_new2();
        m__succ=this;
        m__pred=this;
        return this;
    }
}
