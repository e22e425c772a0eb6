/*
 * Walks a c_ArrayList by index, recording the list's m_modCount at creation; each p_HasNext and
 * p_NextObject first calls the inherited p_CheckConcurrency so that changes to the list during the
 * walk are detected.
 */
package com.brinomex.artifactfree;

class c_ArrayListEnumerator extends c_ListEnumerator {
    c_ArrayList m_alst = null;

    public final c_ArrayListEnumerator m_ArrayListEnumerator_new(c_ArrayList l) {
        super.m_ListEnumerator_new(l);
        m_alst = l;
        m_expectedModCount = m_alst.m_modCount;
        return this;
    }

    public final boolean p_HasNext() {
        p_CheckConcurrency();
        return m_index < m_alst.m_size;
    }

    public final c_XMLElement p_NextObject() {
        p_CheckConcurrency();
        // m_lastIndex keeps the index of the element being returned, while m_index moves on to the
        // next one.
        m_lastIndex = m_index;
        m_index += 1;
        return bb_std_lang.as(c_XMLElement.class, m_alst.m_elements[m_lastIndex]);
    }

    public final c_ArrayListEnumerator m_ArrayListEnumerator_new2() {
        super.m_ListEnumerator_new2();
        return this;
    }
}
