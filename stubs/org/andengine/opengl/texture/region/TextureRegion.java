// Stand-in for AndEngine (not served by any registry).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * Unlike AndEngine's TextureRegion, this stub keeps no x or y position, only a size.
 */
public class TextureRegion implements ITextureRegion {

    private final ITexture mTexture;
    private final float mWidth;
    private final float mHeight;

    public TextureRegion(ITexture texture, float width, float height) {
        mTexture = texture;
        mWidth = width;
        mHeight = height;
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        return mHeight;
    }

    @Override
    public ITexture getTexture() {
        return mTexture;
    }

    @Override
    public TextureRegion deepCopy() {
        return new TextureRegion(mTexture, mWidth, mHeight);
    }
}
