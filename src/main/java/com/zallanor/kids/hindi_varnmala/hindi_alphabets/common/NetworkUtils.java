package com.zallanor.kids.hindi_varnmala.hindi_alphabets.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils
{
	private NetworkUtils()
	{
	}

	/**
	 * Checks Wi-Fi first, then mobile, then whatever network is active, and returns true as soon
	 * as any of them reports connected.
	 */
	public static boolean isDeviceOnline(Context context)
	{
		// get Connectivity Manager object to check connection
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		// Check for network connections
		NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if ((wifiInfo != null) && (wifiInfo.isConnected()))
		{
			return true;
		}
		NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if ((mobileInfo != null) && (mobileInfo.isConnected()))
		{
			return true;
		} else
		{
			// not connected via wifi or mobile; fall back to the active network
			NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
			// No active network at all counts as offline.
			if (activeNetwork != null)
			{
				if (activeNetwork.isConnected())
				{
					return true;
				} else
				{
					return false;
				}

			} else
			{
				return false;
			}

		}
	}
}
