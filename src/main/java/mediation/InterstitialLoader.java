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

/**
 * Interstitial counterpart of BannerLoader; ads that were tried are kept in queue.
 */
public final class InterstitialLoader {
    public static final int ZERO = 0;
    public final Activity activity;
    public final AdId adUnit;
    public final String adUnitId;
    public boolean destroyed;
    public boolean firstLoad = true;
    public final InterstitialListener listener;
    public final ActivityObserver lifecycleObserver;
    public final NetworkQueue pendingAds = new NetworkQueue();
    public final AdQueue queue = new AdQueue();
    public boolean retryScheduled;

    public InterstitialLoader(Activity activity2, AdId adId, String str, InterstitialListener httpResponse) {
        this.activity = activity2;
        this.adUnit = adId;
        this.adUnitId = str;
        this.listener = httpResponse;
        ActivityObserver observer = new ActivityObserver(this);
        HostCallbacks.register(activity2, observer);
        this.lifecycleObserver = observer;
    }

    public static void loadNext(InterstitialLoader interstitialLoader) {
        InterstitialState interstitialState2;
        NetworkConfig network;
        AdQueue adQueue;
        a0_2 wrapper;
        // Loops past entries whose adapter cannot be built, recording each one, until one is built
        // or the queue ends.
        while (true) {
            boolean z3 = interstitialLoader.queue.closed;
            interstitialState2 = InterstitialState.LOADING;
            boolean z2;
            // A closed queue, or an ad already loading or loaded, stops further requests.
            if (!z3) {
                z2 = false;
                for (InterstitialAd ad : interstitialLoader.queue.items) {
                    InterstitialState interstitialState3 = ad.state;
                    if (interstitialState3 == interstitialState2 || interstitialState3 == InterstitialState.LOADED) {
                        z2 = true;
                        break;
                    }
                }
            } else {
                z2 = true;
            }
            if (z2) {
                return;
            }
            network = interstitialLoader.pendingAds.next();
            adQueue = interstitialLoader.queue;
            if (network == null) {
                boolean z = false;
                for (InterstitialAd ad : adQueue.items) {
                    if (ad.state == InterstitialState.LOADING_TIMEOUT) {
                        z = true;
                        break;
                    }
                }
                // Some ad timed out but may still load, so wait up to medinwati, default 10000 ms,
                // before giving up.
                if (z) {
                    if (!interstitialLoader.retryScheduled) {
                        interstitialLoader.retryScheduled = true;
                        // touches the holder so its class is initialized
                        PreferenceStats prefs = SettingsHolder.prefs;
                        Scheduler.postDelayed(new InterstitialTask(interstitialLoader, 2), PreferenceStats.getLong("medinwati", 10000));
                    }
                    return;
                }
                MediationStats stats = MediationStats.getInstance();
                String adUnitId = interstitialLoader.adUnitId;
                synchronized (stats) {
                    PlacementStats placementStats = stats.find(adUnitId);
                    if (placementStats != null) {
                        placementStats.status = 4;
                        stats.submit(placementStats);
                    }
                }
                interstitialLoader.destroyAsync();
                interstitialLoader.listener.onAdFailed(app.ads.api.LoadError.NO_FILL);
                return;
            }
            wrapper = null;
            if ((network.bitField0 & 1) == 1) {
                AdNetwork r = network.getNetwork();
                AppBrainInterstitialAdapter appBrainInterstitialAdapter;
                switch (SwitchMaps.networkCases[r.ordinal()]) {
                    case 1:
                        appBrainInterstitialAdapter = new AppBrainAppBrainInterstitialAdapter();
                        break;
                    case 2:
                        appBrainInterstitialAdapter = (AppBrainInterstitialAdapter) Reflection.instantiate("com.appbrain.mediation.AdMobAppBrainInterstitialAdapter");
                        break;
                    case 3:
                        appBrainInterstitialAdapter = (AppBrainInterstitialAdapter) Reflection.instantiate("com.appbrain.facebook.FacebookAppBrainInterstitialAdapter");
                        break;
                    case 4:
                        appBrainInterstitialAdapter = (AppBrainInterstitialAdapter) Reflection.instantiate("com.appbrain.chartboost.ChartboostAppBrainInterstitialAdapter");
                        break;
                    case 5:
                        appBrainInterstitialAdapter = (AppBrainInterstitialAdapter) Reflection.instantiate("com.appbrain.inmobi.InMobiAppBrainInterstitialAdapter");
                        break;
                    case 6:
                        appBrainInterstitialAdapter = (AppBrainInterstitialAdapter) Reflection.instantiate("com.appbrain.mopub.MoPubAppBrainInterstitialAdapter");
                        break;
                    default:
                        appBrainInterstitialAdapter = null;
                        break;
                }
                if (appBrainInterstitialAdapter != null) {
                    wrapper = new a0_2(appBrainInterstitialAdapter, 9, r);
                }
            }
            if (wrapper != null) {
                break;
            }
            MediationStats.getInstance().reportFailure(interstitialLoader.adUnitId, network.extras, LoadError.ADAPTER_NOT_FOUND);
        }
        s_2 callback = new s_2(interstitialLoader, network);
        Activity activity = interstitialLoader.activity;
        InterstitialAd interstitialAd = new InterstitialAd(activity, wrapper, network, callback);
        // A closed queue means an ad was already shown, so the new ad is not tracked.
        if (adQueue.closed) {
            SdkLog.warn("Interstitial already shown");
        } else {
            adQueue.items.add(interstitialAd);
        }
        boolean firstLoad = interstitialLoader.firstLoad;
        // The state is still null right after construction, so this request is always made here.
        if (interstitialAd.state == null) {
            interstitialAd.state = interstitialState2;
            Log.println(3, "AppBrain", "Requesting mediated interstitial from " + network.getNetwork());
            String appId = !firstLoad && (network.bitField0 & 8) == 8 ? network.placementId : network.appId;
            boolean requested = true;
            try {
                ((AppBrainInterstitialAdapter) wrapper.b).requestInterstitialAd(activity, appId, interstitialAd);
            } catch (Throwable th) {
                Log.println(4, "AppBrain", "Error requesting interstitial: " + wrapper.c + ", " + th);
                requested = false;
            }
            // A synchronous failure takes the normal load-failure path, which moves on through the
            // callback.
            if (!requested) {
                interstitialAd.onLoadFailed(LoadError.ERROR);
            } else {
                Scheduler.postDelayed(new TimeoutTask(interstitialAd, 0), interstitialAd.timeoutMs);
            }
        }
    }

    public final void destroyAsync() {
        Scheduler.runOnUiThread(new InterstitialTask(this, 1));
    }
}
