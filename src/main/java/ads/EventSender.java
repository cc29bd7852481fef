package ads;

import app.ads.PreferenceStats;

/** Counts an app-alert action (category, level 1..4) in the SDK's local statistics. */
public final class EventSender {
    private EventSender() {
    }

    public static void send(Object context, String category, int level) {
        // Category "x" at level 2 increments "aa_x_2". The context argument is never read.
        PreferenceStats.incrementCounter("aa_" + category + "_" + level);
    }
}
