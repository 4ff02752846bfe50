// Stand-in for AndEngine (not served by any registry): a texture's size; nothing is uploaded.
package org.andengine.opengl.texture;

public interface ITexture {

    int getWidth();

    int getHeight();

    void load();

    void unload();
}
