package com.zallanor.kids.hindi_varnmala.hindi_alphabets.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

public final class CommonUtils
{
	/**
	 * The publisher name that the store search for more apps looks up.
	 */
	private static final String PUBLISHER_NAME = "Zallanor";

	private static final String STORE_DETAILS_URL = "https://play.google.com/store/apps/details?id=";

	private CommonUtils()
	{
	}

	public static void setVisibiltyGone(View view)
	{
		view.setVisibility(View.GONE);
	}

	/**
	 * Opens the system share chooser with a line of text and this app's store link.
	 */
	public static void showShareFilteredDialog(Activity activity)
	{
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, "Learn the Hindi alphabet, numbers, colours and shapes with this app: "
				+ STORE_DETAILS_URL + activity.getPackageName());
		activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
	}

	/**
	 * Opens the store page of packageName in the store app, or in the browser when no app
	 * handles market:// links.
	 */
	public static void openPlayStore(Context context, String packageName)
	{
		openStoreLink(context, "market://details?id=" + packageName, STORE_DETAILS_URL + packageName);
	}

	/**
	 * Opens the store's search for the publisher's apps, with the same browser fallback as
	 * openPlayStore.
	 */
	public static void openPlayStoreForMoreApps(Context context)
	{
		openStoreLink(context, "market://search?q=pub:" + PUBLISHER_NAME,
				"https://play.google.com/store/search?q=pub:" + PUBLISHER_NAME);
	}

	/**
	 * Hides the title bar and the status bar. It must run before the activity sets its content
	 * view, as requestWindowFeature throws after that.
	 */
	public static void setFullScreenMode(Activity activity)
	{
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public static void showToast(Context context, String message)
	{
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	private static void openStoreLink(Context context, String marketLink, String webLink)
	{
		try
		{
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketLink)));
		} catch (ActivityNotFoundException e)
		{
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webLink)));
		}
	}
}
