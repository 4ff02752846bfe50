package com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.scene_utils;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Shows scenes on the engine of the activity given to init. init must run before setScene; a
 * later init replaces the activity.
 */
public final class SceneManager {
    private static SimpleBaseGameActivity activity;

    private SceneManager() {
    }

    public static void init(SimpleBaseGameActivity activity) {
        SceneManager.activity = activity;
    }

    public static void setScene(Scene scene) {
        activity.getEngine().setScene(scene);
    }
}
