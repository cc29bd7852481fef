package app.api;

/**
 * The SDK-internal listener of a mediated interstitial loader: the public interstitial events,
 * plus the news that no mediation config is available, so the caller can use the SDK's own
 * interstitial instead.
 */
public interface InterstitialListener extends app.ads.api.InterstitialListener {
    /**
     * Takes no arguments, so the event carries no reason or detail.
     */
    void onConfigUnavailable();
}
