// Stand-in for AndEngine (not served by any registry): with no frame loop, running modifiers side
// by side ends as running them one after another.
package org.andengine.entity.modifier;

public class ParallelEntityModifier extends SequenceEntityModifier {

    public ParallelEntityModifier(IEntityModifier... modifiers) {
        super(modifiers);
    }
}
