/*
 * A singleton AndEngine scene that shows one learning item at a time (a vowel, consonant, colour,
 * shape or number) as pictures plus a two-language caption passed to the hosting activity. setData
 * picks the category and shows item 0. The previous and next buttons and the slide-show timer each
 * move clickedSpriteNumber and call onItemButtonActionUp, which sets the title and calls
 * changeLevel. changeLevel hides the old sprites, builds new ones, refreshes objectList, then
 * sends hindi_english_text to the activity. New sprites grow from scale 0 and then rock back and
 * forth in an endless rotation loop.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene;

import android.content.Context;
import android.util.Log;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.MainMenuActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.ApplicationInstance;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonConstants;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.SoundUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.scene_utils.SceneFactoryUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.scene_utils.SceneFactoryUtils.SceneType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.TickerText;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class LearnScene implements BaseScene {
	
	/**
	 * Filled lazily by getInstance; volatile makes a fully built scene visible to other threads,
	 * and setInstance clears it so the next getInstance builds a fresh scene.
	 */
	private static volatile LearnScene instance = null;

	private int FONT_SIZE = 80;
	private Scene scene;
	private int gameSceneType;
	/**
	 * Replaced by showAlphabetSpelling with the current category's full array; its size is where
	 * previous, next and the slide show wrap.
	 */
	private List<String> objectList = new ArrayList<String>();
	private SimpleBaseGameActivity context;
	private Entity sceneLayer0, sceneLayer2, sceneLayer3;
	private ITexture bgTexture, innerBitmapTextureAtlas;
	private ITextureRegion bgTextureRegion,  innerTextureRegion;
	private Rectangle rectangle;
	private TickerText questionText;
	private Timer timer;
	private String sceneTitle;
	/**
	 * Cleared by onScenePause and set by onSceneResume; the slide-show task advances only while it
	 * is true, so a paused scene keeps its item even though the timer keeps firing.
	 */
	private boolean isResumeState = true;



	/**
	 * Index of the shown item; it selects entries in the category arrays and also forms the image
	 * file names.
	 */
	private int clickedSpriteNumber = 0;

	int gap = 10;
	String questionString;
	private Sprite innerSprite;
	private ITexture previousTexture;
	AnimatedSprite middleSpriteAnimatedSprite;



	RotationModifier rotationRightModifier;
	RotationModifier rotationLeftModifier;



	float rotationAngleLeft = -7f;




	/**
	 * Resources load before onCreateScene because the background sprite copies bgTextureRegion;
	 * the context must be a SimpleBaseGameActivity, and later calls also cast it to
	 * MainMenuActivity.
	 */
	public LearnScene(Context context) {
		this.context = (SimpleBaseGameActivity) context;
		onCreateResources();
		onCreateScene();
		

	}
	
	public void setData(int gameSceneType){
		clickedSpriteNumber = 0;
		// gameSceneType has to be stored before onItemButtonActionUp, because its title switch
		// and the whole level build depend on it. Every call restarts at the first item.
		this.gameSceneType = gameSceneType;
		onItemButtonActionUp(0);
		// Background music plays only when the activity reports music as switched on.
		if(((MainMenuActivity)context).getMusicStatus()){
			SoundUtils.playBgMusicMissingNumber();
		}
	}
	
	@Override
	public void onCreateScene() {

		scene = new Scene();
		Sprite bg = new Sprite(0, 0, bgTextureRegion.deepCopy(), context.getVertexBufferObjectManager());
		scene.setBackground(new SpriteBackground(bg));
		
		// Every item sprite built later is attached to this layer, which clearLevel relies on when
		// it hides them.
		sceneLayer0 = new Entity();


		scene.attachChild(sceneLayer0);

		rectangle = new Rectangle(100f, 400f, 100f, 100f, context.getVertexBufferObjectManager());
		rectangle.setVisible(true);
		rectangle.setColor(Color.TRANSPARENT);
		sceneLayer0.attachChild(rectangle);


		// Consumes every scene touch by returning true after writing a debug log line.
		scene.setOnSceneTouchListener(new IOnSceneTouchListener() {
			
			@Override
			public boolean onSceneTouchEvent(Scene pScene,TouchEvent pSceneTouchEvent) {
				Log.d("sdsd", "sdsd");
			return true;
			}
		});
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		scene.setTouchAreaBindingOnActionMoveEnabled(true);
	}

	@Override
	public void onCreateResources() {
		// Any loading exception is printed and swallowed, so bgTextureRegion stays null if the
		// asset cannot be read.
		try {
			bgTexture = new AssetBitmapTexture(context.getTextureManager(), context.getAssets(), "gfx/gamebg/Background_5.png");
			bgTextureRegion = TextureRegionFactory.extractFromTexture(bgTexture);
			bgTexture.load();
			

			
		
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}




	/**
	 * Called from changeLevel with the same index as clickedSpriteNumber: textureRegionNumber
	 * names the image file, while clickedSpriteNumber picks the caption strings. It sets
	 * questionString and hindi_english_text as well as the sprites.
	 */
	private void makeMiddleSprite(int textureRegionNumber) {


		Arrays.asList(CommonConstants.alphabets);
		String newImagePath ="";

		// Each case builds the caption as the first word, a slash, then the second word in
		// parentheses. An unknown type leaves the path empty and the caption from the previous
		// call.
		switch (gameSceneType) {
		case SceneType.READ_VOWELS:
			newImagePath = "gfx/vowels/vowels_alphabets_for/"+textureRegionNumber+".png";
			questionString = CommonConstants.vowelsMeansArray[clickedSpriteNumber];
			hindi_english_text = questionString + "/( "+CommonConstants.vowelsForArray[clickedSpriteNumber]+" )";
			break;
		case SceneType.READ_CONSONANTS:
			newImagePath = "gfx/consonants/consonants_for/"+textureRegionNumber+".png";
			questionString = CommonConstants.consonantsMeansArrayHindi[clickedSpriteNumber];
			hindi_english_text = questionString + "/( "+CommonConstants.consonantForArrayEnglish[clickedSpriteNumber]+" )";
			break;

		case SceneType.LEARN_COLOR:
			newImagePath = "gfx/learn_color/"+textureRegionNumber+".png";
			questionString = CommonConstants.colorsArrayHindi[clickedSpriteNumber];
			hindi_english_text = questionString + "/( "+CommonConstants.colorsArrayEnlish[clickedSpriteNumber]+" )";
			break;
		case SceneType.LEARN_SHAPES:
			newImagePath = "gfx/shapes/"+textureRegionNumber+".png";
			questionString = CommonConstants.shapesArrayHindi[clickedSpriteNumber];
			hindi_english_text = questionString + "/( "+CommonConstants.shapesArrayEnlish[clickedSpriteNumber]+" )";
			break;

		// Numbers set no newImagePath; their images come from the digit folders below.
		case SceneType.LEARN_NUMBERS:
			questionString = CommonConstants.countingNumbersArrayHindiInWords[clickedSpriteNumber];
			hindi_english_text = questionString + "/( "+CommonConstants.NUMBERS_UPT1_100[clickedSpriteNumber]+" )";
			break;
		default:
			break;
		}



		try {
			
			if(gameSceneType == SceneType.LEARN_NUMBERS){

				// Indexes 0 to 10 use one number image, with the index as its file number, beside
				// a fingers image of the same number.
				if(textureRegionNumber<=10){


					// single digit: number image beside the matching fingers image
					String hindiNumberPath = "gfx/hindi_numbers/counting_numnber/"+textureRegionNumber+".png";
					ITexture hindiNumberTexture = new AssetBitmapTexture(context.getTextureManager(), context.getAssets(), hindiNumberPath);
					ITextureRegion hindiNumberTextureRegion = TextureRegionFactory.extractFromTexture(hindiNumberTexture);
					hindiNumberTexture.load();

					// The y value centres the image vertically on 400; the number image sits at x
					// -160 and the fingers image at x 160.
					middleSprite = new Sprite(-160f, 400f - hindiNumberTextureRegion.getHeight() / 2,hindiNumberTextureRegion.deepCopy(), context.getVertexBufferObjectManager());

					sceneLayer0.attachChild(middleSprite);
					// Starting at scale 0 lets the scale modifier grow the image from nothing;
					// index 10 grows to 0.3, every other index to 0.4.
					middleSprite.setScale(0.0f);
					if(textureRegionNumber == 10){
						scale(middleSprite,0.3f,0.3f);

					}
					else{
						scale(middleSprite,0.4f,0.4f);

					}

					animateSprite(middleSprite, null);

					String counting_finger_path = "gfx/hindi_numbers/counting_fingers/"+textureRegionNumber+".png";
					ITexture hindiFingersTexture = new AssetBitmapTexture(context.getTextureManager(), context.getAssets(), counting_finger_path);
					ITextureRegion hindiFingersTextureRegion = TextureRegionFactory.extractFromTexture(hindiFingersTexture);
					hindiFingersTexture.load();



					fingerSprite = new Sprite(160f, 400f - hindiFingersTextureRegion.getHeight() / 2,hindiFingersTextureRegion.deepCopy(), context.getVertexBufferObjectManager());
					sceneLayer0.attachChild(fingerSprite);
					fingerSprite.setScale(0);
					scale(fingerSprite,0.44f,0.44f);

					animateSprite(fingerSprite, null);
				}else{
					
					// larger numbers: tens digit image followed by units digit image
					  int unitsDigit = textureRegionNumber % 10; 
					  // 47 shows 4 at x -120 and 7 at x 20, and 100 shows image 10 and image 0.
					  int tensDigit = textureRegionNumber / 10;	


					String hindiNumberPath = "gfx/hindi_numbers/counting_numnber/"+tensDigit+".png";
					ITexture hindiNumberTexture = new AssetBitmapTexture(context.getTextureManager(), context.getAssets(), hindiNumberPath);
					ITextureRegion hindiNumberTextureRegion = TextureRegionFactory.extractFromTexture(hindiNumberTexture);
					hindiNumberTexture.load();

					middleSprite = new Sprite(-120f, 400f - hindiNumberTextureRegion.getHeight() / 2,hindiNumberTextureRegion.deepCopy(), context.getVertexBufferObjectManager());
					sceneLayer0.attachChild(middleSprite);
					middleSprite.setScale(0.0f);
					// From 100 up, both digit images grow only to 0.3 instead of 0.4.
					if(textureRegionNumber>=100){
						scale(middleSprite,0.3f,0.3f);

					}
					else{
						scale(middleSprite,0.4f,0.4f);

					}

					animateSprite(middleSprite, null);
					
					
					
					String unitsDigitPath = "gfx/hindi_numbers/counting_numnber/"+unitsDigit+".png";
					ITexture unitsDigitTexture = new AssetBitmapTexture(context.getTextureManager(), context.getAssets(), unitsDigitPath);
					ITextureRegion unitsDigitTextureRegion = TextureRegionFactory.extractFromTexture(unitsDigitTexture);
					unitsDigitTexture.load();



					fingerSprite = new Sprite(20f, 400f - unitsDigitTextureRegion.getHeight() / 2,unitsDigitTextureRegion.deepCopy(), context.getVertexBufferObjectManager());
					sceneLayer0.attachChild(fingerSprite);
					fingerSprite.setScale(0);
					if(textureRegionNumber>=100){
						scale(fingerSprite,0.3f,0.3f);

					}
					else{
						scale(fingerSprite,0.4f,0.4f);

					}

					animateSprite(fingerSprite, null);
					
					// Applied after the sprites are built, moving the tens image from x -120 to
					// -125 and the units image from 20 to 25; y is recomputed to the same value.
					if(textureRegionNumber>=100){
						middleSprite.setPosition(-125f, 400f - hindiNumberTextureRegion.getHeight() / 2);
						fingerSprite.setPosition(25f, 400f - unitsDigitTextureRegion.getHeight() / 2);
					}

				}

			}else{

				// Other categories use one image centred on x 240 and y 400; for example, a
				// 300-wide image starts at x 90.
				ITexture texture = new AssetBitmapTexture(context.getTextureManager(), context.getAssets(), newImagePath);
				ITextureRegion textureRegion = TextureRegionFactory.extractFromTexture(texture);
				texture.load();
				middleSprite = new Sprite(240f - textureRegion.getWidth() / 2, 400f - textureRegion.getHeight() / 2, textureRegion.deepCopy(), context.getVertexBufferObjectManager());
				sceneLayer0.attachChild(middleSprite);
				middleSprite.setScale(0f);
				// Vowel images 4 and 5 grow to full size; every other image grows to 0.6.
				if(this.gameSceneType == SceneType.READ_VOWELS){
					if(textureRegionNumber == 4 || textureRegionNumber == 5)
						scale(middleSprite,1,1);
					else
						scale(middleSprite,0.6f,0.6f);
				}
				else{
					scale(middleSprite,0.6f,0.6f);
				}

				animateSprite(middleSprite, null);
			}

		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}

	/**
	 * With sprite set, the swing runs from -7 to 7 degrees; with only anim_sprite set, from -10 to
	 * 10. rotationAngleLeft is a field, so each call overwrites it before building the modifiers.
	 */
	private void animateSprite(final Sprite sprite,final AnimatedSprite anim_sprite) {
		if(sprite!=null){
			rotationAngleLeft = -7.0f;
		}
		else if(anim_sprite!=null){
			rotationAngleLeft = -10.0f;
		}
		float rotationAngleRight = 7.0f;

		if(sprite==null && anim_sprite!=null){
			rotationAngleRight = 10.0f;
		}


		rotationRightModifier = new RotationModifier(0.4f, rotationAngleLeft, rotationAngleRight);
		rotationLeftModifier = new RotationModifier(0.4f, rotationAngleRight, rotationAngleLeft);
		// The first step sets the rotation straight to the right angle and turns toward the left
		// one, so a new sprite jumps from 0 to 7 degrees when the loop starts. Each half swing
		// takes 0.4 seconds and the loop never ends.
		final SequenceEntityModifier sequenceRotationModifier = new SequenceEntityModifier(rotationLeftModifier, rotationRightModifier);
		final LoopEntityModifier loopRotationModifier = new LoopEntityModifier(sequenceRotationModifier);

		if(sprite!=null){
			sprite.registerEntityModifier(loopRotationModifier);
		}
		if(anim_sprite!=null){
			anim_sprite.registerEntityModifier(loopRotationModifier);
		}
	}
	


	/**
	 * Draws nothing. It points objectList at the category's full array, so navigation wraps at
	 * that length, and sends an analytics event for vowels, consonants, colours and numbers, but
	 * not for shapes.
	 */
	private void showAlphabetSpelling(){
		Arrays.asList(CommonConstants.alphabets);
		x = -15;
		String answer = "";

		switch (gameSceneType) {
		case SceneType.READ_VOWELS:
			answer = CommonConstants.vowelsMeansArray[clickedSpriteNumber];
			objectList = Arrays.asList(CommonConstants.vowelsMeansArray);
			
			ApplicationInstance.getInstance().sendAnalytics("LearnScene",SceneFactoryUtils.getSceneName(gameSceneType, context), answer);

			break;
		case SceneType.READ_CONSONANTS:
			answer = CommonConstants.consonantsMeansArrayHindi[clickedSpriteNumber];
			objectList = Arrays.asList(CommonConstants.consonantsMeansArrayHindi);
			
			ApplicationInstance.getInstance().sendAnalytics("LearnScene",SceneFactoryUtils.getSceneName(gameSceneType, context), answer);

			break;

		case SceneType.LEARN_COLOR:
			answer = CommonConstants.colorsArrayEnlish[clickedSpriteNumber];
			objectList = Arrays.asList(CommonConstants.colorsArrayEnlish);
			
			// Colours report the entry from colorsArrayHindi, while answer holds the
			// colorsArrayEnlish one.
			ApplicationInstance.getInstance().sendAnalytics("LearnScene",SceneFactoryUtils.getSceneName(gameSceneType, context), CommonConstants.colorsArrayHindi[clickedSpriteNumber]);
			break;
		case SceneType.LEARN_SHAPES:
			answer = CommonConstants.shapesArrayEnlish[clickedSpriteNumber];
			objectList = Arrays.asList(CommonConstants.shapesArrayEnlish);
			
			break;

		case SceneType.LEARN_NUMBERS:
			answer = CommonConstants.NUMBERS_UPT1_100[clickedSpriteNumber];
			objectList = Arrays.asList(CommonConstants.NUMBERS_UPT1_100);
			
			ApplicationInstance.getInstance().sendAnalytics("LearnScene",SceneFactoryUtils.getSceneName(gameSceneType, context), answer);
			break;
		default:
			break;

		}
	
	}
	

	/**
	 * Second sprite of a number item: the fingers image for indexes up to 10, the units digit
	 * above 10.
	 */
	Sprite fingerSprite;

	/**
	 * Caption set by makeMiddleSprite and handed to the activity at the end of changeLevel.
	 */
	String hindi_english_text;

	/**
	 * Loads the image at path, centres it on x 240 at y 50, grows it to 0.7 and starts the
	 * rocking. Failures are swallowed without any output, so a missing file just leaves no letter
	 * on screen.
	 */
	private void makeAlphabetLetter(String path){

		try {
			

			// These fields are replaced on every call; the previous texture is unloaded through
			// innerSprite in clearLevel.
			innerBitmapTextureAtlas = null; 
			innerBitmapTextureAtlas = new AssetBitmapTexture(context.getTextureManager(), context.getAssets(), path);
			innerTextureRegion =  null;
			innerTextureRegion = TextureRegionFactory.extractFromTexture(innerBitmapTextureAtlas);
			innerBitmapTextureAtlas.load();
			innerSprite = new Sprite(240f - innerTextureRegion.getWidth() / 2,50f,innerTextureRegion.deepCopy(), context.getVertexBufferObjectManager());

			sceneLayer0.attachChild(innerSprite);
			innerSprite.setScale(0.0f);
			scale(innerSprite,0.7f,0.7f);
			animateSprite(innerSprite, null);

		} catch (Exception e) {
		}



	}


	@Override
	public Scene getScene() {

		return scene;
	}

	@Override
	public void onScenePause() {
		isResumeState = false;
		SoundUtils.pauseBgMusicMissingNumber();

	}

	@Override
	public void onSceneResume() {
		isResumeState = true;
		// Music is paused in every case and played again only if the activity's music setting is
		// on.
		SoundUtils.pauseBgMusicMissingNumber();
		if(((MainMenuActivity)context).getMusicStatus()){
			SoundUtils.playBgMusicMissingNumber();
		}

		

	}

	@Override
	public void onSceneRestart() {

		
	}

	
	
	

	@Override
	public void onSceneBackPressed() {
		// Cancels the slide show so no further item changes are posted after the scene is left.
		stopTimer();
		SoundUtils.pauseBgMusicMissingNumber();
		
	}

	@Override
	public void onSceneDestroy() {
		stopTimer();
	}

	
	@Override
	public void showSparcleEffect() {
		
		
	}

	
	@Override
	public void showHint() {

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
	public void unloadScene() {
		
	}

	@Override
	public void resetGame() {
		
		
	}

	@Override
	public void handleScreenShotPre() {

	}

	@Override
	public void handleScreenShotPost() {
	}

	/**
	 * Title set by onItemButtonActionUp as two category names joined by a slash; it is null until
	 * setData first runs.
	 */
	@Override
	public String getSceneTite() {
		return sceneTitle;
	}

	@Override
	public void setSceneTite(String pSceneTitle) {
		this.sceneTitle = pSceneTitle;
	}

	@Override
	public void clearScene() {
		
	}
	
	public static void setInstance() {
		LearnScene.instance = null;
	}
	
	/**
	 * The unsynchronized check skips the lock once the scene exists, and the inner check stops two
	 * threads that both saw null from each building one. The context is used only on first
	 * creation.
	 */
	public static LearnScene getInstance(Context context) {
		if (instance == null) {
			synchronized (LearnScene.class) {
				if (instance == null) {
					instance = new LearnScene(context);
				}
			}
		}
		return instance;
	}

	
	public void onItemButtonActionUp(int clickedSpriteNumber) {
		// The first four types take category entries 0 to 3, and shapes take entry 8; an unknown
		// type keeps the previous title.
		switch (gameSceneType) {
		case SceneType.READ_VOWELS:
			setSceneTite(CommonConstants.menuItemsCategoryHindi[0]+"/"+CommonConstants.menuItemsCategory[0]);
			break;
		case SceneType.READ_CONSONANTS:
			setSceneTite(CommonConstants.menuItemsCategoryHindi[1]+"/"+CommonConstants.menuItemsCategory[1]);
			break;
		case SceneType.LEARN_COLOR:
			setSceneTite(CommonConstants.menuItemsCategoryHindi[2]+"/"+CommonConstants.menuItemsCategory[2]);
			break;
		case SceneType.LEARN_NUMBERS:
			setSceneTite(CommonConstants.menuItemsCategoryHindi[3]+"/"+CommonConstants.menuItemsCategory[3]);
			break;
		case SceneType.LEARN_SHAPES:
			setSceneTite(CommonConstants.menuItemsCategoryHindi[8]+"/"+CommonConstants.menuItemsCategory[8]);
			break;
		default:
			break;
		}
		// The parameter shadows the field, so this assignment is what actually moves the shown
		// index.
		this.clickedSpriteNumber = clickedSpriteNumber;
		changeLevel(clickedSpriteNumber);

	
	}
	public void onItemButtonActionDown() {

	}

	/**
	 * Order matters: clearLevel empties the sprite fields before new sprites are stored in them,
	 * and makeMiddleSprite sets hindi_english_text before it is sent to the activity.
	 */
	private void changeLevel(int clickedSpriteNumber) {
		try {
			clearLevel();

		} catch (Exception e) {
			e.printStackTrace();
		}

		makeMiddleSprite(clickedSpriteNumber);
		showAlphabetSpelling();


		// Only vowels and consonants add a letter image, named by the index, for example
		// gfx/vowels/3.png for index 3.
		switch (gameSceneType) {
		case SceneType.READ_VOWELS:
			makeAlphabetLetter("gfx/vowels/"+clickedSpriteNumber+".png");
			break;

		case SceneType.READ_CONSONANTS:

			makeAlphabetLetter("gfx/consonants/"+clickedSpriteNumber+".png");

			break;
		default:
			break;
		}

		((MainMenuActivity)context).animateText(hindi_english_text);






	}





	/**
	 * Old sprites are only hidden and moved off-screen to -1000, -1000, not detached, so they stay
	 * children of sceneLayer0. Their textures are unloaded.
	 */
	private void clearLevel() {
	
		
		if(innerSprite!=null ){
			innerSprite.setPosition(-1000, -1000);
			innerSprite.setVisible(false);
			innerSprite.getTextureRegion().getTexture().unload();
			innerSprite = null;
			System.gc();
		}

		// A number item holds two sprites, middleSprite and fingerSprite, so both are hidden and
		// their textures unloaded.
		if(middleSprite != null){
			middleSprite.setPosition(-1000, -1000);
			middleSprite.setVisible(false);
			middleSprite.getTextureRegion().getTexture().unload();
			middleSprite = null;
		}
		if(fingerSprite != null){
			fingerSprite.setPosition(-1000, -1000);
			fingerSprite.setVisible(false);
			fingerSprite.getTextureRegion().getTexture().unload();
			fingerSprite = null;
		}
		
		// The animated sprites are only hidden and moved away; their textures are not unloaded
		// here.
		if(middleSpriteAnimatedSprite!=null){
			middleSpriteAnimatedSprite.setPosition(-1000, -1000);
			middleSpriteAnimatedSprite.setVisible(false);
			middleSpriteAnimatedSprite=null;
		}
		
		
		// Entries are hidden in place and remain in the list.
		if(alphabetAnimatedList!=null){
			for(final AnimatedSprite animatedSprite : alphabetAnimatedList){
				if(animatedSprite!=null){
					animatedSprite.setPosition(-1000, -1000);
					animatedSprite.setVisible(false);
					System.gc();
				}
			}
		}

		

	}

	
	/**
	 * Grows the sprite from 0 to the given scale over 1 second, around its centre.
	 */
	private void scaleAnimated(AnimatedSprite sprite, float scaleX, float scaleY){

		ScaleAtModifier scaleAtModifier = new ScaleAtModifier(1, 0, scaleX, 0, scaleY, sprite.getWidth()/2, sprite.getHeight()/2, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {

			}
		});
		sprite.registerEntityModifier(scaleAtModifier);

	}

	/**
	 * Main picture of the item; for numbers, it is the single number image or the tens digit.
	 */
	Sprite middleSprite;
	/**
	 * Same growth as scaleAnimated, but over 0.7 seconds; it is the one used for every item sprite
	 * here.
	 */
	private void scale(Sprite sprite, float scaleX, float scaleY){
		ScaleAtModifier scaleAtModifier = new ScaleAtModifier(0.7f, 0, scaleX, 0, scaleY, sprite.getWidth()/2, sprite.getHeight()/2, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				
			}
		});
		sprite.registerEntityModifier(scaleAtModifier);

	}
	/**
	 * Grows to a fixed 0.3 over 1 second, around the sprite centre.
	 */
	private void scaleAlhpabetLetter(Sprite sprite){
		ScaleAtModifier scaleAtModifier = new ScaleAtModifier(1, 0, 0.3f, 0, 0.3f, sprite.getWidth()/2, sprite.getHeight()/2, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
			}
		});
		sprite.registerEntityModifier(scaleAtModifier);



	}



	// slide show: advances to the next item, wrapping to the first, while the scene is resumed
	class AnimationTimer extends TimerTask {
		/**
		 * Runs on the Timer's own thread, so the item change is posted to the UI thread where the
		 * scene and the activity are updated.
		 */
		public void run() {
			context.runOnUiThread(new Runnable(){

				@Override
				public void run() {
					if(isResumeState){
						// At the last index it first drops to -1 so the increment lands on 0; for
						// example, with 12 items, index 11 wraps to 0.
						if(clickedSpriteNumber >= objectList.size()-1){
							clickedSpriteNumber = -1;
						}
						++clickedSpriteNumber;
						onItemButtonActionDown();
						onItemButtonActionUp(clickedSpriteNumber);
					}
				}

			});
		}
	}




	private void startTimer() {
		if (timer == null) {
			timer = new Timer();
			// First tick after 100 ms, then every 2500 ms; an existing timer is left alone, so
			// only one runs at a time.
			timer.schedule(new AnimationTimer(), 100, 2500);
		}
	}

	private void stopTimer() {
		if (timer != null) {
			// A cancelled java.util.Timer cannot schedule again, so the field is cleared and
			// startTimer makes a new one.
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * Wraps from 0 to the last index of objectList, rebuilds the item and tells the activity the
	 * new index for its bottom buttons.
	 */
	public void onClickPreviousBtn(){

		--clickedSpriteNumber;
		if (clickedSpriteNumber < 0) {
			clickedSpriteNumber = objectList.size()-1;
		}
		onItemButtonActionDown();

		onItemButtonActionUp(clickedSpriteNumber);
		((MainMenuActivity) context).changeBottomPlayMenuBtns(clickedSpriteNumber);

	}
	public void onClickNextBtn(){

		// Wraps past the last index back to 0; for example, with 12 items, index 11 goes to 0.
		++clickedSpriteNumber;
		if (clickedSpriteNumber > objectList.size()-1)
			clickedSpriteNumber = 0;
		onItemButtonActionDown();
		onItemButtonActionUp(clickedSpriteNumber);
		((MainMenuActivity) context).changeBottomPlayMenuBtns(clickedSpriteNumber);
	}
	public void onClickSlideShowBtn(){
		// Toggles the slide show on whether a timer exists, and the activity switches the button
		// icon to match.
		if(timer == null){

			startTimer();
			((MainMenuActivity)context).showSlideShowBtnIocn(true);
		}else{

			stopTimer();
			((MainMenuActivity)context).showSlideShowBtnIocn(false);
		}

	}
	
	ArrayList<AnimatedSprite> alphabetAnimatedList = new ArrayList<AnimatedSprite>();

	int x = -15;
	
}
