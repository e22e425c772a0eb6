/*
 * Static wrappers around one shared audio device. g_SetAudioDevice must be called first, because
 * the other methods dereference g_device; sample and music paths go through bb_data.g_FixDataPath
 * first.
 */
package com.brinomex.artifactfree;

class bb_audio
{
	static gxtkAudio g_device;
	
	public static int g_SetAudioDevice( gxtkAudio t_dev ){
		g_device=t_dev;
		return 0;
	}
	
	public static int g_SetMusicVolume( float t_volume ){
		bb_audio.g_device.SetMusicVolume(t_volume);
		return 0;
	}
	
	public static c_Sound g_LoadSound( String t_path ){
		gxtkSample t_sample=bb_audio.g_device.LoadSample(bb_data.g_FixDataPath(t_path));
		// A failed load gives null instead of a c_Sound with no sample.
		if((t_sample)!=null){
			return (new c_Sound()).m_Sound_new(t_sample);
		}
		return null;
	}
	
	public static int g_PlayMusic( String t_path,int t_flags ){
		return bb_audio.g_device.PlayMusic(bb_data.g_FixDataPath(t_path),t_flags);
	}
	
	public static int g_StopChannel( int t_channel ){
		bb_audio.g_device.StopChannel(t_channel);
		return 0;
	}
	
	public static int g_SetChannelVolume( int t_channel,float t_volume ){
		bb_audio.g_device.SetVolume(t_channel,t_volume);
		return 0;
	}
	
	public static int g_PlaySound( c_Sound t_sound,int t_channel,int t_flags ){
		// A null sound or sample is skipped without error.
		if(t_sound!=null && t_sound.m_sample!=null){
			bb_audio.g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
		return 0;
	}
}
