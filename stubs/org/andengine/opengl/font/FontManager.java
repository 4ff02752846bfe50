// Stand-in for AndEngine (not served by any registry): no glyphs are kept; only passed on.
package org.andengine.opengl.font;

public class FontManager {
}
