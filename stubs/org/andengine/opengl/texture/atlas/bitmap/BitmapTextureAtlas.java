// Stand-in for AndEngine (not served by any registry): an empty texture of the given size.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {

    private final int mWidth;
    private final int mHeight;

    public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public void load() {
    }

    @Override
    public void unload() {
    }
}
