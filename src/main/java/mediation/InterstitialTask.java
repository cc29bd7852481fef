package mediation;

import java.util.Iterator;

import app.host.HostCallbacks;

/**
 * Kind 0 fetches config, kind 1 destroys the loader, any other kind ends the wait for timed-out
 * ads.
 */
public final class InterstitialTask implements Runnable {
    public final int kind;
    public final InterstitialLoader interstitial;

    public InterstitialTask(InterstitialLoader interstitialLoader, int i4) {
        this.kind = i4;
        this.interstitial = interstitialLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The shared cache is created lazily here, on first use.
                if (ConfigCache.instance == null) {
                    ConfigCache.instance = new ConfigCache();
                }
                ConfigCache.instance.load(this.interstitial.adUnit, 1, new LoadCallback(this.interstitial, 1));
                return;
            case 1:
                // The flag guards against double teardown, since destroyAsync may be posted
                // several times.
                if (!this.interstitial.destroyed) {
                    this.interstitial.destroyed = true;
                    int unused = InterstitialLoader.ZERO;
                    AdQueue adQueue = this.interstitial.queue;
                    Iterator<InterstitialAd> it = adQueue.items.iterator();
                    while (it.hasNext()) {
                        it.next().destroy();
                    }
                    adQueue.items.clear();
                    adQueue.current = null;
                    HostCallbacks.unregister(this.interstitial.lifecycleObserver);
                    return;
                }
                return;
            default:
                // Reports no fill only if no ad became current during the wait.
                if (!this.interstitial.destroyed && this.interstitial.queue.current == null) {
                    MediationStats stats = MediationStats.getInstance();
                    String adUnitId = this.interstitial.adUnitId;
                    synchronized (stats) {
                        PlacementStats placementStats = stats.find(adUnitId);
                        if (placementStats != null) {
                            placementStats.status = 4;
                            stats.submit(placementStats);
                        }
                    }
                    this.interstitial.destroyAsync();
                    this.interstitial.listener.onAdFailed(app.ads.api.LoadError.NO_FILL);
                    return;
                }
                return;
        }
    }
}
