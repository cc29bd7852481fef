package adloader;

import android.content.Context;

import app.ads.api.AdId;
import app.ads.api.InterstitialListener;

/** Builds the ad SDK's interstitial for an activity: its ad id and listener, then load. */
public final class AdLoader {
    public final AdRequest request;
    public InterstitialListener callback;
    public Context context;

    public AdLoader(AdRequest request) {
        this.request = request;
    }

    public final AdLoader setAdId(AdId adId) {
        request.adId = adId;
        return this;
    }

    public final AdLoader setCallback(InterstitialListener listener) {
        this.callback = listener;
        return this;
    }

    public final AdLoader load(Context context) {
        this.context = context;
        return this;
    }

    /** false: only the SDK's own interstitial, no mediation (the builder is itself a mediation entry). */
    public boolean allowedToUseMediation = true;

    public final AdLoader setAllowedToUseMediation(boolean allowed) {
        this.allowedToUseMediation = allowed;
        return this;
    }

    /**
     * Shows the loaded interstitial; false when none is loaded. Until the builder drives the SDK's
     * InterstitialManager (issue 12) nothing is loaded here.
     */
    public final boolean show(Context context) {
        this.context = context;
        return false;
    }
}
