/*
 * Wraps the SDK's interstitial loader as one mediation step. requestInterstitialAd builds and
 * configures an AdLoader, relays its callbacks to the waterfall's listener under that listener's
 * names, keeps the loader and context, and then starts loading. showInterstitial later shows
 * through the same pair, and onDestroy drops both.
 */
package com.appbrain.mediation;

import android.content.Context;

import adloader.AdLoader;
import adloader.AdRequest;
import ads.InterstitialListener;
import app.ads.api.AdId;
import app.ads.api.LoadError;

/**
 * The SDK's own interstitial as a step of its mediation waterfall: the SDK's interstitial builder
 * for the ad id the server parameters name, preloaded without mediation, shown on request.
 */
public final class AppBrainAppBrainInterstitialAdapter implements AppBrainInterstitialAdapter {
    public Context context;
    public AdLoader loader;

    @Override
    public void requestInterstitialAd(Context context, String serverParams, final InterstitialListener listener) {
        AdLoader loader = new AdLoader(new AdRequest());
        AdId adId = AdId.parse(serverParams);
        if (adId != null) {
            loader.setAdId(adId);
        }
        // Mediation is turned off here, so this step preloads only the SDK's own ads rather than
        // mediating again.
        loader.setAllowedToUseMediation(false);
        loader.setCallback(new app.ads.api.InterstitialListener() {
            @Override
            public void onAdLoaded() {
                listener.onLoaded();
            }

            @Override
            public void onAdFailed(LoadError error) {
                listener.onLoadFailed(error);
            }

            @Override
            public void onPresented() {
                listener.onOpened();
            }

            @Override
            public void onClick() {
                listener.onClick();
            }

            @Override
            public void onDismissed(boolean clicked) {
                listener.onClosed(clicked);
            }
        });
        // Both are stored before load is called, so a showInterstitial made as soon as loading
        // reports back finds them already set.
        this.context = context;
        this.loader = loader;
        loader.load(context);
    }

    @Override
    public boolean showInterstitial() {
        // Returns false before any request and after onDestroy, because loader is then null;
        // otherwise it returns the loader's own show result.
        return loader != null && loader.show(context);
    }

    @Override
    public void onDestroy() {
        loader = null;
        context = null;
    }
}
