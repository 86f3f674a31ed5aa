/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here. There is no
 * ad server: a request is logged under the tag "Ads" and no ad is ever filled.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * The banner's place in the layout; it stays empty.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs; the SDK's loadAd fetches an ad from its server.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner requested: no fill");
    }
}
