/*
 * Checks the connect-dots game through its GameView, the first child of the activity's layout,
 * using the static level data in ResourceManager. Each test sets Constants.gameLevel before
 * opening the activity. Touches aim at dot centres, each taken as a vertex's stored position plus
 * vertexWidth or vertexHeight, and every touch redraws the view into a fresh bitmap. A line counts
 * as shown when the midpoint between two dot centres is pure red. The tests cover a full run
 * through level one, a refused drag to an unlinked dot, and the layout of the data for all six
 * levels.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.connect_dots;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.AppDriver;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.MainMenuActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConnectDotsTest {

    /**
     * The activity is set up and idled first, then the game view is taken as child 0 of the
     * layout.
     */
    private static GameView open(Intent intent) {
        ConnectDotsActivity activity = Robolectric.buildActivity(ConnectDotsActivity.class, intent).setup().get();
        AppDriver.idle(0);
        return (GameView) ((RelativeLayout) activity.findViewById(R.id.RelativeLayout01)).getChildAt(0);
    }

    /**
     * vertexWidth is half a dot bitmap's width, as the level test checks, so this is the dot's
     * centre x.
     */
    private static float cx(int dot) {
        return ResourceManager.vertex_xaxis[dot] + ResourceManager.vertexWidth;
    }

    private static float cy(int dot) {
        return ResourceManager.vertex_yaxis[dot] + ResourceManager.vertexHeight;
    }

    /**
     * Each touch draws the whole view to a new bitmap, so callers see the state after that one
     * event only.
     */
    private static Bitmap touch(GameView view, int action, int dot) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, cx(dot), cy(dot), 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        return screen;
    }

    /**
     * A drag is a down on one dot followed by a move and an up on another; only the bitmap after
     * the up is returned.
     */
    private static Bitmap drag(GameView view, int from, int to) {
        touch(view, MotionEvent.ACTION_DOWN, from);
        touch(view, MotionEvent.ACTION_MOVE, to);
        return touch(view, MotionEvent.ACTION_UP, to);
    }

    private static boolean lineShown(Bitmap screen, int from, int to) {
        // Samples one pixel at the midpoint of the two centres, truncated to int; it must be
        // exactly Color.RED.
        return screen.getPixel((int) ((cx(from) + cx(to)) / 2), (int) ((cy(from) + cy(to)) / 2)) == Color.RED;
    }

    @Test
    public void connectDotsCardOpensLevelOneAndDraggingAlongThePathCompletesIt() {
        Constants.gameLevel = 1;
        MainMenuActivity menu = AppDriver.startMenu();
        AppDriver.tapCard(menu, "Connect Dots");
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ConnectDotsActivity.class.getName(), intent.getComponent().getClassName());
        GameView view = open(intent);
        // The coordinates shown are kept, level one is reloaded, and the same coordinates are
        // required, which proves the card opened level one.
        float[] shownX = ResourceManager.vertex_xaxis;
        ResourceManager.getLevelOneData();
        assertArrayEquals(ResourceManager.vertex_xaxis, shownX, 0f);
        int dots = shownX.length;

        Bitmap screen = touch(view, MotionEvent.ACTION_DOWN, 0);
        // Every dot centre must already be painted, with a pixel other than fully transparent
        // zero, before any line is drawn.
        for (int dot = 0; dot < dots; dot++) {
            assertNotEquals(0, screen.getPixel((int) cx(dot), (int) cy(dot)));
        }
        // Dots are joined in order from dot-1 to dot. No toast may appear before a drag, and after
        // the last one the closing line from the last dot back to dot 0 must show too.
        for (int dot = 1; dot < dots; dot++) {
            assertNull(ShadowToast.getTextOfLatestToast());
            screen = drag(view, dot - 1, dot);
            assertTrue("line " + dot, lineShown(screen, dot - 1, dot));
        }
        assertEquals("Game Completed", ShadowToast.getTextOfLatestToast());
        assertTrue(lineShown(screen, dots - 1, 0));
    }

    @Test
    public void aDragToADotWithNoPathFromTheCurrentOneDrawsNoLine() {
        Constants.gameLevel = 1;
        GameView view = open(null);

        Bitmap screen = drag(view, 0, 2);
        assertFalse(lineShown(screen, 0, 2));
        assertFalse(lineShown(screen, 0, 1));
        screen = drag(view, 0, 1);
        assertTrue(lineShown(screen, 0, 1));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyLevelIsAClosedOutlineOfSeparateDotsWithLinesEndingAtTheirCentres() {
        float[] previous = null;
        // Levels 1 to 6 are opened in turn. Each must have 3 to 10 dots and coordinates that
        // differ from the previous level's.
        for (byte level = 1; level <= 6; level++) {
            Constants.gameLevel = level;
            open(null);
            String at = "level " + level;
            int dots = ResourceManager.vertex_xaxis.length;
            int size = ConnectDotsActivity.vertex.getWidth();
            assertTrue(at, dots >= 3 && dots <= 10);
            assertFalse(at, Arrays.equals(previous, ResourceManager.vertex_xaxis));
            previous = ResourceManager.vertex_xaxis;
            assertEquals(at, size / 2, ResourceManager.vertexWidth, 0f);
            assertEquals(at, ConnectDotsActivity.vertexHeight, ResourceManager.vertexHeight, 0f);
            assertEquals(at, dots, ResourceManager.line_xaxis1.length);
            assertEquals(at, dots, ResourceManager.noOfAvailablePath.length);
            for (int i = 0; i < dots; i++) {
                int next = (i + 1) % dots;
                assertTrue(at, ResourceManager.line_xaxis1[i] == cx(i) && ResourceManager.line_yaxis1[i] == cy(i)
                        && ResourceManager.line_xaxis2[i] == cx(next) && ResourceManager.line_yaxis2[i] == cy(next));
                assertEquals(at, dots, ResourceManager.noOfAvailablePath[i].length);
                // Path row i may link only to next. The guard i < dots - 1 skips the last row, so
                // its closing link is not checked.
                for (int j = 0; j < dots && i < dots - 1; j++) {
                    assertEquals(at + " path " + i + "->" + j, j == next ? 1 : 0, ResourceManager.noOfAvailablePath[i][j]);
                }
                // Each dot's square must lie inside the activity's width and height.
                assertTrue(at, ResourceManager.vertex_xaxis[i] >= 0 && ResourceManager.vertex_yaxis[i] >= 0
                        && ResourceManager.vertex_xaxis[i] + size <= ConnectDotsActivity.width
                        && ResourceManager.vertex_yaxis[i] + size <= ConnectDotsActivity.height);
                // No two dots may overlap: their centres must differ by more than one dot size on
                // at least one axis.
                for (int j = 0; j < i; j++) {
                    assertTrue(at + " dots " + j + "," + i + " overlap",
                            Math.abs(cx(i) - cx(j)) > size || Math.abs(cy(i) - cy(j)) > size);
                }
            }
        }
    }
}
