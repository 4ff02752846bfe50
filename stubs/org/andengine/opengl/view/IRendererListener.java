// Stand-in for AndEngine (not served by any registry): there is no GL surface to report on.
package org.andengine.opengl.view;

public interface IRendererListener {
}
