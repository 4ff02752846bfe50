// Stand-in for AndEngine (not served by any registry): the root entity, which dispatches touches.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

    private final List<ITouchArea> mTouchAreas = new ArrayList<>();
    private IOnSceneTouchListener mOnSceneTouchListener;
    private boolean mBindingOnActionDown;
    private boolean mBindingOnActionMove;
    private ITouchArea mBoundTouchArea;
    private SpriteBackground mBackground;

    public void setBackground(SpriteBackground background) {
        mBackground = background;
    }

    public void registerTouchArea(ITouchArea touchArea) {
        mTouchAreas.add(touchArea);
    }

    public boolean unregisterTouchArea(ITouchArea touchArea) {
        if (mBoundTouchArea == touchArea) {
            mBoundTouchArea = null;
        }
        return mTouchAreas.remove(touchArea);
    }

    public void setOnSceneTouchListener(IOnSceneTouchListener listener) {
        mOnSceneTouchListener = listener;
    }

    public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) {
        mBindingOnActionDown = enabled;
    }

    public void setTouchAreaBindingOnActionMoveEnabled(boolean enabled) {
        mBindingOnActionMove = enabled;
    }

    /**
     * A touch in scene coordinates. The area bound by an earlier down (or move) gets moves and the
     * up first, wherever the finger is; otherwise the areas that contain the point, in the order
     * they were registered, until one returns true; if none does, the scene touch listener.
     */
    public boolean onSceneTouchEvent(TouchEvent event) {
        int action = event.getAction();
        ITouchArea bound = action == TouchEvent.ACTION_DOWN ? null : mBoundTouchArea;
        if (action != TouchEvent.ACTION_MOVE) {
            mBoundTouchArea = null;
        }
        if (bound != null && deliver(bound, event)) {
            return true;
        }
        // A copy: areas may be registered while the event is delivered.
        for (ITouchArea area : new ArrayList<>(mTouchAreas)) {
            if (area != bound && area.contains(event.getX(), event.getY()) && deliver(area, event)) {
                if ((action == TouchEvent.ACTION_DOWN && mBindingOnActionDown)
                        || (action == TouchEvent.ACTION_MOVE && mBindingOnActionMove)) {
                    mBoundTouchArea = area;
                }
                return true;
            }
        }
        return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, event);
    }

    private static boolean deliver(ITouchArea area, TouchEvent event) {
        float[] local = area instanceof IEntity
                ? ((IEntity) area).convertSceneToLocalCoordinates(event.getX(), event.getY())
                : new float[] {event.getX(), event.getY()};
        return area.onAreaTouched(event, local[0], local[1]);
    }
}
