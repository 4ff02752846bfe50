/*
 * Plays the Matching card through touch events on the render surface. Options are OptionSprite
 * entities with a tag direction, 1 or 2 and called left and right here, and a tag number; a pair
 * matches when the numbers are equal. Dragging one onto its partner adds an entry to
 * MatchingGameScene.matchingLineArrayList and a Line entity. After four matches a dialog appears,
 * and its next button loads the following round, shown in the subtitle.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonConstants;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.matching_worksheet_game.OptionMovingSprite;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.matching_worksheet_game.OptionSprite;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.MatchingGameScene;

import org.andengine.entity.primitive.Line;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchingGameTest {

    private static final String[] TITLES = CommonConstants.matchingPuzzleTitleEnglish;
    /**
     * Hindi number words from 0 to 8; the digits in a number picture's name index this list.
     */
    private static final String[] WORDS_0_TO_8 = {"शून्य", "एक", "दो", "तीन", "चार", "पाँच", "छह", "सात", "आठ"};

    @Test
    public void matchingPairsDrawsLinesAndNextStartsTheConsonantsRound() {
        MainMenuActivity menu = openMatching();
        TextView subtitle = (TextView) menu.findViewById(R.id.subtitle);
        assertEquals(TITLES[0], subtitle.getText().toString());
        List<OptionSprite> left = options(menu, 1);
        List<OptionSprite> right = options(menu, 2);

        OptionSprite first = left.get(0);
        // Takes whichever of the first two right options is not the partner, which assumes each
        // tag number occurs once per column.
        OptionSprite wrong = right.get(0).getTagNumber() == first.getTagNumber() ? right.get(1) : right.get(0);
        slide(menu, first, wrong);
        assertTrue(MatchingGameScene.matchingLineArrayList.isEmpty());
        assertFalse(first.isMatched() || wrong.isMatched());
        // A failed drop leaves no moving copy in the scene.
        assertTrue(AppDriver.all(menu, OptionMovingSprite.class).isEmpty());

        for (int i = 0; i < 4; i++) {
            OptionSprite partner = partner(left.get(i), right);
            // The fourth pair is dragged from the right column to the left, so a match counts in
            // either direction; no dialog may appear before it.
            if (i < 3) {
                slide(menu, left.get(i), partner);
                assertNull(ShadowDialog.getLatestDialog());
            } else {
                slide(menu, partner, left.get(i));
            }
            assertEquals(i + 1, MatchingGameScene.matchingLineArrayList.size());
            assertEquals(i + 1, AppDriver.all(menu, Line.class).size());
            assertTrue(left.get(i).isMatched() && partner.isMatched());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.imgViewForNext).performClick();
        AppDriver.idle(1100);
        assertFalse(dialog.isShowing());
        assertEquals(TITLES[1], subtitle.getText().toString());
        List<OptionSprite> next = AppDriver.all(menu, OptionSprite.class);
        // A new round has four options per column, all newly made and none marked matched.
        assertEquals(8, next.size());
        for (OptionSprite option : next) {
            assertFalse(left.contains(option) || right.contains(option) || option.isMatched());
        }
        assertTrue(AppDriver.all(menu, Line.class).isEmpty());
    }

    @Test
    public void aMatchedItemMakesNoCopyWhenPressedAgain() {
        MainMenuActivity menu = openMatching();
        OptionSprite item = options(menu, 1).get(0);
        slide(menu, item, partner(item, options(menu, 2)));
        AppDriver.touch(menu, MotionEvent.ACTION_DOWN, centreX(item), centreY(item));
        // The moving copy appears only after a first short move; this move checks that a matched
        // option makes none.
        AppDriver.touch(menu, MotionEvent.ACTION_MOVE, centreX(item) + 5, centreY(item));
        assertTrue(AppDriver.all(menu, OptionMovingSprite.class).isEmpty());
    }

    @Test
    public void everyRoundTypeLoadsInTurnAndNumberPicturesSayTheirNumber() {
        MainMenuActivity menu = openMatching();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        TextView subtitle = (TextView) menu.findViewById(R.id.subtitle);
        // Titles expected after each Next, starting from round 0: 1, 5, 4, 2, 6, 3 and then back
        // to 0.
        int[] order = {1, 5, 4, 2, 6, 3, 0};
        int textures = menu.getTextureManager().getLoadedTextureCount();
        for (int title : order) {
            String round = subtitle.getText().toString();
            // Rounds 2 and 3 are the number rounds, where each match speaks the number's word.
            // Digits 5 in the picture name, for example, expect पाँच.
            boolean numbers = round.equals(TITLES[2]) || round.equals(TITLES[3]);
            List<OptionSprite> right = options(menu, 2);
            for (OptionSprite item : options(menu, 1)) {
                slide(menu, item, partner(item, right));
                String picture = item.getMatchingQuizItem().getImageNameInGfx();
                if (numbers) {
                    assertEquals(picture, WORDS_0_TO_8[Integer.parseInt(picture.replaceAll("\\D", ""))], shadowOf(tts).getLastSpokenText());
                }
            }
            ShadowDialog.getLatestDialog().findViewById(R.id.imgViewForNext).performClick();
            AppDriver.idle(1100);
            assertEquals(TITLES[title], subtitle.getText().toString());
            assertEquals(8, AppDriver.all(menu, OptionSprite.class).size());
            // Texture count taken at the first round must hold after every round change.
            assertEquals(textures, menu.getTextureManager().getLoadedTextureCount());
        }
    }

    private static MainMenuActivity openMatching() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainMenuActivity menu = AppDriver.startMenu();
        AppDriver.tapCard(menu, "Matching");
        return menu;
    }

    /**
     * Filters all options in the scene by tag direction, keeping scene order.
     */
    private static List<OptionSprite> options(MainMenuActivity menu, int direction) {
        List<OptionSprite> found = new ArrayList<>();
        for (OptionSprite option : AppDriver.all(menu, OptionSprite.class)) {
            if (option.getTagDirection() == direction) {
                found.add(option);
            }
        }
        return found;
    }

    private static OptionSprite partner(OptionSprite item, List<OptionSprite> others) {
        for (OptionSprite other : others) {
            if (other.getTagNumber() == item.getTagNumber()) {
                return other;
            }
        }
        throw new AssertionError("No partner");
    }

    private static float centreX(OptionSprite option) {
        return option.getX() + option.getWidth() / 2;
    }

    private static float centreY(OptionSprite option) {
        return option.getY() + option.getHeight() / 2;
    }

    /** The copy follows the finger only once it is under it: a first short move, then the rest. */
    private static void slide(MainMenuActivity menu, OptionSprite from, OptionSprite to) {
        // Coordinates are each sprite's centre in camera units; the 5-unit move is what puts the
        // copy under the finger.
        AppDriver.touch(menu, MotionEvent.ACTION_DOWN, centreX(from), centreY(from));
        AppDriver.touch(menu, MotionEvent.ACTION_MOVE, centreX(from) + 5, centreY(from));
        AppDriver.touch(menu, MotionEvent.ACTION_MOVE, centreX(to), centreY(to));
        AppDriver.touch(menu, MotionEvent.ACTION_UP, centreX(to), centreY(to));
    }
}
