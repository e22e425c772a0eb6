/*
 * A list of comix images that applies one action to every entry: update (dropping finished ones),
 * a check that all are built, hide, build and draw. A page is typically built with p_Build and
 * tested with p_IsBuild. p_Hide2 then sends every image off to the left, and p_Update prunes each
 * one as it completes.
 */
package com.brinomex.artifactfree;

class c_CComixPage extends c_List7
{
    public final c_CComixPage m_CComixPage_new()
    {        
        super.m_List_new();             
        
        return this;
    }
    
    public final int p_Update(float dt)
    {                
        c_Enumerator6 enumerator = p_ObjectEnumerator();
        
        while (enumerator.p_HasNext()) {
            c_CComixImage o = enumerator.p_NextObject(); 
            o.update(dt);  
            
            if (o.complete!=0) {
                // An image whose exit has completed is taken off the page here, so later draws no
                // longer see it.
                p_RemoveFirst5(o);
            }
        }
        
        return 0;
    }
    
    public final int p_IsBuild()
    {
        c_Enumerator6 enumerator = p_ObjectEnumerator();
        
        while (enumerator.p_HasNext()) {
            c_CComixImage o = enumerator.p_NextObject();      
            
            // Returns 0 at the first image that is not yet built. An empty page falls through and
            // counts as built.
            if (o.isBuild()==0) {
                return 0;
            }
        }
        
        return 1;
    }
    
    public final int p_Hide2()
    {
        c_Enumerator6 enumerator = p_ObjectEnumerator();
        
        while (enumerator.p_HasNext()) {
            c_CComixImage o = enumerator.p_NextObject();       
            o.hide();
        }
        
        return 0;
    }
    
    public final int p_Build()
    {
        c_Enumerator6 enumerator = p_ObjectEnumerator();
        
        while (enumerator.p_HasNext()) {
            c_CComixImage o = enumerator.p_NextObject();       
            o.build();
        }
        
        return 0;
    }
    
    public final int p_Draw()
    {
        c_Enumerator6 enumerator = p_ObjectEnumerator();
        
        while (enumerator.p_HasNext()) {
            c_CComixImage o = enumerator.p_NextObject();   
            o.draw();
        }
        
        return 0;
    }
}
