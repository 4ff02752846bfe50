// Stand-in for AndEngine (not served by any registry).
package org.andengine.engine.options;

public enum ScreenOrientation {
    PORTRAIT_FIXED
}
