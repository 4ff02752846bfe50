/*
 * Boots the app without a device: it asks the package manager for the launch intent, resolves the
 * activity class that intent names and builds it as SplashActivity. asSubclass throws
 * ClassCastException if that class is not a SplashActivity. The main looper is then advanced by
 * hand so the splash's delayed start fires, and the intent the splash started builds
 * MainMenuActivity. The menu's recycler view is walked position by position to print every title,
 * and the decor view is drawn into a bitmap saved as a PNG. Nothing is asserted, so the run fails
 * only if a step throws.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way the launcher does, under Robolectric as its host: the launcher intent
 * opens SplashActivity, whose 1.5 s hand-over starts MainMenuActivity. Prints the menu's cards and
 * writes target/main_menu.png. Run it with `mvn test -Dtest=StartApp` (not a test of its own).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(launcher.asSubclass(SplashActivity.class), launch).setup().get();
        // Idling the main looper for 1.5 s runs the splash's delayed hand-over; a shorter idle may
        // leave no started activity to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        Intent next = shadowOf(splash).getNextStartedActivity();
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class, next).setup().get();
        // A further 3 s lets work the menu posted run before its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        RecyclerView cards = (RecyclerView) menu.findViewById(R.id.menuRecyclerView);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and the looper idled so the recycler binds it; an
            // unbound position gives a null view holder and the loop throws.
            cards.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            System.out.println((i + 1) + ". " + ((TextView) card.findViewById(R.id.tvMainMenuTitle)).getText());
        }
        cards.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        View screen = menu.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which must be non-zero or createBitmap
        // throws.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/main_menu.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }
}
