/*
 * Tests the colouring book: a menu grid of picture icons that starts a paint activity with the
 * chosen drawable in the "value" extra, and a paint screen whose image view holds a bitmap filled
 * by a tap. bitmap() reads the bitmap back from the view's drawable after each touch. tapPixel()
 * turns a bitmap pixel into a view position through the drawable bounds, the image matrix and the
 * padding. The fill tests compare whole pixel arrays before and after a tap to show that only the
 * touched region changes, sampling the background at (2, 2) and the shape at the centre. The last
 * test walks the overflow popup and the home button.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.coloringFun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.AppDriver;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.MainMenuActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.R;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColoringBookTest {

    /**
     * Expected fill colours. RED is painted with swatch 0, which is selected at start; the swatch
     * test expects BLUE from child 4 and GREEN from child 3.
     */
    private static final int RED = Color.rgb(0xE5, 0x39, 0x35);
    private static final int BLUE = Color.rgb(0x1E, 0x88, 0xE5);
    private static final int GREEN = Color.rgb(0x43, 0xA0, 0x47);

    /**
     * ICONS and PICTURES are parallel to the grid: row i must show ICONS[i] and start the paint
     * screen with PICTURES[i], so all three orders must match.
     */
    private static final int[] ICONS = {R.drawable.icon_ball, R.drawable.icon_cow, R.drawable.icon_elephant,
            R.drawable.icon_fish, R.drawable.icon_igloo, R.drawable.icon_joker, R.drawable.icon_kangaroo,
            R.drawable.icon_lion, R.drawable.icon_monkey, R.drawable.icon_owl, R.drawable.icon_parrot,
            R.drawable.icon_queen, R.drawable.icon_rat, R.drawable.icon_snake, R.drawable.icon_squirrel,
            R.drawable.icon_tiger, R.drawable.icon_vulture, R.drawable.icon_wolf, R.drawable.icon_xylo,
            R.drawable.icon_yak, R.drawable.icon_zebra, R.drawable.icon_engine};
    private static final int[] PICTURES = {R.drawable.ball, R.drawable.cow, R.drawable.elephant,
            R.drawable.fish, R.drawable.igloo, R.drawable.joker, R.drawable.kangaroo, R.drawable.lion,
            R.drawable.monkey, R.drawable.owl, R.drawable.parrot, R.drawable.queen, R.drawable.mouse,
            R.drawable.snake, R.drawable.squirrl, R.drawable.tiger, R.drawable.vulture, R.drawable.wolf,
            R.drawable.xylo, R.drawable.yak, R.drawable.zebra, R.drawable.engine};

    @Test
    public void drawingCardOpensTwentyTwoPicturesAndATapFillsTheShapeOrTheGround() {
        MainMenuActivity menu = AppDriver.startMenu();
        AppDriver.tapCard(menu, "Drawing");
        // The Drawing card must start the book menu, and the book is then built from that same
        // intent.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(ColoringBookFunMenuActivity.class.getName(), next.getComponent().getClassName());
        ColoringBookFunMenuActivity book = Robolectric.buildActivity(ColoringBookFunMenuActivity.class, next)
                .setup().get();
        AppDriver.idle(0);
        RecyclerView grid = (RecyclerView) book.findViewById(R.id.recycler_view);
        assertEquals(22, grid.getAdapter().getItemCount());
        Intent paint = null;
        // Each row is scrolled into view and idled so its holder exists, then clicked. Every
        // click's intent is checked, and the one from row 12 is kept for the fill checks.
        for (int i = 0; i < 22; i++) {
            grid.scrollToPosition(i);
            AppDriver.idle(0);
            View row = grid.findViewHolderForAdapterPosition(i).itemView;
            ImageView icon = (ImageView) row.findViewById(R.id.imgvColoringBook);
            assertEquals(ICONS[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            row.performClick();
            Intent started = shadowOf(book).getNextStartedActivity();
            assertEquals(ColoringBookFunPaintActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(PICTURES[i], started.getIntExtra("value", 0));
            if (i == 12) {
                paint = started;
            }
        }

        ColoringBookFunPaintActivity screen = open(paint);
        Bitmap bitmap = bitmap(screen);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] before = pixels(bitmap);
        // The ground comes from the corner pixel and the shape from the centre; they must differ,
        // or the fill checks prove nothing.
        int ground = bitmap.getPixel(2, 2);
        int shape = bitmap.getPixel(w / 2, h / 2);
        assertNotEquals(ground, shape);

        // A tap on the centre must turn shape pixels red, and they are counted. Every pixel that
        // was ground must still be ground.
        tapPixel(screen, w / 2, h / 2);
        int[] after = pixels(bitmap(screen));
        int filled = 0;
        for (int p = 0; p < after.length; p++) {
            if (before[p] == shape && after[p] == RED) {
                filled++;
            }
            assertTrue(before[p] != ground || after[p] == ground);
        }
        // More than a tenth of all pixels must be filled: on a 400 by 300 bitmap, w * h / 10 is
        // 12000 of 120000.
        assertTrue(filled > w * h / 10);

        // A tap on the ground repaints it red, reaching the far corner too, while the centre keeps
        // the red it already had.
        tapPixel(screen, 2, 2);
        assertEquals(RED, bitmap(screen).getPixel(2, 2));
        assertEquals(RED, bitmap(screen).getPixel(w - 1, h - 1));
        assertEquals(RED, bitmap(screen).getPixel(w / 2, h / 2));
    }

    @Test
    public void aChosenSwatchSetsTheFillColourAndRefillsAFilledArea() {
        ColoringBookFunPaintActivity screen = open(paintIntent(R.drawable.ball));
        LinearLayout swatches = (LinearLayout) screen.findViewById(R.id.llColorSwatches);
        // Swatch 0 starts selected, and choosing another swatch moves the selection to it.
        assertTrue(swatches.getChildAt(0).isSelected());
        Bitmap bitmap = bitmap(screen);
        int cx = bitmap.getWidth() / 2;
        int cy = bitmap.getHeight() / 2;
        int ground = bitmap.getPixel(2, 2);

        swatches.getChildAt(4).performClick();
        assertTrue(swatches.getChildAt(4).isSelected());
        assertFalse(swatches.getChildAt(0).isSelected());
        tapPixel(screen, cx, cy);
        assertEquals(BLUE, bitmap(screen).getPixel(cx, cy));
        assertEquals(ground, bitmap(screen).getPixel(2, 2));

        // A second tap in the same colour leaves the centre blue, so refilling an area with its
        // own colour changes nothing visible.
        tapPixel(screen, cx, cy);
        assertEquals(BLUE, bitmap(screen).getPixel(cx, cy));

        // Switching to swatch 3 and tapping again recolours the whole filled area without
        // spreading to the ground. A second point, 40 left of and 20 below the centre, is also
        // checked.
        swatches.getChildAt(3).performClick();
        tapPixel(screen, cx, cy);
        assertEquals(GREEN, bitmap(screen).getPixel(cx, cy));
        assertEquals(GREEN, bitmap(screen).getPixel(cx - 40, cy + 20));
        assertEquals(ground, bitmap(screen).getPixel(2, 2));
    }

    @Test
    public void tapsOutsideThePictureOnAnOutlineOrNotDownLeaveTheGroundAndShape() {
        // Without a value extra the screen must show the ball picture, compared pixel for pixel
        // with a decode. inScaled false turns off density scaling so the two sizes match.
        Intent noExtra = new Intent(RuntimeEnvironment.getApplication(), ColoringBookFunPaintActivity.class);
        ColoringBookFunPaintActivity screen = open(noExtra);
        Bitmap bitmap = bitmap(screen);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] before = pixels(bitmap);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        assertArrayEquals(pixels(BitmapFactory.decodeResource(screen.getResources(), R.drawable.ball, options)),
                before);
        ImageView view = (ImageView) screen.findViewById(R.id.imgvColoringPaint);

        // Two downs just outside the view, plus an up and a move inside it, must change no pixel;
        // only a down on the picture fills.
        touch(view, MotionEvent.ACTION_DOWN, -5f, -5f);
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() + 5f, view.getHeight() + 5f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_MOVE, view.getWidth() / 2f, view.getHeight() / 2f);
        assertArrayEquals(before, pixels(bitmap(screen)));

        int shape = bitmap.getPixel(w / 2, h / 2);
        int ground = bitmap.getPixel(2, 2);
        // Walks right from the centre until the colour stops being the shape colour. That pixel
        // must not be ground, so it lies on the outline.
        int x = w / 2;
        while (bitmap.getPixel(x, h / 2) == shape) {
            x++;
        }
        assertNotEquals(ground, bitmap.getPixel(x, h / 2));
        // Filling the outline changes that pixel, while the shape centre and the ground keep their
        // colours.
        tapPixel(screen, x, h / 2);
        assertEquals(RED, bitmap(screen).getPixel(x, h / 2));
        assertEquals(shape, bitmap(screen).getPixel(w / 2, h / 2));
        assertEquals(ground, bitmap(screen).getPixel(2, 2));
    }

    @Test
    public void homeFinishesTheBookAndEachPopupItemStartsWhatItNames() {
        ColoringBookFunMenuActivity book = Robolectric.buildActivity(ColoringBookFunMenuActivity.class)
                .setup().get();
        AppDriver.idle(0);
        // The popup is reopened on each pass and item i clicked, so exactly one started intent is
        // recorded per title, in this order.
        String[] titles = {"Share", "Rate Us", "More Apps", "Settings"};
        Intent[] started = new Intent[titles.length];
        for (int i = 0; i < titles.length; i++) {
            book.findViewById(R.id.more_three_dots).performClick();
            AppDriver.idle(0);
            // The popup's content view is searched for its first ListView, which may sit nested
            // inside the popup layout.
            ListView list = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView());
            assertEquals(titles.length, list.getAdapter().getCount());
            assertEquals(titles[i], list.getAdapter().getItem(i).toString());
            list.performItemClick(null, i, list.getAdapter().getItemId(i));
            AppDriver.idle(0);
            started[i] = shadowOf(book).getNextStartedActivity();
        }
        // Share must wrap an ACTION_SEND in a chooser, Rate Us must open this package's store
        // page, More Apps a publisher search, and Settings SettingsActivity with PASSED_GAME_TYPE
        // 1.
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        assertEquals(Intent.ACTION_SEND,
                ((Intent) started[0].getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals("market://details?id=" + book.getPackageName(), started[1].getDataString());
        assertTrue(started[2].getDataString().startsWith("market://search?q=pub:"));
        assertEquals(SettingsActivity.class.getName(), started[3].getComponent().getClassName());
        assertEquals(1, started[3].getIntExtra("PASSED_GAME_TYPE", -1));

        book.findViewById(R.id.imgvHome).performClick();
        assertTrue(book.isFinishing());
    }

    /**
     * Builds a paint intent for a chosen picture without going through the book menu.
     */
    private static Intent paintIntent(int drawable) {
        return new Intent(RuntimeEnvironment.getApplication(), ColoringBookFunPaintActivity.class)
                .putExtra("value", drawable);
    }

    private static ColoringBookFunPaintActivity open(Intent intent) {
        ColoringBookFunPaintActivity screen = Robolectric.buildActivity(ColoringBookFunPaintActivity.class, intent)
                .setup().get();
        // Idling runs posted work, so the bitmap is in place before callers read it.
        AppDriver.idle(0);
        return screen;
    }

    private static Bitmap bitmap(ColoringBookFunPaintActivity screen) {
        ImageView view = (ImageView) screen.findViewById(R.id.imgvColoringPaint);
        // The cast expects the view to hold a BitmapDrawable. Each call rereads the drawable, so a
        // bitmap replaced by a fill is still seen.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static int[] pixels(Bitmap bitmap) {
        // Copied row by row with a stride equal to the width, so pixel (x, y) sits at index y *
        // width + x; the before and after arrays are compared index by index on that basis.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /** A finger on the centre of a bitmap pixel, at the place where the view draws it. */
    private static void tapPixel(ColoringBookFunPaintActivity screen, int x, int y) {
        ImageView view = (ImageView) screen.findViewById(R.id.imgvColoringPaint);
        Rect bounds = view.getDrawable().getBounds();
        Bitmap bitmap = bitmap(screen);
        // Pixel centres are scaled from bitmap size to drawable bounds. With a 200-pixel bitmap
        // drawn 400 wide, pixel 10 maps to 10.5 * 400 / 200 = 21; the image matrix then places
        // that point in the view, and the padding is added.
        float[] point = {(x + 0.5f) * bounds.width() / bitmap.getWidth(),
                (y + 0.5f) * bounds.height() / bitmap.getHeight()};
        view.getImageMatrix().mapPoints(point);
        touch(view, MotionEvent.ACTION_DOWN, point[0] + view.getPaddingLeft(), point[1] + view.getPaddingTop());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, with meta state 0. The event is recycled
        // after dispatch and the looper idled, so any redraw the touch caused has run.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        AppDriver.idle(0);
    }

    /**
     * Searches depth-first for the first ListView and returns null when none lies under the view.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
