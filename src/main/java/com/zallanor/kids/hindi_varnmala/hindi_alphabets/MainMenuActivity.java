/*
 * Runs the app's main menu and the game screens it opens inside one AndEngine activity, with the
 * engine's render surface under an inflated Android layout. Picking a grid card calls
 * onClickMainMenuItems, which either starts another activity or builds a scene through
 * SceneFactoryUtils, hands it to SceneManager and swaps the overlay to that scene's bar and title.
 * The visibility of rlMainMenu acts as shared state: onBackPressed, onResume and showMainMenu read
 * it to decide whether the menu or a scene is up. A java.util.Timer flips every visible menu card
 * on a fixed period, and it is stopped whenever a scene opens or the activity pauses.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.coloringFun.ColoringBookFunMenuActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.ApplicationInstance;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.BaseActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonConstants;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.EngineUtilits;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.RandomNumberGeneratorUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.SoundUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.connect_dots.ConnectDotsActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.BaseScene;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.LearnScene;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.MatchingGameScene;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.PicturePuzzleGameScene;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.TraceAlphabetAndNumberScene;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.scene_utils.SceneFactoryUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.scene_utils.SceneFactoryUtils.SceneType;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.scene_utils.SceneManager;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.widgets.TypeWriterTextView;
import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.ExplodeAnimation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;

/**
 * Besides the engine callbacks, it is the hub that scenes and the bottom-bar adapters call back
 * into for text, buttons, dialogs and level changes.
 */
public class MainMenuActivity extends BaseActivity {

    public RelativeLayout bottom_ads_rl;


    int RecyclerViewItemPosition;
    View ChildView;
    RecyclerView rcvBottomMenuItems;
    RecyclerView.LayoutManager RecyclerViewLayoutManager;
    LinearLayoutManager HorizontalLayout;
    TraceMenuItemsViewAdapter RecyclerViewHorizontalAdapter;
    /**
     * Holds the letters or numbers for the tracing item strip, refilled by
     * AddItemsToRecyclerViewArrayList from the current sceneType.
     */
    ArrayList<String> Number;

    public RelativeLayout rlBottomPlayBtnLearnScreen, rlBottomPlayBtnTracingScreen, rlBottomPlayBtnMainMenuScreen;

    /**
     * True while a learn, trace, matching or puzzle scene is shown and false on the menu;
     * getMusicStatus returns it unchanged.
     */
    boolean isSceneshowing;
    private LinearLayout llHindiEnglishText;
    private ImageView imgvSlideShow;

    //Main Menu Ui
    public RelativeLayout top_ads_rl, game_parent_rl, rlMainMenu;
    private RecyclerView menuRecyclerView;
    TypeWriterTextView tvHindi;
    TextView tvEnglish, tvCategoryTitleHindi, tvCategoryTitleEnglish, subtitle;
    /**
     * Null whenever no flip schedule is running; the start methods only create a timer when this
     * is null.
     */
    private Timer timer;
    /**
     * The values index the rows of anims, so each entry must stay between 0 and anims.length - 1.
     */
    private Integer[] randomAnimNumbersXmlAnimation = {0, 1,};
    /**
     * A shuffled copy of randomAnimNumbersXmlAnimation; after each shuffle, element 0 picks the
     * animation pair for one flip tick.
     */
    private List<Integer> randomAnimNumbersListXmlAnimation = new ArrayList<>();
    /**
     * Kept in fields so that a later call, such as animateEnglishText or the speak button, can
     * reuse the halves split by animateText.
     */
    String hindiName, englishName;
    /**
     * Each row is an in/out animation pair for a ViewFlipper: column 0 is the incoming animation
     * and column 1 the outgoing one.
     */
    int[][] anims = {
            {R.anim.slide_up_in,  R.anim.slide_up_out},

            {R.anim.move_from_left_in, R.anim.move_from_left_out},
    };

    /**
     * clearAnimation drops any animation still attached from the previous tick before the new pair
     * is set, and showNext then moves the flipper to its next child with that pair.
     */
    public void animateVp(ViewFlipper vf, int inAnim, int outAnim){
        vf.clearAnimation();
        vf.setInAnimation(getApplicationContext(), inAnim);
        vf.setOutAnimation(getApplicationContext(), outAnim);
        vf.showNext();
    }

    /**
     * Set in onSetContentView and cleared by the first showMainMenu, so it is true only between
     * layout creation and the first time the menu is shown.
     */
    private boolean isOncreate = false;

    /**
     * Returns the overlay to the menu state and is used both for the first display and for every
     * return from a scene.
     */
    public void showMainMenu() {
        Log.d("isOncreate", "isOncreate111" + "\t" + isOncreate);
        // On the first call the timer was already started by onResume, so it is left alone. On a
        // later call any flips still running are stopped and the schedule restarts with a 100 ms
        // first tick.
        if (!isOncreate) {
            Log.d("isOncreate", "isOncreate222222" + "\t" + isOncreate);
            stopTimer();
            clearViewFlipAnimation();
            startTimerOnMainMenu();
        }
        // From now on onResume treats this as a returning visit and uses the short-delay timer.
        isOncreate = false;
        ApplicationInstance.getInstance().sendAnalytics("showMainMenu", "MainMenuActivity", "MainMenu");
        isSceneshowing = false;
        // All three background tracks are paused before the menu track is played, so no scene
        // track keeps playing underneath.
        SoundUtils.pauseBgMusicMainMenu();
        SoundUtils.pauseBgMusicMissingNumber();
        SoundUtils.pauseBgMusicArrangingNumber();
        SoundUtils.playBgMusicMainMenu();
        // Showing rlMainMenu is the state that onBackPressed and onResume test to know the menu is
        // up.
        rlMainMenu.setVisibility(View.VISIBLE);
        bottom_ads_rl.setVisibility(View.GONE);
        top_ads_rl.setVisibility(View.VISIBLE);
        tvCategoryTitleHindi.setVisibility(View.INVISIBLE);
        tvCategoryTitleEnglish.setVisibility(View.INVISIBLE);
        rlBottomPlayBtnLearnScreen.setVisibility(View.GONE);
        rlBottomPlayBtnTracingScreen.setVisibility(View.GONE);
        rlBottomPlayBtnMainMenuScreen.setVisibility(View.VISIBLE);

        // Hides the item strip that a tracing scene may have left open.
        rcvBottomMenuItems.setVisibility(View.GONE);
        llHindiEnglishText.setVisibility(View.INVISIBLE);
        rlMainMenu.setVisibility(View.VISIBLE);


    }

    @Override
    public void initUi() {

    }

    @Override
    public void onChangeNetworkStatus(boolean isNetworkOn) {

    }


    /**
     * Plays ExplodeAnimation on the view for 1000 ms. When the animation ends it hides rlMainMenu
     * and dismisses the dialog, if one was given. The menu paths pass null for the dialog, and
     * showGoForNextDialog passes its own dialog and view.
     */
    private void explodeDialog(final Dialog dialog, View view) {

        ExplodeAnimation explodeAnimation = new ExplodeAnimation(view);
        explodeAnimation.setListener(new AnimationListener() {
            // The menu is hidden only here, at the end of the animation, so for about a second
            // after a card is picked rlMainMenu still reads as VISIBLE to onBackPressed and
            // onResume.
            public void onAnimationEnd(Animation animation) {
                // After the animation, hide the main menu and close the dialog
                CommonUtils.setVisibiltyGone(rlMainMenu);

                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        explodeAnimation.setDuration(1000).setExplodeMatrix(22).animate();

    }

    //Scene
    private BaseScene baseScene;
    /**
     * baseScene always holds the scene most recently built, and the typed fields below are casts
     * of it. A typed field keeps its old value after another kind of scene is shown, so callers
     * also check baseScene's runtime type.
     */
    private LearnScene learnScene;
    private TraceAlphabetAndNumberScene traceAlphabetAndNumberScene;
    private MatchingGameScene matchingGameScene;
    private PicturePuzzleGameScene picturePuzzleGameScene;
    /**
     * Records the last trace, matching or puzzle type. Learn scenes do not update it.
     */
    private int sceneType;


    /**
     * Switches from the menu to a learn scene. The overlay is set up first: the menu explodes, ads
     * and the subtitle are hidden, and the learn bar and the Hindi/English text row are shown. The
     * scene is then built and installed.
     */
    private void showLearnScene(int learnSceneType) {
        String categoryAnalyticName = SceneFactoryUtils.getSceneName(learnSceneType, this);
        ApplicationInstance.getInstance().sendAnalytics("LearnScene", "MainMenuActivity", categoryAnalyticName);
        isSceneshowing = true;
        SoundUtils.playMenuItemSelectionSound();
        SoundUtils.pauseBgMusicMainMenu();
        explodeDialog(null, rlMainMenu);
        CommonUtils.setVisibiltyGone(top_ads_rl);
        CommonUtils.setVisibiltyGone(bottom_ads_rl);
        CommonUtils.setVisibiltyGone(subtitle);
        tvCategoryTitleHindi.setVisibility(View.VISIBLE);
        tvCategoryTitleEnglish.setVisibility(View.VISIBLE);
        rlBottomPlayBtnLearnScreen.setVisibility(View.VISIBLE);
        rlBottomPlayBtnTracingScreen.setVisibility(View.GONE);
        rlBottomPlayBtnMainMenuScreen.setVisibility(View.GONE);
        llHindiEnglishText.setVisibility(View.VISIBLE);
        // The factory must return a LearnScene for every type routed here, otherwise the cast on
        // the next line throws ClassCastException.
        baseScene = SceneFactoryUtils.getScene(learnSceneType, this);
        learnScene = (LearnScene) baseScene;
        // setScene gets the scene before setData fills it with content for the chosen type, and
        // the title is read only after setData.
        SceneManager.setScene(learnScene.getScene());
        learnScene.setData(learnSceneType);
        setCategoryTitleText(learnScene.getSceneTite());

    }

    /**
     * traceSceneType is kept in sceneType so that AddItemsToRecyclerViewArrayList can pick the
     * matching letter or number list later.
     */
    private void showTraceScene(int traceSceneType) {
        String categoryAnalyticName = SceneFactoryUtils.getSceneName(traceSceneType, this);
        ApplicationInstance.getInstance().sendAnalytics("TraceScene", "MainMenuActivity", categoryAnalyticName);
        isSceneshowing = true;
        // Must be stored before any item-strip press, because setMenuItemsAdapter reads it to
        // choose between the vowel, consonant and number lists.
        sceneType = traceSceneType;
        explodeDialog(null, rlMainMenu);
        CommonUtils.setVisibiltyGone(subtitle);
        SoundUtils.playMenuItemSelectionSound();
        SoundUtils.pauseBgMusicMainMenu();
        CommonUtils.setVisibiltyGone(top_ads_rl);
        CommonUtils.setVisibiltyGone(bottom_ads_rl);
        tvCategoryTitleHindi.setVisibility(View.VISIBLE);
        tvCategoryTitleEnglish.setVisibility(View.VISIBLE);
        rlBottomPlayBtnLearnScreen.setVisibility(View.GONE);
        rlBottomPlayBtnTracingScreen.setVisibility(View.VISIBLE);
        rlBottomPlayBtnMainMenuScreen.setVisibility(View.GONE);


        baseScene = SceneFactoryUtils.getScene(traceSceneType, this);
        traceAlphabetAndNumberScene = (TraceAlphabetAndNumberScene) baseScene;
        SceneManager.setScene(traceAlphabetAndNumberScene.getScene());
        traceAlphabetAndNumberScene.setData(traceSceneType);
        setCategoryTitleText(traceAlphabetAndNumberScene.getSceneTite());

        // Sets the item-strip button image to match the chosen set. Other types leave the previous
        // image in place.
        if (traceSceneType == SceneType.TRACE_VOWELS) {
            ImageView imgvMenuItems = (ImageView) findViewById(R.id.imgvMenuItems);
            imgvMenuItems.setImageResource(R.drawable.vowels_btn);
        } else if (traceSceneType == SceneType.TRACE_CONSONANTS) {
            ImageView imgvMenuItems = (ImageView) findViewById(R.id.imgvMenuItems);
            imgvMenuItems.setImageResource(R.drawable.consonant_btn);
        } else if (traceSceneType == SceneType.TRACE_NUMBERS) {
            ImageView imgvMenuItems = (ImageView) findViewById(R.id.imgvMenuItems);
            imgvMenuItems.setImageResource(R.drawable.number_btn);
        }
    }

    /**
     * Works like showTraceScene but builds a PicturePuzzleGameScene, and reuses the tracing bottom
     * bar for its buttons.
     */
    private void showPicturePuzzleScene(int puzzleSceneType) {
        String categoryAnalyticName = SceneFactoryUtils.getSceneName(puzzleSceneType, this);
        isSceneshowing = true;
        sceneType = puzzleSceneType;
        explodeDialog(null, rlMainMenu);
        CommonUtils.setVisibiltyGone(subtitle);
        SoundUtils.playMenuItemSelectionSound();
        SoundUtils.pauseBgMusicMainMenu();
        CommonUtils.setVisibiltyGone(top_ads_rl);
        CommonUtils.setVisibiltyGone(bottom_ads_rl);
        tvCategoryTitleHindi.setVisibility(View.VISIBLE);
        tvCategoryTitleEnglish.setVisibility(View.VISIBLE);
        rlBottomPlayBtnLearnScreen.setVisibility(View.GONE);
        rlBottomPlayBtnTracingScreen.setVisibility(View.VISIBLE);
        rlBottomPlayBtnMainMenuScreen.setVisibility(View.GONE);
        // The factory has to return a PicturePuzzleGameScene for this type, or the cast throws.
        baseScene = SceneFactoryUtils.getScene(puzzleSceneType, this);
        picturePuzzleGameScene = (PicturePuzzleGameScene) baseScene;
        SceneManager.setScene(picturePuzzleGameScene.getScene());
        picturePuzzleGameScene.setData(puzzleSceneType);
        setCategoryTitleText(picturePuzzleGameScene.getSceneTite());
    }


        /**
         * Builds the matching scene. Unlike the other scenes it hides all three bottom bars and
         * shows the subtitle, which setSubtitleText fills in.
         */
        private void showMatchingScene(int matchingSceneType) {
        String categoryAnalyticName = SceneFactoryUtils.getSceneName(matchingSceneType, this);
        isSceneshowing = true;
        sceneType = matchingSceneType;
        explodeDialog(null, rlMainMenu);
        SoundUtils.playMenuItemSelectionSound();
        SoundUtils.pauseBgMusicMainMenu();
        // Made visible rather than hidden, since the matching game uses the subtitle line for its
        // text.
        subtitle.setVisibility(View.VISIBLE);
        CommonUtils.setVisibiltyGone(top_ads_rl);
        CommonUtils.setVisibiltyGone(bottom_ads_rl);
        tvCategoryTitleHindi.setVisibility(View.VISIBLE);
        tvCategoryTitleEnglish.setVisibility(View.VISIBLE);
        rlBottomPlayBtnLearnScreen.setVisibility(View.GONE);
        rlBottomPlayBtnTracingScreen.setVisibility(View.GONE);
        rlBottomPlayBtnMainMenuScreen.setVisibility(View.GONE);
        baseScene = SceneFactoryUtils.getScene(matchingSceneType, this);
        matchingGameScene = (MatchingGameScene) baseScene;
        SceneManager.setScene(matchingGameScene.getScene());
        matchingGameScene.setData(matchingSceneType);
        setCategoryTitleText(matchingGameScene.getSceneTite());
    }


    /**
     * With six spans and every card taking SPAN_COUNT / 2 = 3, the grid shows two cards per row,
     * so the twelve menu items fill six rows.
     */
    int SPAN_COUNT = 6;
    /**
     * Passed to MainMenuItemViewAdapter, and when true setRecyclerView also runs
     * animateRecyclerView on the grid.
     */
    private boolean isShowCardAnimation = true;

   /**
    * Built once by getMainMenuItemList and read by the flip code to bound its loop over adapter
    * positions.
    */
   private ArrayList mainMenuItemList = new ArrayList<>();

    /**
     * The title and fullscreen flags are applied before super.onCreate, because Android requires
     * window features to be requested before a content view is set.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);

        // Copies the boxed index array into a mutable list so that Collections.shuffle can reorder
        // it on every timer tick.
        randomAnimNumbersListXmlAnimation.addAll(Arrays.asList(randomAnimNumbersXmlAnimation));
    }

    @Override
    protected void onCreateResources() {

    }

    @Override
    protected Scene onCreateScene() {
        // Only prepares SceneManager with this activity. The scenes are installed later, one per
        // menu choice, through SceneManager.setScene.
        SceneManager.init(this);

        return null;
    }


    @Override
    public EngineOptions onCreateEngineOptions() {
        return EngineUtilits.onLoadEngine(this);
    }

    /**
     * Builds the view tree as a RelativeLayout holding the engine's RenderSurfaceView, centred,
     * with the inflated menu layout stacked above it.
     */
    @Override
    protected void onSetContentView() {
        // Marks the start of a fresh creation so that the first onResume and showMainMenu treat
        // the timer as a first run.
        isOncreate = true;
        // Each scene class's setInstance is called here, before any scene is built through
        // SceneFactoryUtils.
        LearnScene.setInstance();
        TraceAlphabetAndNumberScene.setInstance();
        MatchingGameScene.setInstance();
        PicturePuzzleGameScene.setInstance();
        final RelativeLayout relativeLayout = new RelativeLayout(this);
        FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRenderSurfaceView = new RenderSurfaceView(this);
        // The surface renders through mEngine with this activity as the callback target, so the
        // engine draws beneath the Android overlay.
        mRenderSurfaceView.setRenderer(mEngine, this);
        final RelativeLayout.LayoutParams surfaceViewLayoutParam = new RelativeLayout.LayoutParams(BaseActivity.createSurfaceViewLayoutParams());
        surfaceViewLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        LayoutInflater layoutInflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewRoot = layoutInflater.inflate(R.layout.activity_main_menu, null);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        relativeLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParam);
        // The menu layout is added after the surface, so it is drawn on top of it.
        relativeLayout.addView(viewRoot, createAdViewLayoutParams());
        this.setContentView(relativeLayout, surfaceViewLayoutParams);
        // The overloaded initUi(View) binds the overlay's views. The no-argument initUi override
        // does nothing.
        initUi(viewRoot);
    }

    /**
     * WRAP_CONTENT width with MATCH_PARENT height for the overlay root within the RelativeLayout.
     */
    private ViewGroup.LayoutParams createAdViewLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * The title must contain a "/" with the Hindi part before it and the English part after it.
     * For "A/B", tvCategoryTitleHindi shows "A" and tvCategoryTitleEnglish shows "  (B)". A title
     * without "/" makes items[1] throw ArrayIndexOutOfBoundsException.
     */
    private void setCategoryTitleText(String title) {
        String[] items = title.split("/");
        tvCategoryTitleHindi.setText(items[0]);
        tvCategoryTitleEnglish.setText("  (" + items[1] + ")");
    }


    /**
     * Splits "hindi/english" the same way as setCategoryTitleText, speaks the Hindi part through
     * SplashActivity's TTS, and then types it out character by character.
     */
    public void animateText(String txt) {
        String[] items = txt.split("/");
        hindiName = items[0];
        englishName = items[1];
        SplashActivity.speakTtsMsg(hindiName);
        // The view changes are posted with runOnUiThread, so callers need not be on the UI thread.
        // Only the Hindi line is animated, and tvEnglish stays empty until animateEnglishText
        // runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvEnglish.setText("");
                tvHindi.setText("");
                tvHindi.setCharacterDelay(150);
                tvHindi.animateText(hindiName);
            }
        });
    }


    /**
     * Shows the English half saved by the last animateText call. The "" + concatenation turns a
     * null englishName into the text "null".
     */
    public void animateEnglishText() {
        tvEnglish.setText("" + englishName);
    }

    /**
     * Alternates the learn screen's second button by index parity: even indexes show Share and odd
     * ones show Rate Us. For example, index 4 shows Share and index 5 shows Rate Us. The change is
     * posted to the UI thread.
     */
    public void changeBottomPlayMenuBtns(final int index) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (index % 2 == 0) {
                    findViewById(R.id.llPlayBtnShareLearnScreen).setVisibility(View.VISIBLE);
                    findViewById(R.id.llPlayBtnRateUsLearnScreen).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.llPlayBtnShareLearnScreen).setVisibility(View.GONE);
                    findViewById(R.id.llPlayBtnRateUsLearnScreen).setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * One click handler for the buttons of the menu, learn and trace bars, dispatched on the
     * clicked view's id. An id not listed is ignored.
     */
    public void onClickBottomPlayBtn(View view) {

        switch (view.getId()) {
            case R.id.more_three_dots:
                showPopUpMenu(view);
                break;

            case R.id.imgvRateUsMainMenu:
                CommonUtils.openPlayStore(this, getPackageName());
                break;

            case R.id.imgvMoreAppsMainMenu:
                CommonUtils.openPlayStoreForMoreApps(this);
                break;

            // All three settings buttons open SettingsActivity with PASSED_GAME_TYPE set to 1.
            case R.id.imgvSettingsLearnScreen:
            case R.id.imgvSettingsMainMenu:
            case R.id.imgvSettingsTraceScreen:
                Bundle bundle = new Bundle();
                bundle.putInt("PASSED_GAME_TYPE", 1);
                startActivity(SettingsActivity.class, bundle);
                break;

            case R.id.imgvShareLearnScreen:
            case R.id.imgvShareTraceScreen:
            case R.id.imgvShareMainMenu:
                CommonUtils.showShareFilteredDialog(this);
                break;

            // learnScene is assigned only in showLearnScene, so this case and the forward and back
            // cases depend on a learn scene having been shown first.
            case R.id.imgvSlideShow:
                learnScene.onClickSlideShowBtn();
                break;

            case R.id.imgvForword:
                learnScene.onClickNextBtn();
                break;

            // Each strip button swaps in a new adapter for the shared horizontal strip and shows
            // the strip. hideViewWhileDrawing hides it again.
            case R.id.imgvPencilColor:
                setPencilColorItemsAdapter();
                rcvBottomMenuItems.setVisibility(View.VISIBLE);
                break;

            case R.id.imgvTextureColor:
                setTextureColorItemsAdapter();
                rcvBottomMenuItems.setVisibility(View.VISIBLE);
                break;

            case R.id.imgvMenuItems:
                setMenuItemsAdapter();
                rcvBottomMenuItems.setVisibility(View.VISIBLE);
                break;

            case R.id.imgvEraser:
                // Both checks are needed: traceAlphabetAndNumberScene may still point at an
                // earlier trace scene after a different kind of scene has replaced baseScene.
                if (traceAlphabetAndNumberScene != null && baseScene instanceof TraceAlphabetAndNumberScene) {
                    traceAlphabetAndNumberScene.eraseWholePainting();
                }
                break;

            case R.id.imgvRateUsLearnScreen:
            case R.id.imgvRateUsTraceScreen:
                 CommonUtils.openPlayStore(this, getPackageName());
                break;

            // Replays the last word from animateText: it clears both lines, types hindiName again
            // and speaks it. The English line is left empty.
            case R.id.imgvSpeakTTs:
                tvEnglish.setText("");
                tvHindi.setText("");
                tvHindi.setCharacterDelay(150);
                tvHindi.animateText(hindiName);
                SplashActivity.speakTtsMsg(hindiName);
                break;

            case R.id.imgvBackword:
                learnScene.onClickPreviousBtn();
                break;

            // Goes through onBackPressed, so Home returns to the menu from a scene and leaves the
            // activity from the menu.
            case R.id.imgvHome:
                onBackPressed();
                break;

            case R.id.imgvSave:
                break;
        }

    }

    /**
     * Stops the card flipping first, because every choice leaves the menu. An unmatched gameType
     * therefore leaves the menu on screen with the timer stopped until the next onResume or
     * showMainMenu.
     */
    public void onClickMainMenuItems(int gameType) {
        stopTimer();
        switch (gameType) {
            case SceneType.READ_VOWELS:
                showLearnScene(SceneType.READ_VOWELS);
                break;
            case SceneType.TRACE_VOWELS:
                showTraceScene(SceneType.TRACE_VOWELS);
                break;
            case SceneType.READ_CONSONANTS:
                showLearnScene(SceneType.READ_CONSONANTS);
                break;
            case SceneType.TRACE_CONSONANTS:
                showTraceScene(SceneType.TRACE_CONSONANTS);
                break;
            case SceneType.LEARN_COLOR:
                showLearnScene(SceneType.LEARN_COLOR);
                break;
            case SceneType.LEARN_NUMBERS:
                showLearnScene(SceneType.LEARN_NUMBERS);
                break;
            case SceneType.TRACE_NUMBERS:
                showTraceScene(SceneType.TRACE_NUMBERS);
                break;
            // Drawing and connect-dots open separate activities instead of scenes. rlMainMenu is
            // not exploded, so the menu is still showing when the user comes back.
            case SceneType.DRAWING_COLORING:
                ApplicationInstance.getInstance().sendAnalytics("Drawing & Coloring", "MainMenuActivity", "ColoringBook");
                isSceneshowing = false;
                SoundUtils.pauseBgMusicArrangingNumber();
                SoundUtils.playMenuItemSelectionSound();
                startActivity(ColoringBookFunMenuActivity.class, null);
                break;
            case SceneType.MATCHING_GAME:
                showMatchingScene(SceneType.MATCHING_GAME);
                break;
            case SceneType.PICTURE_PUZZLE_GAME:
                showPicturePuzzleScene(SceneType.PICTURE_PUZZLE_GAME);
                break;
            case SceneType.CONNECT_DOTS:
                startActivity(ConnectDotsActivity.class, null);
                break;
            case SceneType.LEARN_SHAPES:
                showLearnScene(SceneType.LEARN_SHAPES);
                break;
        }

    }

    /**
     * First flip after 2000 ms, then every 3000 ms. It is used on the first onResume after
     * creation, while the grid is still being set up by the delayed post in initUi.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
            // A Timer cannot be rescheduled once cancelled, which is why stopTimer drops the
            // reference and both start methods create a new Timer.
            timer.schedule(new AnimationTimer(), 2000, 3000);
        }
    }

    /**
     * Same period as startTimer, but the first flip comes after 100 ms because the grid already
     * exists on later visits.
     */
    private void startTimerOnMainMenu() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new AnimationTimer(), 100, 3000);
        }
    }

    /**
     * Cancels future ticks and nulls the field, so a later start call creates a new schedule
     * instead of skipping it.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stops any flip animation on the cards that are currently laid out in the grid.
     */
    private void clearViewFlipAnimation() {
        if (menuRecyclerView != null && menuRecyclerView.getAdapter() != null && menuRecyclerView.getLayoutManager() != null) {
            for (int i = 0; i < mainMenuItemList.size(); i++) {
                // findViewByPosition returns null for positions that have no attached view, such
                // as cards scrolled off screen, so only visible cards are touched.
                View cardView = menuRecyclerView.getLayoutManager().findViewByPosition(i);
                if (cardView != null) {
                    ViewFlipper vpReadVowels =(ViewFlipper) cardView.findViewById(R.id.vpReadVowels);
                    vpReadVowels.clearAnimation();
                    if (vpReadVowels != null) {
                        vpReadVowels.clearAnimation();
                        vpReadVowels.stopFlipping();
                    }

                }
            }
        }
    }

    /**
     * TimerTask run on the Timer's own thread on every tick. It hands the work to the UI thread,
     * since ViewFlippers may only be changed there.
     */
    class AnimationTimer extends TimerTask {
        public void run() {

            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (mainMenuItemList != null && !mainMenuItemList.isEmpty()) {
                        // Picks one random pair for this tick. Shuffling the two indexes {0, 1}
                        // and reading element 0 gives either the slide-up pair or the
                        // move-from-left pair, each with equal chance, and every visible card uses
                        // the same pair.
                        Collections.shuffle(randomAnimNumbersListXmlAnimation);
                        final int pos = randomAnimNumbersListXmlAnimation.get(0);
                        // Clears the previous tick's animations before starting new ones, so flips
                        // do not overlap.
                        clearViewFlipAnimation();
                        if (menuRecyclerView != null && menuRecyclerView.getAdapter() != null && menuRecyclerView.getLayoutManager() != null) {
                            // Walks the same positions as clearViewFlipAnimation and flips each
                            // visible card once with the chosen pair.
                            for (int i = 0; i < mainMenuItemList.size(); i++) {
                                View cardView = menuRecyclerView.getLayoutManager().findViewByPosition(i);
                                if (cardView != null) {
                                    ViewFlipper vpReadVowels =(ViewFlipper) cardView.findViewById(R.id.vpReadVowels);
                                    vpReadVowels.clearAnimation();
                                    if (vpReadVowels != null) {
                                        animateVp(vpReadVowels, anims[pos][0], anims[pos][1]);
                                    }

                                }
                            }
                        }
                    }
                }
            });

        }
    }


    public boolean getMusicStatus() {
        return isSceneshowing;
    }


    /**
     * Restarts the flip timer on every resume, because onPause always stops it. The first resume
     * after creation uses the 2000 ms start and later ones the 100 ms start, and stopTimer runs
     * first so that a new Timer is created.
     */
    @Override
    protected synchronized void onResume() {
        super.onResume();
        if (!isOncreate) {
            Log.d("onResume", "onResume1111" + "\t" + isOncreate);
            stopTimer();
            startTimerOnMainMenu();
        } else {
            Log.d("onResume", "onResume2222222" + "\t" + isOncreate);
            stopTimer();
            startTimer();
        }

        // The last scene gets its resume hook whether or not it is on screen, since baseScene is
        // not cleared when the menu returns.
        if (baseScene != null) {
            baseScene.onSceneResume();
        }
        // Menu music restarts only when the menu layer is visible. Scenes rely on their own
        // onSceneResume.
        if (rlMainMenu != null && rlMainMenu.getVisibility() == View.VISIBLE) {
            SoundUtils.pauseBgMusicMainMenu();
            SoundUtils.playBgMusicMainMenu();
        }
    }

    /**
     * Pauses every background track, lets the current scene pause, and stops the flip timer so
     * that no ticks post UI work while the activity is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        SoundUtils.pauseBgMusicMainMenu();
        SoundUtils.pauseBgMusicMainMenu();
        SoundUtils.pauseBgMusicMissingNumber();
        SoundUtils.pauseBgMusicArrangingNumber();
        if (baseScene != null) {
            baseScene.onScenePause();
        }
        stopTimer();
    }

    @Override
    public void onBackPressed() {
        // The interstitial request and the scene's back hook run on every back press, before it is
        // decided whether to leave or return to the menu.
        showAdmobInterstitial();
        if (baseScene != null) {
            baseScene.onSceneBackPressed();
        }
        // On the menu, back leaves the app: the timer is stopped, SplashActivity is finished if it
        // still exists, and the default back handling closes this activity. Inside a scene, back
        // only switches the overlay to the menu.
        if (rlMainMenu.getVisibility() == View.VISIBLE) {
            stopTimer();
            if (SplashActivity.splashActivity != null) {
                SplashActivity.splashActivity.finish();
            }
            super.onBackPressed();
        } else {
            showMainMenu();

        }
    }

    /**
     * Rebuilds Number from the constant arrays for the current sceneType. For any other type, such
     * as a puzzle or matching type, the list stays empty and the strip shows nothing.
     */
    public void AddItemsToRecyclerViewArrayList() {

        //Adding items to ArrayList

        Number = new ArrayList<>();
        if (sceneType == SceneType.TRACE_VOWELS) {
            Number.addAll(Arrays.asList(CommonConstants.vowelsArray));
        } else if (sceneType == SceneType.TRACE_CONSONANTS) {
            Number.addAll(Arrays.asList(CommonConstants.consonantsArray));
        } else if (sceneType == SceneType.TRACE_NUMBERS) {
            Number.addAll(Arrays.asList(CommonConstants.countingNumbersArrayHindiupto9));
        }


    }

    MainMenuItemViewAdapter mainMenuItemViewAdapter;

    /**
     * The adapter is rebuilt on each press, so the strip always lists the set of the trace scene
     * shown last.
     */
    private void setMenuItemsAdapter() {
        AddItemsToRecyclerViewArrayList();
        RecyclerViewHorizontalAdapter = new TraceMenuItemsViewAdapter(Number, this);
        HorizontalLayout = new LinearLayoutManager(MainMenuActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rcvBottomMenuItems.setLayoutManager(HorizontalLayout);
        rcvBottomMenuItems.setAdapter(null);
        rcvBottomMenuItems.setAdapter(RecyclerViewHorizontalAdapter);
    }

    /**
     * Shows the pencil colour choices in the horizontal strip. A press is reported back through
     * onClickPencilColorItemsAdapter.
     */
    private void setPencilColorItemsAdapter() {
        PencilColorViewAdapter pencilColorViewAdapter = new PencilColorViewAdapter(this);
        HorizontalLayout = new LinearLayoutManager(MainMenuActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rcvBottomMenuItems.setLayoutManager(HorizontalLayout);
        rcvBottomMenuItems.setAdapter(null);
        rcvBottomMenuItems.setAdapter(pencilColorViewAdapter);
    }

    /**
     * Handles a pick from the tracing strip: it speaks the item, updates the trace bar's buttons,
     * moves the trace scene to that level, and logs the item.
     */
    public void onClickMenuItemsAdapter(final int index, final String txt) {
        SplashActivity.speakTtsMsg(txt);
        findViewById(R.id.llPlayBtnSettingsTraceScreen).setVisibility(View.GONE);
        // Same parity rule as changeBottomPlayMenuBtns, applied to the trace bar: an even index
        // shows Share and an odd index shows Rate Us.
        if (index % 2 == 0) {
            findViewById(R.id.llPlayBtnShareTraceScreen).setVisibility(View.VISIBLE);
            findViewById(R.id.llPlayBtnRateUsTraceScreen).setVisibility(View.GONE);
        } else {
            findViewById(R.id.llPlayBtnRateUsTraceScreen).setVisibility(View.VISIBLE);
            findViewById(R.id.llPlayBtnShareTraceScreen).setVisibility(View.GONE);
        }
        // The null check covers presses made before any trace scene has been built.
        if (traceAlphabetAndNumberScene != null) {
            traceAlphabetAndNumberScene.onChangeLevel(index);
        }
        ApplicationInstance.getInstance().sendAnalytics("TraceScene", "TraceScene", txt);
    }

    /**
     * The "color_plate" and "texture_plate" tags passed to createColorTexuturePaint are the only
     * difference between the pencil and texture handlers.
     */
    public void onClickPencilColorItemsAdapter(int pencilColor) {
        if (traceAlphabetAndNumberScene != null) {
            traceAlphabetAndNumberScene.createColorTexuturePaint(pencilColor, "color_plate");
        }
    }

    public void onClickTextureColorItemsAdapte(int textureColor) {
        if (traceAlphabetAndNumberScene != null) {
            traceAlphabetAndNumberScene.createColorTexuturePaint(textureColor, "texture_plate");
        }
    }

    /**
     * Same as setPencilColorItemsAdapter but with texture swatches. The adapter is detached before
     * the layout manager is replaced.
     */
    private void setTextureColorItemsAdapter() {
        TextureColorViewAdapter textureColorViewAdapter = new TextureColorViewAdapter(this);
        HorizontalLayout = new LinearLayoutManager(MainMenuActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rcvBottomMenuItems.setAdapter(null);
        rcvBottomMenuItems.setLayoutManager(HorizontalLayout);
        rcvBottomMenuItems.setAdapter(textureColorViewAdapter);

    }

    /**
     * Hides the item strip so it does not cover the drawing area.
     */
    public void hideViewWhileDrawing() {
        rcvBottomMenuItems.setVisibility(View.GONE);
    }

    /**
     * Called from the delayed post in initUi. It prepares the bottom strip hidden, then builds the
     * main menu grid with its adapter and card animation.
     */
    private void setRecyclerView(View contentView) {
        rcvBottomMenuItems = (RecyclerView) contentView.findViewById(R.id.rcvBottomMenuItems);
        // This vertical manager is only a placeholder. Each strip button installs a horizontal
        // LinearLayoutManager before the strip is shown.
        RecyclerViewLayoutManager = new LinearLayoutManager(getApplicationContext());
        rcvBottomMenuItems.setLayoutManager(RecyclerViewLayoutManager);
        rcvBottomMenuItems.setVisibility(View.GONE);


        GridLayoutManager gridLayoutManager = initializeLayoutManager();

        menuRecyclerView.setNestedScrollingEnabled(true);
        // setHasFixedSize tells RecyclerView that item changes never change the grid's own size,
        // so it can skip relayout of the container.
        menuRecyclerView.setHasFixedSize(true);
        menuRecyclerView.setLayoutManager(gridLayoutManager);
        mainMenuItemViewAdapter = new MainMenuItemViewAdapter(this, isShowCardAnimation, getMainMenuItemList());
        menuRecyclerView.setAdapter(mainMenuItemViewAdapter);
        if (isShowCardAnimation) {
            animateRecyclerView(menuRecyclerView);
        }
    }

    @NonNull
    private GridLayoutManager initializeLayoutManager() {
        // Every position returns the same span size, so the grid behaves like a two-column grid,
        // no matter how many items there are.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, SPAN_COUNT);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return SPAN_COUNT / 2;
            }
        });
        return gridLayoutManager;
    }


    /**
     * Builds the menu list only when it is empty, so repeated calls return the same list. List
     * order is grid order, two cards per row. Each MainMenuItem takes a SceneType constant, an
     * English label from resources and two drawable resources.
     */
    private ArrayList getMainMenuItemList() {
        if (mainMenuItemList.isEmpty()) {
            //for 6 span count
            MainMenuItem mainMenuItem = new MainMenuItem(SceneType.READ_VOWELS, getResources().getString(R.string.menu_learn_vowels_english), R.drawable.a_menu, R.drawable.aa_menu);
            MainMenuItem mainMenuItem1 = new MainMenuItem(SceneType.TRACE_VOWELS, getResources().getString(R.string.menu_trace_vowels_english), R.drawable.a_a, R.drawable.aa_a);
            mainMenuItemList.add(mainMenuItem);
            mainMenuItemList.add(mainMenuItem1);


            MainMenuItem mainMenuItem2 = new MainMenuItem(SceneType.READ_CONSONANTS, getResources().getString(R.string.menu_learn_consonant_english), R.drawable.ka_menu, R.drawable.kha_menu);
            MainMenuItem mainMenuItem3 = new MainMenuItem(SceneType.TRACE_CONSONANTS, getResources().getString(R.string.menu_trace_consonant_english), R.drawable.ka_write, R.drawable.kha_write);
            mainMenuItemList.add(mainMenuItem2);
            mainMenuItemList.add(mainMenuItem3);


            MainMenuItem mainMenuItem4 = new MainMenuItem(SceneType.LEARN_COLOR, getResources().getString(R.string.menu_name_of_colors_english), R.drawable.color_menu1, R.drawable.color_menu2);
            MainMenuItem mainMenuItem5 = new MainMenuItem(SceneType.DRAWING_COLORING, getResources().getString(R.string.menu_drawing_english), R.drawable.icon_queen, R.drawable.icon_joker);
            mainMenuItemList.add(mainMenuItem4);
            mainMenuItemList.add(mainMenuItem5);

            MainMenuItem mainMenuItem6 = new MainMenuItem(SceneType.LEARN_NUMBERS, getResources().getString(R.string.menu_learn_number_english), R.drawable.learn_number_icon1, R.drawable.learn_number_icon2);
            mainMenuItemList.add(mainMenuItem6);

            MainMenuItem mainMenuItem7 = new MainMenuItem(SceneType.TRACE_NUMBERS, getResources().getString(R.string.menu_trace_number_english), R.drawable.one_write, R.drawable.two_write);
            mainMenuItemList.add(mainMenuItem7);


            MainMenuItem mainMenuItem12 = new MainMenuItem(SceneType.LEARN_SHAPES, getResources().getString(R.string.menu_learn_shapes_english), R.drawable.menu_shapes_icon1, R.drawable.menu_shapes_icon2);
            mainMenuItemList.add(mainMenuItem12);

            MainMenuItem mainMenuItem8 = new MainMenuItem(SceneType.MATCHING_GAME, getResources().getString(R.string.menu_matching_english), R.drawable.match_icon_1, R.drawable.match_icon_2);
            mainMenuItemList.add(mainMenuItem8);


            MainMenuItem mainMenuItem11 = new MainMenuItem(SceneType.PICTURE_PUZZLE_GAME, getResources().getString(R.string.menu_picture_puzzle_english), R.drawable.puzzle_icon1, R.drawable.puzzle_icon2);
            mainMenuItemList.add(mainMenuItem11);

            MainMenuItem mainMenuItem10 = new MainMenuItem(SceneType.CONNECT_DOTS, getResources().getString(R.string.menu_connect_dots_english), R.drawable.icon_queen, R.drawable.icon_joker);
            mainMenuItemList.add(mainMenuItem10);
        }
        return mainMenuItemList;
    }

    /**
     * Shows a non-cancellable level-complete dialog with an animated smiley and share, rate,
     * main-menu and next buttons. The dialog only closes through the main-menu or next buttons.
     */
    public void showGoForNextDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.view_kids_game_level_complete_custom_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // The size is set after setContentView so that the dialog spans the screen width and wraps
        // its height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        /**
         * Smiley animation
         * */
        final ImageView imgView = (ImageView) view.findViewById(R.id.imgViewForSmiley);
        imgView.setBackgroundResource(R.drawable.animation_drawble_cheerup_correct);
        final AnimationDrawable frameAnimation = (AnimationDrawable) imgView.getBackground();
        frameAnimation.start();
        RandomNumberGeneratorUtils.genarateRandomNumber(2);
        // Makes sure no menu flip ticks run while the dialog is open.
        stopTimer();

        /**
         * Button other than smily
         * */
        ImageView mainMenuBtn = (ImageView) dialog.findViewById(R.id.imgViewForMainMenu);
        ImageView nextBtn = (ImageView) dialog.findViewById(R.id.imgViewForNext);
        ImageView btnShare = (ImageView) dialog.findViewById(R.id.imgvShare);
        ImageView btnRateUs = (ImageView) dialog.findViewById(R.id.btnRateUs);
        // Share and Rate Us only stop the smiley and open their target. The dialog stays open
        // behind them.
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameAnimation.stop();
                CommonUtils.showShareFilteredDialog(MainMenuActivity.this);
            }
        });
        btnRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameAnimation.stop();
                CommonUtils.openPlayStore(MainMenuActivity.this, getApplicationContext().getPackageName());
            }
        });
        mainMenuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameAnimation.stop();
                // From a scene, onBackPressed switches to the menu, and then the dialog is
                // cancelled.
                onBackPressed();
                dialog.cancel();
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameAnimation.stop();
                // The runtime-type checks pick the scene actually on screen, since both typed
                // fields can hold stale references. The scene is moved forward with
                // onChangeLevel(1). Any other scene type gets no level change.
                if (matchingGameScene != null && baseScene instanceof MatchingGameScene) {

                    matchingGameScene.onChangeLevel(1);
                } else if (picturePuzzleGameScene != null && baseScene instanceof PicturePuzzleGameScene) {
                    picturePuzzleGameScene.onChangeLevel(1);
                }
                // The dialog is dismissed by the explode animation's end callback, so it stays on
                // screen for the 1000 ms animation. That callback also hides rlMainMenu, which is
                // already hidden while a scene is shown.
                explodeDialog(dialog, view);
            }
        });
        dialog.show();
    }


    /**
     * Null or empty text is ignored, so the subtitle keeps its previous text.
     */
    public void setSubtitleText(String subtitleText) {
        if (subtitle != null && !TextUtils.isEmpty(subtitleText)) {
            subtitle.setText(subtitleText);
        }

    }

    /**
     * Sets the slide-show button image: true shows the pause image and false the play image.
     * Nothing happens before initUi has bound the button.
     */
    public void showSlideShowBtnIocn(boolean isSlideShowPause) {
        if (imgvSlideShow != null) {
            if (isSlideShowPause) {
                imgvSlideShow.setImageResource(R.drawable.pause);
            } else {
                imgvSlideShow.setImageResource(R.drawable.play_button);
            }
        }
    }

    /**
     * Binds the overlay's views from the inflated layout. The grid and the first showMainMenu are
     * deferred by 300 ms through a Handler on the main thread.
     */
    public void initUi(View contentView) {

        menuRecyclerView = (RecyclerView) contentView.findViewById(R.id.menuRecyclerView);
        /**
         * App layout init
         * */
        bottom_ads_rl = (RelativeLayout) contentView.findViewById(R.id.bottom_ads_rl);
        rlMainMenu = (RelativeLayout) contentView.findViewById(R.id.rlMainMenu);
        top_ads_rl = (RelativeLayout) contentView.findViewById(R.id.top_ads_rl);
        bottom_ads_rl = (RelativeLayout) contentView.findViewById(R.id.bottom_ads_rl);
        game_parent_rl = (RelativeLayout) contentView.findViewById(R.id.game_parent_rl);


        game_parent_rl = (RelativeLayout) contentView.findViewById(R.id.game_parent_rl);
        llHindiEnglishText = (LinearLayout) contentView.findViewById(R.id.llHindiEnglishText);
        imgvSlideShow = (ImageView) contentView.findViewById(R.id.imgvSlideShow);

        tvHindi = (TypeWriterTextView) contentView.findViewById(R.id.tvHindi);
        tvEnglish = (TextView) contentView.findViewById(R.id.tvEnglish);
        tvCategoryTitleHindi = (TextView) contentView.findViewById(R.id.tvCategoryTitleHindi);
        tvCategoryTitleEnglish = (TextView) contentView.findViewById(R.id.tvCategoryTitleEnglish);
        subtitle = (TextView) contentView.findViewById(R.id.subtitle);
        rlBottomPlayBtnLearnScreen = (RelativeLayout) contentView.findViewById(R.id.rlBottomPlayBtnLearnScreen);
        rlBottomPlayBtnTracingScreen = (RelativeLayout) contentView.findViewById(R.id.rlBottomPlayBtnTracingScreen);
        rlBottomPlayBtnMainMenuScreen = (RelativeLayout) contentView.findViewById(R.id.rlBottomPlayBtnMainMenuScreen);



        // showMainMenu needs every field bound above, and it runs after setRecyclerView, so the
        // flip code finds the grid's adapter and layout manager in place.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRecyclerView(contentView);
                showMainMenu();
            }
        }, 300);

    }
}
