/*
 * Builds AndEngine fonts for a game activity, loads each one onto a texture atlas and returns it
 * ready to draw. Each call creates and loads a new font and texture, so repeated calls allocate
 * more texture memory.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils;

import android.graphics.Typeface;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.color.Color;

public class FontUtils {

	public static Font getVagRoundedBtFont(SimpleBaseGameActivity activity, int fontColor, int fontSize) {
		// Uses the bundled VAG Rounded TTF asset on a 1024x1024 atlas, anti-aliased, with the
		// colour given as a packed int.
		Font font = FontFactory.createFromAsset(activity.getFontManager(), activity.getTextureManager(),
				1024, 1024, activity.getAssets(), "font/ufonts.com_vagrounded-bt.ttf", fontSize, true, fontColor);
		font.load();
		return font;
	}

	public static Font getNormalFont(SimpleBaseGameActivity activity, Color fontColor, int fontSize) {

		FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 2048, 1024,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);

		BitmapTextureAtlas mFontTexture1 = new BitmapTextureAtlas(activity.getTextureManager(), 2048, 1024,
				TextureOptions.BILINEAR);
		BitmapTextureAtlas mFontTexture2 = new BitmapTextureAtlas(activity.getTextureManager(), 2048, 1024,
				TextureOptions.BILINEAR);
		BitmapTextureAtlas mFontTexture3 = new BitmapTextureAtlas(activity.getTextureManager(), 2048, 1024,
				TextureOptions.BILINEAR);

		// Builds the bold default-typeface font on the third atlas, anti-aliased, taking its
		// colour and size from the arguments.
		Font mFont = new Font(activity.getFontManager(), mFontTexture3, Typeface.create(Typeface.DEFAULT, Typeface.BOLD),
				fontSize, true, fontColor);
		mFont.load();
		return mFont;
	}

	public static StrokeFont getStrokeFont(SimpleBaseGameActivity activity) {
		FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 2048, 1024,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);

		BitmapTextureAtlas texture = new BitmapTextureAtlas(activity.getTextureManager(), 4096, 2048,
				TextureOptions.BILINEAR);
		// Fixed style: italic sans-serif at size 70 with a black fill and a blue outline of stroke
		// width 2, on a 4096x2048 atlas.
		StrokeFont mStrokeFont = new StrokeFont(activity.getFontManager(), texture,
				Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC), 70, true, Color.BLACK, 2, Color.BLUE);
		mStrokeFont.load();
		return mStrokeFont;
	}

}
