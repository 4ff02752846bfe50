// Stand-in for AndEngine (not served by any registry): no GL textures are kept; only passed on.
package org.andengine.opengl.texture;

public class TextureManager {
}
