package com.brinomex.artifactfree;

import android.app.Activity;
import android.os.Bundle;

/**
 * The Activity that Android launches: it creates the engine's game object for itself, resets the
 * globals, creates the game and lets the engine start the delegate.
 */
public class MainActivity extends Activity
{
	BBAndroidGame game;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		game = new BBAndroidGame(this);
		GameBootstrap.init();
		GameBootstrap.run();
		game.Run();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		game.OnPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		game.OnResume();
	}

	@Override
	public void onBackPressed()
	{
		game.OnBackPressed();
	}
}
