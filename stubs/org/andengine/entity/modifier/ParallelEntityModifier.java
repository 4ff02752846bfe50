// Stand-in for AndEngine (not served by any registry): applies its modifiers in the order given.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {

    private final IEntityModifier[] mModifiers;

    public ParallelEntityModifier(IEntityModifier... modifiers) {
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
