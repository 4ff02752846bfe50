/*
 * Settings screen that chooses between two layouts depending on whether the launching intent
 * carried a game type, ties the sound, vibration and music switches to values kept by
 * SharedPrefUtils, and sends taps on share, feedback and promoted-app views to CommonUtils.
 * onCreate must read the game type before initUi runs, because initUi picks the layout from it and
 * then looks up every view. addListener and the click registrations that follow depend on those
 * lookups. A single onClick serves most views by switching on the view id. manageViews sets ad
 * container visibility from the purchase flag and a network flag passed to it.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.SharedPrefUtils;

/**
 * Registers itself as the click listener for many views, so onClick is the one place that decides
 * what each of those taps does.
 */
public class SettingsActivity extends Activity implements View.OnClickListener {
    private SwitchCompat switchSound, switchVibration, switchMusic;
    CardView rlRemoveAdsCardView, cardViewMoreAppsOneTouchConnect, cardViewMoreAppsFreeFlow, cardViewMoreAppsConnectDots, cardViewMoreAppsFun2Color, cardViewMoreAppsFun2Math, cardViewMoreAppsFun2Learn;
    TextView txtViewForHowToPlay, txtViewForRemoveAds, txtViewForShareFeedback, txtViewForShareApp, tvInstallMoreAppsOneTouchConnect, tvInstallMoreAppsFreeFlow, tvInstallMoreAppsConnectDots, tvInstallMoreAppsFun2Color, tvInstallMoreAppsFun2Math, tvInstallMoreAppsFun2Learn;
    LinearLayout linearLayoutForColorDots, linearLayoutForOneTouchConnect, linearLayoutForConnectDots, linearLayoutForFun2Math, linearLayoutForFun2Learn, linearLayoutForFun2Color;
    /**
     * Stays -1 when the intent has no extras or no PASSED_GAME_TYPE entry. -1 selects the
     * settings1 layout with the music card and other-apps heading hidden, and any other value
     * selects the settings layout.
     */
    private int gameType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before initUi sets a content view, so whatever window
        // setup it does happens ahead of the layout.
        CommonUtils.setFullScreenMode(this);
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            gameType = bundle.getInt("PASSED_GAME_TYPE", -1);
        }
        // Must come after gameType is read, since initUi uses it to choose the layout.
        initUi();
    }

    /**
     * Only the home icon id is handled; it behaves like the back button, and any other id is
     * ignored.
     */
    public void onClickToolbarItems(View v) {
        switch (v.getId()) {
            case R.id.imgvHome:
                onBackPressed();
                break;


        }
    }

    public void initUi() {
        // For example, opening this screen with no extras leaves gameType at -1, so settings1 is
        // shown with the music card, the other-apps heading and its divider all set to GONE.
        if (gameType == -1) {
            setContentView(R.layout.settings1);
            findViewById(R.id.cardMusicSettings).setVisibility(View.GONE);
            findViewById(R.id.tvTRyOurOtherApps).setVisibility(View.GONE);
            findViewById(R.id.vvTRyOurOtherApps).setVisibility(View.GONE);
        } else {
            setContentView(R.layout.settings);
        }
        // These lookups run for both layouts; in the settings1 branch the music switch is still
        // found and wired by addListener even though its card is hidden.
        switchSound = (SwitchCompat) findViewById(R.id.switchSound);
        switchVibration = (SwitchCompat) findViewById(R.id.switchVibration);
        switchMusic = (SwitchCompat) findViewById(R.id.switchMusic);
        rlRemoveAdsCardView = (CardView) findViewById(R.id.rlRemoveAdsCardView);
        txtViewForRemoveAds = (TextView) findViewById(R.id.txtViewForRemoveAds);
        txtViewForHowToPlay = (TextView) findViewById(R.id.txtViewForHowToPlay);
        txtViewForShareFeedback = (TextView) findViewById(R.id.txtViewForShareFeedback);
        txtViewForShareApp = (TextView) findViewById(R.id.txtViewForShareApp);
        rlRemoveAdsCardView = (CardView) findViewById(R.id.rlRemoveAdsCardView);
        // Replaces the text the layout gives this view with the help sentence and its styled link
        // text.
        txtViewForHowToPlay.setText(getHelpDescText());
        cardViewMoreAppsOneTouchConnect = (CardView) findViewById(R.id.cardViewMoreAppsOneTouchConnect);
        tvInstallMoreAppsOneTouchConnect = (TextView) findViewById(R.id.tvInstallMoreAppsOneTouchConnect);
        cardViewMoreAppsFreeFlow = (CardView) findViewById(R.id.cardViewMoreAppsFreeFlow);
        tvInstallMoreAppsFreeFlow = (TextView) findViewById(R.id.tvInstallMoreAppsFreeFlow);
        cardViewMoreAppsConnectDots = (CardView) findViewById(R.id.cardViewMoreAppsConnectDots);
        tvInstallMoreAppsConnectDots = (TextView) findViewById(R.id.tvInstallMoreAppsConnectDots);
        cardViewMoreAppsFun2Learn = (CardView) findViewById(R.id.cardViewMoreAppsFun2Learn);
        tvInstallMoreAppsFun2Learn = (TextView) findViewById(R.id.tvInstallMoreAppsFun2Learn);
        cardViewMoreAppsFun2Math = (CardView) findViewById(R.id.cardViewMoreAppsFun2Math);
        tvInstallMoreAppsFun2Math = (TextView) findViewById(R.id.tvInstallMoreAppsFun2Math);
        cardViewMoreAppsFun2Color = (CardView) findViewById(R.id.cardViewMoreAppsFun2Color);
        tvInstallMoreAppsFun2Color = (TextView) findViewById(R.id.tvInstallMoreAppsFun2Color);
        linearLayoutForConnectDots = (LinearLayout) findViewById(R.id.linearLayoutForConnectDots);
        linearLayoutForFun2Learn = (LinearLayout) findViewById(R.id.linearLayoutForFun2Learn);
        linearLayoutForFun2Math = (LinearLayout) findViewById(R.id.linearLayoutForFun2Math);
        linearLayoutForFun2Color = (LinearLayout) findViewById(R.id.linearLayoutForFun2Color);
        linearLayoutForColorDots = (LinearLayout) findViewById(R.id.linearLayoutForColorDots);

        // Needs the switch and remove-ads fields found above; calling it before those lookups
        // would dereference null fields.
        addListener();

        txtViewForHowToPlay.setOnClickListener(this);
        txtViewForShareFeedback.setOnClickListener(this);
        txtViewForShareApp.setOnClickListener(this);
        linearLayoutForConnectDots.setOnClickListener(this);
        cardViewMoreAppsOneTouchConnect.setOnClickListener(this);
        tvInstallMoreAppsOneTouchConnect.setOnClickListener(this);
        cardViewMoreAppsFreeFlow.setOnClickListener(this);
        tvInstallMoreAppsFreeFlow.setOnClickListener(this);
        cardViewMoreAppsConnectDots.setOnClickListener(this);
        tvInstallMoreAppsConnectDots.setOnClickListener(this);
        cardViewMoreAppsFun2Learn.setOnClickListener(this);
        tvInstallMoreAppsFun2Learn.setOnClickListener(this);
        cardViewMoreAppsFun2Math.setOnClickListener(this);
        tvInstallMoreAppsFun2Math.setOnClickListener(this);
        cardViewMoreAppsFun2Color.setOnClickListener(this);
        tvInstallMoreAppsFun2Color.setOnClickListener(this);
        linearLayoutForFun2Learn.setOnClickListener(this);
        linearLayoutForFun2Math.setOnClickListener(this);
        linearLayoutForFun2Color.setOnClickListener(this);
        linearLayoutForColorDots.setOnClickListener(this);


    }


    /**
     * Builds the help text: a fixed sentence followed directly by "View More", which is underlined
     * and colored #0097df across its full length. No space is inserted, so the result reads "Keep
     * connecting...View More".
     */
    private CharSequence getHelpDescText() {
        CharSequence helpText = "Move your finger on the shape to connect dots. Keep connecting...";
        SpannableString spannableString = new SpannableString("View More");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0097df")), 0, spannableString.length(), 0);
        // SpannableStringBuilder keeps the underline and color spans of the appended
        // SpannableString, shifted to start right after the plain sentence.
        return new SpannableStringBuilder(helpText).append(spannableString);
    }

    private void addListener() {
        txtViewForRemoveAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Each switch gets its listener before its initial setChecked, and the listener fires only
        // when the checked state actually changes. So restoring a stored value that differs from
        // the layout default writes that same value back to preferences.
        switchSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPrefUtils.setSoundStatus(SettingsActivity.this, isChecked);
            }
        });
        switchSound.setChecked(SharedPrefUtils.getSoundStatus());

        switchVibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPrefUtils.setVibrationStatus(SettingsActivity.this, isChecked);
            }
        });
        switchVibration.setChecked(SharedPrefUtils.getVibrationStatus());

        switchMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPrefUtils.setMUSICStatus(SettingsActivity.this, isChecked);
            }
        });
        switchMusic.setChecked(SharedPrefUtils.getMUSICStatus());


    }

    /**
     * Sets ad visibility from a purchase flag read through SharedPrefUtils and the
     * isNetworkAvailable argument. When purchased, it hides the bottom ad frame and the remove-ads
     * card. Otherwise it shows the frame with exactly one of its two children visible. For
     * example, not purchased and offline gives bottom_ads_rl_child GONE,
     * bottom_engine_ads_rl_child VISIBLE and the remove-ads card VISIBLE.
     */
    private void manageViews(boolean isNetworkAvailable) {
        // The purchased branch leaves both child ad containers at whatever visibility they already
        // had and hides only their parent frame.
        if (SharedPrefUtils.getIsPurchased(this)) {
            findViewById(R.id.bottom_ads_frml_child).setVisibility(View.GONE);
            // The null check covers a layout that has no rlRemoveAdsCardView.
            if (rlRemoveAdsCardView != null) {
                rlRemoveAdsCardView.setVisibility(View.GONE);
            }
        } else {
            if (isNetworkAvailable) {
                findViewById(R.id.bottom_ads_frml_child).setVisibility(View.VISIBLE);
                findViewById(R.id.bottom_ads_rl_child).setVisibility(View.VISIBLE);
                findViewById(R.id.bottom_engine_ads_rl_child).setVisibility(View.GONE);
                if (rlRemoveAdsCardView != null) {
                    rlRemoveAdsCardView.setVisibility(View.VISIBLE);
                }
            } else {
                findViewById(R.id.bottom_ads_frml_child).setVisibility(View.VISIBLE);
                findViewById(R.id.bottom_ads_rl_child).setVisibility(View.GONE);
                findViewById(R.id.bottom_engine_ads_rl_child).setVisibility(View.VISIBLE);
                if (rlRemoveAdsCardView != null) {
                    rlRemoveAdsCardView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The text and card views for one promoted app share a case, so either one opens the same Play
     * Store listing. The feedback entry opens this app's own listing through its package name, and
     * the how-to-play case does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtViewForHowToPlay:
                break;
            case R.id.tvInstallMoreAppsOneTouchConnect:
            case R.id.cardViewMoreAppsOneTouchConnect:
                CommonUtils.openPlayStore(SettingsActivity.this, "com.onetouch.connect");
                break;
            case R.id.txtViewForShareApp:
                CommonUtils.showShareFilteredDialog(this);
                break;
            case R.id.tvInstallMoreAppsFreeFlow:
            case R.id.cardViewMoreAppsFreeFlow:
                CommonUtils.openPlayStore(SettingsActivity.this, "zallanor.freeflow");
                break;
            case R.id.txtViewForShareFeedback:
                CommonUtils.openPlayStore(SettingsActivity.this, getApplicationContext().getPackageName());
                break;
            case R.id.tvInstallMoreAppsFun2Learn:
            case R.id.cardViewMoreAppsFun2Learn:
                CommonUtils.openPlayStore(SettingsActivity.this, "com.kids.fun2learn");
                break;
            case R.id.tvInstallMoreAppsFun2Math:
            case R.id.cardViewMoreAppsFun2Math:
                CommonUtils.openPlayStore(SettingsActivity.this, "zallanor.kids.fun2math");
                break;
            case R.id.tvInstallMoreAppsConnectDots:
            case R.id.cardViewMoreAppsConnectDots:
                CommonUtils.openPlayStore(SettingsActivity.this, "connect.dots");
                break;
            case R.id.tvInstallMoreAppsFun2Color:
            case R.id.cardViewMoreAppsFun2Color:
                CommonUtils.openPlayStore(SettingsActivity.this, "kids.fun2.color");
                break;
            // Reached by the linear layouts registered in initUi, because none of their ids has a
            // case above.
            default:
                break;
        }
    }


    /**
     * Hides the title bar and sets the fullscreen window flag. requestWindowFeature must run
     * before setContentView, or the framework throws an exception.
     */
    protected void setFullScreenMode() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
