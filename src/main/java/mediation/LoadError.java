package mediation;

/**
 * Why one network of a mediation waterfall gave no ad. The code is the event kind the stats record
 * for that network (NetworkEntry.kind; 1 and 6 are the shown and loaded events).
 */
public enum LoadError {
    /**
     * Codes 2..5 sit between the shown (1) and loaded (6) event kinds, so every event kind is
     * distinct.
     */
    NO_FILL(2),
    ERROR(3),
    TIMEOUT(4),
    ADAPTER_NOT_FOUND(5);

    public final int code;

    LoadError(int code) {
        this.code = code;
    }
}
