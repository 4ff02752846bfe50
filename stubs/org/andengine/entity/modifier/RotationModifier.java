// Stand-in for AndEngine (not served by any registry): ends at the target angle at once.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends EntityModifier {

    private final float mToRotation;

    public RotationModifier(float duration, float fromRotation, float toRotation) {
        super(null);
        mToRotation = toRotation;
    }

    @Override
    protected void onSetEndValues(IEntity entity) {
        entity.setRotation(mToRotation);
    }
}
