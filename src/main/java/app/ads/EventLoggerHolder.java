package app.ads;

/** The process's one EventLogger (state and app events kept for upload). */
public final class EventLoggerHolder {
    /**
     * Created when the class loads. BatchStore.upload reads its events and removes the ones it has
     * sent.
     */
    public static final EventLogger instance = new EventLogger();

    private EventLoggerHolder() {
    }
}
