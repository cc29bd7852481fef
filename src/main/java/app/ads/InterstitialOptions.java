/*
 * Carries interstitial display options as a Serializable value. Custom analytics, screen type and
 * ad id are copied from an AdRequest, and type and theme are both fixed at 1. The second
 * constructor copies another instance and replaces only customAnalytics. getValidAdId drops an ad
 * id that is not an interstitial id and logs an error to both the SDK log and the Android log.
 */
package app.ads;

import android.util.Log;

import app.util.SdkLog;

import java.io.Serializable;

import adloader.AdRequest;
import app.ads.api.AdId;
import app.api.ScreenType;
import app.strings.EnumNames;

public final class InterstitialOptions implements Serializable {
    public final AdId adId;
    public final String customAnalytics;
    public final ScreenType screenType;
    public final int theme;
    public final int type;

    public InterstitialOptions(AdRequest settings) {
        // A null request is replaced with a fresh AdRequest, so the fields take its default
        // values.
        if (settings == null) {
            settings = new AdRequest();
        }
        this.customAnalytics = settings.customAnalytics;
        this.type = 1;
        this.theme = 1;
        this.screenType = settings.screenType;
        this.adId = settings.adId;
    }

    public InterstitialOptions(InterstitialOptions interstitialOptions, String customAnalytics) {
        this.customAnalytics = customAnalytics;
        this.type = interstitialOptions.type;
        this.theme = interstitialOptions.theme;
        this.screenType = interstitialOptions.screenType;
        this.adId = interstitialOptions.adId;
    }

    public static AdId validateInterstitialId(AdId adId) {
        // null passes through unchanged and a non-interstitial id becomes null, so callers receive
        // either an interstitial id or null.
        if (adId == null || adId.isInterstitial) {
            return adId;
        }
        String message = "Ad id '" + adId + "' is not an interstitial id. Using no ad id instead.";
        SdkLog.error(message);
        Log.println(Log.ERROR, "AppBrain", message);
        return null;
    }

    public final AdId getValidAdId() {
        return validateInterstitialId(this.adId);
    }

    @Override
    public final String toString() {
        return "InterstitialOptions{customAnalytics='" + this.customAnalytics + "', type=" + EnumNames.interstitialTypeName(this.type) + ", theme=" + EnumNames.themeName(this.theme) + ", screenType=" + this.screenType + ", adId=" + this.adId + '}';
    }
}
