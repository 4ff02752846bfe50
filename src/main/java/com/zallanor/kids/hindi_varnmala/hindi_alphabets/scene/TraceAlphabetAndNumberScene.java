/*
 * Runs the tracing screen, where a child paints over a centred outline of a number, consonant or
 * vowel by stamping texture sprites under the finger, and can switch to an eraser that removes the
 * stamps it touches. Construction loads the background and a random paint texture, then builds a
 * scene whose layers draw in order: background and stamps, then the outline, then the eraser.
 * setData picks the category and title, then onChangeLevel swaps in an outline image. The touch
 * listener reads isErase to choose between stamping and erasing, and colorPaintList tracks every
 * stamp still attached so erasing and clearing can find them. One shared instance is handed out by
 * getInstance and dropped by setInstance.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene;

import android.content.Context;
import android.util.Log;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.MainMenuActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonConstants;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.RandomNumberGeneratorUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.SoundUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.scene_utils.SceneFactoryUtils.SceneType;

import java.util.ArrayList;

import org.andengine.entity.Entity;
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

public class TraceAlphabetAndNumberScene implements BaseScene{
	
	private SimpleBaseGameActivity context;
	private Scene scene;
	/**
	 * Draw order follows attach order in onCreateScene: sceneLayer0 holds the background and paint
	 * stamps, sceneLayer1 the outline, sceneLayer2 the eraser, so the outline is drawn over the
	 * paint.
	 */
	private Entity sceneLayer0,sceneLayer1,sceneLayer2,sceneLayer3;
	/**
	 * One of the SceneType trace constants; setData stores it and onChangeLevel uses it to pick
	 * the asset folder, so it must be set before a level is loaded.
	 */
	private int gameSceneType;
	
	/**
	 * Volatile so the double-checked locking in getInstance sees a fully built instance across
	 * threads.
	 */
	private static volatile TraceAlphabetAndNumberScene instance;
	
	private Sprite bgSprite,innerSprite,rubberSprite;
	
	private String sceneTitle;
	
	/**
	 * Asset path of the current outline; if gameSceneType matches no case, onChangeLevel reuses
	 * the previous path.
	 */
	String innerSpritePath = "";
	
	// for color
	private ITexture colorBitmapTexture;
	private ITextureRegion colorTextureRegion;
	private Sprite colorSprite;
	/**
	 * True after erasePainting, false after createColorTexuturePaint or eraseWholePainting; it
	 * decides what a touch does.
	 */
	private boolean isErase = false;
	/**
	 * Every stamp attached to sceneLayer0; a stamp is removed from both the layer and this list,
	 * or it cannot be erased later.
	 */
	private ArrayList<Sprite> colorPaintList=new ArrayList<Sprite>();
	
	/**
	 * Resources are loaded before the scene is built because onCreateScene attaches bgSprite and
	 * the touch listener copies colorTextureRegion.
	 */
	public TraceAlphabetAndNumberScene(Context context) {
		
		this.context=(SimpleBaseGameActivity) context;
		
		onCreateResources();
		onCreateScene();
		
	}
	
	public void setData(int gameSceneType){
		
		this.gameSceneType = gameSceneType;
		
		switch(gameSceneType){
		
		case SceneType.TRACE_NUMBERS:

			// The title joins the Hindi and English category names with a slash, for example index
			// 3 for numbers.
			setSceneTite(CommonConstants.menuItemsCategoryHindi[3]+"/"+CommonConstants.menuItemsCategory[3]);

			break;
			
		case SceneType.TRACE_CONSONANTS:

			setSceneTite(CommonConstants.menuItemsCategoryHindi[6]+"/"+CommonConstants.menuItemsCategory[6]);

			break;
			
		case SceneType.TRACE_VOWELS:

			setSceneTite(CommonConstants.menuItemsCategoryHindi[4]+"/"+CommonConstants.menuItemsCategory[4]);

			break;
			
		}
		
		// Every new category starts at item 0, which also clears any outline and paint left from
		// before.
		onChangeLevel(0);
		
		if(((MainMenuActivity)context).getMusicStatus()){
			SoundUtils.playBgMusicArrangingNumber();
		}
	}

	@Override
	public void onCreateScene() {

		scene = new Scene();
		
		sceneLayer0  = new Entity();
		sceneLayer0.attachChild(bgSprite);
		
		scene.attachChild(sceneLayer0);
		
		sceneLayer1  = new Entity();
		scene.attachChild(sceneLayer1);
		
		sceneLayer2  = new Entity();
		scene.attachChild(sceneLayer2);

		// Runs for every touch event, down, move and up alike, so a drag leaves a trail of stamps
		// or keeps erasing.
		scene.setOnSceneTouchListener(new IOnSceneTouchListener() {

			@Override
			public boolean onSceneTouchEvent(Scene scene, TouchEvent event) {

				
				// Android views may only be changed on the UI thread, so the hide call is posted
				// there.
				context.runOnUiThread(new Runnable() {
					
					 @Override
		               public void run() {

						 ((MainMenuActivity)context).hideViewWhileDrawing();	
		              }
				});
				

				if(isErase){

					
					if(rubberSprite != null){
						// Subtracting half the size centres the eraser on the finger.
						rubberSprite.setPosition(event.getX()-(rubberSprite.getWidth()/2), event.getY()-(rubberSprite.getHeight()/2));
					}
					
					if(!colorPaintList.isEmpty() && colorPaintList != null){
						
						for(int i = 0 ; i < colorPaintList.size() ; i ++){
							
							if (rubberSprite.collidesWith(colorPaintList.get(i))) {

								Sprite s=colorPaintList.get(i);	
								try {
									sceneLayer0.detachChild(s);
								} catch (Exception e) {
								}

								colorPaintList.remove(i);
								// The next stroke has moved down to i, so i is tested again.
								i--;
								s.setPosition(-1000,-1000);
								
							}
							
						}
						
					}
					
					// When no stamps remain the eraser is detached, its texture unloaded and the
					// field nulled; isErase stays true, so further touches draw nothing until a
					// brush is chosen again.
					if(colorPaintList.isEmpty() ){
						if(rubberSprite != null){
							
							try {
								sceneLayer2.detachChild(rubberSprite);
							} catch (Exception e) {
							}	
							
							rubberSprite.getTextureRegion().getTexture().unload();
							rubberSprite.setPosition(-1000,-1000);
							rubberSprite = null;
						}
						
						colorPaintList.clear();
						System.gc();
					}
				}else{
					
					// Each stamp gets its own deep copy of the region while all share the one
					// loaded paint texture.
					colorSprite = new Sprite(
							event.getX(), event.getY(),
							colorTextureRegion.deepCopy(),
							context.getVertexBufferObjectManager());
					
					sceneLayer0.attachChild(colorSprite);
					colorPaintList.add(colorSprite);
					colorSprite.setScale(1.1f, 1.1f);
					
					Log.d("sdsd", "sdsd");
					
				}
				Log.d("sdsd", "sdsd");
				return true;
			}
		});

		
		// With binding on, move events keep going to the touch area that got the down event even
		// after the finger leaves it.
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		scene.setTouchAreaBindingOnActionMoveEnabled(true);
		
		
	}

	@Override
	public void onCreateResources() {
	
		try {

			/*
			 *Loading background for this scene
			 *
			 */
			ITexture bgBitmapTextureAtlas = new AssetBitmapTexture(
					this.context.getTextureManager(),
					this.context.getAssets(), "gfx/gamebg/Background_5.png");

			ITextureRegion bgTextureRegion = TextureRegionFactory
					.extractFromTexture(bgBitmapTextureAtlas);
			// The region is cut from the texture first; load() then sends the bitmap to the GPU so
			// sprites can draw it.
			bgBitmapTextureAtlas.load();
			
			// Assigning bg sprite with loaded bg texture
			bgSprite = new Sprite(0, 0,
					bgTextureRegion.deepCopy(),
					this.context.getVertexBufferObjectManager());


		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		
		// call for color
		createColorTexuturePaint(RandomNumberGeneratorUtils.genarateRandomNumber(16), "texture_plate");
	}
	
	/**
	 * 
	 * for changing the level
	 * 
	 * @param position index of the item to trace
	 */
	public void onChangeLevel(int position){
		
		// Clearing first unloads the old outline texture and removes all paint, so each level
		// starts blank.
		clearPaintScreen();
		
		switch(gameSceneType){
	
		case SceneType.TRACE_NUMBERS:
			
			// The position becomes the file name, for example position 5 gives
			// gfx/hindi_numbers/counting_numnber_painting/5.png.
			innerSpritePath = "gfx/hindi_numbers/counting_numnber_painting/"+position+".png";
		
			break;
			
		case SceneType.TRACE_CONSONANTS:
			
			innerSpritePath = "gfx/consonants/consonatns_trace/"+position+".png";
		
			break;
			
		case SceneType.TRACE_VOWELS:
			
			innerSpritePath = "gfx/vowels/vowels_trace/"+position+".png";
		
			break;
			
		}
		
		try {

			/*
			 *Loading the item to trace
			 *
			 */
			ITexture traceTexture = new AssetBitmapTexture(
					this.context.getTextureManager(),
					this.context.getAssets(), innerSpritePath);

			ITextureRegion traceTextureRegion = TextureRegionFactory
					.extractFromTexture(traceTexture);
			traceTexture.load();
			
			// Centering the traced item sprite
			innerSprite = new Sprite(240-(traceTextureRegion.getWidth()/2), 400-(traceTextureRegion.getHeight()/2),
					traceTextureRegion.deepCopy(),
					this.context.getVertexBufferObjectManager());
			
			// The same position rules apply to all three categories: these items are shrunk to 70
			// percent, 3 and 8 are shrunk further vertically, and the rest keep full size.
			if(position == 1 ||
			   position == 2 || 
			   position == 6 ||
			   position == 7 ||
			   position == 9 ||
			   position == 10 ||
			   position == 11 ||
			   position == 12	){
				
				innerSprite.setScale(0.7f, 0.7f);
			}
			
			if(position == 3 || position == 8 ){
				
				innerSprite.setScale(0.7f, 0.6f);
			}
			
			sceneLayer1.attachChild(innerSprite);
			// Registered here and unregistered in clearPaintScreen, so the scene holds at most one
			// outline touch area at a time.
			scene.registerTouchArea(innerSprite);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
private void clearPaintScreen(){

		if (innerSprite != null) {

			try {
				sceneLayer1.detachChild(innerSprite);
			} catch (Exception e) {
				e.printStackTrace();
			}

			scene.unregisterTouchArea(innerSprite);
			// Unloading frees the GPU memory of the old outline; nulling the field makes the next
			// call skip this block.
			innerSprite.getTextureRegion().getTexture().unload();
			innerSprite.setPosition(-1000,-1000);
			innerSprite = null;

		}
		
		eraseWholePainting();
	}
		
	@Override
	public Scene getScene() {
		return scene;
	}

	@Override
	public void onScenePause() {
		SoundUtils.pauseBgMusicArrangingNumber();
	}

	@Override
	public void onSceneResume() {
		// Pausing first and then playing only when music is on means a resume with music turned
		// off stays silent.
		SoundUtils.pauseBgMusicArrangingNumber();
		if(((MainMenuActivity)context).getMusicStatus()){
			SoundUtils.playBgMusicArrangingNumber();
		}
	}

	@Override
	public void onSceneBackPressed() {

		SoundUtils.pauseBgMusicArrangingNumber();
	}

	@Override
	public void onSceneRestart() {

		
	}
	
	@Override
	public void onSceneStop() {
		
	}

	@Override
	public void onSceneDestroy() {
		
	}

	@Override
	public void playBackgroundMusic() {
		
		
	}

	@Override
	public void stopBackgroundMusic() {
		
		
	}

	@Override
	public void showSparcleEffect() {
		
		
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

	@Override
	public void showHint() {
		
	}

	@Override
	public void clearScene() {
		
	}

	@Override
	public void setSceneTite(String title) {
		sceneTitle = title;
		
	}

	@Override
	public String getSceneTite() {
		return sceneTitle;
	}

	@Override
	public void unloadScene() {
		
	}
	
	/**
	 * Drops the shared instance so the next getInstance call builds a new scene with freshly
	 * loaded resources.
	 */
	public static  void setInstance(){
		instance = null;
	}
	
	/**
	 * Double-checked locking: the unsynchronised check avoids locking once the instance exists,
	 * and the inner check stops two threads from both creating one.
	 */
	public static  TraceAlphabetAndNumberScene getInstance(Context context){
	     
		if (instance == null) {
	        //if there is no instance available... create new one

	        synchronized (TraceAlphabetAndNumberScene.class) {
	            if (instance == null) {
	            	instance = new TraceAlphabetAndNumberScene(context);
	            }
	        }
	    }
	             
	    return instance;
	     
	}

	
	/**
	 * Loads the brush or texture used for painting
	 * @param position index of the selected brush or texture
	 * @param type "color_plate" or "texture_plate"
	 */
	public void createColorTexuturePaint(final int position ,String type) {
		isErase  = false;
		try {

			if(type.equalsIgnoreCase("color_plate")){
				colorBitmapTexture = null;
				colorBitmapTexture = new AssetBitmapTexture(
						this.context.getTextureManager(),
						this.context.getAssets(),
						"gfx/common/painting_color/pencil_color/brush_"+(position+1)+".png");
				
				colorTextureRegion = null;
				colorTextureRegion = TextureRegionFactory
						.extractFromTexture(colorBitmapTexture);
				colorBitmapTexture.load();
			}else if(type.equalsIgnoreCase("texture_plate")){
				colorBitmapTexture = null;
				colorBitmapTexture = new AssetBitmapTexture(
						this.context.getTextureManager(),
						this.context.getAssets(),
						"gfx/common/painting_color/painting_texture/"+(position)+".png");
				
				colorTextureRegion = null;
				colorTextureRegion = TextureRegionFactory
						.extractFromTexture(colorBitmapTexture);
				colorBitmapTexture.load();
			}

			
				
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * To select the rubber
	 */
	public void erasePainting() { 
		isErase=true;
		if(rubberSprite != null)
		{
			try {
				sceneLayer2.detachChild(rubberSprite);
			} catch (Exception e) {
			}
			rubberSprite.getTextureRegion().getTexture().unload();

		}

		try {
			// Eraser of the painting
			/*
			 *Loading erasing kit
			 */
			ITexture rubberBitmapTextureAtlas = new AssetBitmapTexture(
					this.context.getTextureManager(),
					this.context.getAssets(), "gfx/common/eraser.png");

			TextureRegion rubberTextureRegion = TextureRegionFactory
					.extractFromTexture(rubberBitmapTextureAtlas);
			rubberBitmapTextureAtlas.load();
			
			
			/* Append the sprite of the erasing kit to the drawing layer. */
			rubberSprite = new Sprite(100, 100,  rubberTextureRegion,
					context.getVertexBufferObjectManager());
			
			sceneLayer2.attachChild(rubberSprite);
			
		
		} catch (final Exception e) {
			e.printStackTrace();
		}



	}
	
	public void eraseWholePainting(){
		if(!colorPaintList.isEmpty() && colorPaintList != null){
			
			// The list is only cleared after the loop, so indices stay valid while each stamp is
			// detached and moved off screen.
			for(int i = 0 ; i < colorPaintList.size() ; i ++){
				Sprite s=null;
								
				try {
					s=colorPaintList.get(i);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				
				if(s != null){
					try {
						sceneLayer0.detachChild(s);
					} catch (Exception e) {
					}
				}	
				
				// The eraser is detached on each pass, but only the first detach has any effect;
				// the rubberSprite field keeps its reference.
				if(rubberSprite != null){
					
					try {
						sceneLayer2.detachChild(rubberSprite);
					} catch (Exception e) {
					}
					
					
				}

				isErase = false;
				s.setPosition(-1000,-1000);
				
			}
			
			colorPaintList.clear();
		}
		
		isErase = false;
		
		// Runs even when there was nothing to clear, so switching levels always ends with erasing
		// turned off.
		System.gc();
		
		
	}
	
}
