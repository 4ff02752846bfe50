// Stand-in for AndEngine (not served by any registry): a node of the scene graph.
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * Top-left position relative to the parent, unscaled size, scale about the centre, children.
 */
public interface IEntity {

    float getX();

    float getY();

    void setPosition(float x, float y);

    float getWidth();

    float getHeight();

    void setScale(float scale);

    void setScale(float scaleX, float scaleY);

    void setScaleY(float scaleY);

    float getScaleX();

    void setRotation(float rotation);

    void setVisible(boolean visible);

    boolean isVisible();

    void setTag(int tag);

    void setColor(Color color);

    IEntity getParent();

    void setParent(IEntity parent);

    void attachChild(IEntity child);

    boolean detachChild(IEntity child);

    int getChildCount();

    IEntity getChildByIndex(int index);

    void registerEntityModifier(IEntityModifier modifier);

    float[] convertLocalToSceneCoordinates(float x, float y);

    float[] convertSceneToLocalCoordinates(float x, float y);
}
