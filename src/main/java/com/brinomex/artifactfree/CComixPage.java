package com.brinomex.artifactfree;

/**
 * A page is a list of panels, and every call passes through to each panel.
 */
class CComixPage extends ComixList
{
    public final CComixPage init()
    {        
        super.init();             
        
        return this;
    }
    
    public final int update(float dt)
    {                
        ComixEnumerator enumerator = objectEnumerator();
        
        while (enumerator.hasNext()) {
            CComixImage o = enumerator.nextObject(); 
            o.update(dt);  
            
            // A panel is dropped from the page once it has slid fully off screen after hide.
            if (o.complete!=0) {
                removeFirst(o);
            }
        }
        
        return 0;
    }
    
    /**
     * A page counts as built only when every panel is. An empty page returns 1, and any hidden
     * panel makes it 0.
     */
    public final int isBuild()
    {
        ComixEnumerator enumerator = objectEnumerator();
        
        while (enumerator.hasNext()) {
            CComixImage o = enumerator.nextObject();      
            
            if (o.isBuild()==0) {
                return 0;
            }
        }
        
        return 1;
    }
    
    /**
     * Sends every panel off screen. They leave the list one by one as each completes.
     */
    public final int hide()
    {
        ComixEnumerator enumerator = objectEnumerator();
        
        while (enumerator.hasNext()) {
            CComixImage o = enumerator.nextObject();       
            o.hide();
        }
        
        return 0;
    }
    
    public final int build()
    {
        ComixEnumerator enumerator = objectEnumerator();
        
        while (enumerator.hasNext()) {
            CComixImage o = enumerator.nextObject();       
            o.build();
        }
        
        return 0;
    }
    
    public final int draw()
    {
        ComixEnumerator enumerator = objectEnumerator();
        
        while (enumerator.hasNext()) {
            CComixImage o = enumerator.nextObject();   
            o.draw();
        }
        
        return 0;
    }
}
