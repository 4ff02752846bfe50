// Stand-in for AndEngine (not served by any registry): makes fonts that are never drawn.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.color.Color;

public class FontFactory {

    public static Font create(FontManager fontManager, TextureManager textureManager, int textureWidth, int textureHeight,
            Typeface typeface, float size) {
        return new Font(fontManager, new BitmapTextureAtlas(textureManager, textureWidth, textureHeight, TextureOptions.BILINEAR),
                typeface, size, true, Color.BLACK);
    }

    public static Font createFromAsset(FontManager fontManager, TextureManager textureManager, int textureWidth,
            int textureHeight, AssetManager assetManager, String assetPath, float size, boolean antiAlias, int color) {
        // Ignores asset and colour, giving the default typeface in black; AndEngine loads the
        // asset's typeface and uses the colour.
        return new Font(fontManager, new BitmapTextureAtlas(textureManager, textureWidth, textureHeight, TextureOptions.BILINEAR),
                Typeface.DEFAULT, size, antiAlias, Color.BLACK);
    }
}
