package app.ads.api;

/** What a banner tells the app: whether an ad was shown, and a click on it. */
public interface BannerListener {
    void onClick();

    /**
     * isAd is false when the banner showed no ad.
     */
    void onResult(boolean isAd);
}
