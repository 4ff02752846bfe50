// Stand-in for AndEngine (not served by any registry): nothing is rendered, so no policy applies.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
