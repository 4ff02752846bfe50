/*
 * Drives the settings screen under Robolectric: each test clicks a settings icon on a menu
 * activity, takes the intent that click started, and builds SettingsActivity from it through
 * openSettings. The first test seeds the three stored preferences, checks that the switches mirror
 * them, and checks that clicking each switch flips the stored value. The second clicks the share,
 * feedback, more-apps and home controls and checks the intents they start or that the screen
 * finishes. The third counts looping music plays on the splash screen's sound pool after each
 * return to the menu. That count shows that the music switch and the screen settings were opened
 * from decide whether the menu restarts its music.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.widget.CompoundButton;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Clicks the given settings button and requires the started intent to carry PASSED_GAME_TYPE
     * 1, with the default -1 marking a missing extra. The same intent then builds a fully set-up
     * SettingsActivity, so the screen sees exactly what the click sent.
     */
    private static SettingsActivity openSettings(Activity menu, int button) {
        menu.findViewById(button).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("PASSED_GAME_TYPE", -1));
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /**
     * Reads Robolectric's private playedSounds list through reflection. A play counts only when
     * its left volume equals the 0.8f literal and it loops forever (loop -1); plays with any other
     * volume or loop setting are ignored.
     */
    static long menuMusicPlays(SoundPool pool) {
        List<ShadowSoundPool.Playback> played = ReflectionHelpers.getField(shadowOf(pool), "playedSounds");
        return played.stream().filter(p -> p.leftVolume == 0.8f && p.loop == -1).count();
    }

    @Test
    public void switchesShowTheSavedStateAndSaveAChange() {
        Context app = RuntimeEnvironment.getApplication();
        // The stored values are written before the activity is built, so the switches must pick
        // them up when the screen is created.
        SharedPrefUtils.setSoundStatus(app, false);
        SharedPrefUtils.setVibrationStatus(app, true);
        SharedPrefUtils.setMUSICStatus(app, false);
        SettingsActivity settings = openSettings(AppDriver.startMenu(), R.id.imgvSettingsMainMenu);
        CompoundButton sound = settings.findViewById(R.id.switchSound);
        CompoundButton vibration = settings.findViewById(R.id.switchVibration);
        CompoundButton music = settings.findViewById(R.id.switchMusic);
        assertFalse(sound.isChecked());
        assertTrue(vibration.isChecked());
        assertFalse(music.isChecked());

        // One click on each switch flips it. The getters below take no context, so they must see
        // the same stored state the setters wrote.
        sound.performClick();
        vibration.performClick();
        music.performClick();
        assertTrue(SharedPrefUtils.getSoundStatus());
        assertFalse(SharedPrefUtils.getVibrationStatus());
        assertTrue(SharedPrefUtils.getMUSICStatus());
    }

    @Test
    public void shareFeedbackMoreAppsAndHomeDoWhatTheyName() {
        SettingsActivity settings = openSettings(AppDriver.startMenu(), R.id.imgvSettingsMainMenu);
        String pkg = settings.getPackageName();

        // Share must open a chooser and feedback must open the store page of this app's own
        // package; both checks come from MainMenuBarTest.
        settings.findViewById(R.id.txtViewForShareApp).performClick();
        MainMenuBarTest.assertShareChooser(settings);

        settings.findViewById(R.id.txtViewForShareFeedback).performClick();
        MainMenuBarTest.assertStorePage(settings, pkg);

        // cards and packages are parallel arrays: card i must open the store page of packages[i],
        // so reordering one without the other breaks the loop.
        int[] cards = {R.id.cardViewMoreAppsOneTouchConnect, R.id.cardViewMoreAppsFreeFlow,
                R.id.cardViewMoreAppsFun2Learn, R.id.cardViewMoreAppsFun2Math,
                R.id.cardViewMoreAppsConnectDots, R.id.cardViewMoreAppsFun2Color};
        String[] packages = {"com.onetouch.connect", "zallanor.freeflow", "com.kids.fun2learn",
                "zallanor.kids.fun2math", "connect.dots", "kids.fun2.color"};
        for (int i = 0; i < cards.length; i++) {
            settings.findViewById(cards[i]).performClick();
            MainMenuBarTest.assertStorePage(settings, packages[i]);
        }

        // Home is checked only by the activity finishing, not by any started intent.
        settings.findViewById(R.id.imgvHome).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theMusicSwitchDecidesWhetherTheMenuPlaysItsMusicOnReturn() throws Exception {
        // The menu is reached through the splash screen, so SplashActivity.splashActivity exists
        // and owns the sound pool read on the next line.
        ActivityController<MainMenuActivity> controller = MainMenuBarTest.startFromSplash();
        MainMenuActivity menu = controller.get();
        SoundPool pool = SplashActivity.splashActivity.getSoundManager().getSoundPool();
        // Music starts enabled; each pass of the loop below flips it once.
        SharedPrefUtils.setMUSICStatus(menu, true);

        // Pass 0 turns music off, so the resumed menu must play no music; pass 1 turns it back on,
        // so exactly one looping play must follow.
        for (int expected = 0; expected <= 1; expected++) {
            SettingsActivity settings = openSettings(menu, R.id.imgvSettingsMainMenu);
            // The menu is paused before the switch is clicked, as it is when settings cover it.
            // clearPlayed runs just before resume, so only plays caused by resuming are counted.
            controller.pause();
            settings.findViewById(R.id.switchMusic).performClick();
            settings.findViewById(R.id.imgvHome).performClick();
            shadowOf(pool).clearPlayed();
            controller.resume();
            assertEquals(expected, menuMusicPlays(pool));
        }

        // Settings are now opened from the learning screen's own icon. Music is still on from pass
        // 1, yet returning must start no menu music.
        AppDriver.tapCard(menu, "Learn Vowels");
        SettingsActivity settings = openSettings(menu, R.id.imgvSettingsLearnScreen);
        controller.pause();
        settings.findViewById(R.id.imgvHome).performClick();
        shadowOf(pool).clearPlayed();
        controller.resume();
        assertEquals(0, menuMusicPlays(pool));
    }
}
