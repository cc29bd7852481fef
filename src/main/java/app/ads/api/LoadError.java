package app.ads.api;

/** Why an interstitial did not load. */
public enum LoadError {
    /**
     * Reordering these constants changes their ordinal() values, 0 and 1.
     */
    NO_FILL,
    ERROR
}
