package app.task;

import android.util.Log;

import app.mediation.NetworkConfig;
import mediation.BannerLoader;
import mediation.BannerSlot;
import mediation.LoadError;

/**
 * A mediation step run after a delay; kind 7 is a banner network's load timeout: when the slot is
 * still loading (state 1) it is marked timed out (2: it may still answer later), the timeout is
 * reported and the loader moves on to the next network.
 */
public final class DelayedAction implements Runnable {
    public final Object owner;
    public final Object slot;
    public final Object network;
    public final int kind;

    public DelayedAction(Object owner, Object slot, Object network, int kind) {
        this.owner = owner;
        this.slot = slot;
        this.network = network;
        this.kind = kind;
    }

    @Override
    public void run() {
        BannerLoader loader = (BannerLoader) owner;
        BannerSlot bannerSlot = (BannerSlot) slot;
        // A destroyed loader, or a slot that has already answered or timed out, is left alone, so
        // a timer that fires late has no effect.
        if (loader.destroyed || bannerSlot.state != 1) {
            return;
        }
        // The state is set before the failure is reported, so a second run of this action returns
        // early.
        bannerSlot.state = 2;
        // Priority 3 is Log.DEBUG.
        Log.println(3, "AppBrain", "Timeout loading mediated banner from " + ((NetworkConfig) network).getNetwork());
        loader.onLoadFailed((NetworkConfig) network, LoadError.TIMEOUT);
    }
}
