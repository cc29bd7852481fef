package app.util;

import java.util.HashMap;

import app.ads.Backoff;

/**
 * The ad SDK's per-key cooldown table.
 * Each key holds a Backoff: recording a key starts a 2 s wait, and each further record before the
 * key is removed doubles the wait (at most one hour). InterstitialManager keeps one table for shows
 * and one for failed loads, keyed by ad id, and removes a key when a load succeeds.
 */
public final class BackoffTable {
    public static final long MAX_DELAY = 3600000L;

    public final int kind;
    public final HashMap entries = new HashMap();

    public BackoffTable(int kind) {
        this.kind = kind;
    }

    /** Records the key now: a first record waits 2 s, each later one twice the previous wait. */
    public final synchronized void record(Object key) {
        Backoff backoff = (Backoff) this.entries.get(key);
        if (backoff == null) {
            this.entries.put(key, new Backoff());
            return;
        }
        // Because delay never exceeds MAX_DELAY, doubling cannot overflow. For example, 1800000 ms
        // becomes 3600000, and every later record stays at 3600000.
        backoff.delay = Math.min(backoff.delay * 2, MAX_DELAY);
        // The monotonic clock counts deep sleep, so changing the wall clock neither shortens nor
        // lengthens a wait.
        backoff.lastTime = android.os.SystemClock.elapsedRealtime();
    }

    /** Milliseconds the key still has to wait, 0 when it may go ahead. */
    public final synchronized long remaining(Object key) {
        Backoff backoff = (Backoff) this.entries.get(key);
        if (backoff == null) {
            return 0L;
        }
        // The result is clamped at 0, so a wait that ran out long ago reads 0 rather than a
        // negative number.
        return Math.max(0L, backoff.lastTime + backoff.delay - android.os.SystemClock.elapsedRealtime());
    }
}
