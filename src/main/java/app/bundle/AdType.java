package app.bundle;

/**
 * Kind of ad a request or show is for (OptionItem field 6 holds its number).
 */
public enum AdType {
    BANNER(0),
    SKIPPED_INTERSTITIAL(1),
    // interstitials the SDK shows on its own events (InterstitialController)
    USER_COMEBACK_INTERSTITIAL_EVENT(2),
    ACTIVITY_STARTED_INTERSTITIAL_EVENT(3);

    public final int number;

    AdType(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    /** The kind with this number, or null when the number is not known. */
    public static AdType forNumber(int number) {
        // Checks the four constants in order, so forNumber(2) yields
        // USER_COMEBACK_INTERSTITIAL_EVENT and forNumber(7) falls through to null, which callers
        // must handle.
        for (AdType kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return null;
    }
}
