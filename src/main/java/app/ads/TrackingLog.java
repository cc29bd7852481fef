package app.ads;

/**
 * Logs one analytics value under a name into the SDK's event log (EventLogger), which is uploaded
 * with the next batch. Used for the "bcsample" of a shown banner.
 */
public final class TrackingLog {
    public static final TrackingLog instance = new TrackingLog();

    /** Event kind of a logged value (kind 0 is not allowed by EventLogger; 1 is a plain event). */
    public static final int KIND = 1;

    public final void log(String value, String name) {
        // A null value is logged as an empty string; the third argument is always empty.
        EventLoggerHolder.instance.logEvent(name, KIND, "", value == null ? "" : value, false);
    }
}
