package adloader;

import app.ads.api.AdId;
import app.api.ScreenType;

/**
 * The settings of an interstitial request, filled in by AdLoader (or the SDK's interstitial events)
 * before it loads; app.ads.InterstitialOptions takes its snapshot.
 */
public final class AdRequest {
    /**
     * This stays null unless setAdId is called before load().
     */
    public AdId adId;
    public String customAnalytics;
    public ScreenType screenType;
}
