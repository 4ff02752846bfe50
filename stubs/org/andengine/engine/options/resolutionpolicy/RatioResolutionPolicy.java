// Stand-in for AndEngine (not served by any registry).
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {

    public RatioResolutionPolicy(float widthRatio, float heightRatio) {
    }
}
