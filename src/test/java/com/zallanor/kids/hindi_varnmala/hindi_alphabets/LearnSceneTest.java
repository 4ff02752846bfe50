/*
 * Opens each Learn card through the menu and checks what the learn scene shows and speaks. The
 * checks cover the Hindi and English text views, the text last spoken by the shadowed
 * TextToSpeech, and forward and back stepping with wraparound. They also cover the share or
 * rate-us bar, the slide show toggle and the visible sprites of the scene's first layer. Every
 * test goes through open, which stores the menu in a field that all the small helpers read.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import static com.zallanor.kids.hindi_varnmala.hindi_alphabets.AppDriver.*;
import static com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonConstants.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.LearnScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LearnSceneTest {

    /**
     * Set by open; every helper reads views or the engine from it, so open must run first in each
     * test.
     */
    private MainMenuActivity menu;

    @Test
    public void learnVowelsTypesAndSpeaksEachItemStepsBothWaysAndRunsTheSlideShow() throws Exception {
        TextToSpeech tts = open("Learn Vowels");
        assertEquals(View.GONE, menu.findViewById(R.id.rlMainMenu).getVisibility());
        assertSame(LearnScene.getInstance(menu).getScene(), menu.getEngine().getScene());
        assertEquals(menuItemsCategoryHindi[0], text(R.id.tvCategoryTitleHindi));
        assertEquals("  (" + menuItemsCategory[0] + ")", text(R.id.tvCategoryTitleEnglish));
        // The shadow engine is told that initialisation succeeded; the Hindi India locale and the
        // first spoken item are checked only after this.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("hi", "IN"), shadowOf(tts).getCurrentLanguage());
        assertEquals(vowelsMeansArray[0], shadowOf(tts).getLastSpokenText());
        assertEquals(vowelsMeansArray[0] + "|( " + vowelsForArray[0] + " )", shown());

        click(R.id.imgvForword);
        // Sampling both texts every 50 ms for 1.5 s and keeping only changes records the typing
        // animation. Item 1 goes from "|" to "आ|" to "आम|" and then gains its English line.
        List<String> typed = new ArrayList<>();
        for (int i = 0; i < 30; i++, idle(50)) {
            if (typed.isEmpty() || !typed.get(typed.size() - 1).equals(state())) {
                typed.add(state());
            }
        }
        assertEquals(Arrays.asList("|", "आ|", "आम|", "आम|( Mango )"), typed);
        assertEquals(vowelsMeansArray[1], shadowOf(tts).getLastSpokenText());
        assertEquals(View.GONE + "/" + View.VISIBLE, bar());

        // Two steps back from item 1 pass item 0 and wrap to index 12.
        click(R.id.imgvBackword);
        click(R.id.imgvBackword);
        assertEquals(vowelsMeansArray[12] + "|( " + vowelsForArray[12] + " )", shown());
        assertEquals(View.VISIBLE + "/" + View.GONE, bar());

        IEntity last = layer().getChildByIndex(layer().getChildCount() - 1);
        ImageView slideShow = (ImageView) menu.findViewById(R.id.imgvSlideShow);
        slideShow.performClick();
        assertEquals(R.drawable.pause, shadowOf(slideShow.getDrawable()).getCreatedFromResId());
        for (int i = 0; i < 40 && last.isVisible(); i++, idle(0)) {
            Thread.sleep(50);
        }
        assertEquals(vowelsMeansArray[0] + "|( " + vowelsForArray[0] + " )", shown());
        slideShow.performClick();
        assertEquals(R.drawable.play_button, shadowOf(slideShow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void numbersShowOneNumeralWithFingersUpToTenAndTwoNumeralsAbove() {
        open("Learn Numbers");
        assertEquals("शून्य|( 0 )", shown());
        // Each pair is a visible sprite's width and x scale. Number 0 shows a 560-wide sprite at
        // 0.4 and a 400-wide one at 0.44, and 10 keeps the 400-wide one at 0.44 while the 560-wide
        // one drops to 0.3. Number 11 shows two 560-wide sprites at 0.4, and 100 shows two at 0.3.
        assertEquals("560.0 0.4 400.0 0.44", pictures());
        click(R.id.imgvBackword);
        assertEquals("सौ|( 100 )", shown());
        assertEquals("560.0 0.3 560.0 0.3", pictures());
        // From 100, the first step wraps to 0 and ten more reach 10, so 100 is the last item.
        for (int i = 0; i < 11; i++) {
            click(R.id.imgvForword);
        }
        assertEquals("दस|( 10 )", shown());
        assertEquals("560.0 0.3 400.0 0.44", pictures());
        click(R.id.imgvForword);
        assertEquals("560.0 0.4 560.0 0.4", pictures());
    }

    @Test
    public void everyLearnCardShowsEachItemWithItsPictureAndWordsAndWrapsAfterTheLast() {
        // Columns: card title, index into menuItemsCategory, Hindi words, English words, and how
        // many sprites each item shows.
        Object[][] cards = {
                {"Learn Vowels", 0, vowelsMeansArray, vowelsForArray, 2},
                {"Learn Consonants", 1, consonantsMeansArrayHindi, consonantForArrayEnglish, 2},
                {"Name of Colors", 2, colorsArrayHindi, colorsArrayEnlish, 1},
                {"Learn Numbers", 3, countingNumbersArrayHindiInWords, NUMBERS_UPT1_100, 2},
                {"Learn Shapes", 8, shapesArrayHindi, shapesArrayEnlish, 1}};
        for (Object[] card : cards) {
            TextToSpeech tts = open((String) card[0]);
            // Read on opening and compared after a full cycle, so stepping through every item must
            // leave no extra textures loaded.
            int textures = menu.getTextureManager().getLoadedTextureCount();
            assertEquals("  (" + menuItemsCategory[(Integer) card[1]] + ")", text(R.id.tvCategoryTitleEnglish));
            String[] hindi = (String[]) card[2];
            for (int i = 0; i < hindi.length; i++) {
                assertEquals(card[0] + " " + i, hindi[i], shadowOf(tts).getLastSpokenText());
                // pictures gives two tokens per visible sprite, so half the token count is the
                // sprite count.
                assertEquals(card[0] + " " + i, card[4], pictures().split(" ").length / 2);
                click(R.id.imgvForword);
            }
            // After as many forward clicks as there are items, the scene is back at item 0.
            assertEquals(hindi[0] + "|( " + ((String[]) card[3])[0] + " )", shown());
            assertEquals(card[0] + " textures", textures, menu.getTextureManager().getLoadedTextureCount());
        }
    }

    private TextToSpeech open(String card) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        menu = startMenu();
        tapCard(menu, card);
        // The newest TextToSpeech is taken as the scene's, so nothing may create another between
        // tapCard and this call.
        return ShadowTextToSpeech.getLastTextToSpeechInstance();
    }

    private String state() {
        return text(R.id.tvHindi) + "|" + text(R.id.tvEnglish);
    }

    private String shown() {
        // Long enough for the typing animation sampled in the first test to finish before the
        // texts are read.
        idle(3000);
        return state();
    }

    private String bar() {
        return menu.findViewById(R.id.llPlayBtnShareLearnScreen).getVisibility() + "/"
                + menu.findViewById(R.id.llPlayBtnRateUsLearnScreen).getVisibility();
    }

    private String text(int id) {
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        menu.findViewById(id).performClick();
    }

    private IEntity layer() {
        // The scene's first child is the layer that holds the current item's sprites.
        return menu.getEngine().getScene().getChildByIndex(0);
    }

    private String pictures() {
        // Hidden sprites are skipped, and for each visible sprite its width comes before its x
        // scale, in child order.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < layer().getChildCount(); i++) {
            IEntity child = layer().getChildByIndex(i);
            if (child instanceof Sprite && child.isVisible()) {
                shown.append(' ').append(child.getWidth()).append(' ').append(child.getScaleX());
            }
        }
        return shown.toString().trim();
    }
}
