// Stand-in for AndEngine (not served by any registry): a plain View that passes touches to the scene.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Draws nothing; its touches go, in camera coordinates, to the engine's current scene.
 */
public class RenderSurfaceView extends View {

    private Engine mEngine;

    public RenderSurfaceView(Context context) {
        super(context);
    }

    public void setRenderer(Engine engine, IRendererListener listener) {
        mEngine = engine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Scene scene = mEngine == null ? null : mEngine.getScene();
        if (scene != null) {
            Camera camera = mEngine.getCamera();
            float x = event.getX();
            float y = event.getY();
            // Before the first layout the view has no size: the raw values are used.
            if (getWidth() > 0 && getHeight() > 0) {
                x = x * camera.getWidth() / getWidth();
                y = y * camera.getHeight() / getHeight();
            }
            scene.onSceneTouchEvent(TouchEvent.obtain(x, y, event.getActionMasked()));
        }
        return true;
    }
}
