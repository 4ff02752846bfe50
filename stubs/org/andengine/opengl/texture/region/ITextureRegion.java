// Stand-in for AndEngine (not served by any registry): the part of a texture a sprite shows.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITextureRegion {

    float getWidth();

    float getHeight();

    ITextureRegion deepCopy();

    ITexture getTexture();
}
