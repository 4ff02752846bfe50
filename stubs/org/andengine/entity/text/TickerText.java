// Stand-in for AndEngine (not served by any registry): the code only parks and detaches it; no text.
package org.andengine.entity.text;

import org.andengine.entity.Entity;

public class TickerText extends Entity {
}
