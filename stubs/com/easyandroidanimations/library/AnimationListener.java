// Stand-in for the explode animation library (not served by any registry).
package com.easyandroidanimations.library;

public interface AnimationListener {

    void onAnimationEnd(Animation animation);
}
