/*
 * Reads and writes game settings as key-value pairs in the private preferences file named by
 * PREFERENCE_NAME, with one setter and one getter per key. Each setter opens an editor, stores one
 * value and commits synchronously, so the value is on disk when the call returns. Getters supply
 * defaults when a key is absent: level numbers start at 1, screen sizes at 0.0, and sound and
 * vibration at the string "on".
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences.Editor;

public class SharedData {
	/**
	 * This file name is the same as SharedPrefUtils.PREFERENCE_NAME, so both classes read and
	 * write one preferences file.
	 */
	public static String PREFERENCE_NAME = "ONE_TOUCH_CONNECT";
	private static String NORMAL_LEVEL_NUMBER_KEY = "NORMAL_LEVEL_NUMBER";
	private static String TIMER_LEVEL_NUMBER_KEY = "TIMER_LEVEL_NUMBER";
	private static String ONE_TOUCH_LEVEL_NUMBER_KEY = "ONE_TOUCH_LEVEL_NUMBER";
	private static String SCREEN_WIDTH_KEY = "SCREEN_WIDTH";
	private static String SCREEN_HEIGHT_KEY = "SCREEN_HEIGHT";
	private static String SOUND_ON_OFF_KEY = "SOUND_ON_OFF";
	private static String VIBRATION_ON_OFF_KEY = "VIBRATION_ON_OFF";
	
	/**
	 * No range check: any int, including zero or a negative number, is stored as given and
	 * returned by the matching getter.
	 */
	public static void set_Normal_Level_Number(Context cx, int num) {

		Editor editor = cx.getSharedPreferences(PREFERENCE_NAME,
				Activity.MODE_PRIVATE).edit();
		editor.putInt(NORMAL_LEVEL_NUMBER_KEY, num);
		editor.commit();
	}

	/**
	 * Returns 1 when nothing has been stored yet.
	 */
	public static int get_Normal_Level_Number(Context cx) {

		return cx.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE)
				.getInt(NORMAL_LEVEL_NUMBER_KEY, 1);
	}

	public static void set_Timer_Level_Number(Context cx, int num) {

		Editor editor = cx.getSharedPreferences(PREFERENCE_NAME,
				Activity.MODE_PRIVATE).edit();
		editor.putInt(TIMER_LEVEL_NUMBER_KEY, num);
		editor.commit();
	}

	public static int get_Timer_Level_Number(Context cx) {

		return cx.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE)
				.getInt(TIMER_LEVEL_NUMBER_KEY, 1);
	}

	public static void set_One_Touch_Level_Number(Context cx, int num) {

		Editor editor = cx.getSharedPreferences(PREFERENCE_NAME,
				Activity.MODE_PRIVATE).edit();
		editor.putInt(ONE_TOUCH_LEVEL_NUMBER_KEY, num);
		editor.commit();
	}

	public static int get_One_Touch_Level_Number(Context cx) {

		return cx.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE)
				.getInt(ONE_TOUCH_LEVEL_NUMBER_KEY, 1);
	}

	public static void set_Screen_Width(Context cx, float num) {

		Editor editor = cx.getSharedPreferences(PREFERENCE_NAME,
				Activity.MODE_PRIVATE).edit();
		editor.putFloat(SCREEN_WIDTH_KEY, num);
		editor.commit();
	}

	/**
	 * A result of 0.0 means no width has been stored yet.
	 */
	public static float get_Screen_Width(Context cx) {

		return cx.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE)
				.getFloat(SCREEN_WIDTH_KEY, 0.0f);
	}

	public static void set_Screen_Height(Context cx, float num) {

		Editor editor = cx.getSharedPreferences(PREFERENCE_NAME,
				Activity.MODE_PRIVATE).edit();
		editor.putFloat(SCREEN_HEIGHT_KEY, num);
		editor.commit();
	}

	public static float get_Screen_Height(Context cx) {

		return cx.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE)
				.getFloat(SCREEN_HEIGHT_KEY, 0.0f);
	}
	
	/**
	 * Stores any string, not only "on" or "off"; getSoundStatus returns "on" until a value is
	 * saved.
	 */
	public static void setSoundStatus(Context cx,String str) {

		Editor editor = cx.getSharedPreferences(PREFERENCE_NAME,
				Activity.MODE_PRIVATE).edit();
		editor.putString(SOUND_ON_OFF_KEY, str);
		editor.commit();
	}

	public static String getSoundStatus(Context cx) {

		return cx.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE)
				.getString(SOUND_ON_OFF_KEY, "on");
	}
	
	/**
	 * Follows the same rules as setSoundStatus, under the vibration key, and its default read back
	 * is also "on".
	 */
	public static void setVibrationStatus(Context cx,String str) {

		Editor editor = cx.getSharedPreferences(PREFERENCE_NAME,
				Activity.MODE_PRIVATE).edit();
		editor.putString(VIBRATION_ON_OFF_KEY, str);
		editor.commit();
	}

	public static String getVibrationStatus(Context cx) {

		return cx.getSharedPreferences(PREFERENCE_NAME, Activity.MODE_PRIVATE)
				.getString(VIBRATION_ON_OFF_KEY, "on");
	}
}
