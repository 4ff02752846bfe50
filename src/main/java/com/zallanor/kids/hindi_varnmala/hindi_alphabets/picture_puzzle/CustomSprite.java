package com.zallanor.kids.hindi_varnmala.hindi_alphabets.picture_puzzle;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.SoundUtils;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The draggable copy of one puzzle part. Piece i belongs to partSpriteList.get(i), the hidden part
 * already laid out on the outline. Dropped with its centre on that part, the part shows and the
 * piece leaves play; dropped anywhere else, it goes back to where it was picked up.
 */
public class CustomSprite extends Sprite {

    private Scene scene;
    /**
     * The layer the piece lives on, and the one the scene detaches it from.
     */
    private IEntity sceneLayer;
    private ArrayList<Sprite> partSpriteList;
    private int partIndex;
    private ImagePuzzleCompleteListener imagePuzzleCompleteListener;

    /**
     * Where the piece was when it was last picked up. Taken on ACTION_DOWN, because the scene
     * moves the pieces to their shuffled slots after building them.
     */
    private float pickUpX;
    private float pickUpY;

    /**
     * Registers itself as a touch area and attaches itself to sceneLayer. sceneLayer2 is accepted
     * for the scene's call but not used: the piece stays on sceneLayer while it is dragged.
     */
    public CustomSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Scene scene, IEntity sceneLayer, ArrayList<Sprite> partSpriteList, int partIndex, ImagePuzzleCompleteListener imagePuzzleCompleteListener, IEntity sceneLayer2) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.scene = scene;
        this.sceneLayer = sceneLayer;
        this.partSpriteList = partSpriteList;
        this.partIndex = partIndex;
        this.imagePuzzleCompleteListener = imagePuzzleCompleteListener;
        this.pickUpX = pX;
        this.pickUpY = pY;
        scene.registerTouchArea(this);
        sceneLayer.attachChild(this);
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            pickUpX = this.getX();
            pickUpY = this.getY();
        } else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
            // Centres the piece under the finger. The scale acts about the centre, so the
            // unscaled size gives the centre whatever the scale.
            this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);
        } else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
            float centreX = this.getX() + this.getWidth() / 2;
            float centreY = this.getY() + this.getHeight() / 2;
            Sprite part = partSpriteList.get(partIndex);

            if (centreX >= part.getX() && centreX <= part.getX() + part.getWidth()
                    && centreY >= part.getY() && centreY <= part.getY() + part.getHeight()) {
                placeOnPart(part);
            } else {
                this.setPosition(pickUpX, pickUpY);
            }
        }

        return true;
    }

    /**
     * Shows the part, takes the piece out of play and, when this was the last hidden part,
     * tells the listener. Only the drop that shows the fourth part sees all four visible, so the
     * listener is called once per level.
     */
    private void placeOnPart(Sprite part) {
        part.setVisible(true);
        SoundUtils.playDropSound();

        scene.unregisterTouchArea(this);
        this.setVisible(false);
        this.setPosition(-1000, -1000);
        sceneLayer.detachChild(this);

        for (Sprite sprite : partSpriteList) {
            if (!sprite.isVisible()) {
                return;
            }
        }
        if (imagePuzzleCompleteListener != null) {
            imagePuzzleCompleteListener.onImageComplete();
        }
    }

    /**
     * Implemented by the puzzle scene: called when every part of the image shows.
     */
    public interface ImagePuzzleCompleteListener {
        void onImageComplete();
    }
}
