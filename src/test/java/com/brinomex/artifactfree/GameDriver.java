package com.brinomex.artifactfree;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts the real Activity and drives it as a user would: taps, drags, back, time. */
class GameDriver
{
	final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	final MainActivity activity = controller.get();

	void waitMs(long ms)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	void touch(int action, float x, float y)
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

	/** Starts the real Activity and lets it run until the menu has loaded. */
	static GameDriver startAtMenu()
	{
		GameDriver game = new GameDriver();
		assertTrue("the menu loads", game.waitFor(() -> c_CMenu.m_Instance != null && c_CMenu.m_Instance.m_inited, 20000));
		game.waitMs(1500);
		return game;
	}

	/**
	 * Starts at the menu with the progress a saved profile past the start would hold: the mode chosen
	 * (relax 1, or 0 for timed), the start comix, the story scenes and the tips seen, these coins, this
	 * adventure stage and level.
	 */
	static GameDriver startWithProgress(int coins, int stage, int level, int relax)
	{
		GameDriver game = startAtMenu();
		c_GameInfo.m_RelaxMode = relax;
		c_CStartComix.m_Show = 0;
		c_CShopTutorial.m_NeedShow = c_CScene1.m_NeedShow = c_CScene2.m_NeedShow = c_CScene3.m_NeedShow = c_CScene4.m_NeedShow = 0;
		// A saved player without tip flags reads every tip as shown.
		bb_tutorial.g_LoadTutorial(new c_XMLElement().m_XMLElement_new2("player", null));
		c_Coin.m_Set(coins);
		c_Adventure.m_Stage = stage;
		c_Adventure.m_Level = level;
		return game;
	}

	/** Starts with that progress and 100 coins, then presses Play on the menu and on the map: the level starts. */
	static GameDriver startLevel(int stage, int level, int relax)
	{
		GameDriver game = startWithProgress(100, stage, level, relax);
		game.playToTheMap();
		game.tapThenWait(917, 578, 4000);
		return game;
	}

	/** Menu Play (the unpaid and paid menus place it apart), then the map loads. */
	void playToTheMap()
	{
		tapThenWait(512, bb_paywall.g_isPurchased() ? 290 : 420, 4000);
	}

	/** A tap, then time for what it opens, closes or starts. */
	void tapThenWait(float x, float y, long ms)
	{
		tap(x, y);
		waitMs(ms);
	}

	/** Taps the cell (x, y) of a board of 74-pixel cells whose top left corner is at (stepx, stepy). */
	void tapCell(int stepx, int stepy, int x, int y)
	{
		tap(stepx + 74 * x + 37, stepy + 74 * y + 37);
	}

	/** Taps the middle of the screen every 1.5 seconds until done holds, as a user reads a scene or a tip away. */
	void tapUntil(BooleanSupplier done)
	{
		for (int taps = 0; taps < 20 && !done.getAsBoolean(); taps++)
		{
			tapThenWait(500, 300, 1500);
		}
		assertTrue(done.getAsBoolean());
	}

	/** After a pause, taps twice a second apart: shows all rows of the statistics (or the tip's next page), then closes it. */
	void tapTwice()
	{
		waitMs(3000);
		tapThenWait(512, 320, 1000);
		tapThenWait(512, 320, 3000);
	}

	/** Lets the game run until the condition holds, at most ms milliseconds; says whether it holds. */
	boolean waitFor(BooleanSupplier condition, long ms)
	{
		for (long waited = 0; waited < ms && !condition.getAsBoolean(); waited += 100)
		{
			waitMs(100);
		}
		return condition.getAsBoolean();
	}

	/** The value shown in this row of the statistics table. */
	static String statisticValue(int row)
	{
		c_Enumerator17 items = bb_statistics.g_Statistic.m_itemList.p_ObjectEnumerator();
		while (row-- > 0) items.p_NextObject();
		return items.p_NextObject().m_value;
	}

	/** Whether the log holds a line under this tag with this text: what a stand-in (analytics, billing, sign-in) was asked. */
	static boolean logged(String tag, String text)
	{
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
	}
}
