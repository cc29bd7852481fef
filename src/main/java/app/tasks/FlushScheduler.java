package app.tasks;

import app.ads.BatchStore;

/** Schedules the upload of what the SDK has recorded: the telemetry store's next flush, after delayMs. */
public final class FlushScheduler {
    private FlushScheduler() {
    }

    public static void schedule(long delayMs) {
        // delayMs is passed to the shared store unchanged.
        BatchStore.instance().scheduleFlush(delayMs);
    }
}
