/*
 * Pairs a fetched series config with the wall-clock time, in milliseconds, after which it expires.
 */
package mediation;

import app.mediation.SeriesRecord;

public final class CacheEntry {
    public final SeriesRecord config;
    public final long expiryTime;

    public CacheEntry(SeriesRecord config, long expiryTime) {
        this.config = config;
        this.expiryTime = expiryTime;
    }
}
