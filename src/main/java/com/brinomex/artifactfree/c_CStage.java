/*
 * Holds a stage's levels as a list. p_GetLevel walks it from 1 and returns null when n is below 1
 * or beyond the count; p_AddLevel skips null so numbering stays contiguous.
 */
package com.brinomex.artifactfree;

class c_CStage extends c_List4 {
    public final c_CLevel p_GetLevel(int n) {

        // Levels are numbered from 1
        c_Enumerator4 enumerator=p_ObjectEnumerator();
        int i=1;

        while(enumerator.p_HasNext()){
            c_CLevel level=enumerator.p_NextObject();
            if (i==n) {
                return level;
            }
            i+=1;
        }

        return null;
    }
    public final c_CStage m_CStage_new() {
        super.m_List_new();
        return this;
    }
    public final int p_AddLevel(c_CLevel level) {
        if (level!=null) {
            p_AddLast4(level);
        }
        return 0;
    }
}
