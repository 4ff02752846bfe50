/*
 * Application subclass that keeps a static reference to itself and to the Firebase Analytics
 * instance, both set in onCreate, so static helpers elsewhere can reach an application context and
 * log events. Any call to getInstance or getFirebaseAnalytics made before onCreate runs returns
 * null.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.common;

import android.os.Bundle;
import android.provider.Settings;

import androidx.multidex.MultiDexApplication;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ApplicationInstance extends MultiDexApplication {
	private static ApplicationInstance applicationInstance;
	private static FirebaseAnalytics mFirebaseAnalytics;
	public static ApplicationInstance getInstance() {
		return applicationInstance;
	}


	@Override
	public void onCreate() {
		super.onCreate();
		// Shuts down any text-to-speech helper still held in SplashActivity's static field, then
		// clears the field, so no earlier helper stays alive.
		if(SplashActivity.ttsUtils != null){
			SplashActivity.ttsUtils.onDestroy();
		}
		SplashActivity.ttsUtils = null;
		applicationInstance = this;
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		setupOneSignal();



	}

	private void setupOneSignal() {
	}

	public static FirebaseAnalytics getFirebaseAnalytics()
	{
		return mFirebaseAnalytics;
	}

	public static String geDeviceID()
	{
		// Returns an empty string instead of a device ID while the application instance is not yet
		// set.
		if (getInstance() != null) {
			return Settings.Secure.getString(
					getInstance().getApplicationContext().getContentResolver(),
					Settings.Secure.ANDROID_ID);
		}
		return "";

	}
	public void sendAnalytics(String itemId, String itemName, String contentType)
	{
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ACHIEVEMENT_ID, geDeviceID());
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
		getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
	}

}
