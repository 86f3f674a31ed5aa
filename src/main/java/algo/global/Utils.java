/*
 * Builds the app's store link from its package name and starts activities with it. rateThisApp
 * views that link. share sends the app name as the subject, and the name plus the link as the
 * text, through a chooser titled Share.
 */
package algo.global;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Utils {

    public static String getAppLink(Activity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    public static void rateThisApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getAppLink(activity))));
    }

    public static void share(Activity activity, String appName) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, appName);
        share.putExtra(Intent.EXTRA_TEXT, appName + "\n" + getAppLink(activity));
        activity.startActivity(Intent.createChooser(share, "Share"));
    }
}
