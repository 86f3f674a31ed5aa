/*
 * Reads and writes the sound and language settings through PreferenceConnector, using a context
 * held in a static field. setContext supplies the context that every getter and setter passes on,
 * so it needs to be called first.
 */
package algo.utils;

import android.content.Context;

public class Store {
    private static Context context;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    private static final String SP_KEY_SOUND = "sound";
    private static final String SP_KEY_LANGUAGE = "language";

    public static boolean getSound() {
        return PreferenceConnector.readBoolean(context, SP_KEY_SOUND, true);
    }

    public static void setSound(boolean bool) {
        PreferenceConnector.writeBoolean(context, SP_KEY_SOUND, bool);
    }

    public static int getLanguage() {
        // Returns 1 when no language has been saved, just as getSound returns true when unset.
        return PreferenceConnector.readInteger(context, SP_KEY_LANGUAGE, 1);
    }

    public static void setLanguage(int value) {
        PreferenceConnector.writeInteger(context, SP_KEY_LANGUAGE, value);
    }
}
