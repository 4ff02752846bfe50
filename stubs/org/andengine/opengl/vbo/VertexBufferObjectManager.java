// Stand-in for AndEngine (not served by any registry): there are no vertex buffers; only passed on.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
