// Stand-in for AndEngine (not served by any registry): the code only declares, parks and detaches
// it; no text is drawn.
package org.andengine.entity.text;

import org.andengine.entity.Entity;

public class TickerText extends Entity {
}
