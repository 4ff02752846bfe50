/*
 * Implements the marker a player drags from a selected option toward the opposite column. Each
 * move centres the sprite and its collision rectangle on the finger and, while the selected option
 * is unmatched, tests that rectangle against the opposite column. A hit on an equal tag draws a
 * coloured line, adds it to the shared MatchingGameScene.matchingLineArrayList, marks both options
 * matched and notifies the listener. Each test pass ends by checking whether the whole right
 * column is matched. On release an unlinked marker glides back to the selected option, after which
 * its rectangle is removed and the listener is told.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.matching_worksheet_game;

import android.content.Context;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.MainMenuActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.SoundUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.MatchingGameScene;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class OptionMovingSprite extends Sprite {

    private int tagNumber;
    /**
     * Must be set through setCollisionRect before the first move event, because move handling
     * reads its size; hit tests use this rectangle rather than the sprite bounds.
     */
    Rectangle collisionRect;
    private OptionMovingSpriteCallbackListener optionMovingSpriteCallbackListener;
    private ArrayList<OptionSprite> optionSpriteArrayListLeft;
    private ArrayList<OptionSprite> optionSpriteArrayListRight;
    /**
     * Becomes true once a drag reaches a matching option and is never cleared here, so any later
     * release skips the glide back.
     */
    private boolean isLinkedToMatchedSprite;
    private OptionSprite selectedOptionSprite;
    private Context context;
    private IEntity sceneLayer;

    /**
     * Set when the rectangle overlaps an option with a different tag and cleared when it overlaps
     * one with the same tag; on release a true value plays SoundUtils.playCheeringSound.
     */
    boolean isPlayLooseSound;


    /**
     * context is cast to SimpleBaseGameActivity for the engine and buffer manager and to
     * MainMenuActivity for the completion dialog, so it must be an instance of both for those
     * paths to run. Binding on down and move keeps feeding the drag to this sprite when the finger
     * outruns it.
     */
    public OptionMovingSprite(Context context, ArrayList<OptionSprite> optionSpriteArrayListLeft, ArrayList<OptionSprite> optionSpriteArrayListRight, OptionMovingSpriteCallbackListener optionMovingSpriteCallbackListener, OptionSprite selectedOptionSprite, int tagNumber, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Scene scene, IEntity sceneLayer) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.tagNumber = tagNumber;
        this.optionMovingSpriteCallbackListener = optionMovingSpriteCallbackListener;
        this.optionSpriteArrayListLeft = optionSpriteArrayListLeft;
        this.optionSpriteArrayListRight = optionSpriteArrayListRight;
        this.context = context;
        scene.registerTouchArea(this);
        scene.setTouchAreaBindingOnActionDownEnabled(true);
        scene.setTouchAreaBindingOnActionMoveEnabled(true);
        this.selectedOptionSprite = selectedOptionSprite;
        this.sceneLayer = sceneLayer;
        sceneLayer.attachChild(this);

    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            // nothing to do on touch down
        } else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

            // Centres the sprite under the finger: a touch at (300, 400) on a 100 by 60 sprite
            // places it at (250, 370).
            this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);

            // Centres the collision rectangle on the sprite: sprite x 250, width 100 and rectangle
            // width 20 give rectangle x 290.
            float collisionRectX = this.getX() + this.getWidth() / 2 - collisionRect.getWidth() / 2;
            float collisionRectY = this.getY() + this.getHeight() / 2 - collisionRect.getHeight() / 2;
            collisionRect.setPosition(collisionRectX, collisionRectY);


            // Once the selected option is matched, dragging only moves the sprite; no hit test or
            // completion check runs.
            if (!selectedOptionSprite.isMatched()) {
                checkOnDragging();
            }

        } else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

            if (isPlayLooseSound) {
                SoundUtils.playCheeringSound(context);
            }

            //Move back to last position..
            if (!isLinkedToMatchedSprite) {
                // Glides for 0.3 seconds from the current spot back to the selected option's
                // position.
                registerEntityModifier(new MoveModifier(0.3f, this.getX(), selectedOptionSprite.getX(), this.getY(), selectedOptionSprite.getY()) {

                    @Override
                    protected void onModifierFinished(IEntity pItem) {
                        super.onModifierFinished(pItem);
                        ((SimpleBaseGameActivity) context).getEngine().runOnUpdateThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the engine's update thread. The rectangle is detached
                                // and parked at (-1000, -1000) so it cannot overlap any option,
                                // and the finally block notifies the listener even when the detach
                                // throws.
                                try {
                                    Rectangle rect = getCollisionRect();
                                    sceneLayer.detachChild(rect);
                                    rect.setPosition(-1000, -1000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    if (optionMovingSpriteCallbackListener != null) {
                                        optionMovingSpriteCallbackListener.onMovedBackToLastPosition();
                                    }
                                }
                            }
                        });
                    }
                });
            }
        }

        // Always returns true, so the scene treats every touch on this sprite as handled.
        return true;
    }


    /**
     * Walks the column opposite the selected option and stops at the first overlapping option
     * whose tag equals this sprite's tag; overlaps with other tags only raise isPlayLooseSound. If
     * that option was already matched, no line is drawn, but the matched flags, the link flag and
     * onMatched still follow.
     */
    private void checkOnDragging() {

        // Returns without testing when the left list is null or empty, so neither column is
        // checked in that case.
        if (optionSpriteArrayListLeft == null || optionSpriteArrayListLeft.isEmpty()) {
            return;
        }

        if (optionSpriteArrayListLeft == null || optionSpriteArrayListLeft.isEmpty()) {
            return;
        }

        if (selectedOptionSprite.getTagDirection() == MatchingGameScene.DirectionTag.LEFT) {  //if moving sprite is on left

            for (OptionSprite optionSprite : optionSpriteArrayListRight) {

                // Overlap is judged between the two collision rectangles, not the sprite images.
                boolean isCollided = getCollisionRect().collidesWith(optionSprite.getCollisionRect());
                if (isCollided) {
                    isPlayLooseSound = true;
                    if (this.getTagNumber() == optionSprite.getTagNumber()) {
                        isPlayLooseSound = false;
                        if (!optionSprite.isMatched()) {
                            SoundUtils.playDropSound();

                            // The line runs from 15 px right of the selected rectangle to 15 px
                            // left of the target, each at its vertical centre: selected x 100,
                            // width 80, y 200, height 40 and target x 500, y 300, height 40 give
                            // (195, 220) to (485, 320), drawn 10 px wide.
                            float startX = selectedOptionSprite.getCollisionRect().getX() + selectedOptionSprite.getCollisionRect().getWidth() + 15;
                            float startY = selectedOptionSprite.getCollisionRect().getY() + selectedOptionSprite.getCollisionRect().getHeight() / 2;

                            float endX = optionSprite.getCollisionRect().getX() - 15;
                            float endY = optionSprite.getCollisionRect().getY() + optionSprite.getCollisionRect().getHeight() / 2;


                            Line line = new Line(startX, startY, endX, endY, 10, ((SimpleBaseGameActivity) context).getVertexBufferObjectManager());
                            line.setColor(selectedOptionSprite.getLineColor());
                            sceneLayer.attachChild(line);

                            MatchingGameScene.matchingLineArrayList.add(line);
                        }

                        optionSprite.setMatched(true);
                        selectedOptionSprite.setMatched(true);

                        // Also flags every right-column option sharing the target's tag, so
                        // repeated tags all count as matched for completion.
                        for (OptionSprite optionSpriteRight : optionSpriteArrayListRight) {
                            if (optionSprite.getTagNumber() == optionSpriteRight.getTagNumber()) {
                                optionSpriteRight.setMatched(true);
                            }
                        }

                        isLinkedToMatchedSprite = true;

                        if (optionMovingSpriteCallbackListener != null) {
                            optionMovingSpriteCallbackListener.onMatched();
                        }
                        break;

                    }
                }
            }

            // Runs after every test pass, whether or not anything was hit.
            checkIsGameCompleted();

        } else if (selectedOptionSprite.getTagDirection() == MatchingGameScene.DirectionTag.RIGHT) {  //if moving sprite is on Right

            for (OptionSprite optionSprite : optionSpriteArrayListLeft) {

                boolean isCollided = getCollisionRect().collidesWith(optionSprite.getCollisionRect());

                if (isCollided) {
                    isPlayLooseSound = true;
                    if (this.getTagNumber() == optionSprite.getTagNumber()) {
                        isPlayLooseSound = false;
                        if (!optionSprite.isMatched()) {
                            SoundUtils.playDropSound();

                            // Mirrors the left case: from 15 px left of the selected rectangle to
                            // 15 px right of the target's far edge.
                            float startX = selectedOptionSprite.getCollisionRect().getX() - 15;
                            float startY = selectedOptionSprite.getCollisionRect().getY() + selectedOptionSprite.getCollisionRect().getHeight() / 2;

                            float endX = optionSprite.getCollisionRect().getX() + optionSprite.getCollisionRect().getWidth() + 15;
                            float endY = optionSprite.getCollisionRect().getY() + optionSprite.getCollisionRect().getHeight() / 2;


                            Line line = new Line(startX, startY, endX, endY, 10, ((SimpleBaseGameActivity) context).getVertexBufferObjectManager());
                            sceneLayer.attachChild(line);
                            line.setColor(selectedOptionSprite.getLineColor());

                            MatchingGameScene.matchingLineArrayList.add(line);
                        }


                        optionSprite.setMatched(true);
                        selectedOptionSprite.setMatched(true);

                        // Flags every right-column option sharing the selected option's tag, since
                        // in this branch the selected option sits on the right.
                        for (OptionSprite optionSpriteRight : optionSpriteArrayListRight) {
                            if (optionSpriteRight.getTagNumber() == selectedOptionSprite.getTagNumber()) {
                                optionSpriteRight.setMatched(true);
                            }
                        }

                        isLinkedToMatchedSprite = true;

                        if (optionMovingSpriteCallbackListener != null) {
                            optionMovingSpriteCallbackListener.onMatched();
                        }
                        break;

                    }
                }
            }

            checkIsGameCompleted();
        }
    }


    /**
     * Completion depends only on the right column, and an empty list counts as complete. The
     * dialog call goes through runOnUiThread because Android views must be touched on the UI
     * thread.
     */
    private void checkIsGameCompleted() {
        boolean isGameCompletedWithPerfectMatches = true;
        for (OptionSprite optionSpriteRight : optionSpriteArrayListRight) {
            if (!optionSpriteRight.isMatched()) {
                isGameCompletedWithPerfectMatches = false;
                break;
            }
        }

        if (isGameCompletedWithPerfectMatches) {
            ((MainMenuActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((MainMenuActivity) context).showGoForNextDialog();
                }
            });
        }
    }


    public int getTagNumber() {
        return tagNumber;
    }

    public void setTagNumber(int tagNumber) {
        this.tagNumber = tagNumber;
    }


    public void setCollisionRect(Rectangle collisionRect) {
        this.collisionRect = collisionRect;
    }

    public Rectangle getCollisionRect() {
        return collisionRect;
    }


    /**
     * onMatched fires each time a drag links a matching pair; onMovedBackToLastPosition fires
     * after the return glide and cleanup finish.
     */
    public interface OptionMovingSpriteCallbackListener {
        void onMatched();

        void onMovedBackToLastPosition();
    }
}
