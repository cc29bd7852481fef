package com.appbrain.inmobi;

import android.content.Context;

import com.appbrain.mediation.AppBrainInterstitialAdapter;

import ads.InterstitialListener;

/** Test adapter of a network that takes the request and never answers. */
public class InMobiAppBrainInterstitialAdapter implements AppBrainInterstitialAdapter {
    /**
     * Static, so it counts across the tests of one JVM; no listener is ever called, so the count
     * is the only trace a request leaves.
     */
    public static int requests;

    @Override
    public void requestInterstitialAd(Context context, String serverParams, InterstitialListener listener) {
        requests++;
    }

    @Override
    public boolean showInterstitial() {
        return false;
    }

    @Override
    public void onDestroy() {
    }
}
