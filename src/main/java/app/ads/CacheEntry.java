package app.ads;

import android.os.SystemClock;

/**
 * A result together with the time it expires.
 */
public final class CacheEntry {
    public final BannerResult source;
    public final long expiresAt;

    public CacheEntry(BannerResult entry) {
        this.source = entry;
        // A null result expires after 2 minutes, a real one after 7 minutes.
        long duration = entry == null ? 120000L : 420000L;
        this.expiresAt = SystemClock.elapsedRealtime() + duration;
    }
}
