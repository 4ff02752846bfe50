/*
 * Runs a four-piece picture puzzle as one shared AndEngine scene: a background on the bottom
 * layer, a centred outline with four hidden target pieces laid out as a 2x2 grid on the middle
 * layer, and four shuffled draggable copies of the pieces along the bottom. Each level change
 * increments the static level counter and clears the previous level's sprites and textures. It
 * then loads the level folder's five images and rebuilds the outline, the targets and the
 * draggable pieces in that order, since each step reads what the previous one built. When the
 * completion callback fires it shows the next-level dialog, and after the last level it wraps the
 * counter back to the start.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene;

import android.content.Context;
import android.util.Log;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.MainMenuActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.BaseActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonConstants;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.SoundUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.picture_puzzle.CustomSprite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.color.Color;

/**
 * Implements the scene lifecycle contract and is also the completion listener handed to every
 * CustomSprite it creates; one instance is shared through getInstance.
 */
public class PicturePuzzleGameScene implements BaseScene, CustomSprite.ImagePuzzleCompleteListener {

    interface Tag {
        int option1 = 1;
        int option2 = 2;
        int option3 = 3;
        int option4 = 4;
    }

    /**
     * Together with the +3 in onImageComplete this sets the wrap point: the counter must reach 16,
     * i.e. the 17th level folder (level0 to level16), before it is reset.
     */
    private int totalpuzzles = 13;
    /**
     * Static and starts at -1 so the first onChangeLevel increments it to 0 and loads folder
     * level0; it, not the level argument, chooses the folder.
     */
    public static int levelCounter = -1;
    private Entity sceneLayer0;
    private Entity sceneLayer1;
    private Entity sceneLayer2;
    private Entity sceneLayer3;
    private int gameSceneType;
    /**
     * Filled by loadShapeTexture: index 0 is the outline image, indices 1 to 4 the four pieces.
     */
    private ArrayList<ITextureRegion> partTextureRegionList = new ArrayList<ITextureRegion>();
    /**
     * Hidden target pieces placed over the outline; this list is handed to every CustomSprite.
     */
    private ArrayList<Sprite> partSpriteList = new ArrayList<Sprite>();
    /**
     * Draggable pieces; the list is shuffled after creation, so a list index no longer matches a
     * piece number.
     */
    private ArrayList<CustomSprite> draggingPartSpriteList = new ArrayList<CustomSprite>();
    private SimpleBaseGameActivity context;
    /**
     * Horizontal pixel gap added between draggable piece slots.
     */
    int gapForDraggingSprite = 30;
    private String sceneTitle;
    private Scene scene;
    /**
     * Slot positions of the four draggable pieces as [slot][x or y], written before the shuffle
     * and reused to place the shuffled pieces.
     */
    public static float dragCoords[][] = new float[4][2];
    private Sprite outlineSprite;
    private Sprite bgSprite;

    /**
     * Volatile so the double-checked lookup in getInstance sees a fully constructed scene.
     */
    private static volatile PicturePuzzleGameScene instance = null;

    /**
     * Resources load first because onCreateScene attaches the background sprite that
     * onCreateResources creates.
     */
    public PicturePuzzleGameScene(Context context) {
        this.context = (SimpleBaseGameActivity) context;
        onCreateResources();
        onCreateScene();
    }

    /**
     * Loads the first level, sets the title from the sixth menu category in both languages, and
     * starts music only if the activity's music setting is on; the context must be a
     * MainMenuActivity.
     */
    public void setData(int gameSceneType) {
        this.gameSceneType = gameSceneType;
        onChangeLevel(0);
        String category = CommonConstants.menuItemsCategoryHindi[5] + "/"
                + CommonConstants.menuItemsCategory[5];
        setSceneTite(category);

        if (((MainMenuActivity) context).getMusicStatus())
            SoundUtils.playBgMusicArrangingNumber();

    }

    @Override
    public void onCreateScene() {
        // Layer order is drawing order: background, then outline and targets on layer 1, then
        // layer 2, which is passed to each CustomSprite.
        scene = new Scene();
        sceneLayer0 = new Entity();
        sceneLayer0.attachChild(bgSprite);
        scene.attachChild(sceneLayer0);

        sceneLayer1 = new Entity();
        scene.attachChild(sceneLayer1);

        sceneLayer2 = new Entity();
        scene.attachChild(sceneLayer2);

        // Consumes every scene touch and only logs it; dragging relies on the touch area binding
        // below, which keeps sending move events to the area that received the down event.
        scene.setOnSceneTouchListener(new IOnSceneTouchListener() {
            @Override
            public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
                Log.d("sdsd", "sdsd");
                return true;
            }
        });
        scene.setTouchAreaBindingOnActionDownEnabled(true);
        scene.setTouchAreaBindingOnActionMoveEnabled(true);

    }

    @Override
    public void onCreateResources() {

        // Any failure is only printed, leaving bgSprite null.
        try {
            final ITexture bgTexture = new AssetBitmapTexture(context.getTextureManager(),
                    context.getAssets(), "gfx/picture_puzzle/Character-BG.png");
            final ITextureRegion bgTR = TextureRegionFactory.extractFromTexture(bgTexture);
            bgTexture.load();
            bgSprite = new Sprite(0, 0, bgTR.deepCopy(), context.getVertexBufferObjectManager());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Order matters: clearing first makes index 0 of the texture list this level's outline, and
     * the targets must exist before the draggable pieces receive their list. The level argument is
     * passed on, but the folder comes from levelCounter.
     */
    public void onChangeLevel(int level) {
        PicturePuzzleGameScene.levelCounter++;
        clearPaintScreen();
        loadShapeTexture(level);
        loadShapeSprite(level);
        makePartSprites();
        makeDraggingPartSprites();

    }

    public void loadShapeTexture(int level) {

        // load the outline and part textures of the current level
        String langTxt = "animal_puzzle";

        // Example: with levelCounter 3 the files are gfx/picture_puzzle/animal_puzzle/level3/0.png
        // to 4.png.
        String levelTxt = langTxt + "/" + "level" + PicturePuzzleGameScene.levelCounter;
        for (int i = 0; i < 5; i++) {

            // The region is stored before its texture loads; a missing file ends the loop at that
            // image, while later steps read indices 0 to 4.
            try {
                ITexture shapeTexture = new AssetBitmapTexture(context.getTextureManager(),
                        context.getAssets(), "gfx/picture_puzzle/" + levelTxt + "/" + i + ".png");
                TextureRegion shapeTr = TextureRegionFactory.extractFromTexture(shapeTexture);
                partTextureRegionList.add(shapeTr);

                shapeTexture.load();

            } catch (IOException e) {
                e.printStackTrace();
                break;
            }
        }

    }

    public void loadShapeSprite(int level) {

        // Centres the outline on x = 240: a 300-pixel-wide outline starts at x = 90, with its top
        // at y = 70.
        outlineSprite = new Sprite(240 - partTextureRegionList.get(0).getWidth() / 2, 70,
                partTextureRegionList.get(0).deepCopy(), context.getVertexBufferObjectManager());
        sceneLayer1.attachChild(outlineSprite);

    }

    private void makePartSprites() {

        // Builds a 2x2 grid whose top-left is the outline's corner, each piece positioned from
        // earlier ones, so loop order is required. With the outline at (90, 70) and piece 0 150 by
        // 120, piece 1 sits at (240, 70) and piece 2 at (90, 70 plus piece 1's height).
        for (int i = 0; i < 4; i++) {

            Sprite temp = new Sprite(-1000, -1000, partTextureRegionList.get(i + 1).deepCopy(),
                    context.getVertexBufferObjectManager());
            temp.setVisible(false);
            sceneLayer1.attachChild(temp);
            partSpriteList.add(temp);
            switch (i) {
            case 0:
                partSpriteList.get(i).setPosition(outlineSprite.getX(), outlineSprite.getY());
                // rectX and rectY hold the piece's bottom-right corner; they and customRectangle
                // are overwritten each pass, so after the loop they describe piece 3.
                rectX = partSpriteList.get(i).getX() + partSpriteList.get(i).getWidth();
                rectY = partSpriteList.get(i).getY() + partSpriteList.get(i).getHeight();

                // Each piece gets a 20x20 coloured marker as a child, so the setPosition below is
                // in the piece's local coordinates.
                customRectangle = new Rectangle(partSpriteList.get(i).getX(), 0, 20, 20,
                        context.getVertexBufferObjectManager());
                partSpriteList.get(i).attachChild(customRectangle);
                customRectangle.setPosition(80, 90);
                customRectangle.setColor(Color.BLUE);

                break;
            case 1:
                partSpriteList.get(i).setPosition(
                        partSpriteList.get(i - 1).getX() + partSpriteList.get(i - 1).getWidth(),
                        outlineSprite.getY());
                rectX = partSpriteList.get(i).getX() + partSpriteList.get(i).getWidth();
                rectY = partSpriteList.get(i).getY() + partSpriteList.get(i).getHeight();

                customRectangle = new Rectangle(partSpriteList.get(i).getX(), 0, 20, 20,
                        context.getVertexBufferObjectManager());
                partSpriteList.get(i).attachChild(customRectangle);
                customRectangle.setPosition(40, 90);
                customRectangle.setColor(Color.PINK);

                break;
            case 2:
                partSpriteList.get(i).setPosition(
                        partSpriteList.get(i - 2).getX(),
                        partSpriteList.get(i - 1).getY() + partSpriteList.get(i - 1).getHeight());
                rectX = partSpriteList.get(i).getX() + partSpriteList.get(i).getWidth();
                rectY = partSpriteList.get(i).getY() + partSpriteList.get(i).getHeight();

                customRectangle = new Rectangle(partSpriteList.get(i).getX(), 0, 20, 20,
                        context.getVertexBufferObjectManager());
                partSpriteList.get(i).attachChild(customRectangle);
                customRectangle.setPosition(90, 30);
                customRectangle.setColor(Color.YELLOW);

                break;

            case 3:
                // Piece 3 takes its x from piece 2's right edge and its y from piece 1's bottom
                // edge.
                partSpriteList.get(i).setPosition(
                        partSpriteList.get(i - 1).getX() + partSpriteList.get(i - 1).getWidth(),
                        partSpriteList.get(i - 2).getY() + partSpriteList.get(i - 2).getHeight());
                rectX = partSpriteList.get(i).getX() + partSpriteList.get(i).getWidth();
                rectY = partSpriteList.get(i).getY() + partSpriteList.get(i).getHeight();

                customRectangle = new Rectangle(partSpriteList.get(i).getX(), 0, 20, 20,
                        context.getVertexBufferObjectManager());
                partSpriteList.get(i).attachChild(customRectangle);
                customRectangle.setPosition(50, 30);
                customRectangle.setColor(Color.GREEN);

                break;
            }
        }

    }

    private void makeDraggingPartSprites() {

        // Slots run left to right from (25, 500); each step is half the first piece's unscaled
        // width plus the gap, e.g. a 140-wide piece gives x = 25, 125, 225, 325.
        float x = 25;
        float y = 500;

        for (int i = 0; i < 4; i++) {
            if (i != 0) {
                x = x + draggingPartSpriteList.get(0).getWidth() / 2 + gapForDraggingSprite;
            }

            // Each piece gets its original index i, the target list, the layers and this scene as
            // completion listener; the index pairs it with its target.
            CustomSprite tempSprite = new CustomSprite(x, y, partTextureRegionList.get(i + 1)
                    .deepCopy(), context.getVertexBufferObjectManager(), scene, sceneLayer1,
                    partSpriteList, i, this, sceneLayer2);
            dragCoords[i][0] = tempSprite.getX();
            dragCoords[i][1] = tempSprite.getY();
            draggingPartSpriteList.add(tempSprite);

            // Starts at scale 0 and grows to 0.7 around its centre over two seconds.
            tempSprite.setScale(0);

            ScaleAtModifier scaleAtModifier = new ScaleAtModifier(2, 0, 0.7f, 0, 0.7f,
                    tempSprite.getWidth() / 2, tempSprite.getHeight() / 2);

            tempSprite.registerEntityModifier(new ParallelEntityModifier(scaleAtModifier) {
                @Override
                protected void onModifierFinished(IEntity pItem) {
                    super.onModifierFinished(pItem);

                }
            });

        }

        // shuffle the pieces and place them on the stored slot positions
        Collections.shuffle(draggingPartSpriteList);

        // The tag becomes the new slot index while the constructor index still names the piece;
        // e.g. if piece 2 is shuffled to slot 0, it moves to slot 0's stored coordinates and gets
        // tag 0.
        for (int i = 0; i < 4; i++) {
            draggingPartSpriteList.get(i).setTag(i);
            draggingPartSpriteList.get(i).setPosition(dragCoords[i][0], dragCoords[i][1]);

        }

    }

    @Override
    public Scene getScene() {
        return scene;
    }

    @Override
    public void onScenePause() {
        // Pause, resume and back only pause or restart background music; most remaining lifecycle
        // hooks have empty bodies.
        SoundUtils.pauseBgMusicArrangingNumber();
    }

    @Override
    public void onSceneResume() {
        // Paused first, so music plays afterwards only when the music setting is on.
        SoundUtils.pauseBgMusicArrangingNumber();
        if (((MainMenuActivity) context).getMusicStatus())
            SoundUtils.playBgMusicArrangingNumber();
    }

    @Override
    public void onSceneDestroy() {

    }

    @Override
    public void onSceneBackPressed() {
        SoundUtils.pauseBgMusicArrangingNumber();
    }

    @Override
    public void resetGame() {
    }

    @Override
    public void onSceneRestart() {
    }

    @Override
    public void playBackgroundMusic() {
    }

    @Override
    public void stopBackgroundMusic() {
    }

    @Override
    public void onSceneStop() {
    }

    @Override
    public void showHint() {
    }

    @Override
    public void handleScreenShotPre() {
    }

    @Override
    public void handleScreenShotPost() {
    }

    @Override
    public void setSceneTite(String gameName) {
        sceneTitle = gameName;

    }

    @Override
    public String getSceneTite() {
        return sceneTitle;
    }

    @Override
    public void clearScene() {
    }

    @Override
    public void showSparcleEffect() {
    }

    /**
     * Drops the shared instance so the next getInstance builds a fresh scene, reloading the
     * background and a new scene graph.
     */
    public static void setInstance() {
        PicturePuzzleGameScene.instance = null;
    }

    /**
     * Only the first call's context is used; later contexts are ignored until setInstance clears
     * the instance.
     */
    public static PicturePuzzleGameScene getInstance(Context ctx) {
        if (instance == null) {
            synchronized (PicturePuzzleGameScene.class) {
                if (instance == null) {
                    instance = new PicturePuzzleGameScene(ctx);
                }
            }
        }

        return instance;
    }

    Rectangle customRectangle;
    float rectX;
    float rectY;

    /**
     * Detaches every sprite of the level, unloads its five textures and clears the three lists,
     * leaving them ready for the next level's loads.
     */
    public void clearPaintScreen() {

        // Each sprite is detached from layer 1 and moved off screen.
        removeSprite(outlineSprite, sceneLayer1);

        if ((partSpriteList != null) & !partSpriteList.isEmpty()) {
            for (int i = 0; i < partSpriteList.size(); i++) {
                removeSprite(partSpriteList.get(i), sceneLayer1);

            }
        }

        if ((draggingPartSpriteList != null) & !draggingPartSpriteList.isEmpty()) {
            for (int i = 0; i < draggingPartSpriteList.size(); i++) {
                removeSprite(draggingPartSpriteList.get(i), sceneLayer1);

            }
        }

        // Each region was extracted from its own texture, so unloading per region frees all loaded
        // level textures.
        if ((partTextureRegionList != null) & !partTextureRegionList.isEmpty()) {
            for (int i = 0; i < partTextureRegionList.size(); i++) {
                ITextureRegion textureRegion = partTextureRegionList.get(i);
                textureRegion.getTexture().unload();

            }
        }

        // Needed because the next load appends; without clearing, index 0 would still point at the
        // previous outline.
        partTextureRegionList.clear();
        partSpriteList.clear();
        draggingPartSpriteList.clear();
    }

    /**
     * Detach errors are ignored; moving the sprite to (-1000, -1000) afterwards keeps it out of
     * view either way.
     */
    private void removeSprite(Sprite sprite, Entity entity) {
        if (sprite != null) {
            try {
                entity.detachChild(sprite);
            } catch (Exception e) {
            }

            sprite.setPosition(-1000, -1000);
        }

    }

    /**
     * Invoked through the listener given to each CustomSprite; the toast and dialog are posted to
     * the UI thread because Android shows them only there.
     */
    @Override
    public void onImageComplete() {

        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Reached after the 17th level (counter 16): shows a toast and resets the counter
                // to -1 so the next onChangeLevel loads level0 again; both branches show the
                // next-level dialog.
                if (levelCounter >= (totalpuzzles + 3)) {

                    ((BaseActivity) context).showLongToast("Congratulations! You have cleared all level");
                    levelCounter = -1;
                    ((MainMenuActivity) context).showGoForNextDialog();

                } else {
                    ((MainMenuActivity) context).showGoForNextDialog();

                }
            }

        });

    }

    @Override
    public void unloadScene() {
    }

}
