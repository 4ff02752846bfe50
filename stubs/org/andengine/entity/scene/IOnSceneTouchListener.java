// Stand-in for AndEngine (not served by any registry).
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnSceneTouchListener {

    boolean onSceneTouchEvent(Scene scene, TouchEvent event);
}
