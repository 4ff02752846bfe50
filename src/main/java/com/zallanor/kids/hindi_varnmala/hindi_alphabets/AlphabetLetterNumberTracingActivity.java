/*
 * Builds and runs the full-screen tracing screen. The AndEngine render surface is stacked under an
 * inflated overlay layout, and the overlay's views are bound before the vowel trace scene is
 * shown. showTraceScene hides the ad containers, builds a scene through SceneFactoryUtils,
 * installs it in SceneManager and copies its title into the two title views. The bottom bar
 * buttons reveal a list; the menu button fills it with vowels, and a tap on an entry moves the
 * trace scene to that level. Speech goes through a TTSUtils instance that gets the engine's init
 * status and is released on destroy.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.BaseActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonConstants;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.EngineUtilits;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.TTSUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.scene.BaseScene;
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

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;

public class AlphabetLetterNumberTracingActivity extends BaseActivity implements TextToSpeech.OnInitListener {
    private TTSUtils ttsUtils;
    /**
     * Hidden at the end of explodeDialog's animation; it is never bound in initUi.
     */
    public RelativeLayout rlMainMenu;
    private BaseScene baseScene;

    public RelativeLayout bottom_ads_rl;
    public RelativeLayout top_ads_rl;
    TraceMenuItemsViewAdapter RecyclerViewHorizontalAdapter;
    LinearLayoutManager HorizontalLayout;
    /**
     * Holds the list child under the most recent touch; it is written on every intercepted event.
     */
    View ChildView;
    /**
     * Adapter position of the last tapped menu entry, which is passed to the scene's
     * onChangeLevel.
     */
    int RecyclerViewItemPosition;
    /**
     * Rebuilt from CommonConstants.vowelsArray each time the menu button is pressed.
     */
    ArrayList<String> Number;
    RecyclerView.LayoutManager RecyclerViewLayoutManager;
    public RelativeLayout game_parent_rl;
    public RelativeLayout rlBottomPlayBtn;
    RecyclerView recyclerView;
    TextView tvCategoryTitleHindi, tvCategoryTitleEnglish, tvEnglish;
    TypeWriterTextView tvHindi;
    private LinearLayout llHindiEnglishText;
    /**
     * The same object as baseScene, cast once, so scene-specific calls can be made without casting
     * again.
     */
    private TraceAlphabetAndNumberScene traceAlphabetAndNumberScene;
    /**
     * Kept so the previous listener can be removed before a new one is added.
     */
    private RecyclerView.OnItemTouchListener menuItemsTouchListener;


    /**
     * Breaks the given view into a 22 explode matrix over 1000 ms. When the animation ends it
     * hides rlMainMenu, which is not necessarily the view that was animated.
     */
    private void explodeDialog(final View layRating) {
        new ExplodeAnimation(layRating).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                CommonUtils.setVisibiltyGone(rlMainMenu);
            }
        }).setDuration(1000).setExplodeMatrix(22).animate();
    }



    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        // Window features must be requested before any content is added, so these calls run ahead
        // of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(pSavedInstanceState);
    }




    @Override
    protected void onCreateResources() {

    }

    /**
     * Needs initUi to have run first, because it writes to the title views and rlBottomPlayBtn.
     * The scene's title must contain a "/", as setCategoryTitleText requires.
     */
    private void showTraceScene(int sceneType) {
        CommonUtils.setVisibiltyGone(top_ads_rl);
        CommonUtils.setVisibiltyGone(bottom_ads_rl);
        tvCategoryTitleHindi.setVisibility(View.VISIBLE);
        tvCategoryTitleEnglish.setVisibility(View.VISIBLE);
        rlBottomPlayBtn.setVisibility(View.VISIBLE);
        baseScene = SceneFactoryUtils.getScene(sceneType, this);
        // The cast holds only while the factory returns a TraceAlphabetAndNumberScene for the
        // given type.
        traceAlphabetAndNumberScene = ((TraceAlphabetAndNumberScene) baseScene);
        SceneManager.setScene(traceAlphabetAndNumberScene.getScene());
        // setData runs after the scene is installed, and the title is read only once the data is
        // set.
        traceAlphabetAndNumberScene.setData(sceneType);
        setCategoryTitleText(traceAlphabetAndNumberScene.getSceneTite());
    }

    /**
     * Binds the inflated overlay's views, so it must be given the view inflated in
     * onSetContentView before any scene or button code runs.
     */
    public void initUi(View view) {
        bottom_ads_rl = view.findViewById(R.id.bottom_ads_rl);
        top_ads_rl = view.findViewById(R.id.top_ads_rl);
        game_parent_rl = view.findViewById(R.id.game_parent_rl);
        tvCategoryTitleHindi = (TextView) view.findViewById(R.id.tvCategoryTitleHindi);
        tvCategoryTitleEnglish = (TextView) view.findViewById(R.id.tvCategoryTitleEnglish);
        rlBottomPlayBtn = (RelativeLayout) view.findViewById(R.id.rlBottomPlayBtn);
        setRecyclerView(view);
    }

    /**
     * The list starts hidden with a default vertical layout manager; setMenuItemsAdapter later
     * swaps in a horizontal one.
     */
    private void setRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rcvBottomMenuItems);
        RecyclerViewLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(RecyclerViewLayoutManager);
        recyclerView.setVisibility(View.GONE);
    }




    @Override
    public void initUi() {
        //...Dummy function
    }


    @Override
    public void onChangeNetworkStatus(boolean isConnected) {

    }

    @Override
    protected Scene onCreateScene() {
        //init SceneManager.
        SceneManager.init(this);
        //show trace scene
        showTraceScene(SceneType.TRACE_VOWELS);
        return null;
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        return EngineUtilits.onLoadEngine(this);
    }

    @Override
    protected void onSetContentView() {
        // Created before any view so that onInit and speakTtsMsg have an instance to forward to.
        ttsUtils = new TTSUtils(AlphabetLetterNumberTracingActivity.this);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);

        this.mRenderSurfaceView = new RenderSurfaceView(this);
        // Connects the engine to the surface so the engine's scenes are drawn into this view.
        this.mRenderSurfaceView.setRenderer(this.mEngine, this);
        final android.widget.RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(BaseActivity.createSurfaceViewLayoutParams());
        surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);



        final LayoutInflater layoutInflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View frameLayout = layoutInflater.inflate(R.layout.activity_alphabet_letter_number_tracing, null);

        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Children of a RelativeLayout are drawn in the order they are added, so the surface goes
        // first and the overlay is drawn on top of it.
        relativeLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
        relativeLayout.addView(frameLayout ,createAdViewLayoutParams());

        setContentView(relativeLayout, frameLayoutLayoutParams);
        // Must follow inflation and come before showTraceScene, which uses the views bound here.
        initUi(frameLayout);

        showTraceScene(SceneType.TRACE_VOWELS);
    }

    /**
     * Overlay sizing: it is as wide as its content and as tall as the parent.
     */
    private ViewGroup.LayoutParams createAdViewLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }



    /**
     * Splits the title on "/": "A/B" sets the Hindi view to "A" and the English view to "  (B)".
     * With no "/" in the title, split[1] does not exist and an exception is thrown.
     */
    private void setCategoryTitleText(String sceneTite) {
        String[] split = sceneTite.split("/");
        tvCategoryTitleHindi.setText(split[0]);
        tvCategoryTitleEnglish.setText("  (" + split[1] + ")");
    }

    /**
     * The texture and pencil buttons only show the list without changing its contents. The menu
     * button shows it and rebuilds its adapter and touch listener. Home behaves like the back key.
     */
    public void onClickBottomPlayBtn(View v) {
        switch (v.getId()) {

            case R.id.imgvTextureColor:
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.imgvPencilColor:
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.imgvHome:
                onBackPressed();
                break;
            case R.id.imgvMenuItems:
                recyclerView.setVisibility(View.VISIBLE);
                setMenuItemsAdapter();
                break;
        }
    }

    @Override
    public void onInit(int status) {
        // Forwards the speech engine's init status, so TTSUtils can decide whether it is ready to
        // speak.
        ttsUtils.onInit(status);
    }

    @Override
    protected void onDestroy() {
        // ttsUtils is checked for null because onDestroy can run before onSetContentView ever
        // created it.
        super.onDestroy();
        if (ttsUtils != null) {
            ttsUtils.onDestroy();
        }

    }

    /**
     * Messages are dropped silently while ttsUtils is null.
     */
    public void speakTtsMsg(String msg) {
        if (ttsUtils != null) {
            ttsUtils.speakMsg(msg);
        }

    }
    public void AddItemsToRecyclerViewArrayList(){
        Number = new ArrayList<>();
        // addAll copies the array's values into a new list, so the adapter never holds the
        // constant array itself.
        Number.addAll(Arrays.asList(CommonConstants.vowelsArray));
    }

    private void setMenuItemsAdapter() {
        AddItemsToRecyclerViewArrayList();
            RecyclerViewHorizontalAdapter = new TraceMenuItemsViewAdapter(Number,this);

            HorizontalLayout = new LinearLayoutManager(AlphabetLetterNumberTracingActivity.this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(HorizontalLayout);
            recyclerView.setAdapter(RecyclerViewHorizontalAdapter);
                   // Removing the previous listener first keeps exactly one listener attached,
                   // however many times the menu button is pressed.
                   recyclerView.removeOnItemTouchListener(menuItemsTouchListener);
                   recyclerView.addOnItemTouchListener(menuItemsTouchListener = new RecyclerView.OnItemTouchListener() {

                GestureDetector gestureDetector = new GestureDetector(AlphabetLetterNumberTracingActivity.this, new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onSingleTapUp(MotionEvent motionEvent) {

                        // Returning true makes gestureDetector.onTouchEvent report true only on
                        // the event that completes a single tap. That is how a tap is told apart
                        // from a scroll.
                        return true;

                    }

                });



                @Override
                public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                    // Every intercepted event is checked, but a level changes only when the event
                    // ends a tap over a list child.
                    ChildView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

                    if(ChildView != null && gestureDetector.onTouchEvent(motionEvent)) {

                        RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(ChildView);
                        // The scene is null until showTraceScene has run; a tap before then is
                        // ignored.
                        if(traceAlphabetAndNumberScene != null) {
                            traceAlphabetAndNumberScene.onChangeLevel(RecyclerViewItemPosition);
                        }
                    }
                    // Returns false so the list keeps scrolling and its children still get the
                    // touch.
                    return false;
                }
                @Override
                public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean b) {

                }
            });

    }
}
