// Stand-in for AndEngine (not served by any registry): a line between two points, drawn nowhere.
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Its position is the top-left of the box around both ends, so setPosition moves the whole line.
 */
public class Line extends Shape {

    // The ends, relative to getX(), getY().
    private final float mX1;
    private final float mY1;
    private final float mX2;
    private final float mY2;

    public Line(float x1, float y1, float x2, float y2, float lineWidth, VertexBufferObjectManager vertexBufferObjectManager) {
        super(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
        mX1 = x1 - getX();
        mY1 = y1 - getY();
        mX2 = x2 - getX();
        mY2 = y2 - getY();
    }

    public float getX1() {
        return getX() + mX1;
    }

    public float getY1() {
        return getY() + mY1;
    }

    public float getX2() {
        return getX() + mX2;
    }

    public float getY2() {
        return getY() + mY2;
    }
}
