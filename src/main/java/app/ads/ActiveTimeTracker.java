/*
 * Accumulates foreground time in tick-sized spans. Each addActiveTime call adds the time since
 * startedAt to activeTime and to persistedMs, a running total loaded lazily from preferences and
 * saved on a pool thread. When that total first passes 5 minutes or 1 hour, reportThreshold
 * records the matching event.
 */
package app.ads;

import java.util.HashSet;

import app.core.Storage;
import app.core.BackgroundTask;
import app.core.TaskQueue;
import app.strings.EnumNames;

/**
 * Keeps track and reports how much time the app is active/in foreground.
 */
public final class ActiveTimeTracker {
    /**
     * Time is counted only across tick calls; startedAt and stoppedAt use -1 for "not set yet".
     */
    public final HashSet activities = new HashSet();
    public final TaskQueue listeners = new TaskQueue();
    public volatile boolean sessionActive;
    public volatile long persistedMs = -1;
    public long startedAt = -1;
    public long activeTime;
    public long stoppedAt = -1;
    public long sessionStart;

    public final void addActiveTime(long now) {
        long elapsed = now - startedAt;
        activeTime += elapsed;

        if (persistedMs < 0) {
            PreferenceStats prefs = SettingsHolder.prefs;
            persistedMs = Storage.instance.prefs().getLong("sest_totta", 0L);
        }
        long prev = persistedMs;
        persistedMs += elapsed;
        long cur = persistedMs;
        // Example: prev 290000 plus 20000 elapsed gives 310000, which crosses 300000, so
        // "active_5m" is logged; later calls start at or above 300000 and log nothing more.
        reportThreshold(prev, cur, 300000L, "active_5m");
        reportThreshold(prev, cur, 3600000L, "active_1h");
        // Persist on a background thread
        BackgroundTask.runOnPool(new app.tasks.SdkRunnable(this, 13));
        // Resetting startedAt to now keeps the next call from counting this span again, so
        // startedAt must hold the previous tick time before every call.
        startedAt = now;
    }

    public final boolean isActive() {
        return !activities.isEmpty();
    }

    public static void reportThreshold(long valueWas, long valueNow, long threshold, String what) {
        if (valueWas < threshold && valueNow >= threshold) {
            StyledViewFactory logger;
            if (SdkState.current.isReady()) {
                // The class lock lets concurrent first calls create only one shared logger; before
                // the SDK is ready, a throwaway logger is used instead.
                synchronized (StyledViewFactory.class) {
                    if (StyledViewFactory.Companion.getSharedInstance() == null) {
                        StyledViewFactory.Companion.setSharedInstance(new StyledViewFactory(0, (EnumNames) null));
                    }
                    logger = StyledViewFactory.Companion.getSharedInstance();
                }
            } else {
                logger = new StyledViewFactory(26, (EnumNames) null);
            }
            logger.recordEvent(what);
        }
    }
}
