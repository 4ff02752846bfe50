// Stand-in for AndEngine (not served by any registry): a font that is made and loaded, never drawn.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;
import org.andengine.util.color.Color;

public class Font {

    public Font(FontManager fontManager, ITexture texture, Typeface typeface, float size, boolean antiAlias, Color color) {
    }

    public void load() {
    }
}
