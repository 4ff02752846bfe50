/*
 * Plays Picture Puzzle through drags on the render surface. A level has four hidden part sprites
 * and four CustomSprite pieces, and piece i belongs to part i. Dropping a piece on its part shows
 * the part and removes the piece, and the fourth drop brings up one dialog.
 * PicturePuzzleGameScene.levelCounter is static, so each test sets it before opening. With -1, the
 * first Next leaves it at 1. With 15, finishing the level shows a toast and Next brings it back to
 * 0.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.picture_puzzle.CustomSprite;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.PicturePuzzleGameScene;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PicturePuzzleTest {

    @Test
    public void piecesDroppedOnTheirPlacesShowTheImageAndNextLoadsTheNextLevel() {
        MainMenuActivity menu = openPuzzle(-1);
        int textures = menu.getTextureManager().getLoadedTextureCount();
        List<Sprite> parts = hiddenParts(menu);
        List<CustomSprite> pieces = pieces(menu);

        CustomSprite piece = pieces.get(0);
        float x = piece.getX();
        float y = piece.getY();
        // A drop on the wrong part returns the piece to where it started, within 0.01, and shows
        // neither part.
        drop(menu, piece, parts.get(1));
        assertEquals(x, piece.getX(), 0.01f);
        assertEquals(y, piece.getY(), 0.01f);
        assertFalse(parts.get(0).isVisible() || parts.get(1).isVisible());

        for (int i = 0; i < 4; i++) {
            assertNull(ShadowDialog.getLatestDialog());
            drop(menu, pieces.get(i), parts.get(i));
            assertTrue(parts.get(i).isVisible());
            assertFalse(pieces(menu).contains(pieces.get(i)));
        }
        // Only one dialog is shown over all four drops.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // An ordinary level ends without a toast; the toast is kept for the last level.
        assertNull(ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.imgViewForNext).performClick();
        AppDriver.idle(1100);
        assertFalse(dialog.isShowing());
        assertEquals(1, PicturePuzzleGameScene.levelCounter);
        assertEquals(4, hiddenParts(menu).size());
        List<CustomSprite> next = pieces(menu);
        assertEquals(4, next.size());
        // The next level's pieces are all new objects, and its texture count equals the first
        // level's.
        assertTrue(Collections.disjoint(pieces, next));
        assertEquals(textures, menu.getTextureManager().getLoadedTextureCount());
    }

    @Test
    public void clearingTheLastLevelToastsAndNextStartsAgainAtLevelZero() {
        MainMenuActivity menu = openPuzzle(15);
        Dialog dialog = completeLevel(menu);
        // Exact toast text shown when the final level is cleared.
        assertEquals("Congratulations! You have cleared all level", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.imgViewForNext).performClick();
        AppDriver.idle(1100);
        assertEquals(0, PicturePuzzleGameScene.levelCounter);
        assertEquals(4, pieces(menu).size());
    }

    @Test
    public void levelCompleteDialogSharesRatesAndGoesBackToTheMenu() {
        MainMenuActivity menu = openPuzzle(-1);
        Dialog dialog = completeLevel(menu);

        dialog.findViewById(R.id.imgvShare).performClick();
        Intent share = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        dialog.findViewById(R.id.btnRateUs).performClick();
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + menu.getPackageName(), rate.getDataString());

        // The menu layout stays gone during play and returns when the dialog's main-menu button is
        // pressed.
        assertEquals(View.GONE, menu.rlMainMenu.getVisibility());
        dialog.findViewById(R.id.imgViewForMainMenu).performClick();
        AppDriver.idle(0);
        assertEquals(View.VISIBLE, menu.rlMainMenu.getVisibility());
        assertFalse(dialog.isShowing());
    }

    private static MainMenuActivity openPuzzle(int levelCounter) {
        // Static and kept between tests, so it is set before the menu opens the card.
        PicturePuzzleGameScene.levelCounter = levelCounter;
        MainMenuActivity menu = AppDriver.startMenu();
        AppDriver.tapCard(menu, "Picture Puzzle");
        return menu;
    }

    private static Dialog completeLevel(MainMenuActivity menu) {
        List<Sprite> parts = hiddenParts(menu);
        List<CustomSprite> pieces = pieces(menu);
        for (int i = 0; i < 4; i++) {
            drop(menu, pieces.get(i), parts.get(i));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The hidden parts, in the order the scene lays them out. */
    private static List<Sprite> hiddenParts(MainMenuActivity menu) {
        List<Sprite> parts = new ArrayList<>();
        for (Sprite sprite : AppDriver.all(menu, Sprite.class)) {
            // Plain sprites that are not visible count as parts; pieces are CustomSprites and are
            // skipped even if hidden.
            if (!(sprite instanceof CustomSprite) && !sprite.isVisible()) {
                parts.add(sprite);
            }
        }
        return parts;
    }

    /** The pieces in play, in the order the scene made them: piece i belongs to part i. */
    private static List<CustomSprite> pieces(MainMenuActivity menu) {
        return AppDriver.all(menu, CustomSprite.class);
    }

    private static void drop(MainMenuActivity menu, Sprite piece, Sprite place) {
        // Drags from the piece's centre to the part's centre, both in camera coordinates.
        AppDriver.drag(menu, piece.getX() + piece.getWidth() / 2, piece.getY() + piece.getHeight() / 2,
                place.getX() + place.getWidth() / 2, place.getY() + place.getHeight() / 2);
    }
}
