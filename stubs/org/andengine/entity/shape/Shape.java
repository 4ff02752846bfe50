// Stand-in for AndEngine (not served by any registry): hit tests on scaled, axis-aligned bounds.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.input.touch.TouchEvent;

public abstract class Shape extends Entity implements IShape {

    protected Shape(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    @Override
    public boolean contains(float x, float y) {
        float[] local = convertSceneToLocalCoordinates(x, y);
        return local[0] >= 0 && local[0] <= getWidth() && local[1] >= 0 && local[1] <= getHeight();
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        return false;
    }

    @Override
    public boolean collidesWith(IShape other) {
        float[] a = sceneBounds(this);
        float[] b = sceneBounds(other);
        // Tests axis-aligned boxes that ignore rotation; AndEngine tests rotated outlines, and
        // lines by their segment, so results can differ.
        return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
    }

    // {left, top, right, bottom} in scene coordinates.
    private static float[] sceneBounds(IEntity entity) {
        float[] p = entity.convertLocalToSceneCoordinates(0, 0);
        float[] q = entity.convertLocalToSceneCoordinates(entity.getWidth(), entity.getHeight());
        return new float[] {Math.min(p[0], q[0]), Math.min(p[1], q[1]), Math.max(p[0], q[0]), Math.max(p[1], q[1])};
    }
}
