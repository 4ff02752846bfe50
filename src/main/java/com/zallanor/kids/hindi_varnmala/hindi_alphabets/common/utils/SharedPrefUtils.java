/*
 * Persists sound, music, vibration, ad-removal and score settings in several private preference
 * files, and commits each write synchronously. The setters take a Context, but the sound, music
 * and vibration getters reach the context through ApplicationInstance.getInstance(). Those getters
 * therefore work only after ApplicationInstance.onCreate has stored the instance; before that they
 * throw a NullPointerException. Sound and music default to on, vibration and purchase to false,
 * and score to 0.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences.Editor;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.ApplicationInstance;

public class SharedPrefUtils
{
	public static final String	SOUND_SETTINGS_PREFS_NAME	= "sound_settings";
	public static final String	SOUND_SETTINGS_PREFS_KEY	= "sound_settings_key";

	public static final String	MUSIC_SETTINGS_PREFS_NAME	= "MUSIC_settings";
	public static final String	MUSIC_SETTINGS_PREFS_KEY	= "MUSIC_settings_key";
	public static String PREFERENCE_NAME = "ONE_TOUCH_CONNECT";
	private static String VIBRATION_ON_OFF_KEY = "VIBRATION_ON_OFF";
	
	/**
	 * Boolean and Integer parameters are unboxed by putBoolean and putInt, so passing null throws
	 * a NullPointerException.
	 */
	public static void setSoundStatus(Context context, Boolean isSoundActive)
	{
		Editor editor = context.getSharedPreferences(SOUND_SETTINGS_PREFS_NAME, Activity.MODE_PRIVATE).edit();
		editor.putBoolean(SOUND_SETTINGS_PREFS_KEY, isSoundActive);
		editor.commit();
	}

	/**
	 * Reads through the application context rather than the Context used at write time; both reach
	 * the same app-private file.
	 */
	public static boolean getSoundStatus()
	{
		return ApplicationInstance
				.getInstance()
				.getApplicationContext()
				.getSharedPreferences(SOUND_SETTINGS_PREFS_NAME, Activity.MODE_PRIVATE)
				.getBoolean(SOUND_SETTINGS_PREFS_KEY, true);
	}
	
	public static void setMUSICStatus(Context context, Boolean isMusicActive)
	{
		Editor editor = context.getSharedPreferences(MUSIC_SETTINGS_PREFS_NAME, Activity.MODE_PRIVATE).edit();
		editor.putBoolean(MUSIC_SETTINGS_PREFS_KEY, isMusicActive);
		editor.commit();
	}

	public static boolean getMUSICStatus()
	{
		return ApplicationInstance
				.getInstance()
				.getApplicationContext()
				.getSharedPreferences(MUSIC_SETTINGS_PREFS_NAME, Activity.MODE_PRIVATE)
				.getBoolean(MUSIC_SETTINGS_PREFS_KEY, true);
	}

	/**
	 * Writes to the same file and key name that SharedData uses for its string vibration setting.
	 */
	public static void setVibrationStatus(Context cx,boolean value) {

		Editor editor = cx.getSharedPreferences(PREFERENCE_NAME,
				Activity.MODE_PRIVATE).edit();
		editor.putBoolean(VIBRATION_ON_OFF_KEY, value);
		editor.commit();
	}

	public static boolean getVibrationStatus() {
		return ApplicationInstance
				.getInstance()
				.getApplicationContext()
				.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE)
				.getBoolean(VIBRATION_ON_OFF_KEY, false);
	}
	
	public static final String PREFS_NAME					= "In_App_purchaed_Settings";
	public static final String PREFS_KEY					= "In_App_purchaed_pref_key";


	/**
	 * Stores the ad-removal flag that getIsPurchased reads back from the same file and key.
	 */
	public static void putHasRemovedAds(Context context, Boolean hasRemovedAds)
	{
		Editor editor = context.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE).edit();
		editor.putBoolean(PREFS_KEY, hasRemovedAds);
		editor.commit();
	}


	/**
	 * Returns false until putHasRemovedAds has saved true.
	 */
	public static boolean getIsPurchased(Context context)
	{
		return context
				.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE)
				.getBoolean(PREFS_KEY, false);
	}



	public static final String	SCORE_PREFS_NAME	= "Score";
	public static final String	SCORE_PREFS_KEY		= "score_pref_key";


	/**
	 * Overwrites the single stored score; nothing adds to or compares against the previous value.
	 */
	public static void setScore(Context context, Integer value)
	{
		Editor editor = context.getSharedPreferences(SCORE_PREFS_NAME, Activity.MODE_PRIVATE).edit();
		editor.putInt(SCORE_PREFS_KEY, value);
		editor.commit();
	}

	public static Integer getScore(Context context)
	{
		return context
				.getSharedPreferences(SCORE_PREFS_NAME, Activity.MODE_PRIVATE)
				.getInt(SCORE_PREFS_KEY, 0);
	}


}
