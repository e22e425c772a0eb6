package com.brinomex.artifactfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.Locale;

/**
 * The game's native helpers on Android's APIs: device language, network state, bit shifts, the
 * store page and native dialogs. Dialogs are shown on the UI thread of the game's Activity.
 */
class Extra
{
	/**
	 * The device's language as a two-letter ISO 639 code, e.g. "en", "de", "ja".
	 */
	public static String GetLocalisation()
	{
		return Locale.getDefault().getLanguage();
	}

	public static boolean IsNetworkAvailable()
	{
		Activity activity = BBAndroidGame.AndroidGame().GetActivity();
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static int Lsl(int value, int shift)
	{
		return value << shift;
	}

	/**
	 * Logical shift: zeros come in from the left.
	 */
	public static int Lsr(int value, int shift)
	{
		return value >>> shift;
	}

	/**
	 * Opens this game's page in the store app.
	 */
	public static void OpenMarket()
	{
		OpenMarket(BBAndroidGame.AndroidGame().GetActivity().getPackageName());
	}

	/**
	 * Opens the store page of the given package; nothing happens when no store app is installed.
	 */
	public static void OpenMarket(String packageName)
	{
		Activity activity = BBAndroidGame.AndroidGame().GetActivity();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
		try
		{
			activity.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
		}
	}

	public static void ShowAlertDialog(final String title, final String text)
	{
		final Activity activity = BBAndroidGame.AndroidGame().GetActivity();
		activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				new AlertDialog.Builder(activity)
					.setTitle(title)
					.setMessage(text)
					.setPositiveButton(android.R.string.ok, null)
					.show();
			}
		});
	}

	/**
	 * A two-button dialog: the yes button calls listener.p_OnYes(), the no button
	 * listener.p_OnNo().
	 */
	public static void ShowRateAppDialog(final String title, final String text, final String yes, final String no, final c_LoadDialog listener)
	{
		final Activity activity = BBAndroidGame.AndroidGame().GetActivity();
		activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				new AlertDialog.Builder(activity)
					.setTitle(title)
					.setMessage(text)
					.setPositiveButton(yes, new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							listener.p_OnYes();
						}
					})
					.setNegativeButton(no, new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							listener.p_OnNo();
						}
					})
					.show();
			}
		});
	}
}
