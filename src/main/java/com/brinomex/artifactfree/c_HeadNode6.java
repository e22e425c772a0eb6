/*
 * Sentinel head; pointing both links at itself marks the list empty.
 */
package com.brinomex.artifactfree;

class c_HeadNode6 extends c_Node10
{
    public final c_HeadNode6 m_HeadNode_new(){
        super.m_Node_new2();
        m__succ=this;
        m__pred=this;
        return this;
    }
}
