package dispatch;

/**
 * The settings a dispatcher (app.ads.BannerController, its OkHttp Dispatcher role) is copied from:
 * the idle callback (owner), the executor (target), the call queues and the two limits
 * (desiredWidth: calls running at once, desiredHeight: calls per host).
 */
public final class DispatcherBuilder {
    public Object owner;
    public Object target;
    public Object readyCalls;
    /**
     * 64 calls at once and 5 per host are also OkHttp's Dispatcher defaults.
     */
    public int desiredWidth = 64;
    public int desiredHeight = 5;
    public Object runningCalls;
    public Object syncCalls;
}
