package com.zallanor.kids.hindi_varnmala.hindi_alphabets.common;

import android.app.Activity;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public final class EngineUtilits
{
	/**
	 * The camera size that every scene's coordinates assume: the centre is 240, 400.
	 */
	public static final int CAMERA_WIDTH = 480;
	public static final int CAMERA_HEIGHT = 800;

	private EngineUtilits()
	{
	}

	/**
	 * Full-screen portrait options with a 480 x 800 camera, scaled to the screen at that ratio.
	 * Every activity gets the same options, so the activity is not read.
	 */
	public static EngineOptions onLoadEngine(Activity activity)
	{
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}
}
