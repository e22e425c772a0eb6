// Plain stand-in for the engine host on Android (Cerberus X BBAndroidGame): Activity, game View, frame loop, assets, files, app state.
package com.brinomex.artifactfree;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BBAndroidGame extends BBGame
{
	static BBAndroidGame _androidGame;
	Activity _activity;
	GameView _view;
	Handler _handler=new Handler(Looper.getMainLooper());
	boolean _run;
	boolean _started;
	boolean _suspended;
	boolean _quit;

	/**
	 * Frames run here as Handler callbacks on the main looper, unlike the Cerberus X host, which
	 * updates and renders from its GL surface's render thread.
	 */
	final Runnable _frame=new Runnable(){
		public void run(){
			_delegate.UpdateGame();
			_delegate.RenderGame();
			PostFrame();
		}
	};

	// The plain View the game is shown in; it hands its touches to the delegate.
	class GameView extends View
	{
		GameView(Context context){
			super(context);
		}

		// The delegate starts once the View has its size, as the engine starts it when its surface is ready.
		@Override
		protected void onSizeChanged(int w,int h,int oldw,int oldh){
			if(_run && !_started && w>0 && h>0) Start();
		}

		@Override
		public boolean onTouchEvent(MotionEvent e){
			if(!_started) return true;
			int action=e.getActionMasked();
			int index=e.getActionIndex();
			switch(action){
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				_delegate.TouchEvent(7,e.getPointerId(index),e.getX(index),e.getY(index));
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_CANCEL:
				_delegate.TouchEvent(8,e.getPointerId(index),e.getX(index),e.getY(index));
				break;
			case MotionEvent.ACTION_MOVE:
				for(int i=0;i<e.getPointerCount();++i){
					_delegate.TouchEvent(9,e.getPointerId(i),e.getX(i),e.getY(i));
				}
				break;
			}
			return true;
		}
	}

	public BBAndroidGame(Activity activity){
		_androidGame=this;
		_activity=activity;
		_view=new GameView(activity);
		activity.setContentView(_view);
	}

	public static BBAndroidGame AndroidGame(){
		return _androidGame;
	}

	public Activity GetActivity(){
		return _activity;
	}

	public View GetGameView(){
		return _view;
	}

	public void Run(){
		_run=true;
		if(_view.getWidth()>0 && _view.getHeight()>0) Start();
	}

	void Start(){
		_started=true;
		_delegate.StartGame();
		PostFrame();
	}

	// Schedules the next frame at the update rate; none while the rate is 0, suspended or quit.
	void PostFrame(){
		_handler.removeCallbacks(_frame);
		if(_started && !_suspended && !_quit && _updateRate>0){
			_handler.postDelayed(_frame,1000/_updateRate);
		}
	}

	@Override
	public void SetUpdateRate(int hertz){
		super.SetUpdateRate(hertz);
		PostFrame();
	}

	public void OnPause(){
		if(!_started || _suspended || _quit) return;
		_suspended=true;
		PostFrame();
		_delegate.SuspendGame();
	}

	public void OnResume(){
		if(!_started || !_suspended || _quit) return;
		_suspended=false;
		_delegate.ResumeGame();
		PostFrame();
	}

	public void OnBackPressed(){
		if(!_started || _quit) return;
		_delegate.KeyEvent(1,416);
		_delegate.KeyEvent(2,416);
	}

	@Override
	public void Quit(){
		_quit=true;
		PostFrame();
	}

	@Override
	public int GetDeviceWidth(){
		return _view.getWidth();
	}

	@Override
	public int GetDeviceHeight(){
		return _view.getHeight();
	}

	@Override
	public int SaveState(String state){
		boolean ok=_activity.getSharedPreferences("gxtkAppState",Context.MODE_PRIVATE).edit().putString("state",state).commit();
		return ok ? 0 : -1;
	}

	@Override
	public String LoadState(){
		return _activity.getSharedPreferences("gxtkAppState",Context.MODE_PRIVATE).getString("state","");
	}

	@Override
	public File PathToFile(String path){
		if(path.startsWith("monkey://internal/")){
			return new File(_activity.getFilesDir(),path.substring(18));
		}
		return null;
	}

	@Override
	public InputStream OpenInputStream(String path){
		try{
			if(path.startsWith("monkey://data/")){
				return _activity.getAssets().open("monkey/"+path.substring(14));
			}
			File f=PathToFile(path);
			if(f!=null) return new FileInputStream(f);
		}catch(IOException e){
		}
		return null;
	}
}
