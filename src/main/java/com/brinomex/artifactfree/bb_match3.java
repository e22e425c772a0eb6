/*
 * Holds the shared match-3 screen that the level manager loads or switches to.
 */
package com.brinomex.artifactfree;

class bb_match3 {
    static c_CMatch3Screen g_Match3;
}
