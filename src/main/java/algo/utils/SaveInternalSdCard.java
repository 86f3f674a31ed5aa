/*
 * Runs one save on AsyncTask's background thread. The file name includes the current time in
 * milliseconds, so each save gets a new name.
 */
package algo.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Saves the bitmap as a PNG in FileManager's folder, off the main thread.
 */
public class SaveInternalSdCard extends AsyncTask<Void, Void, Void> {

    private Bitmap bitmap;

    public SaveInternalSdCard(Activity activity, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // A null bitmap saves nothing; getBitscreenShot gives null for a view with no size.
        if (bitmap != null) {
            ScreenshotUtils.store(bitmap, "kbc_" + System.currentTimeMillis() + ".png",
                    FileManager.getOutputFolderName(FileManager.FOLDER_NAME));
        }
        return null;
    }
}
