/*
 * Plays sounds at one shared volume, clamped to 0..1, rotating through channels 0 to 31 on each
 * play; when muted, nothing plays.
 */
package com.brinomex.artifactfree;

class c_CSoundMgr {

    float m_volume=0.7f;
    boolean m_isMuted = false;
    int m_channel=0;
    public final c_CSoundMgr m_CSoundMgr_new() {
        return this;
    }
    public final float p_GetVolume() {
        return m_volume;
    }
    public final int p_SetVolume(float value) {

        if (value<0.0f) {
            value=0.0f;
        }

        if (value>1.0f) {
            value=1.0f;
        }

        m_volume=value;
        return 0;
    }
    public final int p_FindFreeChannel() {

        // Cycle through the 32 audio channels
        m_channel++;
        // m_channel starts at 0, so the first sound goes to channel 1.
        if (m_channel>31) {
            m_channel=0;
        }
        return 0;
    }
    public final int p_Play2(c_Sound sound) {
        if (sound!=null && !m_isMuted) {
            p_FindFreeChannel();
            // The chosen channel is stopped first, so a sound still playing there 32 plays later
            // is cut off.
            bb_audio.g_StopChannel(m_channel);
            bb_audio.g_SetChannelVolume(m_channel,m_volume);
            bb_audio.g_PlaySound(sound,m_channel,0);
        }
        return 0;
    }
}
