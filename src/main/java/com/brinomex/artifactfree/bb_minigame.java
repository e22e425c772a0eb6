/*
 * Holds the shared mini-game screen used for game type 4.
 */
package com.brinomex.artifactfree;

class bb_minigame {
    static c_CMiniGame g_MiniGame;
}
