// Stand-in: StartApp SDK's ad (the SDK is not served). It has no ad to give: a load reports failure
// to its listener on the main looper, showAd reports "not displayed". A test may set testAdAvailable
// to get a plain ad: then a load reports onReceiveAd and showAd reports adDisplayed and sets shown.
// A banner load (loadAd(BannerListener)) keeps its listener for the later loads and reports to it too.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public static boolean testAdAvailable = false;

    public final Context context;
    public boolean loaded;
    public boolean shown;
    public BannerListener bannerListener;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd() {
        loadAd((AdEventListener) null);
    }

    public void loadAd(BannerListener listener) {
        bannerListener = listener;
        loadAd();
    }

    public void loadAd(AdEventListener listener) {
        boolean available = testAdAvailable;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = available;
            if (bannerListener != null) {
                if (available) {
                    bannerListener.onReceiveAd(null);
                } else {
                    bannerListener.onFailedToReceiveAd(null);
                }
            }
            if (listener == null) {
                return;
            }
            if (available) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public boolean showAd() {
        return showAd(null);
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!loaded) {
            if (listener != null) {
                listener.adNotDisplayed(this);
            }
            return false;
        }
        loaded = false;
        shown = true;
        if (listener != null) {
            listener.adDisplayed(this);
        }
        return true;
    }

    /**
     * Keeps nothing in the bundle here, so no ad survives recreation; StartApp's method saves the
     * ad state.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
