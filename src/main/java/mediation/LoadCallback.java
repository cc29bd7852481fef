/*
 * Receives a fetched series config and starts the matching waterfall: kind 0 targets a
 * BannerLoader, and any other kind targets an InterstitialLoader. A null or empty series tells the
 * host that the config is unavailable. Otherwise the series label is recorded for the placement,
 * the networks are queued, and loading begins. Results for a destroyed loader are dropped.
 */
package mediation;

import app.core.Listener;

import app.mediation.SeriesRecord;

public final class LoadCallback implements Listener {
    public final int kind;
    /**
     * It is cast by kind in onResult, so a target whose type does not match its kind throws a
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                SeriesRecord bannerSeries = (SeriesRecord) result;
                BannerLoader bannerLoader = (BannerLoader) this.target;
                if (!bannerLoader.destroyed) {
                    if (bannerSeries == null || bannerSeries.entries_.size() == 0) {
                        bannerLoader.listener.onConfigUnavailable();
                        return;
                    }
                    MediationStats.getInstance().setSeries(bannerLoader.placement, bannerSeries.label_);
                    bannerLoader.pendingAds.setConfig(bannerSeries);
                    bannerLoader.loadNext();
                    return;
                }
                return;
            default:
                SeriesRecord interstitialSeries = (SeriesRecord) result;
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                if (!interstitialLoader.destroyed) {
                    if (interstitialSeries == null || interstitialSeries.entries_.size() == 0) {
                        // The interstitial loader is also destroyed on a missing config, while the
                        // banner branch only notifies the host.
                        interstitialLoader.destroyAsync();
                        interstitialLoader.listener.onConfigUnavailable();
                        return;
                    }
                    MediationStats.getInstance().setSeries(interstitialLoader.placement, interstitialSeries.label_);
                    interstitialLoader.pendingAds.setConfig(interstitialSeries);
                    InterstitialLoader.loadNext(interstitialLoader);
                    return;
                }
                return;
        }
    }

    public LoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
