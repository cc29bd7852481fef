package naming;

/** Names of the interstitial event types of InterstitialEventConfig.kind: 1 user comeback, 2 activity started. */
public final class EventTypeNames {
    private EventTypeNames() {
    }

    /**
     * 0 and any other value give the text "null".
     */
    public static String nameOf(int kind) {
        switch (kind) {
            case 1:
                return "USER_COMEBACK";
            case 2:
                return "ACTIVITY_STARTED";
            default:
                return "null";
        }
    }
}
