// Stand-in for AndEngine (not served by any registry): the camera and the current scene; no update thread.
package org.andengine.engine;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class Engine {

    private final Camera mCamera;
    private Scene mScene;

    public Engine(EngineOptions options) {
        mCamera = options.getCamera();
    }

    public Camera getCamera() {
        return mCamera;
    }

    public void setScene(Scene scene) {
        mScene = scene;
    }

    public Scene getScene() {
        return mScene;
    }

    public void runOnUpdateThread(Runnable runnable) {
        runnable.run();
    }
}
