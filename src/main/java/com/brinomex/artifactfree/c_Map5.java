/*
 * p_Compare2 from a subclass positions keys: a positive result goes right, a negative one left,
 * and zero matches. p_Set6 finds the leaf slot, attaches a red (-1) node and hands it to
 * p_InsertFixup. p_InsertFixup recolors nodes and rotates with p_RotateLeft and p_RotateRight,
 * updating m_root when the top node moves. p_Get2 looks keys up through p_FindNode.
 */
package com.brinomex.artifactfree;

/**
 * Ordered map from String keys (order given by p_Compare2) to c_CTextureFrame values, kept as a red-black tree.
 */
abstract class c_Map5
{
	c_Node14 m_root=null;
	
	public final c_Map5 m_Map_new(){
		return this;
	}
	
	public abstract int p_Compare2(String t_lhs,String t_rhs);
	
	public final c_Node14 p_FindNode(String t_key){
		c_Node14 t_node=m_root;
		while((t_node)!=null){
			int t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					return t_node;
				}
			}
		}
		// The walk ended past a leaf, so an unknown key gives null.
		return t_node;
	}
	
	public final c_CTextureFrame p_Get2(String t_key){
		c_Node14 t_node=p_FindNode(t_key);
		// Null comes back for a missing key and also for a key stored with a null frame.
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
	
	public final void p_RotateLeft(c_Node14 t_node){
		c_Node14 t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if((t_child.m_left)!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
	}
	
	/**
	 * Needs a non-null left child. That child is lifted into the node's position, the node becomes
	 * its right child, and the child's former right subtree moves to the node's left.
	 */
	public final void p_RotateRight(c_Node14 t_node){
		c_Node14 t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if((t_child.m_right)!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null){
			if(t_node==t_node.m_parent.m_right){
				t_node.m_parent.m_right=t_child;
			}else{
				t_node.m_parent.m_left=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
	}
	
	/**
	 * Red-black rebalancing after a red leaf is linked in.
	 */
	public final void p_InsertFixup(c_Node14 t_node){
		while(((t_node.m_parent)!=null) && t_node.m_parent.m_color==-1 && ((t_node.m_parent.m_parent)!=null)){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node14 t_uncle=t_node.m_parent.m_parent.m_right;
				// Red uncle: the parent and uncle turn black and the grandparent red, then the
				// loop moves up to the grandparent.
				if(((t_uncle)!=null) && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight(t_node.m_parent.m_parent);
				}
			}else{
				// Example with a compare ordering a<b<c and inserts in that order: c sits right of
				// red b, with no uncle on a's left. So b turns black, a turns red, and
				// p_RotateLeft(a) lifts b to the root.
				c_Node14 t_uncle2=t_node.m_parent.m_parent.m_left;
				if(((t_uncle2)!=null) && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft(t_node.m_parent.m_parent);
				}
			}
		}
		// Recoloring can leave the root red, so it is forced black here.
		m_root.m_color=1;
	}
	
	/**
	 * Stores the value under the key, replacing the value of an existing key; true if the key was new.
	 */
	public final boolean p_Set6(String t_key,c_CTextureFrame t_value){
		c_Node14 t_node=m_root;
		c_Node14 t_parent=null;
		int t_cmp=0;
		while((t_node)!=null){
			t_parent=t_node;
			t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					// A matching key only gets its value replaced, with no new node and no
					// rebalancing.
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		// The new node is red (-1), linked to its parent, with null children.
		t_node=(new c_Node14()).m_Node_new(t_key,t_value,-1,t_parent);
		if((t_parent)!=null){
			// The last comparison, made against t_parent, selects the side the node is attached
			// on.
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
}
