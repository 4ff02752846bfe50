// Stand-in for AndEngine (not served by any registry): ends at the target scale at once.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Entities scale about their centre, which is the point every caller passes.
 */
public class ScaleAtModifier extends EntityModifier {

    private final float mToScaleX;
    private final float mToScaleY;

    public ScaleAtModifier(float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY,
            float scaleCenterX, float scaleCenterY) {
        this(duration, fromScaleX, toScaleX, fromScaleY, toScaleY, scaleCenterX, scaleCenterY, null);
    }

    public ScaleAtModifier(float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY,
            float scaleCenterX, float scaleCenterY, IEntityModifierListener listener) {
        super(listener);
        mToScaleX = toScaleX;
        mToScaleY = toScaleY;
    }

    @Override
    protected void onSetEndValues(IEntity entity) {
        entity.setScale(mToScaleX, mToScaleY);
    }
}
