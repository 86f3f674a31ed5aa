/*
 * Captures a view into a bitmap, writes bitmaps as PNG files, and returns the app's screenshots
 * folder in its external files directory, creating it when needed.
 */
package algo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotUtils {

    /**
     * The view as drawn, or null when it has no size yet.
     */
    public static Bitmap getBitscreenShot(View view) {
        // Bitmap.createBitmap rejects a zero width or height, so a view that hasn't been laid out
        // returns null instead.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG named fileName in dir and returns the file.
     */
    public static File store(Bitmap bitmap, String fileName, File dir) {
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On an IOException the trace is printed and the file is still returned, possibly
            // missing or partial.
            e.printStackTrace();
        }
        return file;
    }

    public static File getMainDirectoryName(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "screenshots");
        dir.mkdirs();
        return dir;
    }
}
