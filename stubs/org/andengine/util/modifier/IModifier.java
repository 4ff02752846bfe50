// Stand-in for AndEngine (not served by any registry): a change applied to an item.
package org.andengine.util.modifier;

public interface IModifier<T> {
}
