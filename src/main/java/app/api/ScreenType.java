package app.api;

/** How an interstitial is shown: over the whole screen or as a dialog. */
public enum ScreenType {
    /**
     * FULLSCREEN has ordinal 0 and DIALOG 1; reordering changes both.
     */
    FULLSCREEN,
    DIALOG
}
