// Stand-in for AndEngine (not served by any registry): a loop never ends, so it changes nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {

    private final IEntityModifier mModifier;

    public LoopEntityModifier(IEntityModifier modifier) {
        mModifier = modifier;
    }

    @Override
    public void applyTo(IEntity entity) {
    }
}
