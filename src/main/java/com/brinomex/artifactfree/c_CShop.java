/*
 * Holds a row of c_CShopItem entries and forwards show, hide, update and draw calls to each of
 * them. addItem creates each item at x = posX + count*112 and passes count*5 as the last argument.
 * For example, the third item (count 2) gets posX + 224 and 10. The shared static
 * c_CShopItem.m_Dialog is updated and drawn before the items.
 */
package com.brinomex.artifactfree;

class c_CShop
{
	static c_List11 m_list;
	
	c_List8 m_items=(new c_List8().m_List_new());
	/**
	 * Starts 210 units left of the horizontal midpoint g_SCREEN_WIDTH2.
	 */
	int posX=bb_baseapp.g_SCREEN_WIDTH2-210;
	
	public final int p_Hide2(){
		c_Enumerator7 enumerator=m_items.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_CShopItem item=enumerator.p_NextObject();
			item.p_Hide2();
		}
		return 0;
	}
	public final c_CShopItem addItem(c_Image image,c_CBuilding building){
		int count=m_items.p_Count();
		c_CShopItem item=c_CShopItem.m_Create(this,building,image,posX+count*112,count*5);
		m_items.p_AddLast8(item);
		return item;
	}
	/**
	 * Returns 1 only when every item reports complete; an empty item list also yields 1.
	 */
	public final int p_IsComplete(){
		c_Enumerator7 enumerator=m_items.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_CShopItem item=enumerator.p_NextObject();
			if(item.p_IsComplete()==0){
				return 0;
			}
		}
		return 1;
	}
	public int p_Show2(){
		c_Enumerator7 enumerator=m_items.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_CShopItem item=enumerator.p_NextObject();
			item.p_Show2();
		}
		return 0;
	}
	public final int p_Update(float dt){
		if (c_CShopItem.m_Dialog!=null){
			c_CShopItem.m_Dialog.p_Update(dt);
		}
		c_Enumerator7 enumerator=m_items.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_CShopItem item=enumerator.p_NextObject();
			item.p_Update(dt);
		}
		return 0;
	}
	public final int p_Draw(){
		if (c_CShopItem.m_Dialog!=null){
			c_CShopItem.m_Dialog.p_Draw();
		}
		c_Enumerator7 enumerator=m_items.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_CShopItem item=enumerator.p_NextObject();
			item.p_Draw();
		}
		return 0;
	}
	public int p_OnComplete(){
		return 0;
	}
	/**
	 * Only the last added item's m_state is tested, and a value of 0 gives 1.
	 */
	public final int p_IsShow(){
		if (m_items.p_Last().m_state==0){
			return 1;
		}
		return 0;
	}
	public final c_CShop newInstance(){
		return this;
	}
}
