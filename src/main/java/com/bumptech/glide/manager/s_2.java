package com.bumptech.glide.manager;

import app.mediation.NetworkConfig;
import mediation.AdQueue;
import mediation.InterstitialAd;
import mediation.InterstitialLoader;
import mediation.LoadError;
import mediation.MediationStats;
import mediation.PlacementStats;

/**
 * Not Glide: an R8-merged class of the ad SDK. Here it is what one mediated interstitial attempt
 * (InterstitialAd) tells its loader: d is the InterstitialLoader, c the network's NetworkConfig,
 * b whether the ad was clicked.
 */
public final class s_2 {
    public final Object d;
    public final Object c;
    public boolean b;

    public s_2(Object d, Object c) {
        this.d = d;
        this.c = c;
    }

    private InterstitialAd ad() {
        // The attempt is found by callback identity with a linear scan. The result is null once
        // the queue no longer holds it.
        for (InterstitialAd ad : ((InterstitialLoader) d).queue.items) {
            if (ad.callback == this) {
                return ad;
            }
        }
        return null;
    }

    /** The ad loaded: the first one to load becomes the loader's ad to show. */
    public final void a() {
        InterstitialLoader loader = (InterstitialLoader) d;
        AdQueue queue = loader.queue;
        InterstitialAd ad = ad();
        // Loads are ignored after destroy, for attempts no longer queued, and for any load after
        // the first.
        if (loader.destroyed || ad == null || queue.current != null) {
            return;
        }
        loader.firstLoad = false;
        queue.current = ad;
        MediationStats stats = MediationStats.getInstance();
        // The stats are shared. find, update and save run under one lock so concurrent attempts do
        // not interleave.
        synchronized (stats) {
            PlacementStats placementStats = stats.find(loader.placement);
            if (placementStats != null) {
                placementStats.status = 2;
                placementStats.addEvent(((NetworkConfig) c).extras, 6);
                stats.save(placementStats);
            }
        }
        // The listener is called after the stats are saved and outside the lock.
        loader.listener.onAdLoaded();
    }

    /** The ad opened. */
    public final void b() {
        InterstitialLoader loader = (InterstitialLoader) d;
        MediationStats stats = MediationStats.getInstance();
        synchronized (stats) {
            PlacementStats placementStats = stats.find(loader.placement);
            if (placementStats != null) {
                placementStats.addEvent(((NetworkConfig) c).extras, 1);
                stats.save(placementStats);
            }
        }
        loader.listener.onPresented();
    }

    /** The ad did not open in time. */
    public final void c() {
        InterstitialAd ad = ad();
        if (ad != null) {
            // A callback whose attempt is gone is ignored.
            ad.onOpenFailed(LoadError.TIMEOUT);
        }
    }

    /** The ad failed to load (or timed out): recorded, then the next network is tried. */
    public final void e(LoadError error) {
        InterstitialLoader loader = (InterstitialLoader) d;
        MediationStats.getInstance().reportFailure(loader.placement, ((NetworkConfig) c).extras, error);
        // A destroyed loader still records the failure but tries no further networks.
        if (!loader.destroyed) {
            InterstitialLoader.loadNext(loader);
        }
    }

    /** The ad was closed: the listener hears it, then the loader is torn down. */
    public final void g() {
        InterstitialLoader loader = (InterstitialLoader) d;
        MediationStats.getInstance().release(loader.placement);
        // The listener hears the close before teardown, which then runs asynchronously.
        loader.listener.onDismissed(b);
        loader.destroyAsync();
    }
}
