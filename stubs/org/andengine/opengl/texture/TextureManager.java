// Stand-in for AndEngine (not served by any registry): records the loaded textures; no GL ones are kept.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {

    private final Set<ITexture> mTexturesLoaded = new HashSet<>();

    public void loadTexture(ITexture texture) {
        mTexturesLoaded.add(texture);
    }

    public void unloadTexture(ITexture texture) {
        mTexturesLoaded.remove(texture);
    }

    public int getLoadedTextureCount() {
        return mTexturesLoaded.size();
    }
}
