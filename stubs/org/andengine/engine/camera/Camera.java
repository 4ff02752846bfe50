// Stand-in for AndEngine (not served by any registry): the size of the scene's coordinate space.
package org.andengine.engine.camera;

public class Camera {

    private final float mWidth;
    private final float mHeight;

    public Camera(float x, float y, float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }
}
