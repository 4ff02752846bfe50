// Stand-in for AndEngine (not served by any registry): reads an asset image's bounds only.
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;

public class AssetBitmapTexture implements ITexture {

    private final TextureManager mTextureManager;
    private final int mWidth;
    private final int mHeight;

    /**
     * Throws IOException when the asset is missing or is not an image.
     */
    public AssetBitmapTexture(TextureManager textureManager, AssetManager assetManager, String assetPath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = assetManager.open(assetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + assetPath);
        }
        mTextureManager = textureManager;
        mWidth = options.outWidth;
        mHeight = options.outHeight;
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
        // Nothing is uploaded (nothing is drawn); the manager records the texture as loaded.
        mTextureManager.loadTexture(this);
    }

    @Override
    public void unload() {
        mTextureManager.unloadTexture(this);
    }
}
