// Stand-in for AndEngine (not served by any registry): an outlined font, never drawn.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;
import org.andengine.util.color.Color;

public class StrokeFont extends Font {

    public StrokeFont(FontManager fontManager, ITexture texture, Typeface typeface, float size, boolean antiAlias,
            Color fillColor, float strokeWidth, Color strokeColor) {
        super(fontManager, texture, typeface, size, antiAlias, fillColor);
    }
}
