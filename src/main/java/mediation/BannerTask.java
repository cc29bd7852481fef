/*
 * A delayed runnable for a BannerLoader. Kind 0 ends the wait for pending slots by reporting no
 * fill, and any other kind asks the host to refresh. Both do nothing once the loader is destroyed.
 */
package mediation;

public final class BannerTask implements Runnable {
    public final int kind;
    public final BannerLoader loader;

    public BannerTask(BannerLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Fires no-fill only if nothing has been shown yet; a late success that set
                // currentAdapter wins.
                if (!this.loader.destroyed && this.loader.currentAdapter == null) {
                    // This mirrors loadNext's no-fill path: status 4 is submitted for the
                    // placement's stats, if any, before the host is told of no fill.
                    MediationStats stats = MediationStats.getInstance();
                    String placement = this.loader.placement;
                    synchronized (stats) {
                        PlacementStats placementStats = stats.find(placement);
                        if (placementStats != null) {
                            placementStats.status = 4;
                            stats.submit(placementStats);
                        }
                    }
                    this.loader.listener.onNoFill(null);
                    return;
                }
                return;
            // The loader's refreshTask uses kind 1 and lands here, as does any other non-zero
            // kind.
            default:
                if (!this.loader.destroyed) {
                    this.loader.listener.onRefresh();
                    return;
                }
                return;
        }
    }
}
