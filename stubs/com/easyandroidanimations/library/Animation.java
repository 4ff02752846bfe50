// Stand-in for the explode animation library (not served by any registry): base of the animations;
// each subclass's setters return the subclass, so calls chain.
package com.easyandroidanimations.library;

public abstract class Animation {

    public abstract void animate();
}
