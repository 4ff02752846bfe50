/*
 * Checks the main menu's bottom bar and three-dots popup, the store and share links, the ways back
 * from a learn scene, and the rate-us buttons on the learn and trace screens. Started intents come
 * one at a time from the activity shadow. Each check therefore takes the intent its own click
 * produced, and the next check sees only the next intent.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.SoundPool;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.SharedPrefUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.SoundUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainMenuBarTest {

    /**
     * Clears SoundUtils.bgMusicMainMenu, then waits up to 50 rounds of 100 ms real time for the
     * splash to set it again, so the wait sees this run's value rather than one left by an earlier
     * test. It then idles the 1.5 s splash delay and builds the menu from the intent the splash
     * started.
     */
    static ActivityController<MainMenuActivity> startFromSplash() throws InterruptedException {
        SoundUtils.bgMusicMainMenu = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 50 && SoundUtils.bgMusicMainMenu == null; i++) {
            Thread.sleep(100);
            AppDriver.idle(0);
        }
        AppDriver.idle(1500);
        ActivityController<MainMenuActivity> menu = Robolectric.buildActivity(MainMenuActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        AppDriver.idle(400);
        return menu;
    }

    static Intent started(Activity activity, String action) {
        // If no activity was started the intent is null, and the test fails on the next line.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        return intent;
    }

    static void assertStorePage(Activity activity, String pkg) {
        assertEquals("market://details?id=" + pkg, started(activity, Intent.ACTION_VIEW).getDataString());
    }

    static void assertShareChooser(Activity activity) {
        // Share opens a chooser wrapping a plain-text ACTION_SEND whose text holds a link with
        // this package's id.
        Intent send = started(activity, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + activity.getPackageName()));
    }

    @Test
    public void barButtonsAndPopupItemsStartWhatTheyName() {
        MainMenuActivity menu = AppDriver.startMenu();
        // The three arrays are parallel: bar button i, popup row i and check i. Each check runs
        // twice, once after the button and once after the row, so both must start the same thing.
        int[] buttons = {R.id.imgvShareMainMenu, R.id.imgvRateUsMainMenu, R.id.imgvMoreAppsMainMenu,
                R.id.imgvSettingsMainMenu};
        int[] titles = {R.string.share, R.string.rate_us, R.string.more_apps, R.string.settings};
        Runnable[] checks = {
            () -> assertShareChooser(menu),
            () -> assertStorePage(menu, menu.getPackageName()),
            () -> assertTrue(started(menu, Intent.ACTION_VIEW).getDataString().startsWith("market://search?q=pub:")),
            () -> {
                Intent settings = shadowOf(menu).getNextStartedActivity();
                assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
                // -1 is the fallback for a missing extra, so the extra must be present and equal
                // to 1.
                assertEquals(1, settings.getIntExtra("PASSED_GAME_TYPE", -1));
            }};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            checks[i].run();

            menu.findViewById(R.id.more_three_dots).performClick();
            AppDriver.idle(0);
            // The popup's content is a ListView; row i is clicked through performItemClick with a
            // freshly made row view, as a real tap would deliver it.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            ListView list = (ListView) popup.getContentView();
            assertEquals(menu.getString(titles[i]), list.getAdapter().getItem(i).toString());
            list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
            AppDriver.idle(0);
            checks[i].run();
        }
    }

    @Test
    public void withoutAStoreAppTheStoreLinksOpenInTheBrowser() {
        MainMenuActivity menu = AppDriver.startMenu();
        // A browser is registered for the two https links only. With checkActivities(true),
        // starting an intent that nothing resolves fails, so only the web links can open, and the
        // test asserts that those are what gets started.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        String web = "https://play.google.com/store/";
        String details = web + "apps/details?id=" + menu.getPackageName();
        String search = web + "search?q=pub:Zallanor";
        for (String link : new String[]{details, search}) {
            shadowOf(menu.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(link)), browser);
        }
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        menu.findViewById(R.id.imgvRateUsMainMenu).performClick();
        assertEquals(details, started(menu, Intent.ACTION_VIEW).getDataString());
        menu.findViewById(R.id.imgvMoreAppsMainMenu).performClick();
        assertEquals(search, started(menu, Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void backFromALearnSceneAndHomeBringTheMenuBackThenBackLeavesTheApp() throws Exception {
        // Started from the splash so that the sound manager and the menu music exist.
        MainMenuActivity menu = startFromSplash().get();
        SharedPrefUtils.setMUSICStatus(menu, true);
        SoundPool pool = SplashActivity.splashActivity.getSoundManager().getSoundPool();
        View mainMenu = menu.findViewById(R.id.rlMainMenu);
        View bar = menu.findViewById(R.id.rlBottomPlayBtnMainMenuScreen);
        // The two ways back, each tried after opening Learn Vowels again.
        Runnable[] backs = {menu::onBackPressed, () -> menu.findViewById(R.id.imgvHome).performClick()};
        for (Runnable back : backs) {
            AppDriver.tapCard(menu, "Learn Vowels");
            assertNotEquals(View.VISIBLE, mainMenu.getVisibility());
            // Played sounds are cleared just before going back, so the single menu-music play that
            // is counted comes from this return.
            shadowOf(pool).clearPlayed();
            back.run();
            AppDriver.idle(0);
            assertEquals(View.VISIBLE, mainMenu.getVisibility());
            assertEquals(View.VISIBLE, bar.getVisibility());
            assertEquals(1, SettingsTest.menuMusicPlays(pool));
        }

        // A back press on the menu itself finishes both the menu and the splash activity.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        assertTrue(SplashActivity.splashActivity.isFinishing());
    }

    @Test
    public void learnAndTraceRateUsOpenThisAppsStorePage() {
        MainMenuActivity menu = AppDriver.startMenu();
        AppDriver.tapCard(menu, "Learn Vowels");
        // The learn screen's rate-us button shows only after a step forward, because item 0 shows
        // share instead.
        menu.findViewById(R.id.imgvForword).performClick();
        AppDriver.idle(100);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.llPlayBtnRateUsLearnScreen).getVisibility());
        menu.findViewById(R.id.imgvRateUsLearnScreen).performClick();
        assertStorePage(menu, menu.getPackageName());

        menu.onBackPressed();
        // After going back to the menu, the trace screen's rate-us is clicked with no step first.
        AppDriver.tapCard(menu, "Trace Vowels");
        menu.findViewById(R.id.imgvRateUsTraceScreen).performClick();
        assertStorePage(menu, menu.getPackageName());
    }
}
