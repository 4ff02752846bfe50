// Stand-in for AndEngine (not served by any registry): a scene-graph node; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public class Entity implements IEntity {

    private float mX;
    private float mY;
    private final float mWidth;
    private final float mHeight;
    private float mScaleX = 1;
    private float mScaleY = 1;
    private float mRotation;
    private boolean mVisible = true;
    private int mTag;
    private Color mColor = Color.WHITE;
    private IEntity mParent;
    private final List<IEntity> mChildren = new ArrayList<>();

    public Entity() {
        this(0, 0, 0, 0);
    }

    protected Entity(float x, float y, float width, float height) {
        mX = x;
        mY = y;
        mWidth = width;
        mHeight = height;
    }

    @Override
    public float getX() {
        return mX;
    }

    @Override
    public float getY() {
        return mY;
    }

    @Override
    public void setPosition(float x, float y) {
        mX = x;
        mY = y;
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        return mHeight;
    }

    @Override
    public void setScale(float scale) {
        setScale(scale, scale);
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
    }

    @Override
    public void setScaleY(float scaleY) {
        mScaleY = scaleY;
    }

    @Override
    public float getScaleX() {
        return mScaleX;
    }

    @Override
    public void setRotation(float rotation) {
        // Stored only: no method here reads it, whereas AndEngine applies rotation when drawing
        // and when mapping coordinates.
        mRotation = rotation;
    }

    @Override
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void setTag(int tag) {
        mTag = tag;
    }

    @Override
    public void setColor(Color color) {
        mColor = color;
    }

    @Override
    public IEntity getParent() {
        return mParent;
    }

    @Override
    public void setParent(IEntity parent) {
        mParent = parent;
    }

    /**
     * An entity has one parent: attaching one that still has a parent throws IllegalStateException.
     */
    @Override
    public void attachChild(IEntity child) {
        if (child.getParent() != null) {
            throw new IllegalStateException("The entity already has a parent");
        }
        mChildren.add(child);
        child.setParent(this);
    }

    /**
     * Returns false when the entity is not a child of this one.
     */
    @Override
    public boolean detachChild(IEntity child) {
        if (!mChildren.remove(child)) {
            return false;
        }
        child.setParent(null);
        return true;
    }

    @Override
    public int getChildCount() {
        return mChildren.size();
    }

    @Override
    public IEntity getChildByIndex(int index) {
        return mChildren.get(index);
    }

    /**
     * With no frame loop the modifier runs to its end at once (a loop modifier changes nothing).
     */
    @Override
    public void registerEntityModifier(IEntityModifier modifier) {
        modifier.applyTo(this);
    }

    // Local point -> parent space (scale about the centre; rotation is ignored) -> scene.
    @Override
    public float[] convertLocalToSceneCoordinates(float x, float y) {
        float centreX = mWidth / 2;
        float centreY = mHeight / 2;
        float parentX = mX + centreX + (x - centreX) * mScaleX;
        float parentY = mY + centreY + (y - centreY) * mScaleY;
        return mParent == null ? new float[] {parentX, parentY} : mParent.convertLocalToSceneCoordinates(parentX, parentY);
    }

    @Override
    public float[] convertSceneToLocalCoordinates(float x, float y) {
        // Undoes only translation and scale about the centre, so for a rotated entity this differs
        // from AndEngine's inverse transform.
        float[] p = mParent == null ? new float[] {x, y} : mParent.convertSceneToLocalCoordinates(x, y);
        float centreX = mWidth / 2;
        float centreY = mHeight / 2;
        return new float[] {centreX + (p[0] - mX - centreX) / mScaleX, centreY + (p[1] - mY - centreY) / mScaleY};
    }
}
