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

/**
 * One network's interstitial attempt, bridging adapter events to the loader through callback.
 */
public final class InterstitialAd implements InterstitialListener {
    public final a0_2 adapter;
    public final NetworkConfig response;
    public InterstitialState state;
    public final long timeoutMs;
    public final long shownTimeoutMs;
    public final s_2 callback;

    public InterstitialAd(Activity activity, a0_2 wrapper, NetworkConfig networkConfig, s_2 callback) {
        this.adapter = wrapper;
        this.response = networkConfig;
        this.callback = callback;
        // touches the holder so its class is initialized
        PreferenceStats prefs = SettingsHolder.prefs;
        // Defaults are 5000 ms to load and 3000 ms to open.
        this.timeoutMs = PreferenceStats.getLong("medinloti", 5000);
        this.shownTimeoutMs = PreferenceStats.getLong("medinshoti", 3000);
    }

    /**
     * Must run on the UI thread. Returns true only if the current state is in the allowed set;
     * otherwise the event is logged and ignored.
     */
    public final boolean checkState(String str, EnumSet<InterstitialState> enumSet) {
        SdkLog.errorUnless("Not on UI thread when expected to!", Scheduler.isOnUiThread());
        String str2 = "Mediated interstitial from " + this.response.getNetwork() + " " + str;
        if (enumSet.contains(this.state)) {
            Log.println(3, "AppBrain", str2);
            return true;
        }
        String str3 = str2 + ", but ignoring because of unexpected state: " + this.state;
        Log.println(3, "AppBrain", str3);
        return false;
    }

    public final void onOpenFailed(LoadError loadError) {
        // Only an ad being opened can fail to open; the error is recorded against the network and
        // the whole loader is torn down.
        if (checkState("failed to open: " + loadError, EnumSet.of(InterstitialState.OPENING))) {
            destroy();
            s_2 callback = this.callback;
            MediationStats stats = MediationStats.getInstance();
            String adUnitId = ((InterstitialLoader) callback.d).adUnitId;
            ByteString extras = ((NetworkConfig) callback.c).extras;
            synchronized (stats) {
                PlacementStats placementStats = stats.find(adUnitId);
                if (placementStats != null) {
                    placementStats.addEvent(extras, loadError.code);
                    placementStats.status = 4;
                    stats.submit(placementStats);
                }
            }
            ((InterstitialLoader) callback.d).destroyAsync();
        }
    }

    public final void onLoadFailed(LoadError loadError) {
        // A failure during OPENING is handled as an open failure, not a load failure.
        if (this.state == InterstitialState.OPENING) {
            onOpenFailed(loadError);
        } else if (checkState("failed to load: " + loadError, EnumSet.of(InterstitialState.LOADING, InterstitialState.LOADING_TIMEOUT))) {
            destroy();
            this.callback.e(loadError);
        }
    }

    public final void destroy() {
        // Idempotent: the adapter is released at most once.
        if (this.state != InterstitialState.DESTROYED) {
            Log.println(3, "AppBrain", "Destroying mediated interstitial from " + this.response.getNetwork());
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
