/*
 * Runs before any activity starts: it hands this application to Store as its context, then starts
 * the Mobile Ads SDK and ignores the status it reports.
 */
package algo.app;

import algo.utils.Store;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Store.setContext(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }
}
