package app.ads;

/**
 * The ad SDK's run state: enabled (the SDK may show its own alerts and banners; on by default),
 * test mode (shorter ping interval for developers) and ready (set once the SDK has started, see
 * LifecycleOwner.start). One instance, reached as instance or current.
 */
public final class SdkState {
    public static final SdkState instance = new SdkState();
    /**
     * The same object as instance: both names reach one state.
     */
    public static final SdkState current = instance;

    /**
     * Each flag is volatile on its own. Reads see the latest write, but two flags are never read
     * together atomically.
     */
    public volatile boolean enabled = true;
    public volatile boolean testMode;
    public volatile boolean ready;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isTestMode() {
        return this.testMode;
    }

    public final boolean isReady() {
        return this.ready;
    }
}
