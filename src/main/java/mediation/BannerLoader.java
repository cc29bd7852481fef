/*
 * Runs the banner waterfall for one placement. loadNext takes the next network from the pending
 * queue, builds its adapter from the network's switch case, records a BannerSlot, asks the adapter
 * to load, and then posts a timeout after loadTimeoutMs. Each failure is reported to
 * MediationStats and calls loadNext again, so networks are tried one after another until a request
 * goes out or none are left. When none are left, it either waits for slots in state 2 or reports
 * no fill to the host. markLoaded and clearSlots release every attempt still in state 1 or 2.
 */
package mediation;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.a0_2;

import com.appbrain.mediation.AppBrainAppBrainBannerAdapter;
import com.appbrain.mediation.AppBrainBannerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.PreferenceStats;
import app.ads.SettingsHolder;
import app.ads.api.AdId;
import app.core.Scheduler;
import app.host.HostCallbacks;
import app.mediation.AdNetwork;
import app.mediation.NetworkConfig;
import app.reflect.Reflection;
import app.task.DelayedAction;

public final class BannerLoader {
    public static final int ZERO = 0;
    public final Context context;
    public final HostCallbacks listener;
    /**
     * Read once from medbaloti (default 5000 ms); this is the delay before the DelayedAction
     * posted after each request that went out.
     */
    public final long loadTimeoutMs;
    public final String placement;
    /**
     * Read once from medbarefti (default 60000 ms).
     */
    public final long refreshDelayMs;
    /**
     * Set when the no-fill wait task is posted; while it is true, later loadNext calls post no
     * second task.
     */
    public boolean waitScheduled;
    public final AdId adUnit;
    public final NetworkQueue pendingAds = new NetworkQueue();
    public final ArrayList<BannerSlot> slots = new ArrayList<>();
    /**
     * While this is non-null, loadNext returns at once, and the kind 0 BannerTask does not report
     * no fill.
     */
    public a0_2 currentAdapter;
    public boolean destroyed;
    public boolean firstLoad = true;
    /** True while a network's banner request is out. */
    public boolean loading;
    /**
     * A kind 1 task: when run, it asks the host to refresh unless the loader is destroyed.
     */
    public final BannerTask refreshTask = new BannerTask(this, 1);

    public BannerLoader(Context context, AdId adUnit, String placement, HostCallbacks listener) {
        this.context = context;
        this.adUnit = adUnit;
        this.placement = placement;
        this.listener = listener;
        // touches the holder so its class is initialized
        PreferenceStats prefs = SettingsHolder.prefs;
        this.loadTimeoutMs = PreferenceStats.getLong("medbaloti", 5000);
        this.refreshDelayMs = PreferenceStats.getLong("medbarefti", 60000);
    }

    /**
     * Logs at debug priority (3), records the error against this placement and the network's
     * extras, then re-enters loadNext; this re-entry is how the waterfall advances after each
     * failure.
     */
    public final void onLoadFailed(NetworkConfig network, LoadError error) {
        Log.println(3, "AppBrain", "Failed to load mediated banner from " + network.getNetwork() + ": " + error);
        MediationStats.getInstance().reportFailure(this.placement, network.extras, error);
        loadNext();
    }

    /**
     * Does nothing while a banner is current or a slot is still in state 1, so at most one banner
     * request is out at a time.
     */
    public final void loadNext() {
        if (this.currentAdapter != null) {
            return;
        }
        Iterator<BannerSlot> it = slots.iterator();
        while (it.hasNext()) {
            if (it.next().state == 1) {
                return;
            }
        }
        // A null return means no queued network is left to try.
        NetworkConfig network = this.pendingAds.next();
        a0_2 wrapper = null;
        boolean requested = false;
        if (network == null) {
            boolean waiting = false;
            Iterator<BannerSlot> it2 = slots.iterator();
            while (it2.hasNext()) {
                if (it2.next().state == 2) {
                    waiting = true;
                    break;
                }
            }
            // Slots in state 2 may still deliver, so instead of failing now, a kind 0 BannerTask
            // runs after medbawati (default 5000 ms) and reports no fill only if no banner became
            // current by then.
            if (waiting) {
                if (!this.waitScheduled) {
                    this.waitScheduled = true;
                    PreferenceStats prefs = SettingsHolder.prefs;
                    Scheduler.postDelayed(new BannerTask(this, 0), PreferenceStats.getLong("medbawati", 5000));
                }
                return;
            }
            // No network is left and nothing is waiting: the placement's stats get status 4 and
            // are submitted before the host hears of no fill; a placement with no stats entry
            // skips the submit.
            MediationStats stats = MediationStats.getInstance();
            String placement = this.placement;
            synchronized (stats) {
                PlacementStats placementStats = stats.find(placement);
                if (placementStats != null) {
                    placementStats.status = 4;
                    stats.submit(placementStats);
                }
            }
            this.listener.onNoFill(null);
            return;
        }
        Log.println(3, "AppBrain", "Loading mediated banner from " + network.getNetwork());
        // No wrapper is built if bit 1 of bitField0 is clear or if the network's case has no
        // banner adapter; case 4 is absent here, so an ordinal that maps to 4 falls to the
        // default.
        if ((network.bitField0 & 1) == 1) {
            AdNetwork adNetwork = network.getNetwork();
            AppBrainBannerAdapter adapter;
            switch (SwitchMaps.networkCases[adNetwork.ordinal()]) {
                case 1:
                    adapter = new AppBrainAppBrainBannerAdapter();
                    break;
                case 2:
                    adapter = (AppBrainBannerAdapter) Reflection.instantiate("com.appbrain.mediation.AdMobAppBrainBannerAdapter");
                    break;
                case 3:
                    adapter = (AppBrainBannerAdapter) Reflection.instantiate("com.appbrain.facebook.FacebookAppBrainBannerAdapter");
                    break;
                case 5:
                    adapter = (AppBrainBannerAdapter) Reflection.instantiate("com.appbrain.inmobi.InMobiAppBrainBannerAdapter");
                    break;
                case 6:
                    adapter = (AppBrainBannerAdapter) Reflection.instantiate("com.appbrain.mopub.MoPubAppBrainBannerAdapter");
                    break;
                default:
                    adapter = null;
                    break;
            }
            if (adapter != null) {
                wrapper = new a0_2(adapter, 8, adNetwork);
            }
        }
        // A missing adapter fails this network with ADAPTER_NOT_FOUND, which recurses into
        // loadNext for the next network.
        if (wrapper == null) {
            onLoadFailed(network, LoadError.ADAPTER_NOT_FOUND);
            return;
        }
        // After a first success (firstLoad false) and with bit 8 set, the entry's placementId is
        // sent; otherwise its appId is sent. For example, bitField0 = 9 on a later load picks
        // placementId, while bitField0 = 1 always picks appId.
        String appId = !this.firstLoad && (network.bitField0 & 8) == 8 ? network.placementId : network.appId;
        BannerSlot bannerSlot = new BannerSlot(wrapper);
        // The slot is added before loadBanner runs, so it exists while the request is out; a
        // failed request leaves it listed in state 4 until clearSlots empties the list.
        slots.add(bannerSlot);
        try {
            requested = ((AppBrainBannerAdapter) wrapper.b).loadBanner(this.context, appId, new androidx.activity.result.c_2(this, bannerSlot, network, 10));
        } catch (Throwable th) {
            Log.println(4, "AppBrain", "Error creating banner: " + wrapper.c + ", " + th);
        }
        // A false return and a throw both land here: the slot is marked 4 so clearSlots will not
        // release it again, and the next network is tried.
        if (!requested) {
            bannerSlot.adapterWrapper.r();
            bannerSlot.state = 4;
            onLoadFailed(network, LoadError.ERROR);
            return;
        }
        this.loading = true;
        // The DelayedAction carries this slot and network and runs after loadTimeoutMs.
        Scheduler.postDelayed(new DelayedAction(this, bannerSlot, network, 7), this.loadTimeoutMs);
    }

    /**
     * A network's banner loaded: the other attempts are released, and later loads of this loader
     * may use an entry's placement id.
     */
    public final void markLoaded() {
        this.firstLoad = false;
        this.loading = false;
        clearSlots();
    }

    /**
     * Slots in state 1 or 2 are released and marked 4; slots in any other state are only dropped
     * when the list is emptied.
     */
    public final void clearSlots() {
        Iterator<BannerSlot> it = this.slots.iterator();
        while (it.hasNext()) {
            BannerSlot slot = it.next();
            int state = slot.state;
            if (state == 1 || state == 2) {
                slot.adapterWrapper.r();
                slot.state = 4;
            }
        }
        this.slots.clear();
    }
}
