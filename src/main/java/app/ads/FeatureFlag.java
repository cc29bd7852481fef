package app.ads;

/**
 * A process-wide switch of the ad SDK. While it is on, mediation configs are kept for
 * ConfigCache.flaggedTtlMs instead of ConfigCache.ttlMs.
 */
public final class FeatureFlag {
    public static final FeatureFlag instance = new FeatureFlag();
    /**
     * volatile, so a change made on one thread is seen by readers on other threads without
     * locking.
     */
    public volatile boolean on;

    public boolean isOn() {
        return on;
    }
}
