// Stand-in for AndEngine (not served by any registry): records which textures are loaded; no GL textures are kept.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {

    private final Set<ITexture> mTexturesLoaded = new HashSet<>();

    public synchronized void loadTexture(ITexture texture) {
        mTexturesLoaded.add(texture);
    }

    public synchronized void unloadTexture(ITexture texture) {
        mTexturesLoaded.remove(texture);
    }

    public synchronized int getLoadedTextureCount() {
        return mTexturesLoaded.size();
    }
}
