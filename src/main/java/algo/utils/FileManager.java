/*
 * Resolves a named folder directly under external storage, creating it with any missing parent
 * folders when it is absent, and returns it either way.
 */
package algo.utils;

import android.os.Environment;

import java.io.File;

public class FileManager{

    public static String FOLDER_NAME = "Kbc_folders";

    public static File getOutputFolderName(String folder_name){

        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/"+folder_name);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }
}
