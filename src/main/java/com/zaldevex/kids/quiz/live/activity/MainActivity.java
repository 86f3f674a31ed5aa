/*
 * Hosts the app's fragments in one container, shows a banner ad and manages one interstitial ad.
 * onCreate starts the ad SDK, loads the banner and shows HomeFragment. setFragment swaps fragments
 * and records the current one, and onBackPressed uses that record to route back presses.
 * mInterstitialAd is shared state: loadInterstitial sets it once an ad loads, the full-screen
 * callbacks clear it after dismissal or a failure to show, and onResume requests a new ad only
 * while none is held.
 */
package com.zaldevex.kids.quiz.live.activity;

import algo.app.MApplication;
import algo.fragment.FragmentPlay;
import algo.fragment.HomeFragment;
import algo.fragment.WinFragment;
import algo.fragment.WinPriceFragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zaldevex.kids.quiz.live.R;

public class MainActivity extends FragmentActivity {

    /**
     * Public static text that is reachable from anywhere in the app and starts as "Zero"; nothing
     * in this class changes it.
     */
    public static String price_amount_inwords_save = "Zero";
    private Fragment currentfragment;
    MApplication mApplication;


    InterstitialAd mInterstitialAd ;


    public void showInterstitial() {
        // Does nothing when no ad has loaded yet, or when the last one was already shown and
        // cleared.
        if(mInterstitialAd!=null){
            mInterstitialAd.show(MainActivity.this);
        }
    }

    public void reloadInterstitial() {
        // The null guard keeps a resume from requesting a second ad while one is still held.
        if(mInterstitialAd==null){
            loadInterstitial(this);
        }
    }
    public void loadInterstitial(Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from string resources. The callback fires later, so mInterstitialAd
        // stays null until the load finishes.
        InterstitialAd.load(activity,getString(R.string.INTERESTIAL_AD_UNIT_ID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                            }

                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        // Cleared so that showInterstitial skips, and the next onResume retries
                        // the load.
                        mInterstitialAd = null;

                        String error = String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        // The toast shows the domain, code and message that were formatted just
                        // above.
                        Toast.makeText(activity, "onAdFailedToLoad() with error: " + error, Toast.LENGTH_SHORT).show();
                    }
                });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

            // SDK initialization is started without waiting for it to finish, and the banner
            // request follows right after.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdView adView = findViewById(R.id.banner);

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);
        // Home is shown last, once setContentView has created the layout that holds
        // R.id.container.
        setFragment(new HomeFragment(), "HomeFragment");

    }

    public void setFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            currentfragment = fragment;
            // commitAllowingStateLoss lets the swap go through even after the state has been
            // saved, but the change can then be lost if the activity is restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadInterstitial();
    }

    @Override
    public void onBackPressed() {
        // The play and win screens run their own back handling and then show an interstitial. The
        // prize screen runs only its own handling. Any other fragment falls through to the default
        // back behavior.
        if (currentfragment instanceof FragmentPlay) {
            ((FragmentPlay) currentfragment).onBackPressed();
                showInterstitial();
                Log.i("ADS","fragmet play");
        } else if (currentfragment instanceof WinFragment) {
            ((WinFragment) currentfragment).onBack();
                showInterstitial();
                Log.i("ADS","win fragmet");
        } else if (currentfragment instanceof WinPriceFragment) {
            ((WinPriceFragment) currentfragment).onBack();
        } else {
            super.onBackPressed();
        }
    }


}
