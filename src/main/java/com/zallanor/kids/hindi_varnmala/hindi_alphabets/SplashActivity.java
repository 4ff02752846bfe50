/*
 * Launch screen that draws an inflated splash layout on top of an engine render surface, prepares
 * text-to-speech and preloaded sounds, and opens MainMenuActivity 1500 ms after its views are
 * built. onCreate creates the TTS helper and stores it, together with this activity, in public
 * static fields that speakTtsMsg and other classes can reach. onInit forwards the TextToSpeech
 * status to that helper. The engine lifecycle takes its options from EngineUtilits and calls
 * onSetContentView, which builds the views and posts the delayed start. onDestroy removes that
 * post and tears down the TTS helper.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.ApplicationInstance;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.BaseActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.EngineUtilits;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.SoundUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.TTSUtils;

import java.util.Date;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;

public class SplashActivity extends BaseActivity implements TextToSpeech.OnInitListener {
    /**
     * Delay in milliseconds between building the splash views and starting the menu.
     */
    private static int SPLASH_TIME_OUT = 1500;
    public RelativeLayout bottom_ads_rl, top_ads_rl, loading_rl, game_parent_rl;
    private View vv;
    /**
     * Set to the newest instance in onCreate and never cleared in this class.
     */
    public static SplashActivity splashActivity;
    /**
     * Shared TTS helper, replaced by each onCreate and released by onDestroy.
     */
    public static TTSUtils ttsUtils;
    private boolean running;
    private int progress = 0;
    private final Handler handler = new Handler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashActivity = this;
        ttsUtils = new TTSUtils(this);

        // Logs one launch event whose label combines the current date string and the device id.
        ApplicationInstance.getInstance().sendAnalytics("SplashActivity", "App Launch", "Date " + new Date().toString() + " " + ApplicationInstance.geDeviceID());
    }

    @Override
    public void initUi() {

    }

    @Override
    public void onChangeNetworkStatus(boolean isNetworkAvailable) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null clears every pending runnable and message on this handler; the only one
        // posted here is the delayed menu start.
        handler.removeCallbacksAndMessages(null);
        if (ttsUtils != null)
            ttsUtils.onDestroy();
    }

    /**
     * Static entry point for speech; it does nothing while no TTS helper exists.
     */
    public static void speakTtsMsg(String msg) {
        if (ttsUtils != null)
            ttsUtils.speakMsg(msg);
    }

    @Override
    public void onInit(int status) {
        if (this instanceof SplashActivity) {
            // Forwards the TextToSpeech initialization status to the shared helper.
            ttsUtils.onInit(status);
        }
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        return EngineUtilits.onLoadEngine(this);
    }

    @Override
    protected void onCreateResources() {

    }

    @Override
    protected Scene onCreateScene() {
        // No engine scene is built; the visible splash content comes from the inflated layout.
        return null;
    }

    @Override
    protected void onSetContentView() {
        // Sounds and music load here, before the delayed post below starts the menu.
        SoundUtils.loadSoundsAndMusicInAdvance(this);
        final RelativeLayout relativeLayout = new RelativeLayout(this);

        final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);

        this.mRenderSurfaceView = new RenderSurfaceView(this);
        // Binds the surface to the engine, with this activity passed as the renderer listener.
        this.mRenderSurfaceView.setRenderer(this.mEngine, this);
        final RelativeLayout.LayoutParams relativeLayoutLayoutParams = new RelativeLayout.LayoutParams(BaseActivity.createSurfaceViewLayoutParams());
        // Centers the surface, sized by BaseActivity.createSurfaceViewLayoutParams, within the
        // root layout.
        relativeLayoutLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View splashView = inflater.inflate(R.layout.activity_splash, null);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Child order sets drawing order: the surface is added first, so the splash view added
        // after it is drawn on top.
        relativeLayout.addView(this.mRenderSurfaceView, relativeLayoutLayoutParams);
        relativeLayout.addView(splashView, this.createAdViewLayoutParams());
        this.setContentView(relativeLayout, frameLayoutLayoutParams);
        bottom_ads_rl = (RelativeLayout) splashView.findViewById(R.id.bottom_ads_rl);
        loading_rl = (RelativeLayout) splashView.findViewById(R.id.loading_rl);
        top_ads_rl = (RelativeLayout) splashView.findViewById(R.id.top_ads_rl);
        bottom_ads_rl = (RelativeLayout) splashView.findViewById(R.id.bottom_ads_rl);
        game_parent_rl = (RelativeLayout) splashView.findViewById(R.id.game_parent_rl);
        // Only the loading area shows at first; INVISIBLE keeps the ad areas' space in the layout,
        // so nothing shifts if they are shown later.
        loading_rl.setVisibility(View.VISIBLE);
        bottom_ads_rl.setVisibility(View.INVISIBLE);
        top_ads_rl.setVisibility(View.INVISIBLE);
        // The no-argument Handler binds to the calling thread's looper, here the UI thread. This
        // activity is not finished when the menu starts; if it is destroyed first, onDestroy
        // cancels the start.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(SplashActivity.this, MainMenuActivity.class);
                startActivity(i);
            }
        }, SPLASH_TIME_OUT);
    }

    /**
     * Content-width, full-height params used to place the splash view over the surface.
     */
    private ViewGroup.LayoutParams createAdViewLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
