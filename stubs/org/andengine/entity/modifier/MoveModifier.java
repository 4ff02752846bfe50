// Stand-in for AndEngine (not served by any registry): ends at (toX, toY) at once.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveModifier extends EntityModifier {

    private final float mToX;
    private final float mToY;

    // AndEngine's argument order: x from and to, then y from and to.
    public MoveModifier(float duration, float fromX, float toX, float fromY, float toY) {
        super(null);
        mToX = toX;
        mToY = toY;
    }

    @Override
    protected void onSetEndValues(IEntity entity) {
        entity.setPosition(mToX, mToY);
    }
}
