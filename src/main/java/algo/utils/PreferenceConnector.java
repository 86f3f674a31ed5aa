/*
 * Sends every read and write through one private preferences file named by PREF_NAME, so renaming
 * it drops all stored values. Reads return defValue when the key is absent. Writes use apply(),
 * which updates memory at once and saves to disk in the background.
 */
package algo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in the app's SharedPreferences.
 */
public class PreferenceConnector {

    private static final String PREF_NAME = "kids_quiz";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean readBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static int readInteger(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void writeInteger(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
