/*
 * Runs the interstitial waterfall for one activity. Each loadNext takes the next network from the
 * pending queue, builds its adapter, adds an InterstitialAd to the ad queue, and requests it with
 * a load timeout. An ActivityObserver is registered with the host on construction and unregistered
 * when destroyAsync's task runs. When networks run out, the loader either waits for timed-out
 * attempts or reports no fill and destroys itself.
 */
package mediation;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.widget.a0_2;


import com.appbrain.mediation.AppBrainAppBrainInterstitialAdapter;
import com.appbrain.mediation.AppBrainInterstitialAdapter;
import app.util.SdkLog;
import com.bumptech.glide.manager.s_2;

import app.host.HostCallbacks;

import app.ads.PreferenceStats;
import app.ads.SettingsHolder;
import app.ads.api.AdId;
import app.api.InterstitialListener;
import app.core.Scheduler;
import app.mediation.AdNetwork;
import app.mediation.NetworkConfig;
import app.reflect.Reflection;

public final class InterstitialLoader {
    public static final int ZERO = 0;
    public final Activity activity;
    public final AdId adUnit;
    public final String placement;
    /**
     * Set only by InterstitialTask kind 1; once true, config results and wait tasks for this
     * loader are ignored.
     */
    public boolean destroyed;
    /**
     * Read by loadNext to choose between the entry's appId and placementId.
     */
    public boolean firstLoad = true;
    public final InterstitialListener listener;
    public final ActivityObserver lifecycleObserver;
    public final NetworkQueue pendingAds = new NetworkQueue();
    public final AdQueue queue = new AdQueue();
    /**
     * Set when the no-fill wait task is posted, so repeated loadNext calls queue at most one.
     */
    public boolean waitScheduled;

    public InterstitialLoader(Activity activity, AdId adUnit, String placement, InterstitialListener listener) {
        this.activity = activity;
        this.adUnit = adUnit;
        this.placement = placement;
        this.listener = listener;
        ActivityObserver observer = new ActivityObserver(this);
        HostCallbacks.register(activity, observer);
        this.lifecycleObserver = observer;
    }

    /**
     * The loop repeats only when no adapter can be built for a network: that network is reported
     * as ADAPTER_NOT_FOUND and the next one is taken. It exits by returning, or by breaking out
     * with a wrapper.
     */
    public static void loadNext(InterstitialLoader loader) {
        NetworkConfig network;
        AdQueue adQueue;
        a0_2 wrapper;
        while (true) {
            boolean closed = loader.queue.closed;
            boolean busy;
            // A closed queue, or any attempt in LOADING or LOADED, stops here, so only one request
            // is in flight and a loaded ad blocks further requests.
            if (!closed) {
                busy = false;
                for (InterstitialAd ad : loader.queue.items) {
                    InterstitialState state = ad.state;
                    if (state == InterstitialState.LOADING || state == InterstitialState.LOADED) {
                        busy = true;
                        break;
                    }
                }
            } else {
                busy = true;
            }
            if (busy) {
                return;
            }
            network = loader.pendingAds.next();
            adQueue = loader.queue;
            if (network == null) {
                boolean waiting = false;
                for (InterstitialAd ad : adQueue.items) {
                    // An attempt in LOADING_TIMEOUT may still load, so it is worth waiting for
                    // before giving up.
                    if (ad.state == InterstitialState.LOADING_TIMEOUT) {
                        waiting = true;
                        break;
                    }
                }
                if (waiting) {
                    if (!loader.waitScheduled) {
                        loader.waitScheduled = true;
                        // touches the holder so its class is initialized
                        PreferenceStats prefs = SettingsHolder.prefs;
                        // A kind 2 task reports no fill after medinwati (default 10000 ms), unless
                        // the loader is destroyed or an ad has become current by then.
                        Scheduler.postDelayed(new InterstitialTask(loader, 2), PreferenceStats.getLong("medinwati", 10000));
                    }
                    return;
                }
                // No network is left and nothing is waiting: status 4 is submitted for the
                // placement's stats, then the loader is torn down and the listener gets NO_FILL.
                MediationStats stats = MediationStats.getInstance();
                String placement = loader.placement;
                synchronized (stats) {
                    PlacementStats placementStats = stats.find(placement);
                    if (placementStats != null) {
                        placementStats.status = 4;
                        stats.submit(placementStats);
                    }
                }
                loader.destroyAsync();
                loader.listener.onAdFailed(app.ads.api.LoadError.NO_FILL);
                return;
            }
            wrapper = null;
            if ((network.bitField0 & 1) == 1) {
                AdNetwork adNetwork = network.getNetwork();
                AppBrainInterstitialAdapter adapter;
                // Unlike the banner switch, case 4 has an adapter here, so an ordinal that maps to
                // 4 can be loaded as an interstitial.
                switch (SwitchMaps.networkCases[adNetwork.ordinal()]) {
                    case 1:
                        adapter = new AppBrainAppBrainInterstitialAdapter();
                        break;
                    case 2:
                        adapter = (AppBrainInterstitialAdapter) Reflection.instantiate("com.appbrain.mediation.AdMobAppBrainInterstitialAdapter");
                        break;
                    case 3:
                        adapter = (AppBrainInterstitialAdapter) Reflection.instantiate("com.appbrain.facebook.FacebookAppBrainInterstitialAdapter");
                        break;
                    case 4:
                        adapter = (AppBrainInterstitialAdapter) Reflection.instantiate("com.appbrain.chartboost.ChartboostAppBrainInterstitialAdapter");
                        break;
                    case 5:
                        adapter = (AppBrainInterstitialAdapter) Reflection.instantiate("com.appbrain.inmobi.InMobiAppBrainInterstitialAdapter");
                        break;
                    case 6:
                        adapter = (AppBrainInterstitialAdapter) Reflection.instantiate("com.appbrain.mopub.MoPubAppBrainInterstitialAdapter");
                        break;
                    default:
                        adapter = null;
                        break;
                }
                if (adapter != null) {
                    wrapper = new a0_2(adapter, 9, adNetwork);
                }
            }
            if (wrapper != null) {
                break;
            }
            MediationStats.getInstance().reportFailure(loader.placement, network.extras, LoadError.ADAPTER_NOT_FOUND);
        }
        s_2 callback = new s_2(loader, network);
        Activity activity = loader.activity;
        InterstitialAd interstitialAd = new InterstitialAd(activity, wrapper, network, callback);
        if (adQueue.closed) {
            SdkLog.warn("Interstitial already shown");
        } else {
            adQueue.items.add(interstitialAd);
        }
        boolean firstLoad = loader.firstLoad;
        if (interstitialAd.state == null) {
            interstitialAd.state = InterstitialState.LOADING;
            Log.println(3, "AppBrain", "Requesting mediated interstitial from " + network.getNetwork());
            // The entry's placementId is used only after a first load and with bit 8 set;
            // otherwise appId is used. For example, with firstLoad true, bitField0 = 9 still sends
            // appId.
            String appId = !firstLoad && (network.bitField0 & 8) == 8 ? network.placementId : network.appId;
            boolean requested = true;
            try {
                ((AppBrainInterstitialAdapter) wrapper.b).requestInterstitialAd(activity, appId, interstitialAd);
            } catch (Throwable th) {
                // A throw from the adapter is logged at info priority (4) and then handled as an
                // ERROR load failure, which the LOADING state accepts: the attempt is destroyed
                // and the callback is told.
                Log.println(4, "AppBrain", "Error requesting interstitial: " + wrapper.c + ", " + th);
                requested = false;
            }
            if (!requested) {
                interstitialAd.onLoadFailed(LoadError.ERROR);
            } else {
                // TimeoutTask kind 0 moves the attempt from LOADING to LOADING_TIMEOUT if it has
                // not loaded by loadTimeoutMs.
                Scheduler.postDelayed(new TimeoutTask(interstitialAd, 0), interstitialAd.loadTimeoutMs);
            }
        }
    }

    /**
     * Teardown is posted to the UI thread; repeated calls act once, because kind 1 checks
     * destroyed first.
     */
    public final void destroyAsync() {
        Scheduler.runOnUiThread(new InterstitialTask(this, 1));
    }
}
