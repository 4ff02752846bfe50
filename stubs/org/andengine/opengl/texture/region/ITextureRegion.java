// Stand-in for AndEngine (not served by any registry): the part of a texture a sprite shows.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {

    float getWidth();

    float getHeight();

    ITextureRegion deepCopy();
}
