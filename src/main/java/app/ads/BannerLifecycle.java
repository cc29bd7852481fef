package app.ads;

/**
 * What com.appbrain.AppBrainBanner hands on to the object that runs it: BannerView for the SDK's
 * own banners, BannerController for a mediated banner.
 */
public interface BannerLifecycle {
    /** Measures the banner (the specs AppBrainBanner.onMeasure got). */
    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    /** Loads an ad, if one isn't loading or loaded yet. */
    void loadAd();

    /** The banner was attached to its window. */
    void onAttached();

    /** The banner was detached from its window. */
    void onDetached();

    /** The banner's visibility changed. */
    void onVisible();
}
