package app.core;

/** A looked-up value with the time (elapsedRealtime) it was looked up. */
public final class CacheEntry {
    /**
     * Milliseconds on the elapsedRealtime clock, so wall-clock changes don't age the entry.
     */
    public long createdAt;
    public String value;
}
