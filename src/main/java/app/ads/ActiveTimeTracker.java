package app.ads;

import java.util.HashSet;

import app.core.AppPreferences;
import app.core.BackgroundTask;
import app.core.ListenerList;

/**
 * Keeps track and reports how much time the app is active/in foreground.
 */
public final class ActiveTimeTracker {
    /**
     * Time is counted only across tick calls; lastTick and checkpoint use -1 for "not set yet".
     */
    public final HashSet sessions = new HashSet();
    public final ListenerList listeners = new ListenerList();
    public volatile boolean sessionActive;
    public volatile long persistedMs = -1;
    public long lastTick = -1;
    public long activeTotal;
    public long checkpoint = -1;
    public long pendingMs;

    /**
     * Adds the time since the last tick to both the in-memory total and the persisted total.
     */
    public final void tick(long now) {
        long elapsed = now - lastTick;
        activeTotal += elapsed;

        // The persisted total is loaded lazily from preferences on the first tick, starting from 0
        // when absent.
        if (persistedMs < 0) {
            SettingsStore prefs = SettingsHolder.prefs;
            persistedMs = AppPreferences.instance.store().getLong("sest_totta", 0L);
        }
        long prev = persistedMs;
        persistedMs += elapsed;
        long cur = persistedMs;
        // Each threshold fires once, on the tick that crosses it. For example, going from 299000
        // to 301000 ms logs active_5m.
        reportThreshold(prev, cur, 300000L, "active_5m");
        reportThreshold(prev, cur, 3600000L, "active_1h");
        // Persist on a background thread
        BackgroundTask.runOnPool(new androidx.activity.e_2(this, 13));
        lastTick = now;
    }

    public final boolean hasSessions() {
        return !sessions.isEmpty();
    }

    /**
     * Fires only when the value moves from below the threshold to at or above it.
     */
    public static void reportThreshold(long valueWas, long valueNow, long threshold, String what) {
        if (valueWas < threshold && valueNow >= threshold) {
            UsageLogger logger;
            if (SdkState.current.isReady()) {
                // When the SDK is ready, one logger is created lazily under the class lock and
                // then shared.
                synchronized (UsageLogger.class) {
                    if (UsageLogger.shared == null) {
                        UsageLogger.shared = new UsageLogger(0, null);
                    }
                    logger = UsageLogger.shared;
                }
            } else {
                logger = new UsageLogger(26, null);
            }
            logger.record(what);
        }
    }
}
