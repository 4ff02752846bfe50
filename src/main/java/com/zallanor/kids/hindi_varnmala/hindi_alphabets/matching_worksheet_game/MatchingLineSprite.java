/*
 * Builds a red sprite that, when created, registers itself for touches on the given scene,
 * stretches to 1.5 times its height and adds itself to the given layer; it holds an integer tag
 * that callers can read or replace.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.matching_worksheet_game;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class MatchingLineSprite extends Sprite {

    private int tagNumber;


    public MatchingLineSprite(int tagNumber, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Scene scene, IEntity sceneLayer) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.tagNumber = tagNumber;
        scene.registerTouchArea(this);
        // Binding on down and move keeps delivering a touch that began on this sprite even after
        // the finger leaves its bounds.
        scene.setTouchAreaBindingOnActionDownEnabled(true);
        scene.setTouchAreaBindingOnActionMoveEnabled(true);


        this.setScaleY(1.5f);
        sceneLayer.attachChild(this);
        setColor(Color.RED);


    }

    public int getTagNumber() {
        return tagNumber;
    }

    public void setTagNumber(int tagNumber) {
        this.tagNumber = tagNumber;
    }
}
