/*
 * Growable array list of c_XMLElement kept in an Object[] whose first m_size slots are in use.
 * Every add, removal and growth raises the inherited m_modCount, which c_ArrayListEnumerator
 * compares against to detect changes made during a walk. Index reads and removals check bounds
 * only when the inherited m_rangeChecking is set.
 */
package com.brinomex.artifactfree;

class c_ArrayList extends c_AbstractList {
    /**
     * Capacity is the array length; slots at m_size and beyond are unused.
     */
    Object[] m_elements = new Object[0];
    int m_size = 0;

    public final c_ArrayList m_ArrayList_new() {
        super.m_AbstractList_new();
        // Default capacity is 10.
        m_elements = new Object[10];
        return this;
    }

    public final c_ArrayList m_ArrayList_new2(int cap) {
        super.m_AbstractList_new();
        bb_assert.g_AssertGreaterThanOrEqualInt(cap, 0, "ArrayList.New: Illegal Capacity:");
        m_elements = new Object[cap];
        return this;
    }

    public final c_ArrayList m_ArrayList_new3(c_AbstractCollection c) {
        super.m_AbstractList_new();
        // The collection's array becomes the backing array as is, so size equals capacity and the
        // first add grows it.
        m_elements = c.p_ToArray();
        m_size = bb_std_lang.length(m_elements);
        return this;
    }

    public final void p_EnsureCapacity(int mincap) {
        int cap = bb_std_lang.length(m_elements);
        if (mincap > cap) {
            // Grows by half plus one: capacity 10 becomes 16 and 0 becomes 1, unless mincap needs
            // more, in which case mincap is used.
            int newcap = cap * 3 / 2 + 1;
            if (newcap < mincap) {
                newcap = mincap;
            }
            m_elements = (Object[]) bb_std_lang.resize(m_elements, newcap, Object.class);
            m_modCount += 1;
        }
    }

    public final boolean p_Add(c_XMLElement obj) {
        if (m_size + 1 > bb_std_lang.length(m_elements)) {
            p_EnsureCapacity(m_size + 1);
        }
        m_elements[m_size] = obj;
        m_size += 1;
        m_modCount += 1;
        return true;
    }

    public final boolean p_Contains2(c_XMLElement obj) {
        for (int i = 0; i < m_size; i = i + 1) {
            // Matches by reference identity, not by equals.
            if (m_elements[i] == obj) {
                return true;
            }
        }
        return false;
    }

    public final c_AbstractEnumerator p_Enumerator() {
        return (new c_ArrayListEnumerator()).m_ArrayListEnumerator_new(this);
    }

    public final void p_RangeCheck(int index) {
        if (index < 0 || index >= m_size) {
            bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: " + String.valueOf(index) + " is not 0<=index<" + String.valueOf(m_size));
        }
    }

    public final c_XMLElement p_RemoveAt(int index) {
        if (m_rangeChecking) {
            p_RangeCheck(index);
        }
        c_XMLElement obj = bb_std_lang.as(c_XMLElement.class, m_elements[index]);
        // Shifts the later elements one slot left to close the gap: with size 4, removing index 1
        // moves indexes 2 and 3 to 1 and 2.
        for (; index < m_size - 1; index = index + 1) {
            m_elements[index] = m_elements[index + 1];
        }
        // The vacated last slot is cleared so it no longer holds a reference.
        m_elements[m_size - 1] = null;
        m_size -= 1;
        m_modCount += 1;
        return obj;
    }

    public final boolean p_Remove2(c_XMLElement obj) {
        // Only the first identical element is removed.
        for (int i = 0; i < m_size; i = i + 1) {
            if (m_elements[i] == obj) {
                p_RemoveAt(i);
                m_modCount += 1;
                return true;
            }
        }
        return false;
    }

    public final boolean p_IsEmpty() {
        return m_size == 0;
    }

    public final int p_Size() {
        return m_size;
    }

    public final c_XMLElement p_Get(int index) {
        if (m_rangeChecking) {
            p_RangeCheck(index);
        }
        return bb_std_lang.as(c_XMLElement.class, m_elements[index]);
    }

    public final Object[] p_ToArray() {
        // Returns a new array of exactly m_size elements, without the spare capacity.
        Object[] arr = new Object[m_size];
        for (int i = 0; i < m_size; i = i + 1) {
            arr[i] = m_elements[i];
        }
        return arr;
    }
}
