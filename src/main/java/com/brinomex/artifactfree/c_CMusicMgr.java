/*
 * Keeps the music volume as the product of a user setting and a fade factor, clamped to 0..1
 * before it is passed to the audio layer. p_ChangeVolume starts a fade, and p_Update must then be
 * called each frame to step the fade factor toward its target. When the factor reaches or passes
 * the target, p_Update snaps it to the target and stops the fade. p_Play starts a track only when
 * its name differs from the stored one, and while muted no volume is pushed.
 */
package com.brinomex.artifactfree;

class c_CMusicMgr extends Object{
    float m_volume;
    boolean m_isMuted;
    boolean m_isChange;
    float m_chVolume;
    float m_chTarget;
    float m_chSpeed;
    public final c_CMusicMgr m_CMusicMgr_new(){
        m_isChange=false;
        m_chSpeed=0.0f;
        m_chVolume=1.0f;
        m_chTarget=0.0f;
        m_isMuted=false;
        m_volume=1.0f;
        m_activeSample="";
        return this;
    }
    public final int p_UpdateVolume(){
        if(m_isMuted){
            return 0;
        }
        // Example: a user volume of 0.8 and a fade factor of 0.5 give 0.4. Anything outside 0..1
        // is clamped.
        float vol=m_volume*m_chVolume;
        if(vol<0.0f){
            vol=0.0f;
        }
        if(vol>1.0f){
            vol=1.0f;
        }
        bb_audio.g_SetMusicVolume(vol);
        return 0;
    }
    public final int p_Update(float dt){
        if(m_isChange){
            // The sign of the speed decides whether the target is reached from below or above, so
            // an overshoot in either direction ends the fade.
            m_chVolume+=m_chSpeed*dt;
            boolean finish=false;
            if(m_chSpeed>0.0f){
                finish=m_chVolume>=m_chTarget;
            }else{
                finish=m_chVolume<=m_chTarget;
            }
            if(finish){
                m_chVolume=m_chTarget;
                m_isChange=false;
            }
            p_UpdateVolume();
        }
        return 0;
    }
    public final float p_GetVolume(){
        return m_volume;
    }
    public final int p_ChangeVolume(float trg,int time){
        // A target equal to the current factor starts nothing. Example: going from 1.0 to 0 over
        // 500 ms gives a speed of -1/30, so 30 updates with dt 1 end the fade.
        if(trg!=m_chVolume){
            m_chTarget=trg;
            // speed per frame at 60 frames per second, time in milliseconds
            m_chSpeed=(m_chTarget-m_chVolume)/(60.0f*((float)time/1000.0f));
            m_isChange=true;
        }
        return 0;
    }
    public final int p_ChangeVolume2(float start,float trg,int time){
        // Forces the starting point, so the fade runs from start whatever the factor was before.
        m_chVolume=start;
        p_ChangeVolume(trg,time);
        return 0;
    }
    public final int p_SetVolume(float volValue){
        // Only the user setting changes; any running fade factor still applies on top of it.
        m_volume=volValue;
        p_UpdateVolume();
        return 0;
    }
    String m_activeSample;
    public final int p_Play(String trackName,int fade){
        // Replaying the current track does nothing. A new track with a fade restarts the fade
        // volume at 0 and raises it to 1; without one it plays at once at fade volume 1.
        if(trackName.compareTo(m_activeSample)!=0){
            bb_audio.g_PlayMusic(trackName,1);
            m_activeSample=trackName;
            if(fade>0){
                p_ChangeVolume2(0.0f,1.0f,fade);
            }else{
                m_chVolume=1.0f;
                m_isChange=false;
                p_UpdateVolume();
            }
        }
        return 0;
    }
    public final String p_GetSample(){
        return m_activeSample;
    }
}
