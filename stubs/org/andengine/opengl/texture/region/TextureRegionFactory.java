// Stand-in for AndEngine (not served by any registry).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegionFactory {

    public static TextureRegion extractFromTexture(ITexture texture) {
        return new TextureRegion(texture, texture.getWidth(), texture.getHeight());
    }
}
