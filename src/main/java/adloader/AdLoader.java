package adloader;

import android.content.Context;

import app.ads.InterstitialManager;
import app.ads.InterstitialOptions;
import app.ads.api.AdId;
import app.ads.api.InterstitialListener;
import app.ads.api.LoadError;
import app.core.Scheduler;

/**
 * The ad SDK's public interstitial builder (j1.m_2): an ad id and a listener, then load() preloads
 * the interstitial through the SDK's InterstitialManager and show() shows it. The builder listens
 * itself, hands every event on to the app's listener, and runs the action given to show(context,
 * afterClose) once that interstitial is closed (or fails to show).
 */
public final class AdLoader implements InterstitialListener {
    /**
     * Changes made to the request after the first load() do not reach the manager already built
     * from it.
     */
    public final AdRequest request;
    public InterstitialListener callback;
    public Context context;
    public InterstitialManager manager;
    public Runnable afterClose;

    public AdLoader(AdRequest request) {
        this.request = request;
    }

    public final AdLoader setAdId(AdId adId) {
        request.adId = adId;
        return this;
    }

    public final AdLoader setCallback(InterstitialListener listener) {
        this.callback = listener;
        return this;
    }

    public final AdLoader load(Context context) {
        this.context = context;
        // The SDK starts on its first use (its process-wide context and storage).
        ads.SdkInitializer.init(context);
        // The manager is built once per builder, so allowedToUseMediation is read only at the
        // first load(); later loads reuse it and only preload again.
        if (manager == null) {
            manager = new InterstitialManager(new InterstitialOptions(request), null, this, allowedToUseMediation);
        }
        // The activity is set and the preload started under the manager's lock, so another thread
        // locking the manager cannot come between the two steps.
        synchronized (manager) {
            manager.activity = Scheduler.findActivity(context);
            manager.preload();
        }
        return this;
    }

    /** false: only the SDK's own interstitial, no mediation (the builder is itself a mediation entry). */
    public boolean allowedToUseMediation = true;

    public final AdLoader setAllowedToUseMediation(boolean allowed) {
        this.allowedToUseMediation = allowed;
        return this;
    }

    /** Shows the loaded interstitial; false when none can be shown now (not loaded, cooldown, showing). */
    public final boolean show(Context context) {
        this.context = context;
        // This is false before any load(), since there is no manager yet.
        return manager != null && manager.show(context, null, 1.0, null);
    }

    /** show(context), then afterClose when the interstitial is closed; false (and afterClose not kept) when nothing is shown. */
    public final boolean show(Context context, Runnable afterClose) {
        this.afterClose = afterClose;
        if (show(context)) {
            return true;
        }
        this.afterClose = null;
        return false;
    }

    private void closed() {
        // The action is cleared before it runs. It runs at most once, and an action that calls
        // show(context, next) keeps its new action.
        Runnable action = afterClose;
        afterClose = null;
        if (action != null) {
            action.run();
        }
    }

    @Override
    public final void onAdLoaded() {
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    @Override
    public final void onAdFailed(LoadError error) {
        if (callback != null) {
            callback.onAdFailed(error);
        }
        // A failure also runs afterClose, so a caller waiting to go on after the ad is not left
        // waiting.
        closed();
    }

    @Override
    public final void onPresented() {
        if (callback != null) {
            callback.onPresented();
        }
    }

    @Override
    public final void onClick() {
        if (callback != null) {
            callback.onClick();
        }
    }

    @Override
    public final void onDismissed(boolean clicked) {
        if (callback != null) {
            callback.onDismissed(clicked);
        }
        closed();
    }
}
