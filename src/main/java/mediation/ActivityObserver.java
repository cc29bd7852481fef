package mediation;

import app.ads.LifecycleTarget;

/**
 * Tears an interstitial loader down when the activity it was made for is destroyed.
 */
public final class ActivityObserver implements LifecycleTarget {
    public final InterstitialLoader loader;

    public ActivityObserver(InterstitialLoader loader) {
        this.loader = loader;
    }

    /**
     * Pause and resume leave the loader as it is; only destroy tears it down.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // The loader is released when its activity goes away.
        loader.destroyAsync();
    }
}
