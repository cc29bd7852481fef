/*
 * A runnable with three jobs for an InterstitialLoader, chosen by kind. Kind 0 fetches the
 * interstitial config, type 1, through the shared ConfigCache and creates that cache on first use.
 * Kind 1 destroys the loader once. Any other kind ends the no-fill wait.
 */
package mediation;

import java.util.Iterator;

import app.host.HostCallbacks;

public final class InterstitialTask implements Runnable {
    public final int kind;
    public final InterstitialLoader loader;

    public InterstitialTask(InterstitialLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                if (ConfigCache.instance == null) {
                    ConfigCache.instance = new ConfigCache();
                }
                // The result reaches LoadCallback kind 1, which starts the waterfall or reports
                // that the config is unavailable.
                ConfigCache.instance.load(this.loader.adUnit, 1, new LoadCallback(this.loader, 1));
                return;
            case 1:
                // The destroyed guard makes teardown run once: each ad is destroyed, the list and
                // current ad are cleared, and the lifecycle observer is unregistered.
                if (!this.loader.destroyed) {
                    this.loader.destroyed = true;
                    AdQueue adQueue = this.loader.queue;
                    Iterator<InterstitialAd> it = adQueue.items.iterator();
                    while (it.hasNext()) {
                        it.next().destroy();
                    }
                    adQueue.items.clear();
                    adQueue.current = null;
                    HostCallbacks.unregister(this.loader.lifecycleObserver);
                    return;
                }
                return;
            default:
                // This is posted with kind 2 by loadNext; it does nothing if the loader was
                // destroyed or an ad became current during the wait.
                if (!this.loader.destroyed && this.loader.queue.current == null) {
                    MediationStats stats = MediationStats.getInstance();
                    String placement = this.loader.placement;
                    synchronized (stats) {
                        PlacementStats placementStats = stats.find(placement);
                        if (placementStats != null) {
                            placementStats.status = 4;
                            stats.submit(placementStats);
                        }
                    }
                    this.loader.destroyAsync();
                    this.loader.listener.onAdFailed(app.ads.api.LoadError.NO_FILL);
                    return;
                }
                return;
        }
    }
}
