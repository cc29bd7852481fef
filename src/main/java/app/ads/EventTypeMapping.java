package app.ads;

/** Switch map from an interstitial event type's index (kind - 1) to InterstitialController's source case. */
public final class EventTypeMapping {
    /**
     * The index is the event kind minus 1: kind 1 gives case 1, kind 2 gives case 2.
     */
    public static final int[] sourceIndex = {1, 2};

    private EventTypeMapping() {
    }
}
