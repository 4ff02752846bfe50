/*
 * Exercises the tracing screens of the menu activity through its game engine scene, where layer 0
 * receives a sprite per touch and layer 1 holds the letter being traced. speech() starts the
 * splash and the menu so the latest TextToSpeech instance can be watched. stamp() touches the
 * scene and returns the one sprite that touch added, and pick() opens a bottom list from a button
 * and clicks one row. The vowel test covers brush and letter choice, speech, texture reuse and the
 * eraser. The consonant and number test covers titles, list sizes, a single letter per pick and
 * alternating share and rate-us buttons.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import static com.zallanor.kids.hindi_varnmala.hindi_alphabets.AppDriver.*;
import static com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonConstants.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class TraceSceneTest {

    /**
     * Set by speech(), which each test calls first; every helper below reads it.
     */
    private MainMenuActivity menu;

    @Test
    public void traceVowelsStampsWithThePickedBrushLoadsThePickedLetterWithoutPaintAndErases() {
        TextToSpeech tts = speech();
        tapCard(menu, "Trace Vowels");
        // The English title must be entry 4 of menuItemsCategory, wrapped in two leading spaces
        // and parentheses.
        assertEquals("  (" + menuItemsCategory[4] + ")", ((TextView) menu.findViewById(R.id.tvCategoryTitleEnglish)).getText().toString());
        Sprite stamp = stamp(100, 200);
        assertEquals(100, stamp.getX(), 1);
        assertEquals(200, stamp.getY(), 1);
        // Two stamps with no brush change between them share one texture object; the loop below
        // then requires every brush pick to change it.
        assertSame(texture(stamp), texture(stamp(110, 210)));
        View list = menu.findViewById(R.id.rcvBottomMenuItems);
        // Each pair is a button and its row count: 24 pencil rows, then 16 texture rows. The list
        // stays visible after a pick until the next touch hides it.
        for (int[] brushes : new int[][] {{R.id.imgvPencilColor, 24}, {R.id.imgvTextureColor, 16}}) {
            for (int row = 0; row < brushes[1]; row++) {
                pick(brushes[0], row);
                assertEquals(View.VISIBLE, list.getVisibility());
                Sprite next = stamp(120, 220);
                assertEquals(View.GONE, list.getVisibility());
                assertNotSame(texture(stamp), texture(next));
                stamp = next;
            }
        }

        // The current letter and the loaded texture count are captured so each later letter pick
        // can be shown to replace the letter rather than add one, and to load no new texture.
        IEntity traced = layer(1).getChildByIndex(0);
        int textures = menu.getTextureManager().getLoadedTextureCount();
        for (int row = 0; row < vowelsArray.length; row++) {
            // A stamp before each pick leaves paint on layer 0, and the count of 1 after the pick
            // proves that choosing a letter clears it.
            stamp(300, 300);
            pick(R.id.imgvMenuItems, row);
            assertEquals(vowelsArray[row], shadowOf(tts).getLastSpokenText());
            assertEquals(1, layer(0).getChildCount());
            assertEquals(1, layer(1).getChildCount());
            assertNotSame(traced, traced = layer(1).getChildByIndex(0));
            // Every letter must be centred horizontally at exactly x 240.
            assertEquals(240, traced.getX() + traced.getWidth() / 2, 0);
            assertEquals(textures, menu.getTextureManager().getLoadedTextureCount());
        }
        // Two stamps and then one eraser click must bring layer 0 back to a single child.
        stamp(100, 100);
        stamp(400, 700);
        menu.findViewById(R.id.imgvEraser).performClick();
        assertEquals(1, layer(0).getChildCount());
    }

    @Test
    public void consonantAndNumberTracingListTheirItemsLoadEachStartCleanAndAlternateShareAndRateUs() {
        TextToSpeech tts = speech();
        // Each row holds the card title, the index into menuItemsCategoryHindi, the drawable the
        // items button must show, and the array whose entries the list must offer in order.
        Object[][] cards = {
                {"Trace Consonants", 6, R.drawable.consonant_btn, consonantsArray},
                {"Trace Numbers", 3, R.drawable.number_btn, countingNumbersArrayHindiupto9}};
        for (Object[] card : cards) {
            tapCard(menu, (String) card[0]);
            assertEquals(menuItemsCategoryHindi[(Integer) card[1]], ((TextView) menu.findViewById(R.id.tvCategoryTitleHindi)).getText().toString());
            ImageView items = (ImageView) menu.findViewById(R.id.imgvMenuItems);
            assertEquals(card[2], shadowOf(items.getDrawable()).getCreatedFromResId());
            assertEquals(1, layer(0).getChildCount());
            assertEquals(1, layer(1).getChildCount());
            String[] letters = (String[]) card[3];
            items.performClick();
            assertEquals(letters.length, ((RecyclerView) menu.findViewById(R.id.rcvBottomMenuItems)).getAdapter().getItemCount());
            for (int row = 0; row < letters.length; row++) {
                pick(R.id.imgvMenuItems, row);
                assertEquals(letters[row], shadowOf(tts).getLastSpokenText());
                // The letter is the assertion message, so a failure names the pick that left extra
                // letters on layer 1.
                assertEquals(letters[row], 1, layer(1).getChildCount());
                assertEquals(View.GONE, menu.findViewById(R.id.llPlayBtnSettingsTraceScreen).getVisibility());
                // The two visibilities are compared as one string: even rows show share and hide
                // rate-us, odd rows do the reverse, while the settings button stays gone.
                assertEquals(row % 2 == 0 ? View.VISIBLE + "/" + View.GONE : View.GONE + "/" + View.VISIBLE,
                        menu.findViewById(R.id.llPlayBtnShareTraceScreen).getVisibility() + "/"
                                + menu.findViewById(R.id.llPlayBtnRateUsTraceScreen).getVisibility());
            }
            // Paint is left on screen before going home, so the next card's one-child-per-layer
            // checks show that it starts clean.
            stamp(200, 200);
            menu.findViewById(R.id.imgvHome).performClick();
        }
    }

    private TextToSpeech speech() {
        // The splash is set up before the menu, and the last TextToSpeech created by then is
        // returned; later spoken text is read from its shadow.
        Robolectric.buildActivity(SplashActivity.class).setup();
        menu = startMenu();
        return ShadowTextToSpeech.getLastTextToSpeechInstance();
    }

    private IEntity layer(int index) {
        return menu.getEngine().getScene().getChildByIndex(index);
    }

    private Sprite stamp(float x, float y) {
        int before = layer(0).getChildCount();
        touch(menu, MotionEvent.ACTION_DOWN, x, y);
        assertEquals(before + 1, layer(0).getChildCount());
        // The new sprite is read at the old child count, which is the index just appended.
        return (Sprite) layer(0).getChildByIndex(before);
    }

    private void pick(int button, int row) {
        menu.findViewById(button).performClick();
        RecyclerView list = (RecyclerView) menu.findViewById(R.id.rcvBottomMenuItems);
        // Scrolling and idling bind the row first, so its view holder is not null.
        list.scrollToPosition(row);
        idle(0);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /**
     * Returns Object because callers only compare texture identity.
     */
    private static Object texture(Sprite sprite) {
        return sprite.getTextureRegion().getTexture();
    }
}
