package labels;

/** Names of the "user comeback" interstitial setting ("usrcmbtr_conf"): 1 keeps the remote rules, 2 drops them, 3 adds the default. */
public final class EnumNames {
    private EnumNames() {
    }

    public static String nameOf(int conf) {
        switch (conf) {
            case 1:
                return "DEFAULT";
            case 2:
                return "DISABLED";
            case 3:
                return "ENABLED";
            default:
                // 0 and any other value give the text "null".
                return "null";
        }
    }
}
