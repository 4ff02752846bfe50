// Stand-in for AndEngine (not served by any registry).
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {

    boolean contains(float x, float y);

    boolean onAreaTouched(TouchEvent event, float localX, float localY);
}
