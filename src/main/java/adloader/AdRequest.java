package adloader;

import app.ads.api.AdId;

/** The settings of an interstitial request, filled in by AdLoader before it loads. */
public final class AdRequest {
    public AdId adId;
}
