package app.ads.api;

/** What the ad SDK tells the app about an interstitial. */
public interface InterstitialListener {
    void onAdLoaded();

    void onAdFailed(LoadError error);

    void onPresented();

    void onClick();

    /**
     * clicked is reported together with the dismissal.
     */
    void onDismissed(boolean clicked);
}
