/*
 * Static game-wide state; c_GameData stores four of these fields in the profile document.
 */
package com.brinomex.artifactfree;

class c_GameInfo
{
    
    static int m_GameMode;
    static int m_GameFinished;
    static int m_GameIsRated;
    static float m_PlayTime;
    static int m_RelaxMode;
    static c_CLevel m_ActiveLevel;
}
