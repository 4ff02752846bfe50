// Stand-in for AndEngine (not served by any registry): a line between two points, drawn nowhere.
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Its position is the top-left of the box around both ends.
 */
public class Line extends Shape {

    public Line(float x1, float y1, float x2, float y2, float lineWidth, VertexBufferObjectManager vertexBufferObjectManager) {
        super(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }
}
