/*
 * One mediated interstitial attempt. It wraps a network adapter, tracks a lifecycle state, and
 * forwards each adapter event to a new InterstitialMediationListener. checkState accepts an event
 * only from the expected states and logs an error when it is not on the UI thread. Failures
 * release the wrapper and report through the callback, and an open failure also tears down the
 * whole loader. The load timeout (medinloti, default 5000 ms) and the show timeout (medinshoti,
 * default 3000 ms) are read once at construction.
 */
package mediation;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.widget.a0_2;

import app.util.SdkLog;
import com.bumptech.glide.manager.s_2;

import java.util.EnumSet;

import ads.InterstitialListener;
import app.ads.PreferenceStats;
import app.ads.SettingsHolder;
import app.mediation2.InterstitialMediationListener;
import app.core.Scheduler;
import app.mediation.NetworkConfig;
import com.google.protobuf.ByteString;

public final class InterstitialAd implements InterstitialListener {
    public final a0_2 adapter;
    public final NetworkConfig networkConfig;
    /**
     * This stays null until InterstitialLoader.loadNext sets it to LOADING just before the
     * request.
     */
    public InterstitialState state;
    public final long loadTimeoutMs;
    public final long showTimeoutMs;
    public final s_2 callback;

    public InterstitialAd(Activity activity, a0_2 adapter, NetworkConfig network, s_2 callback) {
        this.adapter = adapter;
        this.networkConfig = network;
        this.callback = callback;
        // touches the holder so its class is initialized
        PreferenceStats prefs = SettingsHolder.prefs;
        this.loadTimeoutMs = PreferenceStats.getLong("medinloti", 5000);
        this.showTimeoutMs = PreferenceStats.getLong("medinshoti", 3000);
    }

    /**
     * Being off the UI thread is logged as an error but does not stop the event; the return value
     * only says whether the current state is in the allowed set, and both outcomes are logged at
     * debug priority.
     */
    public final boolean checkState(String event, EnumSet<InterstitialState> allowed) {
        SdkLog.errorUnless("Not on UI thread when expected to!", Scheduler.isOnUiThread());
        String message = "Mediated interstitial from " + this.networkConfig.getNetwork() + " " + event;
        if (allowed.contains(this.state)) {
            Log.println(3, "AppBrain", message);
            return true;
        }
        Log.println(3, "AppBrain", message + ", but ignoring because of unexpected state: " + this.state);
        return false;
    }

    /**
     * Accepted only while OPENING. The attempt is destroyed, the error code is added as an event
     * for this network's extras, status 4 is submitted, and then the whole loader is destroyed
     * asynchronously.
     */
    public final void onOpenFailed(LoadError error) {
        if (checkState("failed to open: " + error, EnumSet.of(InterstitialState.OPENING))) {
            destroy();
            MediationStats stats = MediationStats.getInstance();
            String placement = ((InterstitialLoader) callback.d).placement;
            ByteString extras = ((NetworkConfig) callback.c).extras;
            synchronized (stats) {
                PlacementStats placementStats = stats.find(placement);
                if (placementStats != null) {
                    placementStats.addEvent(extras, error.code);
                    placementStats.status = 4;
                    stats.submit(placementStats);
                }
            }
            ((InterstitialLoader) callback.d).destroyAsync();
        }
    }

    /**
     * A load failure that arrives while OPENING is treated as an open failure; otherwise it counts
     * only from LOADING or LOADING_TIMEOUT, and the attempt is destroyed before the error goes
     * through the callback.
     */
    public final void onLoadFailed(LoadError error) {
        if (this.state == InterstitialState.OPENING) {
            onOpenFailed(error);
        } else if (checkState("failed to load: " + error, EnumSet.of(InterstitialState.LOADING, InterstitialState.LOADING_TIMEOUT))) {
            destroy();
            this.callback.e(error);
        }
    }

    /**
     * The state check makes this run once per attempt; later calls neither log nor touch the
     * wrapper again.
     */
    public final void destroy() {
        if (this.state != InterstitialState.DESTROYED) {
            Log.println(3, "AppBrain", "Destroying mediated interstitial from " + this.networkConfig.getNetwork());
            this.state = InterstitialState.DESTROYED;
            this.adapter.p();
        }
    }

    // The adapter's events, handled by InterstitialMediationListener for this attempt.

    @Override
    public final void onLoaded() {
        new InterstitialMediationListener(this).onLoaded();
    }

    @Override
    public final void onLoadFailed(app.ads.api.LoadError error) {
        new InterstitialMediationListener(this).onLoadFailed(error);
    }

    @Override
    public final void onOpened() {
        new InterstitialMediationListener(this).onOpened();
    }

    @Override
    public final void onClosed(boolean userClosed) {
        new InterstitialMediationListener(this).onClosed(userClosed);
    }

    @Override
    public final void onClick() {
        new InterstitialMediationListener(this).onClick();
    }
}
