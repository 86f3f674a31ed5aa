/*
 * Hosts the app under Robolectric with native graphics, so drawing gives real pixels. It taps each
 * view id named in the clicks property. After each tap it draws twenty frames, sleeping 100 ms and
 * advancing the looper by 100 ms between frames, then saves the last frame as a PNG. main runs the
 * class through JUnit, prints each failure's trace, and exits with 0 on success or 1 otherwise.
 */
package com.zaldevex.kids.quiz.live;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start, kept out of the test run: Robolectric hosts MainActivity as a phone would, the
 * views named in -Dclicks (ids, comma-separated) are tapped in turn, and the screen that shows is
 * written to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends AppSetup {

    @Test
    public void launch() throws Exception {
        View screen = activity.getWindow().getDecorView();
        // Every frame draws over this one window-sized bitmap, so only the last frame remains.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (String name : System.getProperty("clicks", "").split(",")) {
            if (!name.isEmpty()) {
                // Names are resolved as id resources. An unknown name gives 0, no view is found,
                // and the click throws.
                click(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
                for (int i = 0; i < 20; i++) {
                    Thread.sleep(100);
                    idleFor(100);
                    frame(screen, canvas);
                }
            }
        }
        frame(screen, canvas);
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen that shows is written to " + file.getAbsolutePath());
    }

    /** A frame of the display at the looper's time, which moves the views' animations on. */
    private static void frame(View screen, Canvas canvas) {
        Object attachInfo = ReflectionHelpers.getField(screen, "mAttachInfo");
        // Views take their animation time from mDrawingTime, which a direct draw() leaves
        // unchanged. It is set here to the uptime that idleFor advances.
        ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
        screen.draw(canvas);
    }

    public static void main(String[] args) throws IOException {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
