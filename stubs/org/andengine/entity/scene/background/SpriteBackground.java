// Stand-in for AndEngine (not served by any registry): a scene background; nothing is drawn.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground {

    private final Sprite mSprite;

    public SpriteBackground(Sprite sprite) {
        mSprite = sprite;
    }
}
