/*
 * Creates the global unlock table, positions it relative to the screen width and shows it.
 */
package com.brinomex.artifactfree;

class bb_mgunlocktable {
    static c_CMgUnlockTable g_MgUnlockTable;

    public static int g_CreateMgUnlockTable() {
        g_MgUnlockTable = new c_CMgUnlockTable().m_CMgUnlockTable_new();
        g_MgUnlockTable.p_Set5(bb_baseapp.g_SCREEN_WIDTH2 - 277, -320, 130, 1);
        g_MgUnlockTable.p_Show2();
        return 0;
    }
}
