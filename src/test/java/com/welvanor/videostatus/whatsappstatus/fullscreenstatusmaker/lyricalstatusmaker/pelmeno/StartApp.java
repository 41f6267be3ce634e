/*
 * Walks the app from the splash screen through each activity it starts by itself, one screen at a
 * time, on a 360x640 dp screen with native graphics. It writes each screen to a PNG. The walk ends
 * at the first screen that starts nothing within its 4 s.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: hosts the app under Robolectric against the catalogue stand-in,
 * follows the activities it opens from the launcher, and saves a screenshot of each screen to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        try (TestCatalogue catalogue = TestCatalogue.start(false)) {
            Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
            for (int screen = 1; activity != null; screen++) {
                Activity current = activity;
                // Lets the screen load (the catalogue, thumbnails) and open the next one, if it does.
                for (long end = System.currentTimeMillis() + 4000; System.currentTimeMillis() < end; ) {
                    // Real time passes here so background work can finish. Every 20 ms for 4 s,
                    // idle runs whatever that work has posted to the main thread.
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                save(current, screen);
                Intent next = shadowOf(current).getNextStartedActivity();
                // The next screen is built from the started intent's class name and given that
                // same intent, so it receives the same extras.
                activity = next == null ? null : (Activity) Robolectric.buildActivity(
                        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            }
        }
    }

    private static void save(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Files are numbered in visit order and carry the activity's simple name, for example
        // 1-SplashScreen.png.
        File file = new File("target/screens", screen + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + screen + ": " + activity.getClass().getSimpleName() + " -> " + file);
    }
}
