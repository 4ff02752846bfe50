/*
 * Runs a two-column picture matching game on an AndEngine scene. Each level picks one quiz kind
 * from a fixed rotation of seven, draws four shuffled value pairs from that kind, and lays them
 * out as left and right option sprites on outlined tiles in layer 2. Touching an unmatched option
 * creates a single draggable copy; the OptionMovingSprite callbacks remove that copy when it goes
 * back or matches, and isSprteCopyAllowed keeps at most one copy alive. The constructor only loads
 * assets and builds empty layers, so setData must be called to show the first level. Before each
 * new level, clearPaintScreen detaches and unloads the previous one.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.MainMenuActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.SplashActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonConstants;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.SoundUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.matching_worksheet_game.MatchingQuizItem;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.matching_worksheet_game.OptionMovingSprite;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.matching_worksheet_game.OptionSprite;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.scene_utils.SceneFactoryUtils.SceneType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.TickerText;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.color.Color;

/**
 * Receives the touch-down callbacks from OptionSprite and the return or match callbacks from
 * OptionMovingSprite, so this class owns the lifetime of the drag copy.
 */
public class MatchingGameScene implements BaseScene,
		OptionSprite.OptionChooseListener,OptionMovingSprite.OptionMovingSpriteCallbackListener {
	/**
	 * The shared scene that getInstance creates lazily; volatile so the double-checked lock in
	 * getInstance sees a fully built object, and setInstance nulls it so the next getInstance
	 * builds a fresh scene.
	 */
	private static volatile MatchingGameScene instance = null;
	/**
	 * Static and public, so it outlives any one scene instance; replayLevel and clearPaintScreen
	 * detach every line in it, move it off screen, then empty the list.
	 */
	public static ArrayList<Line> matchingLineArrayList = new ArrayList<Line>();

	/**
	 * Row tags 1 to 4, assigned by row index in changeLevel; the left and right sprites built for
	 * the same row get the same tag.
	 */
	interface Tag {
		int option1 = 1;
		int option2 = 2;
		int option3 = 3;
		int option4 = 4;
	}

	/**
	 * Column marker passed to each OptionSprite; getScaleType uses it to choose a different drag
	 * scale for the left and right images.
	 */
	public interface DirectionTag {
		int LEFT = 1;
		int RIGHT = 2;
	}

	/**
	 * Quiz kinds; changeLevel rotates through seven of them, and the spelling kinds reach only the
	 * default branch of getMatchingQuizQuestions and the empty cases of getScaleType.
	 */
	public interface MatchingQuizType {
		int VOWELS_WITH_IMAGE = 1;
		int VOWELS_WITH_IMAGE_SPELLING = 2;
		int CONSONANTS_WITH_IMAGE = 3;
		int CONSONANTS_WITH_IMAGE_SPELLING = 4;
		int COUNTING_NUMBER_WITH_COUNTING_NUMBER_IMAGE = 5;
		int COUNTING_WITH__FINGER_IMAGE = 6;
		int COUNTING_WITH_IMAGE_SPELLING = 7;
		int COLOR_WITH_IMAGE = 8;
		int COLOR_WITH_IMAGE_SPELLING = 8;
		int SHAPE_WITH_IMAGE = 9;
		int SHAPE_WITH_IMAGE_SPELLING = 10;
		int SHADOW_MATCHING = 11;
	}

	float	prevX, prevY, currentX, currentY;
	Line line;
	/**
	 * Scale for left-column images, set per quiz kind in getMatchingQuizQuestions and passed into
	 * each left OptionSprite; the default branch there does not set it, so it keeps the previous
	 * level's value.
	 */
	float scaleLeft;
	/**
	 * Scale for right-column images, set and passed in the same way as scaleLeft and likewise left
	 * unchanged by the default branch.
	 */
	float scaleRight;
	/**
	 * English title for the current quiz kind, set in getMatchingQuizQuestions and pushed to the
	 * activity subtitle by changeLevel when it is not empty.
	 */
	String matchingGameTitle;
	private int							FONT_SIZE					= 20;
	/**
	 * Tile outlines in creation order: for row i the left tile is at index 2i and the right tile
	 * at 2i+1, which the placement loop in changeLevel relies on.
	 */
	private ArrayList<Sprite>			optionSpriteArrayListTileBg	= new ArrayList<Sprite>();
	private ArrayList<OptionSprite>		optionSpriteArrayListLeft	= new ArrayList<OptionSprite>();
	private ArrayList<OptionSprite>		optionSpriteArrayListRight	= new ArrayList<OptionSprite>();
	/**
	 * Built in step with matchingQuizQuestionsListRight, so index i in both lists holds the same
	 * value and index, differing only in image path.
	 */
	ArrayList<MatchingQuizItem> matchingQuizQuestionsListLeft = new ArrayList<MatchingQuizItem>();
	ArrayList<MatchingQuizItem> matchingQuizQuestionsListRight = new ArrayList<MatchingQuizItem>();
	/**
	 * Replaced from CommonConstants on each setData and shuffled each level; element 0 becomes the
	 * single colour given to all eight options of the level.
	 */
	ArrayList<Color>					randomColorList				= new ArrayList<Color>();
	/**
	 * Starts at -1 so the first changeLevel increments it to 0; it then cycles 0 to 6 and wraps
	 * back to 0.
	 */
	int	levelQuizCounter=-1;
	/**
	 * The kind returned by getMatchingQuizQuestions for the current level; getScaleType reads it
	 * when a drag copy is made.
	 */
	int	matchingPuzzleQuizType;
	/**
	 * Maps each value of the kind's source array to its array index; the index is also the image
	 * file name and the position in the parallel meaning arrays. A repeated value keeps only its
	 * last index.
	 */
	LinkedHashMap<String, Integer> dataHashMap=new LinkedHashMap<String, Integer>();
	/**
	 * Shuffled copy of all values of the kind; its first four entries become the level's
	 * questions, so the source array needs at least four entries.
	 */
	ArrayList<String> matchingQuizWithRandomQuestions=new ArrayList<String>();
	/**
	 * Every child sprite created for counting rows this level, kept so clearPaintScreen can detach
	 * them and unload their textures.
	 */
	ArrayList<Sprite>			childSpriteArrayList	= new ArrayList<Sprite>();
	/**
	 * True while no drag copy exists; set false when onSelectOptionActionDown makes one and back
	 * to true whenever the copy is removed.
	 */
	boolean isSprteCopyAllowed=true;
	private int gameSceneType;

	/**
	 * Sets the scene title from the given scene type, builds a level and starts background music
	 * if the activity reports music on; context must be a MainMenuActivity or the cast throws.
	 * Because onChangeLevel advances the rotation, calling this again shows the next quiz kind
	 * rather than restarting at vowels.
	 */
	public void setData(int type) {
		randomColorList.clear();
		randomColorList = CommonConstants.getRandomColorsList();
		gameSceneType = type;
		switch (type) {
		case SceneType.TRACE_VOWELS:
			setSceneTite(CommonConstants.menuItemsCategoryHindi[4] + "/"
					+ CommonConstants.menuItemsCategory[4]);
			break;
		case SceneType.TRACE_CONSONANTS:
			setSceneTite(CommonConstants.menuItemsCategoryHindi[6] + "/"
					+ CommonConstants.menuItemsCategory[6]);
			break;
		case SceneType.TRACE_NUMBERS:
			setSceneTite(CommonConstants.menuItemsCategoryHindi[3] + "/"
					+ CommonConstants.menuItemsCategory[3]);
			break;
		case SceneType.MATCHING_GAME:
			setSceneTite(CommonConstants.menuItemsCategoryHindi[7] + "/"
					+ CommonConstants.menuItemsCategory[7]);
			break;
		default:
			break;
		}
		// The argument is not used by onChangeLevel; which kind appears depends only on
		// levelQuizCounter.
		onChangeLevel(0);
		if (((MainMenuActivity) context).getMusicStatus()) {
			SoundUtils.playBgMusicArrangingNumber();
		}
	}
	
	

	/* scene background */
	private Sprite bgSprite;


	/**
	 * Outline region loaded once in onCreateResources; each tile sprite takes its own deepCopy so
	 * tiles can be sized and moved independently.
	 */
	ITextureRegion optionTileBgTextureRegion;

	private TickerText tickerText;
	// scene general data
	private Scene scene;
	private String sceneTitle;
	private SimpleBaseGameActivity context;
	
	/**
	 * Layers are attached in order 0, 1, 2, so everything in layer 2 draws above the background in
	 * layer 0.
	 */
	private Entity sceneLayer0;
	private Entity sceneLayer1;
	private Entity sceneLayer2;
	private Entity sceneLayer3;

	OptionMovingSprite optionMovingSprite;
	/**
	 * Resources are created before the scene because onCreateScene attaches bgSprite; swapping the
	 * two calls would attach a null sprite. No level is built until setData.
	 */
	public MatchingGameScene(Context con) {
		context = (SimpleBaseGameActivity) con;
		this.onCreateResources();
		this.onCreateScene();		
		levelQuizCounter=-1;
	}

	@Override
	public void onSceneResume() {
		// Pausing first and then playing only when music is enabled means resume never leaves
		// music playing against the user's setting.
		SoundUtils.pauseBgMusicArrangingNumber();
		if (((MainMenuActivity) context).getMusicStatus()) {
			SoundUtils.playBgMusicArrangingNumber();
		}
	}

	@Override
	public void onScenePause() {
		SoundUtils.pauseBgMusicArrangingNumber();
	}

	@Override
	public void onSceneStop() {
		
	}

	@Override
	public void onSceneBackPressed() {
		SoundUtils.pauseBgMusicArrangingNumber();
	}

	@Override
	public void onCreateScene() {
		this.scene = new Scene();		
		
		// layer 0 holds the background, the option tiles and sprites go on layer 2
		
		sceneLayer0 = new Entity();
		sceneLayer0.attachChild(bgSprite);
		this.scene.attachChild(sceneLayer0);
		
		sceneLayer1 = new Entity();
		this.scene.attachChild(sceneLayer1);
		
		sceneLayer2= new Entity();
		this.scene.attachChild(sceneLayer2);	

		// The scene-level listener only logs and reports each touch it receives as handled; option
		// dragging is done by the sprites themselves.
		scene.setOnSceneTouchListener(new IOnSceneTouchListener() {

			public boolean onSceneTouchEvent(final Scene scene, final TouchEvent event) {
				Log.d("sdsd", "sdsd");
				return true;
			}
		});

		// Binding on down and move keeps later move events going to the touch area that received
		// the down, even after the finger leaves it, which dragging needs.
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		scene.setTouchAreaBindingOnActionMoveEnabled(true);
	}

	@Override
	public void onCreateResources() {
		try {
			ITexture backgroundTexture = new AssetBitmapTexture(context.getTextureManager(), context.getAssets(), "gfx/gamebg/Background_5.png");
			ITextureRegion backgroundTextureRegion = TextureRegionFactory.extractFromTexture(backgroundTexture);
			backgroundTexture.load();
			bgSprite = new Sprite(0, 0, backgroundTextureRegion.deepCopy(), context.getVertexBufferObjectManager());
			
			ITexture optionTileBgTexture = new AssetBitmapTexture(context.getTextureManager(), context.getAssets(), "gfx/matching_worksheet_game/outline_1.png");
			optionTileBgTextureRegion= TextureRegionFactory.extractFromTexture(optionTileBgTexture);
			optionTileBgTexture.load();
			

		} catch (Exception er) {
			er.printStackTrace();
		}
	}

	/**
	 * Resets the copy flag, tears down the previous level and then builds the next one; the clear
	 * must come first because changeLevel appends to the same lists.
	 */
	public void onChangeLevel(int currentLevel) {
		isSprteCopyAllowed=true;
		clearPaintScreen();
		changeLevel();
	}
	
	/**
	 * Fills the left and right question lists for one quiz kind and returns that kind unchanged.
	 * For example, with a source array of ten values and a shuffle that starts c, a, f, b, value c
	 * has index 2, so the left item uses imagePath1 + "2.png" and the right item uses imagePath2 +
	 * "2.png"; both carry index 2 and value c.
	 */
	private int getMatchingQuizQuestions(int matchingQuizType){
		String imagePath1=null,imagePath2=null ,means [];
		dataHashMap.clear();
		matchingQuizQuestionsListLeft.clear();
		matchingQuizQuestionsListRight.clear();
		switch (matchingQuizType) {
		case MatchingQuizType.VOWELS_WITH_IMAGE:
			imagePath1="gfx/vowels/";
			imagePath2="gfx/vowels/vowels_alphabets_for/";
			means=CommonConstants.vowelsArray;
			scaleLeft=0.4f;
			scaleRight=0.2f;
			matchingGameTitle=CommonConstants.matchingPuzzleTitleEnglish[0];
			break;
		case MatchingQuizType.CONSONANTS_WITH_IMAGE:
			imagePath1="gfx/consonants/";
			imagePath2="gfx/consonants/consonants_for/";
			means=CommonConstants.consonantsArray;
			scaleLeft=0.4f;
			scaleRight=0.2f;
			matchingGameTitle=CommonConstants.matchingPuzzleTitleEnglish[1];
			break;
		case MatchingQuizType.COUNTING_NUMBER_WITH_COUNTING_NUMBER_IMAGE:
			imagePath1="gfx/hindi_numbers/counting_numnber/";
			imagePath2="gfx/hindi_numbers/counting_numnber/";
			means=CommonConstants.NUMBERS_UPT1_9;
			scaleLeft=0.2f;
			scaleRight=0.2f;
			matchingGameTitle=CommonConstants.matchingPuzzleTitleEnglish[2];
			break;			
		case MatchingQuizType.COUNTING_WITH__FINGER_IMAGE:
			imagePath1="gfx/hindi_numbers/counting_numnber/";
			imagePath2="gfx/hindi_numbers/counting_fingers/";
			means=CommonConstants.NUMBERS_UPT1_9;
			matchingGameTitle=CommonConstants.matchingPuzzleTitleEnglish[3];
			scaleLeft=0.2f;
			scaleRight=0.25f;
			break;
		case MatchingQuizType.SHAPE_WITH_IMAGE:
			imagePath1="gfx/shapes/";
			imagePath2="gfx/shapes/";
			means=CommonConstants.shapesArrayHindi;
			matchingGameTitle=CommonConstants.matchingPuzzleTitleEnglish[6];
			scaleLeft=0.2f;
			scaleRight=0.2f;
			break;			
		case MatchingQuizType.COLOR_WITH_IMAGE:
			imagePath1="gfx/learn_color/";
			imagePath2="gfx/matching_worksheet_game/color_matching/color/";
			means=CommonConstants.colorsArrayHindi;
			matchingGameTitle=CommonConstants.matchingPuzzleTitleEnglish[5];
			scaleLeft=0.22f;
			scaleRight=0.2f;
			break;
		case MatchingQuizType.SHADOW_MATCHING:
			imagePath1="gfx/matching_worksheet_game/shadow_matching/left/";
			imagePath2="gfx/matching_worksheet_game/shadow_matching/right/";
			means=CommonConstants.shadowMatching;
			matchingGameTitle=CommonConstants.matchingPuzzleTitleEnglish[4];
			scaleLeft=0.16f;
			scaleRight=0.16f;
			break;
		default:
			imagePath1="gfx/vowels/";
			imagePath2="gfx/vowels_alphabets_for/";
			means=CommonConstants.vowelsArray;
			matchingGameTitle=CommonConstants.matchingPuzzleTitleEnglish[0];
			break;
		}
		
		
		//value to image index
		for (int i = 0; i < means.length; i++) {
			dataHashMap.put(means[i], i);
		}
		
		matchingQuizWithRandomQuestions.clear();
		matchingQuizWithRandomQuestions.addAll(Arrays.asList(means));
		// Shuffling the whole value list and taking the first four gives each level a different
		// random subset.
		Collections.shuffle(matchingQuizWithRandomQuestions);
		
		
		// Exactly four pairs per level, matching the four row tags; a source array shorter than
		// four would throw here.
		for (int i = 0; i < 4; i++) {
			int number=0;
			String imageName;

			// Values come from the same array that filled dataHashMap, so the lookup always finds
			// an index to unbox.
			number=dataHashMap.get(matchingQuizWithRandomQuestions.get(i));
			//left column item
			imageName=imagePath1+number+".png";
			MatchingQuizItem item=new MatchingQuizItem(matchingQuizType, imageName, number, matchingQuizWithRandomQuestions.get(i));
			matchingQuizQuestionsListLeft.add(item);
		
			//right column item
			imageName=imagePath2+number+".png";
			item=new MatchingQuizItem(matchingQuizType, imageName, number,matchingQuizWithRandomQuestions.get(i));
			matchingQuizQuestionsListRight.add(item);	
		}
		return matchingQuizType;
	}
	
	/**
	 * Undoes the current attempt without rebuilding: it clears every matched flag, removes all
	 * lines and the drag copy, and re-allows copying. Options keep their shuffled positions and
	 * loaded textures.
	 */
	public void replayLevel(){
		
		if(!optionSpriteArrayListLeft.isEmpty()&&optionSpriteArrayListLeft!=null){
			for (int i = 0; i < optionSpriteArrayListLeft.size(); i++) {
				OptionSprite sprite=optionSpriteArrayListLeft.get(i);
				sprite.setMatched(false);
			}		
		}
		
		if(!optionSpriteArrayListRight.isEmpty()&&optionSpriteArrayListRight!=null){
			for (int i = 0; i < optionSpriteArrayListRight.size(); i++) {
				OptionSprite sprite=optionSpriteArrayListRight.get(i);
				sprite.setMatched(false);
			}		
		}
		
		if(!matchingLineArrayList.isEmpty()&&matchingLineArrayList!=null){
			for (int i = 0; i < matchingLineArrayList.size(); i++) {
				Line line=matchingLineArrayList.get(i);
				if(line!=null){
					try {
						sceneLayer2.detachChild(line);
					} catch (Exception e) {
					}
					// Moving the line off screen hides it even if the detach above failed and its
					// exception was swallowed.
					line.setPosition(-1000, -1000);
				}
			}	
		}
		
		if (optionMovingSprite!=null) {
			try {
				Rectangle collisionRect=optionMovingSprite.getCollisionRect();
				sceneLayer2.detachChild(collisionRect);
				collisionRect.setPosition(-1000, -1000);				
				removeSprite(optionMovingSprite, sceneLayer2);
			} catch (Exception e) {
				e.printStackTrace();
			}	
			isSprteCopyAllowed=true;			
		}	
		matchingLineArrayList.clear();
	}
	
	
	/**
	 * Builds one level: it advances the rotation, fills the question lists, creates four rows of
	 * tiles and options, shuffles each column on its own, centres the options on the tiles, and
	 * adds counting children to the right column.
	 */
	private void changeLevel() {

		Collections.shuffle(randomColorList);

		if (tickerText != null) {
			try {
				sceneLayer2.detachChild(tickerText);
				tickerText.setPosition(-10000, -10000);
				tickerText = null;
			} catch (Exception e) {
				tickerText.setPosition(-10000, -10000);
				tickerText = null;
			}
			System.gc();
		}

		// Rotation order is vowels, consonants, colours, shadows, counting numbers, shapes,
		// fingers; after index 6 it wraps to 0.
		levelQuizCounter=levelQuizCounter+1;
		if (levelQuizCounter>=7) {
			levelQuizCounter=0;
		}
		switch (levelQuizCounter) {
		case 0:
			matchingPuzzleQuizType=getMatchingQuizQuestions(MatchingQuizType.VOWELS_WITH_IMAGE);
			break;
		case 1:
			matchingPuzzleQuizType=getMatchingQuizQuestions(MatchingQuizType.CONSONANTS_WITH_IMAGE);
			break;
		case 2:
			matchingPuzzleQuizType=getMatchingQuizQuestions(MatchingQuizType.COLOR_WITH_IMAGE);
			break;
		case 3:
			matchingPuzzleQuizType=getMatchingQuizQuestions(MatchingQuizType.SHADOW_MATCHING);
			break;
		case 4:
			matchingPuzzleQuizType=getMatchingQuizQuestions(MatchingQuizType.COUNTING_NUMBER_WITH_COUNTING_NUMBER_IMAGE);
			break;
		case 5:
			matchingPuzzleQuizType=getMatchingQuizQuestions(MatchingQuizType.SHAPE_WITH_IMAGE);
			break;
		case 6:
			matchingPuzzleQuizType=getMatchingQuizQuestions(MatchingQuizType.COUNTING_WITH__FINGER_IMAGE);
			break;
		default:
			matchingPuzzleQuizType=getMatchingQuizQuestions(MatchingQuizType.VOWELS_WITH_IMAGE);
			break;
		}
		
		
		if(!TextUtils.isEmpty(matchingGameTitle)){
			((MainMenuActivity) context).setSubtitleText(matchingGameTitle);
		}

		Collections.shuffle(randomColorList);
		// One colour per level, shared by all eight option sprites.
		Color color = randomColorList.get(0);
		// Rows start at y 250 and the tile top sits 50 above that. Each row moves down by the
		// unscaled tile height minus 10; with a 120-pixel outline the tile tops fall at 200, 310,
		// 420 and 530.
		float textureYAxis = 250;
		for (int i = 0; i < 4; i++) {
			// Row i gets tag i+1, so both sprites of a pair carry the same tag.
			int tag = 0;
			switch (i) {
			case 0:
				tag = Tag.option1;
				break;
			case 1:
				tag = Tag.option2;
				break;
			case 2:
				tag = Tag.option3;
				break;
			case 3:
				tag = Tag.option4;
				break;
			}
		

			MatchingQuizItem matchingQuizLeft = matchingQuizQuestionsListLeft.get(i);
			MatchingQuizItem matchingQuizRight = matchingQuizQuestionsListRight.get(i);
			ITexture optionSpiteTexture = null;
			ITextureRegion optionSpriteTextureRegion = null;
			
			ITexture optionSpiteTextureRight = null;
			ITextureRegion optionSpriteTextureRegionRight = null;
			
			try {
				// Each row loads two fresh textures; clearPaintScreen unloads them through the
				// option sprites before the next level.
				optionSpiteTexture = new AssetBitmapTexture(context.getTextureManager(), context.getAssets(), matchingQuizLeft.getImageNameInGfx());
				optionSpriteTextureRegion = TextureRegionFactory.extractFromTexture(optionSpiteTexture);				
				optionSpiteTexture.load();
				
				optionSpiteTextureRight = new AssetBitmapTexture(context.getTextureManager(), context.getAssets(), matchingQuizRight.getImageNameInGfx());
				optionSpriteTextureRegionRight = TextureRegionFactory.extractFromTexture(optionSpiteTextureRight);				
				optionSpiteTextureRight.load();
				
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			// The left tile sits 20 from x 0, and the right tile is placed at 480 minus its width
			// minus 20, mirroring that margin; both are then drawn at 0.8 scale.
			Sprite spriteOptionTileBg = new Sprite(20, textureYAxis-50, optionTileBgTextureRegion.deepCopy(), context.getVertexBufferObjectManager());
			Sprite spriteOptionTileBgRight = new Sprite(480-(optionTileBgTextureRegion.getWidth()+20), textureYAxis-50, optionTileBgTextureRegion.deepCopy(), context.getVertexBufferObjectManager());
			spriteOptionTileBg.setScale(0.8f, 0.8f);
			spriteOptionTileBgRight.setScale(0.8f, 0.8f);
			optionSpriteArrayListTileBg.add(spriteOptionTileBg);
			sceneLayer2.attachChild(spriteOptionTileBg);

			// Created at 0,0 and positioned later, after the shuffle; each option receives both
			// tiles of its original row, its column scale and the shared colour.
			OptionSprite optionSprite = new OptionSprite(matchingQuizLeft.getActualValue(), color,matchingQuizLeft,spriteOptionTileBg,spriteOptionTileBgRight,scaleLeft,DirectionTag.LEFT,
					this, tag, 0, 0, optionSpriteTextureRegion.deepCopy(),
					context.getVertexBufferObjectManager(),scene, sceneLayer2);

			optionSpriteArrayListLeft.add(optionSprite);

			optionSpriteArrayListTileBg.add(spriteOptionTileBgRight);
			sceneLayer2.attachChild(spriteOptionTileBgRight);

			optionSprite = new OptionSprite(matchingQuizRight.getActualValue(), color,matchingQuizRight,spriteOptionTileBg,spriteOptionTileBgRight,scaleRight,DirectionTag.RIGHT,
					this, tag, 0, 0, optionSpriteTextureRegionRight.deepCopy(),
					context.getVertexBufferObjectManager(),scene, sceneLayer2);

			optionSpriteArrayListRight.add(optionSprite);
			
			// All tiles share one region, so reading index i instead of this row's own tile still
			// yields the same height.
			textureYAxis = textureYAxis + optionSpriteArrayListTileBg.get(i).getHeight()-10;
		}
		

		/**
		 * place the shuffled options centred on the tile backgrounds, left and right alternately
		 */
		int indexOfBgTile = -1;
		// Shuffling the columns separately breaks the row pairing, so partners usually sit on
		// different rows; the tile list is not shuffled, so the tile slots stay fixed.
		Collections.shuffle(optionSpriteArrayListLeft);
		Collections.shuffle(optionSpriteArrayListRight);
		for (int i = 0; i < optionSpriteArrayListLeft.size(); i++) {

			OptionSprite left = optionSpriteArrayListLeft.get(i);
			OptionSprite right = optionSpriteArrayListRight.get(i);

			// The index advances twice per pass, so shuffled pair i lands on tile 2i on the left
			// and tile 2i+1 on the right.
			indexOfBgTile = indexOfBgTile + 1;
			Sprite tileBg = optionSpriteArrayListTileBg.get(indexOfBgTile);
			// Centring uses unscaled sizes: a tile at x 20 and 200 wide with a 100-wide sprite
			// gives 20 + 100 - 50 = 70.
			float left_x = tileBg.getX() + (tileBg.getWidth() / 2) - left.getWidth() / 2;
			float left_y = tileBg.getY() + (tileBg.getHeight() / 2) - left.getHeight() / 2;
			left.setPosition(left_x, left_y);

			// An 80 by 80 transparent hit box, recentred on the sprite; for a sprite at x 70 and
			// 100 wide it starts at 70 + 50 - 40 = 80.
			Rectangle collisionRect = new Rectangle(left_x, left_y, 80, 80, context.getVertexBufferObjectManager());
			collisionRect.setColor(Color.TRANSPARENT);
			left.setCollisionRect(collisionRect);
			collisionRect.setPosition(left.getX() + left.getWidth() / 2 - collisionRect.getWidth() / 2, left.getY() + left.getHeight() / 2 - collisionRect.getHeight() / 2);

			indexOfBgTile = indexOfBgTile + 1;
			tileBg = optionSpriteArrayListTileBg.get(indexOfBgTile);
			float right_x = tileBg.getX() + (tileBg.getWidth() / 2) - right.getWidth() / 2;
			float right_y = tileBg.getY() + (tileBg.getHeight() / 2) - right.getHeight() / 2;
			right.setPosition(right_x, right_y);
			Rectangle collisionRectR = new Rectangle(right_x, right_y, 80, 80, context.getVertexBufferObjectManager());
			collisionRectR.setColor(Color.TRANSPARENT);
			right.setCollisionRect(collisionRectR);
			collisionRectR.setPosition(right.getX() + right.getWidth() / 2 - collisionRectR.getWidth() / 2, right.getY() + right.getHeight() / 2 - collisionRectR.getHeight() / 2);

			// The hit boxes are attached after the sprites, so they sit above them in layer 2.
			sceneLayer2.attachChild(left);
			sceneLayer2.attachChild(right);

			sceneLayer2.attachChild(collisionRect);
			sceneLayer2.attachChild(collisionRectR);
			// Only right-column sprites get child sprites, and addChildsSprites returns early when
			// the item reports no children.
			addChildsSprites(right);
		}

	}

	/**
	 * Builds one child sprite per counting item, first placed off screen at -1000, and then hands
	 * the option sprite its own list for layout. childSpriteArrayList keeps every row's children
	 * until clearPaintScreen removes them.
	 */
	private void addChildsSprites(OptionSprite sprite){
		if (sprite.getMatchingQuizItem()==null) {
			return;
		}
		if (sprite.getMatchingQuizItem().getCountingNumbersChilds()<=0) {
			return;
		}
		ArrayList<Sprite> spriteChilds=new ArrayList<Sprite>();
		ITexture texture=null;
		ITextureRegion textureRegion=null;
		int childs=sprite.getMatchingQuizItem().getCountingNumbersChilds();
		
		
		for (int i = 0; i < childs; i++) {
			try {
				// Each child loads its own texture from the same asset, and clearPaintScreen
				// unloads each one separately.
				texture = new AssetBitmapTexture(context.getTextureManager(), context.getAssets(), "gfx/consonants_for/6.png");
				textureRegion = TextureRegionFactory.extractFromTexture(texture);				
				texture.load();
				Sprite spriteChild=new Sprite(-1000, -1000, textureRegion.deepCopy(), context.getVertexBufferObjectManager());
				spriteChild.setScale(0.2f, 0.2f);
				spriteChilds.add(spriteChild);
				childSpriteArrayList.add(spriteChild);
				sceneLayer2.attachChild(spriteChild);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		sprite.setChildSpriteArrayList(spriteChilds);
		// Positioning happens after the list is handed over, because setChilSpritesPosition reads
		// it back from the sprite.
		setChilSpritesPosition(sprite);
	}
	
	/**
	 * Lays out 1 to 9 children by count; any other count leaves them off screen at -1000. With one
	 * child it centres on the sprite; with two or three it uses one row; with 4 to 9 it uses two
	 * rows, the upper 40 above centre and the lower 30 below. Except for the single child, x
	 * values are absolute steps from 0, so three children sit at 77, 154 and 231.
	 */
	public void setChilSpritesPosition(OptionSprite sprite){			
		
		switch(sprite.getMatchingQuizItem().getCountingNumbersChilds()){
		case 1:
			Sprite spriteChild1=sprite.getChildSpriteArrayList().get(0);
			spriteChild1.setPosition(sprite.getX()+(sprite.getWidth()/2)-(spriteChild1.getWidth()/2), sprite.getY()+(sprite.getHeight()/2)-(spriteChild1.getHeight()/2));
			spriteChild1.setScale(0.3f, 0.3f);
			break;
		case 2:
			float dwidth=0;
			for (int i = 0; i < 2; i++) {
				Sprite spriteChild=sprite.getChildSpriteArrayList().get(i);
				if (i==0) {
					dwidth=95;
					spriteChild.setPosition(dwidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2));
					spriteChild.setScale(0.25f, 0.25f);
				}
				if (i==1) {
					dwidth=dwidth+105;
					spriteChild.setPosition(dwidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2));
					spriteChild.setScale(0.25f, 0.25f);
				}
			}				
			break;
		case 3:
			float dWidth=0;
			for (int i = 0; i < 3; i++) {
				Sprite spriteChild=sprite.getChildSpriteArrayList().get(i);				
				dWidth=dWidth+77;
				spriteChild.setPosition(dWidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2));
				spriteChild.setScale(0.17f, 0.17f);				
			}	
			break;	
		case 4:
			dWidth=0;
			for (int i = 0; i < 4; i++) {
				Sprite spriteChild=sprite.getChildSpriteArrayList().get(i);
				if (i==0||i==1) {
					dWidth=dWidth+105;
					// Subtracting h/2 + 40 places this row 40 pixels above the vertical centre,
					// and the h/2 - 30 form below places the other row 30 pixels beneath it.
					spriteChild.setPosition(dWidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2+40));
					spriteChild.setScale(0.16f, 0.16f);
				}
				if (i==2) {
					// Resetting the step at the first child of the lower row starts that row at
					// the same left x as the upper one.
					dWidth=0;
				}
				if (i==2||i==3) {
					dWidth=dWidth+105;
					spriteChild.setPosition(dWidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2-30));
					spriteChild.setScale(0.16f, 0.16f);
				}
				
			}	
		break;
		case 5:
			dWidth=0;
			for (int i = 0; i < 5; i++) {
				Sprite spriteChild=sprite.getChildSpriteArrayList().get(i);
				if (i<3) {
					dWidth=dWidth+77;
					spriteChild.setPosition(dWidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2+40));
					spriteChild.setScale(0.16f, 0.16f);
				}
				if (i==3) {
					dWidth=0;
				}
				if (i>=3&&i<5) {
					dWidth=dWidth+100;
					spriteChild.setPosition(dWidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2-30));
					spriteChild.setScale(0.16f, 0.16f);
				}
				
			}	
			break;
		case 6:
			dWidth=0;
			for (int i = 0; i < 6; i++) {
				Sprite spriteChild=sprite.getChildSpriteArrayList().get(i);
				if (i<3) {
					dWidth=dWidth+77;
					spriteChild.setPosition(dWidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2+40));
					spriteChild.setScale(0.16f, 0.16f);
				}
				if (i==3) {
					dWidth=0;
				}
				if (i>=3&&i<6) {
					dWidth=dWidth+77;
					spriteChild.setPosition(dWidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2-30));
					spriteChild.setScale(0.16f, 0.16f);
				}
				
			}	
			break;
		case 7:
			dWidth=0;
			for (int i = 0; i < 7; i++) {
				Sprite spriteChild=sprite.getChildSpriteArrayList().get(i);
				if (i<4) {
					dWidth=dWidth+61;
					spriteChild.setPosition(dWidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2+40));
					spriteChild.setScale(0.13f, 0.13f);
				}
				if (i==4) {
					dWidth=0;
				}
				if (i>=4&&i<7) {
					dWidth=dWidth+77;
					spriteChild.setPosition(dWidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2-30));
					spriteChild.setScale(0.16f, 0.16f);
				}
				
			}	
			break;
		case 8:
			dWidth=0;
			for (int i = 0; i < 8; i++) {
				Sprite spriteChild=sprite.getChildSpriteArrayList().get(i);
				if (i<4) {
					dWidth=dWidth+61;
					spriteChild.setPosition(dWidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2+40));
					spriteChild.setScale(0.13f, 0.13f);
				}
				if (i==4) {
					dWidth=0;
				}
				if (i>=4&&i<8) {
					dWidth=dWidth+61;
					spriteChild.setPosition(dWidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2-30));
					spriteChild.setScale(0.13f, 0.13f);
				}
				
			}	
			break;
		case 9:
			dWidth=0;
			for (int i = 0; i < 9; i++) {
				Sprite spriteChild=sprite.getChildSpriteArrayList().get(i);
				if (i<5) {
					dWidth=dWidth+51;
					// The nine-child upper row takes five children 51 apart (51 to 255) at a
					// narrower x scale, and the lower row takes four children 61 apart.
					spriteChild.setPosition(dWidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2+40));
					spriteChild.setScale(0.1f, 0.13f);
				}
				if (i==5) {
					dWidth=0;
				}
				if (i>=5&&i<9) {
					dWidth=dWidth+61;
					spriteChild.setPosition(dWidth, sprite.getY()+(sprite.getHeight()/2)-(spriteChild.getHeight()/2-30));
					spriteChild.setScale(0.13f, 0.13f);
				}				
			}	
			break;
					
		}
	}
	
	
	
	@Override
	public void setSceneTite(String title) {
		this.sceneTitle = title;
	}

	@Override
	public String getSceneTite() {
		return this.sceneTitle;
	}

	@Override
	public Scene getScene() {
		return this.scene;
	}	

	/**
	 * Only forgets the shared reference; the old scene is not cleared here, and the next
	 * getInstance builds a new one.
	 */
	public static void setInstance() {
		instance = null;

	}
	
	/**
	 * The Context is used only when the instance is first built; later calls return the existing
	 * scene and ignore it.
	 */
	public static MatchingGameScene getInstance(Context con) {
		if (instance == null) {
			synchronized (MatchingGameScene.class) {
				if (instance == null) {
					instance = new MatchingGameScene(con);
				}
			}
		}
		return instance;
	}

	@Override
	public void onSceneDestroy() {

	}

	@Override
	public void onSceneRestart() {

	}

	@Override
	public void resetGame() {

	}

	@Override
	public void handleScreenShotPost() {
		
	}

	@Override
	public void handleScreenShotPre() {
		
	}

	/**
	 * Detaches every tile, option, line, the dragged copy and child sprites from layer 2, unloads
	 * the options' and children's textures, then empties the lists. Lists are emptied only after
	 * the loops, because the loops read from them.
	 */
	public void clearPaintScreen() {
		if(!optionSpriteArrayListTileBg.isEmpty()&&optionSpriteArrayListTileBg!=null){
		for (int i = 0; i < optionSpriteArrayListTileBg.size(); i++) {
			Sprite sprite=optionSpriteArrayListTileBg.get(i);
			removeSprite(sprite, sceneLayer2);
		}		
		}
		
		if(!optionSpriteArrayListLeft.isEmpty()&&optionSpriteArrayListLeft!=null){
		for (int i = 0; i < optionSpriteArrayListLeft.size(); i++) {
			OptionSprite sprite=optionSpriteArrayListLeft.get(i);
			removeSprite(sprite, sceneLayer2);
			// Each option owns a texture loaded for its row, so it is unloaded here; tiles share
			// the outline texture and are only detached.
			sprite.getTextureRegion().getTexture().unload();
		}		
		}
		
		if(!optionSpriteArrayListRight.isEmpty()&&optionSpriteArrayListRight!=null){
		for (int i = 0; i < optionSpriteArrayListRight.size(); i++) {
			OptionSprite sprite=optionSpriteArrayListRight.get(i);
			removeSprite(sprite, sceneLayer2);
			sprite.getTextureRegion().getTexture().unload();
		}		
		}
		
		if(!matchingLineArrayList.isEmpty()&&matchingLineArrayList!=null){
			for (int i = 0; i < matchingLineArrayList.size(); i++) {
				Line line=matchingLineArrayList.get(i);
				if(line!=null){
				try {
					sceneLayer2.detachChild(line);
				} catch (Exception e) {
				}
				line.setPosition(-1000, -1000);
				}
			}	
		}
		
		if (optionMovingSprite!=null) {
			try {
				Rectangle collisionRect=optionMovingSprite.getCollisionRect();
				sceneLayer2.detachChild(collisionRect);
				collisionRect.setPosition(-1000, -1000);
				removeSprite(optionMovingSprite, sceneLayer2);
			} catch (Exception e) {				
			}			
		}	
		if (childSpriteArrayList!=null&&!childSpriteArrayList.isEmpty()) {
			for (int i = 0; i < childSpriteArrayList.size(); i++) {
				removeSprite(childSpriteArrayList.get(i), sceneLayer2);
				// The texture is unloaded after the detach because the sprite must still be
				// reachable in the list to find it.
				childSpriteArrayList.get(i).getTextureRegion().getTexture().unload();
			}
			childSpriteArrayList.clear();
		}		
		optionSpriteArrayListTileBg.clear();		
		optionSpriteArrayListLeft.clear();
		optionSpriteArrayListRight.clear();	
		matchingLineArrayList.clear();
		
		System.gc();
		// Nulling the field keeps replayLevel and onSelectOptionActionDown from acting on a copy
		// that belongs to the cleared level.
		optionMovingSprite=null;

	}

	@Override
	public void showSparcleEffect() {
		
	}

	@Override
	public void onSelectOptionActionUp(OptionSprite sprite) {	
	}

	/**
	 * On every touch-down it first removes any existing drag copy, then, when the touched option
	 * is unmatched, plays a sound and creates a new copy at the option's position, scaled and
	 * spoken by getScaleType, with its own hit box.
	 */
	@Override
	public void onSelectOptionActionDown(OptionSprite sprite) {
		if (optionMovingSprite!=null) {
			try {
				Rectangle collisionRect=optionMovingSprite.getCollisionRect();
				sceneLayer2.detachChild(collisionRect);
				collisionRect.setPosition(-1000, -1000);				
				removeSprite(optionMovingSprite, sceneLayer2);
			} catch (Exception e) {
				e.printStackTrace();
			}			
			isSprteCopyAllowed=true;			
		}
		Log.d("test", "isMatched()"+sprite.isMatched()+"\tisSprteCopyAllowed "+isSprteCopyAllowed+" "+(optionMovingSprite==null));
		// Matched options produce no copy, but any previous copy was already removed and copying
		// is re-allowed above.
		if (sprite.isMatched()) {
			return;
		}
		if(isSprteCopyAllowed){
			SoundUtils.playWaterDripSound();
			isSprteCopyAllowed=false;
		 // Both column lists are passed so the copy can compare itself against the options; it
		 // gets its own region copy so scaling it does not affect the original.
		 optionMovingSprite=new OptionMovingSprite(context, optionSpriteArrayListLeft, optionSpriteArrayListRight, MatchingGameScene.this, sprite, sprite.getTagNumber(), sprite.getX(),sprite.getY(), sprite.getTextureRegion().deepCopy(), context.getVertexBufferObjectManager(),scene, sceneLayer2);
			float scale=getScaleType(matchingPuzzleQuizType, sprite);
			optionMovingSprite.setScale(scale, scale);
			// A 70 by 70 transparent hit box, centred on the copy; for a copy at x 100 and 140
			// wide it starts at 100 + 70 - 35 = 135.
			Rectangle collisionRect = new Rectangle(optionMovingSprite.getX() , optionMovingSprite.getY(), 70, 70, context.getVertexBufferObjectManager());
			collisionRect.setPosition(optionMovingSprite.getX() + optionMovingSprite.getWidth() / 2 - collisionRect.getWidth() / 2, optionMovingSprite.getY() + optionMovingSprite.getHeight() / 2 - collisionRect.getHeight() / 2);
			collisionRect.setColor(Color.TRANSPARENT);
			optionMovingSprite.setCollisionRect(collisionRect);
			sceneLayer2.attachChild(collisionRect);
		}
	}


	@Override
	public void onMovedBackToLastPosition() {
		removeSprite(optionMovingSprite, sceneLayer2);
		isSprteCopyAllowed=true;
	}
	@Override
	public void onMatched() {
		if (optionMovingSprite!=null) {
			try {
				Rectangle collisionRect=optionMovingSprite.getCollisionRect();
				sceneLayer2.detachChild(collisionRect);
				collisionRect.setPosition(-1000, -1000);				
				removeSprite(optionMovingSprite, sceneLayer2);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}		
		removeSprite(optionMovingSprite, sceneLayer2);
		isSprteCopyAllowed=true;
	}

	/**
	 * Detaches the sprite and also moves it off screen, so it stays hidden even when the detach
	 * throws; a null sprite is ignored.
	 */
	private void removeSprite(Sprite sprite,Entity entity){
		if (sprite != null) {
			try {
				 entity.detachChild(sprite);
			} catch (Exception e) {
			}
			sprite.setPosition(-1000, -1000);
		}
	}

	@Override
	public void stopBackgroundMusic() {

	}

	@Override
	public void playBackgroundMusic() {

	}

	@Override
	public void showHint() {

	}

	@Override
	public void clearScene() {

	}

	@Override
	public void unloadScene() {

	}


	/**
	 * Chooses the drag copy's scale by quiz kind and column, and for most kinds also speaks the
	 * item through SplashActivity's text-to-speech. Shadow matching is silent, and the spelling
	 * kinds and any unknown kind keep 0.5.
	 */
	private float getScaleType(int quizType,OptionSprite optionSprite){
		float scale=0.5f;
		String means=null;
		String mean=null;
		int numberPosition=0;
		switch (quizType) {
		case MatchingQuizType.VOWELS_WITH_IMAGE:
			means=optionSprite.getActualValue();
			// The value's index also indexes the meaning arrays, so those arrays must list
			// meanings in the same order as the value arrays.
			numberPosition=dataHashMap.get(means);
			mean=CommonConstants.vowelsMeansArray[numberPosition];
			SplashActivity.speakTtsMsg(mean);
			if (optionSprite.getTagDirection()==DirectionTag.LEFT) {
				scale=0.7f;
			}else{
				scale=0.3f;
			}
			break;
		case MatchingQuizType.CONSONANTS_WITH_IMAGE:
			means=optionSprite.getActualValue();
			numberPosition=dataHashMap.get(means);
			mean=CommonConstants.consonantsMeansArrayHindi[numberPosition];
			SplashActivity.speakTtsMsg(mean);
			if (optionSprite.getTagDirection()==DirectionTag.LEFT) {
				scale=0.7f;
			}else{
				scale=0.3f;
			}
			break;
		case MatchingQuizType.VOWELS_WITH_IMAGE_SPELLING:
			break;
		case MatchingQuizType.CONSONANTS_WITH_IMAGE_SPELLING:
			break;
		case MatchingQuizType.COUNTING_NUMBER_WITH_COUNTING_NUMBER_IMAGE:
			
			// The number text is parsed and reduced by one, so "1" reads index 0 of the words
			// array; text that is not a number throws NumberFormatException.
			SplashActivity.speakTtsMsg(CommonConstants.countingNumbersArrayHindiInWords[Integer.parseInt(optionSprite.getActualNumber())-1]);
			scale=0.3f;
			break;
		case MatchingQuizType.COUNTING_WITH__FINGER_IMAGE:
			SplashActivity.speakTtsMsg(CommonConstants.countingNumbersArrayHindiInWords[Integer.parseInt(optionSprite.getActualNumber())-1]);
			if (optionSprite.getTagDirection()==DirectionTag.LEFT) {
				scale=0.3f;
			}else{
				// For finger images on the right, numbers 7 and above shrink more: "8" gives index
				// 7, which is at least 6, so the scale is 0.35, while "3" gives index 2 and a
				// scale of 0.5.
				if ((Integer.parseInt(optionSprite.getActualNumber())-1)>=6) {
					scale=0.35f;
				}else{
					scale=0.5f;
				}				
			}
			Log.d("optionSprite", "getActualNumber "+(Integer.parseInt(optionSprite.getActualNumber())-1));
			break;		
		case MatchingQuizType.COUNTING_WITH_IMAGE_SPELLING:
			
			break;	
		case MatchingQuizType.SHAPE_WITH_IMAGE:
			SplashActivity.speakTtsMsg(optionSprite.getActualValue());
			scale=0.3f;
			break;
		case MatchingQuizType.SHAPE_WITH_IMAGE_SPELLING:
			break;
		case MatchingQuizType.COLOR_WITH_IMAGE:
			SplashActivity.speakTtsMsg(optionSprite.getActualValue());
			if (optionSprite.getTagDirection()==DirectionTag.LEFT) {
				scale=0.3f;
			}else{
				scale=0.25f;
			}
			break;
		case MatchingQuizType.SHADOW_MATCHING:
			if (optionSprite.getTagDirection()==DirectionTag.LEFT) {
				scale=0.28f;
			}else{
				scale=0.25f;
			}
			break;
		default:
			break;

		}
		return scale;
	}
	

}
