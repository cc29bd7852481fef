package com.appbrain.mediation;

import android.content.Context;

import ads.InterstitialListener;

/**
 * A network's interstitial as a step of the SDK's mediation waterfall: requested with the
 * network's server parameters, shown later; the listener hears its events.
 */
public interface AppBrainInterstitialAdapter {
    void requestInterstitialAd(Context context, String serverParams, InterstitialListener listener);

    /**
     * Returns whether the ad was shown.
     */
    boolean showInterstitial();

    /**
     * Ends the attempt and releases what the request kept.
     */
    void onDestroy();
}
