package com.brinomex.artifactfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the real Activity and drives it as a user would: taps, drags, back, time. */
class GameDriver
{
	final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	final MainActivity activity = controller.get();

	void waitMs(long ms)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private void touch(int action, float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		View view = activity.game.GetGameView();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		waitMs(50);
	}

	void tap(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void drag(float x1, float y1, float x2, float y2)
	{
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int step = 1; step <= 10; step++)
		{
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	void back()
	{
		activity.onBackPressed();
		waitMs(50);
	}

	/** The system dialog showing over the game, or null. */
	AlertDialog dialog()
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** Presses the showing system dialog's yes (or OK) button, or its no button. */
	void answer(boolean yes)
	{
		dialog().getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		waitMs(50);
	}

	String screenName()
	{
		c_CScreen screen = bb_baseapp.g_Game.m_currScreen;
		return screen == null ? "none" : screen.getClass().getSimpleName();
	}

	String screen()
	{
		AlertDialog dialog = dialog();
		String over = dialog == null ? "" : " dialog \"" + shadowOf(dialog).getMessage() + "\" [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "/" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]";
		return "screen " + screenName() + (activity.isFinishing() ? " finished" : "") + over + " drawn " + gxtkGraphics.LastFrame().size() + ": " + String.join(", ", gxtkGraphics.LastFrame());
	}
}
