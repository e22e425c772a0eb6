/*
 * Growable array list of c_XMLAttribute stored in an Object[] with m_size slots in use, built like
 * c_ArrayList but offering only adding, indexed reads, size and copying to an array. Adding and
 * growth raise the inherited m_modCount, and index reads check bounds only when the inherited
 * m_rangeChecking is set.
 */
package com.brinomex.artifactfree;

class c_ArrayList2 extends c_AbstractList2 {
    Object[] m_elements = new Object[0];
    int m_size = 0;

    public final c_ArrayList2 m_ArrayList_new() {
        super.m_AbstractList_new();
        // Default capacity is 10.
        m_elements = new Object[10];
        return this;
    }

    public final c_ArrayList2 m_ArrayList_new2(int cap) {
        super.m_AbstractList_new();
        bb_assert.g_AssertGreaterThanOrEqualInt(cap, 0, "ArrayList.New: Illegal Capacity:");
        m_elements = new Object[cap];
        return this;
    }

    public final c_ArrayList2 m_ArrayList_new3(c_AbstractCollection2 c) {
        super.m_AbstractList_new();
        // Takes the collection's array as the backing array, so size equals capacity from the
        // start.
        m_elements = c.p_ToArray();
        m_size = bb_std_lang.length(m_elements);
        return this;
    }

    public final int p_Size() {
        return m_size;
    }

    public final void p_RangeCheck(int index) {
        if (index < 0 || index >= m_size) {
            bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: " + String.valueOf(index) + " is not 0<=index<" + String.valueOf(m_size));
        }
    }

    public final c_XMLAttribute p_Get(int index) {
        if (m_rangeChecking) {
            p_RangeCheck(index);
        }
        return bb_std_lang.as(c_XMLAttribute.class, m_elements[index]);
    }

    public final void p_EnsureCapacity(int mincap) {
        int cap = bb_std_lang.length(m_elements);
        if (mincap > cap) {
            // New capacity is old times 1.5 plus 1, for example 10 to 16, raised to mincap if
            // still smaller.
            int newcap = cap * 3 / 2 + 1;
            if (newcap < mincap) {
                newcap = mincap;
            }
            m_elements = (Object[]) bb_std_lang.resize(m_elements, newcap, Object.class);
            m_modCount += 1;
        }
    }

    public final boolean p_Add2(c_XMLAttribute obj) {
        if (m_size + 1 > bb_std_lang.length(m_elements)) {
            p_EnsureCapacity(m_size + 1);
        }
        m_elements[m_size] = obj;
        m_size += 1;
        m_modCount += 1;
        return true;
    }

    public final boolean p_IsEmpty() {
        return m_size == 0;
    }

    public final Object[] p_ToArray() {
        // Copies only the used slots into a new array of length m_size.
        Object[] arr = new Object[m_size];
        for (int i = 0; i < m_size; i = i + 1) {
            arr[i] = m_elements[i];
        }
        return arr;
    }
}
