// Stand-in for AndEngine (not served by any registry): applies its modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {

    private final IEntityModifier[] mModifiers;

    public SequenceEntityModifier(IEntityModifier... modifiers) {
        super(null);
        mModifiers = modifiers;
    }

    @Override
    protected void onSetEndValues(IEntity entity) {
        for (IEntityModifier modifier : mModifiers) {
            modifier.applyTo(entity);
        }
    }
}
