package app.strings;

/**
 * name() of the ad SDK's unboxed enums (R8 turned them into ints 1..n; 0 stands for null).
 */
public final class EnumNames {
    private EnumNames() {
    }

    /**
     * Value v maps to names[v - 1]. For example, stateName(2) gives "PRELOADING" and stateName(8)
     * gives "null".
     */
    private static String name(String[] names, int value) {
        // A value outside the enum is not expected; it prints as "null" like a null enum would.
        return value >= 1 && value <= names.length ? names[value - 1] : "null";
    }

    /** The interstitial manager's states (InterstitialManager's STATE_ constants 1..7). */
    public static String stateName(int state) {
        // A new array is built on each call. Its order must match the constant values, so new
        // states go only at the end.
        return name(new String[]{"NONE", "PRELOADING", "PRELOADED", "DELAYED_PRELOADING", "SHOWING_PRELOADED",
                "SHOWING_UNPRELOADED", "SHOWING_RESCHEDULED"}, state);
    }

    /** InterstitialOptions.type: 1 the default pick, 2 the fallback, 3 the app popup (InterstitialShowTask). */
    public static String interstitialTypeName(int type) {
        return name(new String[]{"DEFAULT", "FALLBACK", "APP_POPUP"}, type);
    }

    /** InterstitialOptions.theme: 1 is the only value the options are built with. */
    public static String themeName(int theme) {
        return name(new String[]{"DEFAULT"}, theme);
    }
}
