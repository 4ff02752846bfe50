// Stand-in for AndEngine (not served by any registry): an entity with an area that can be touched.
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

public interface IShape extends IEntity, ITouchArea {

    boolean collidesWith(IShape other);
}
