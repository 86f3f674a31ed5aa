/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here. There is no
 * ad server: a request is logged under the tag "Ads" and no ad is ever filled.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("Ads", "initialized");
        // Calls back at once, where the SDK calls back after its adapters start.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
