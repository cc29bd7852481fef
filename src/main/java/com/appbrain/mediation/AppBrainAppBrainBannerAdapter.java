package com.appbrain.mediation;

import android.content.Context;
import android.view.View;

import com.appbrain.AppBrainBanner;

import app.ads.api.BannerListener;
import app.ads.api.AdId;

/**
 * The SDK's own banner as a step of its mediation waterfall: an AppBrainBanner for the ad id the
 * server parameters name, which shows the SDK's own ads (it does not mediate again).
 */
public final class AppBrainAppBrainBannerAdapter implements AppBrainBannerAdapter {
    public AppBrainBanner banner;

    @Override
    public boolean loadBanner(Context context, String serverParams, BannerListener listener) {
        AppBrainBanner view = new AppBrainBanner(context, null);
        // Unparsable params leave the banner without an ad id.
        AdId adId = AdId.parse(serverParams);
        if (adId != null) {
            view.setAdId(adId);
        }
        // Must come before requestAd: the banner picks its lifecycle on first use, and false keeps
        // this step from mediating again.
        view.setAllowedToUseMediation(false);
        view.setBannerListener(listener);
        view.requestAd();
        banner = view;
        // Always true here. Load failures reach the listener instead.
        return true;
    }

    @Override
    public View getView() {
        return banner;
    }

    @Override
    public void onResume() {
        // the banner view follows its window itself
    }

    @Override
    public void onPause() {
        // the banner view follows its window itself
    }

    @Override
    public void onDestroy() {
        // Only drops the reference, so getView returns null afterwards.
        banner = null;
    }
}
