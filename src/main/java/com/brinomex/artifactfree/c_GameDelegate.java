/*
 * Connects platform lifecycle, frame and input callbacks to the application object bb_app.g__app
 * and to the graphics, audio and input devices this class creates. StartGame must run first,
 * because it builds and registers the three devices that the other callbacks use and then calls
 * OnCreate. Each update places OnUpdate between the input device's BeginUpdate and EndUpdate.
 */
package com.brinomex.artifactfree;

class c_GameDelegate extends BBGameDelegate
{
    gxtkGraphics m__graphics;
    gxtkAudio m__audio;
    c_InputDevice m__input;
    
    @Override
    public final void StartGame(){
        m__graphics=new gxtkGraphics();
        bb_graphics.g_SetGraphicsDevice(m__graphics);
        bb_graphics.g_SetFont(null,32);
        m__audio=new gxtkAudio();
        bb_audio.g_SetAudioDevice(m__audio);
        m__input=new c_InputDevice().m_InputDevice_new();
        bb_input.g_SetInputDevice(m__input);
        bb_app.g_ValidateDeviceWindow(false);
        bb_app.g_EnumDisplayModes();
        bb_app.g__app.p_OnCreate();
    }
    @Override
    public final void SuspendGame(){
        // The app is suspended before audio, and on resume audio restarts before the app is told.
        bb_app.g__app.p_OnSuspend();
        m__audio.Suspend();
    }
    @Override
    public final void ResumeGame(){
        m__audio.Resume();
        bb_app.g__app.p_OnResume();
    }
    @Override
    public final void UpdateGame(){
        bb_app.g_ValidateDeviceWindow(true);
        m__input.p_BeginUpdate();
        bb_app.g__app.p_OnUpdate();
        m__input.p_EndUpdate();
    }
    @Override
    public final void RenderGame(){
        bb_app.g_ValidateDeviceWindow(true);
        // Mode 0 skips the bb_graphics begin and end pair but still calls the app and EndRender;
        // mode 2 shows OnLoading, and any other mode calls OnRender.
        int t_mode=m__graphics.BeginRender();
        if((t_mode)!=0){
            bb_graphics.g_BeginRender();
        }
        if(t_mode==2){
            bb_app.g__app.p_OnLoading();
        }else{
            bb_app.g__app.p_OnRender();
        }
        if((t_mode)!=0){
            bb_graphics.g_EndRender();
        }
        m__graphics.EndRender();
    }
    @Override
    public final void KeyEvent(int t_event,int t_data){
        // Every key event reaches the input device; only event type 1 goes on to check data 432,
        // which calls OnClose, and 416, which calls OnBack.
        m__input.p_KeyEvent(t_event,t_data);
        if(t_event!=1){
            return;
        }
        if(t_data==432){
            bb_app.g__app.p_OnClose();
        }else{
            if(t_data==416){
                bb_app.g__app.p_OnBack();
            }
        }
    }
    public final void MouseEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
        m__input.p_MouseEvent(t_event,t_data,t_x,t_y,t_z);
    }
    @Override
    public final void TouchEvent(int t_event,int t_data,float t_x,float t_y){
        m__input.p_TouchEvent(t_event,t_data,t_x,t_y);
    }
    @Override
    public final void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
        m__input.p_MotionEvent(t_event,t_data,t_x,t_y,t_z);
    }
    @Override
    public final void DiscardGraphics(){
        m__graphics.DiscardGraphics();
    }
    public final c_GameDelegate m_GameDelegate_new(){
        return this;
    }
    public c_GameDelegate(){
        super();
        m__graphics=null;
        m__audio=null;
        m__input=null;
    }
}
