/*
 * Declares the methods a game scene supplies: resource and scene creation, an AndEngine Scene
 * accessor, lifecycle and back-press callbacks, music control, a title, paired screenshot hooks,
 * and effect and hint display.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene;

import org.andengine.entity.scene.Scene;

public interface  BaseScene{

	

	public void resetGame();
	public void clearScene();

	public void playBackgroundMusic();

	public void stopBackgroundMusic();

	public void onCreateScene();

	public void onCreateResources();

	/**
	 * Returns an AndEngine Scene; the interface does not say whether a new one is built on each
	 * call.
	 */
	public Scene getScene();

	public void onSceneBackPressed();

	public void onScenePause();

	public void onSceneStop();

	public void onSceneResume();

	public void onSceneRestart();

	public void onSceneDestroy();

	public void unloadScene();

	public String getSceneTite();

	public void setSceneTite(String tite);

	public void handleScreenShotPre();

	public void handleScreenShotPost();

	public void showSparcleEffect();

	public void showHint();

	
}
