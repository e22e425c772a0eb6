// Plain stand-in for the sign-in service (Google Play games: sign-in, achievements, leaderboard, cloud snapshot).
package com.brinomex.artifactfree;

public class GooglePlayService
{
	static GooglePlayService _instance;
	c_PlayServiceListener _listener;
	SnapshotListener _snapshotListener;
	boolean _signedIn;
	String _snapshot;

	public static GooglePlayService getInstance(){
		if(_instance==null) _instance=new GooglePlayService();
		return _instance;
	}

	public void init(c_PlayServiceListener listener,SnapshotListener snapshotListener){
		_listener=listener;
		_snapshotListener=snapshotListener;
	}

	public boolean isSignedIn(){
		return _signedIn;
	}

	// Signs in at once.
	public void startSignInIntent(){
		_signedIn=true;
		if(_listener!=null) _listener.OnSignedIn();
	}

	public void signOut(){
		_signedIn=false;
	}

	// Signed in: keeps the snapshot; else the save fails.
	public void saveToCloud(String data){
		if(_signedIn){
			_snapshot=data;
			if(_snapshotListener!=null) _snapshotListener.OnSave();
		}else{
			if(_snapshotListener!=null) _snapshotListener.OnSaveFailed();
		}
	}

	public void loadFromCloud(){
		if(_snapshotListener==null) return;
		if(_signedIn && _snapshot!=null){
			_snapshotListener.OnLoad(_snapshot);
		}else{
			_snapshotListener.OnLoadFailed();
		}
	}

	public void showAchievements(){
		android.util.Log.i("GooglePlayService","show achievements");
	}

	public void showLeaderboard(String id){
		android.util.Log.i("GooglePlayService","show leaderboard "+id);
	}

	public static void uploadScore(int score){
		android.util.Log.i("GooglePlayService","upload score "+score);
	}

	public void unlockAchievement(String id){
		android.util.Log.i("GooglePlayService","unlock achievement "+id);
	}
}
