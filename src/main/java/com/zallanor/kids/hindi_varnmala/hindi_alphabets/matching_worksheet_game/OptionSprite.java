/*
 * Represents one answer tile in a matching column, carrying a pairing tag, a column direction, a
 * line colour, a matched flag, a collision rectangle and its quiz item. The constructor registers
 * the tile for touches on the scene and applies a uniform scale, but it does not attach the tile
 * to sceneLayer. A touch down is forwarded to the OptionChooseListener with the tile itself.
 * OptionMovingSprite reads the tag, direction, colour, rectangle and matched flag of these tiles
 * to detect and draw matches.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.matching_worksheet_game;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class OptionSprite extends Sprite implements Cloneable {
    private int tagNumber;
    /**
     * Colour given to the line drawn when a drag from this tile finds its match.
     */
    private Color lineColor;
    private int tagDirection;  // 1 --> left to right	2 --> right to left

    OptionChooseListener optionChooseListener;

    private OptionSprite optionMovingSprite;
    private ArrayList<Sprite> childSpriteArrayList;
    /**
     * Starts false; OptionMovingSprite sets it to true when a pair is linked.
     */
    private boolean isMatched;

    private Sprite optionTileBgSpriteLeft;
    private Sprite optionTileBgSpriteRigth;
    private MatchingQuizItem matchingQuizItem;

    /**
     * Copy of the constructor's scale, which getScale returns regardless of later scale changes on
     * the sprite.
     */
    private float scale;
    private String actualNumber;

    /**
     * Area used for overlap tests in OptionMovingSprite; it is null until setCollisionRect is
     * called, so it must be set before any drag tests this tile.
     */
    private Rectangle collisionRect;


    public OptionSprite(final String actualNumber, Color lineColor, MatchingQuizItem matchingQuizItem, Sprite optionTileBgSpriteLeft, Sprite optionTileBgSpriteRigth, final float scale, int tagDirection, OptionChooseListener optionChooseListener, int tagNumber, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Scene scene, IEntity sceneLayer) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.tagNumber = tagNumber;

        this.actualNumber = actualNumber;
        this.lineColor = lineColor;
        this.optionChooseListener = optionChooseListener;
        this.tagDirection = tagDirection;
        scene.registerTouchArea(this);
        scene.setTouchAreaBindingOnActionDownEnabled(true);
        scene.setTouchAreaBindingOnActionMoveEnabled(true);

        this.optionTileBgSpriteLeft = optionTileBgSpriteLeft;
        this.optionTileBgSpriteRigth = optionTileBgSpriteRigth;

        this.matchingQuizItem = matchingQuizItem;
        this.scale = scale;

        this.setScale(scale, scale);
    }

    /**
     * Returns the same actualNumber field as getActualNumber.
     */
    public String getActualValue() {
        return actualNumber;
    }


    public void setCollisionRect(Rectangle collisionRect) {
        this.collisionRect = collisionRect;
    }

    public Rectangle getCollisionRect() {
        return collisionRect;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        // Only ACTION_DOWN reaches the listener, and a null listener is skipped. The event then
        // goes to the Sprite default, whose return value decides whether the scene treats the
        // touch as handled.
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

            if (optionChooseListener != null) {
                optionChooseListener.onSelectOptionActionDown(this);
            }
        }

        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    public int getTagNumber() {
        return tagNumber;
    }

    public void setTagNumber(int tagNumber) {
        this.tagNumber = tagNumber;
    }

    public int getTagDirection() {
        return tagDirection;
    }

    public void setTagDirection(int tagDirection) {
        this.tagDirection = tagDirection;
    }

    public boolean isMatched() {
        return isMatched;
    }

    public void setMatched(boolean isMatched) {
        this.isMatched = isMatched;
    }

    public float getScale() {
        return scale;
    }


    public Sprite getOptionTileBgSpriteLeft() {
        return optionTileBgSpriteLeft;
    }

    public void setOptionTileBgSpriteLeft(Sprite optionTileBgSpriteLeft) {
        this.optionTileBgSpriteLeft = optionTileBgSpriteLeft;
    }

    public Sprite getOptionTileBgSpriteRigth() {
        return optionTileBgSpriteRigth;
    }

    public void setOptionTileBgSpriteRigth(Sprite optionTileBgSpriteRigth) {
        this.optionTileBgSpriteRigth = optionTileBgSpriteRigth;
    }

    public MatchingQuizItem getMatchingQuizItem() {
        return matchingQuizItem;
    }

    public void setMatchingQuizItem(MatchingQuizItem matchingQuizItem) {
        this.matchingQuizItem = matchingQuizItem;
    }

    /**
     * Null until setChildSpriteArrayList is called; the setter stores the list reference as given.
     */
    public ArrayList<Sprite> getChildSpriteArrayList() {
        return childSpriteArrayList;
    }


    public void setChildSpriteArrayList(ArrayList<Sprite> childSpriteArrayList) {
        this.childSpriteArrayList = childSpriteArrayList;
    }

    public Color getLineColor() {
        return lineColor;
    }


    public String getActualNumber() {
        return actualNumber;
    }

    public void setActualNumber(String actualNumber) {
        this.actualNumber = actualNumber;
    }

    /**
     * Only onSelectOptionActionDown is called from this class.
     */
    public interface OptionChooseListener {
        void onSelectOptionActionDown(OptionSprite optionSprite);

        void onSelectOptionActionUp(OptionSprite optionSprite);
    }
}
