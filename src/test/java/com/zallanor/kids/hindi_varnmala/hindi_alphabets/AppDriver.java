package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.andengine.entity.IEntity;
import org.andengine.opengl.view.RenderSurfaceView;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests do as a user would: start the menu, tap a card, touch the engine's surface in
 * camera coordinates (480 x 800).
 */
public final class AppDriver {

    private AppDriver() {
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The main menu with its grid laid out (the grid comes 300 ms after onCreate). */
    public static MainMenuActivity startMenu() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        idle(400);
        return menu;
    }

    /** Taps the card with that title and lets the card's explode animation end. */
    public static void tapCard(MainMenuActivity menu, String title) {
        RecyclerView cards = (RecyclerView) menu.findViewById(R.id.menuRecyclerView);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            cards.scrollToPosition(i);
            idle(0);
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            if (title.contentEquals(((android.widget.TextView) card.findViewById(R.id.tvMainMenuTitle)).getText())) {
                card.performClick();
                idle(1100);
                return;
            }
        }
        throw new AssertionError("No card " + title);
    }

    public static RenderSurfaceView surface(View view) {
        if (view instanceof RenderSurfaceView) {
            return (RenderSurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RenderSurfaceView found = surface(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every entity of the type in the shown scene, depth first. */
    public static <T> List<T> all(MainMenuActivity menu, Class<T> type) {
        return collect(menu.getEngine().getScene(), type, new ArrayList<>());
    }

    private static <T> List<T> collect(IEntity entity, Class<T> type, List<T> found) {
        if (type.isInstance(entity)) {
            found.add(type.cast(entity));
        }
        for (int i = 0; i < entity.getChildCount(); i++) {
            collect(entity.getChildByIndex(i), type, found);
        }
        return found;
    }

    /** One touch event on the render surface, at camera coordinates. */
    public static void touch(MainMenuActivity menu, int action, float x, float y) {
        RenderSurfaceView view = surface(menu.getWindow().getDecorView());
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle(0);
    }

    /** A finger pressed at one point, moved to another and lifted there. */
    public static void drag(MainMenuActivity menu, float fromX, float fromY, float toX, float toY) {
        touch(menu, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(menu, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2);
        touch(menu, MotionEvent.ACTION_MOVE, toX, toY);
        touch(menu, MotionEvent.ACTION_UP, toX, toY);
    }
}
