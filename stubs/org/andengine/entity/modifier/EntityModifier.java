// Stand-in for AndEngine (not served by any registry): base of the modifiers that finish at once.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {

    private final IEntityModifierListener mListener;

    protected EntityModifier(IEntityModifierListener listener) {
        mListener = listener;
    }

    @Override
    public void applyTo(IEntity entity) {
        if (mListener != null) {
            mListener.onModifierStarted(this, entity);
        }
        onSetEndValues(entity);
        onModifierFinished(entity);
    }

    protected abstract void onSetEndValues(IEntity entity);

    /**
     * Tells the listener; subclasses that override it call super first.
     */
    protected void onModifierFinished(IEntity item) {
        if (mListener != null) {
            mListener.onModifierFinished(this, item);
        }
    }
}
