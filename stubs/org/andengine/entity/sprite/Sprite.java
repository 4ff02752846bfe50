// Stand-in for AndEngine (not served by any registry): a shape the size of its texture region.
package org.andengine.entity.sprite;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Shape {

    private final ITextureRegion mTextureRegion;

    public Sprite(float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, textureRegion.getWidth(), textureRegion.getHeight());
        mTextureRegion = textureRegion;
    }

    public ITextureRegion getTextureRegion() {
        return mTextureRegion;
    }
}
