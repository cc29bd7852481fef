/*
 * Handles the StartApp interstitial load that ActivityTask starts: a received ad is shown at once
 * through an AdDisplayHandler of kind 0, and a failed load falls back to a separate AdLoader.
 */
package app.download;

import app.ads.api.AdId;
import adloader.AdLoader;
import adloader.AdRequest;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import facebook.video.downloader.fb.saver.savefrom.MainActivity;

import recycler.ActivityCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventHandler implements AdEventListener {
    public final MainActivity activity;

    public AdEventHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        this.activity.startAppInterstitial.showAd(new AdDisplayHandler(this.activity, 0));
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        // On failure a fresh AdLoader is built with the default ad id and an ActivityCallback of
        // kind 1, loaded against the activity, and stored in the static MainActivity.adLoader,
        // replacing any earlier loader.
        AdRequest adRequest = new AdRequest();
        AdLoader adLoader = new AdLoader(adRequest);
        adLoader.setAdId(AdId.DEFAULT);
        MainActivity mainActivity = this.activity;
        adLoader.setCallback(new ActivityCallback(mainActivity, 1));
        adLoader.load(mainActivity);
        MainActivity.adLoader = adLoader;
    }
}
