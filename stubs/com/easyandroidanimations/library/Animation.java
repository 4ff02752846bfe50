// Stand-in for the explode animation library (not served by any registry): base of the animations.
package com.easyandroidanimations.library;

// Each subclass's setters return the subclass, so calls chain.
public abstract class Animation {

    public abstract void animate();
}
