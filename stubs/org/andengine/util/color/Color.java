// Stand-in for AndEngine (not served by any registry): an RGBA colour, each part from 0 to 1.
package org.andengine.util.color;

/**
 * Unlike AndEngine's Color, this stub has no getters or setters, so its parts cannot be read back.
 */
public class Color {

    public static final Color WHITE = new Color(1, 1, 1);
    public static final Color BLACK = new Color(0, 0, 0);
    public static final Color RED = new Color(1, 0, 0);
    public static final Color GREEN = new Color(0, 1, 0);
    public static final Color BLUE = new Color(0, 0, 1);
    public static final Color YELLOW = new Color(1, 1, 0);
    public static final Color PINK = new Color(1, 0.5f, 0.5f);
    public static final Color TRANSPARENT = new Color(0, 0, 0, 0);

    private final float mRed;
    private final float mGreen;
    private final float mBlue;
    private final float mAlpha;

    public Color(float red, float green, float blue) {
        this(red, green, blue, 1);
    }

    public Color(float red, float green, float blue, float alpha) {
        mRed = red;
        mGreen = green;
        mBlue = blue;
        mAlpha = alpha;
    }
}
