package com.brinomex.artifactfree;

/**
 * A row of shop items. isComplete returns 1 only when every item reports complete.
 */
class CShop
{
	static c_List11 list;
	
	c_List8 items=(new c_List8().m_List_new());
	int posX=bb_baseapp.g_SCREEN_WIDTH2-210;
	
	public final int hide(){
		c_Enumerator7 enumerator=items.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_CShopItem item=enumerator.p_NextObject();
			item.p_Hide2();
		}
		return 0;
	}
	public final c_CShopItem addItem(c_Image image,c_CBuilding building){
		int count=items.p_Count();
		// Each item sits 112 px right of the previous one, and the last argument grows by 5. For
		// example, the third item (count 2) gets posX+224 and 10.
		c_CShopItem item=c_CShopItem.m_Create(this,building,image,posX+count*112,count*5);
		items.p_AddLast8(item);
		return item;
	}
	public final int isComplete(){
		c_Enumerator7 enumerator=items.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_CShopItem item=enumerator.p_NextObject();
			if(item.p_IsComplete()==0){
				return 0;
			}
		}
		return 1;
	}
	public int show(){
		c_Enumerator7 enumerator=items.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_CShopItem item=enumerator.p_NextObject();
			item.p_Show2();
		}
		return 0;
	}
	public final int update(float dt){
		// The dialog is shared by all items and is updated before them.
		if (c_CShopItem.m_Dialog!=null){
			c_CShopItem.m_Dialog.update(dt);
		}
		c_Enumerator7 enumerator=items.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_CShopItem item=enumerator.p_NextObject();
			item.p_Update(dt);
		}
		return 0;
	}
	public final int draw(){
		if (c_CShopItem.m_Dialog!=null){
			c_CShopItem.m_Dialog.draw();
		}
		c_Enumerator7 enumerator=items.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_CShopItem item=enumerator.p_NextObject();
			item.p_Draw();
		}
		return 0;
	}
	public int onComplete(){
		return 0;
	}
	public final int isShow(){
		// Assumes at least one item has been added, and looks at the last item's state only.
		if (items.p_Last().m_state==0){
			return 1;
		}
		return 0;
	}
	public final CShop newInstance(){
		return this;
	}
}
