/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here. There is no
 * ad server: a request is logged under the tag "Ads" and no ad is ever filled.
 */
package com.google.android.gms.ads.initialization;

/**
 * Empty, unlike the SDK's interface with getAdapterStatusMap().
 */
public class InitializationStatus {
}
