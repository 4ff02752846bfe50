// Stand-in for AndEngine (not served by any registry): with no frame loop, applied whole when registered.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

public interface IEntityModifier extends IModifier<IEntity> {

    /**
     * Gives the entity the end values and reports start and finish (a loop modifier never ends).
     */
    void applyTo(IEntity entity);

    interface IEntityModifierListener {

        void onModifierStarted(IModifier<IEntity> modifier, IEntity item);

        void onModifierFinished(IModifier<IEntity> modifier, IEntity item);
    }
}
