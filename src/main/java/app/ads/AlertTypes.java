package app.ads;

/**
 * Switch map over the app-alert display type (1 dialog, 2 slider, 3 notification, 4 web
 * dialog): ordinalMap[ordinal] is the case AlertRunnable switches on.
 */
public final class AlertTypes {
    /**
     * Indexed by the display type's ordinal. The web dialog is case 4.
     */
    public static final int[] ordinalMap = {1, 2, 3, 4};

    private AlertTypes() {
    }
}
