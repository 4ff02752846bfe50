/*
 * Checks the launch path from the splash activity to the main menu. The splash shows its loading
 * layout and starts the menu only after 1400 to 1500 ms of idle main-looper time. The menu, built
 * from the very intent the splash started, then lists twelve cards in a fixed order.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensTheMenuAfterOneAndAHalfSecondsWithTwelveCards() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.loading_rl.getVisibility());
        AppDriver.idle(1400);
        // The 1400 ms and 100 ms idles bracket the splash delay: peekNextStartedActivity leaves
        // the queue alone and must see nothing yet, while getNextStartedActivity takes the intent
        // that must exist by 1500 ms.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        AppDriver.idle(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());

        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class, next).setup().get();
        AppDriver.idle(400);
        String[] names = {"Learn Vowels", "Trace Vowels", "Learn Consonants", "Trace Consonants",
                "Name of Colors", "Drawing", "Learn Numbers", "Trace Numbers", "Learn Shapes",
                "Matching", "Picture Puzzle", "Connect Dots"};
        RecyclerView cards = (RecyclerView) menu.findViewById(R.id.menuRecyclerView);
        assertEquals(names.length, cards.getAdapter().getItemCount());
        // Each position is scrolled to and the looper idled before reading it, because the
        // RecyclerView binds view holders only for rows on screen and would give no holder for an
        // unbound position.
        for (int i = 0; i < names.length; i++) {
            cards.scrollToPosition(i);
            AppDriver.idle(0);
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) card.findViewById(R.id.tvMainMenuTitle)).getText().toString());
        }
    }
}
