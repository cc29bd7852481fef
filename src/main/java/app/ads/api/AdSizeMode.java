package app.ads.api;

/** A banner's width or height setting; RESPONSIVE picks STANDARD or LARGE by screen size. */
public enum AdSizeMode {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    STANDARD,
    LARGE,
    RESPONSIVE,
    MATCH_PARENT
}
