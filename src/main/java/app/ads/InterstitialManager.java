/*
 * Drives one interstitial placement through a state machine. preload starts mediated loading or a
 * delayed retry, and checkAndShow applies the frequency rule and marks the placement ready. show
 * posts an InterstitialShowTask, and onInterstitialDismissed returns to idle and may preload
 * again. Every state change goes through setState, which also cancels a pending delayed preload.
 * Two static BackoffTables, shared by all instances and keyed by ad id, supply the waits that
 * preload and show both respect.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.ads.api.AdId;
import app.ads.api.InterstitialListener;
import app.bundle.MediaSpec;
import app.bundle.AdType;
import app.callbacks.CallbackWrapper;
import app.core.Scheduler;
import app.core.Storage;
import app.strings.EnumNames;
import app.support.FrequencySettings;
import mediation.AdUnitFilter;
import mediation.InterstitialLoader;
import mediation.InterstitialTask;
import mediation.MediationStats;

public final class InterstitialManager {

    /**
     * remaining() reports milliseconds still to wait for an ad id; the logs divide it by 1000 for
     * seconds.
     */
    public static final app.util.BackoffTable lastShowTimes = new app.util.BackoffTable(1);
    public static final app.util.BackoffTable failedLoadTimes = new app.util.BackoffTable(1);

    private static final int STATE_NONE = 1;
    private static final int STATE_PRELOADING = 2;
    private static final int STATE_PRELOADED = 3;
    private static final int STATE_DELAYED_PRELOADING = 4;
    private static final int STATE_SHOWING_PRELOADED = 5;
    private static final int STATE_SHOWING_UNPRELOADED = 6;
    /**
     * Still showing, with a preload requested meanwhile that runs once the interstitial is
     * dismissed.
     */
    private static final int STATE_SHOWING_RESCHEDULED = 7;

    public final Handler handler;
    /**
     * Posted with a delay in STATE_DELAYED_PRELOADING; any later setState removes it.
     */
    public final ScheduledTask preloadRunnable = new ScheduledTask(this, 0);
    public int state = STATE_NONE;
    public CallbackWrapper dismissListener;
    public long lastPreloadTime;
    public Activity activity;

    public InterstitialLoader loadedAd;
    public final InterstitialOptions initialRequest;
    public InterstitialOptions request;
    public final MediaSpec callback;
    public final Runnable pendingTask;
    public final InterstitialListener listener;
    public final boolean preloadEnabled;
    /**
     * Set by every preload call and never cleared, so once a preload was ever requested, a
     * dismissal from STATE_SHOWING_UNPRELOADED triggers another.
     */
    public boolean preloadRequested;

    public InterstitialManager(InterstitialOptions request,
                        MediaSpec callback,
                        InterstitialListener listener,
                        boolean preloadEnabled) {
        this.handler = new Handler(Looper.getMainLooper());
        this.request = initialRequest = request;
        this.callback = callback;
        this.pendingTask = null;
        this.listener = listener;
        this.preloadEnabled = preloadEnabled;
    }

    public final void preload() {
        preloadRequested = true;
        // Repeated preloads are ignored while loading or loaded; during a show the request is
        // remembered as STATE_SHOWING_RESCHEDULED instead.
        switch (state) {
            case STATE_PRELOADING:
            case STATE_PRELOADED:
            case STATE_DELAYED_PRELOADING:
            case STATE_SHOWING_RESCHEDULED:
                Log.println(Log.WARN, "AppBrain", "Interstitial already preloaded, ignoring preload");
                return;
            case STATE_SHOWING_PRELOADED:
            case STATE_SHOWING_UNPRELOADED:
                Log.println(Log.INFO, "AppBrain", "Interstitial is showing, preload is scheduled for when interstitial is closed.");
                setState(STATE_SHOWING_RESCHEDULED);
                return;
            default:
                break;
        }

        // Waits for the longer of the two back-offs: 3000 ms left since a show and 0 ms since a
        // failure gives a 3 sec delay before preloadRunnable runs.
        long wait = Math.max(lastShowTimes.remaining(request.adId),
                failedLoadTimes.remaining(request.adId));
        if (wait > 0L) {
            Log.println(Log.INFO, "AppBrain", "Scheduling preload in " + wait / 1000.0 + " sec.");
            setState(STATE_DELAYED_PRELOADING);
            handler.postDelayed(preloadRunnable, wait);
            return;
        }

        lastPreloadTime = System.currentTimeMillis();
        AdId adId = InterstitialOptions.validateInterstitialId(request.adId);
        // Resetting to initialRequest drops any reason checkAndShow appended to customAnalytics in
        // an earlier cycle.
        this.request = initialRequest;
        // Without preloading, or when the filter rejects the id, no loader is made and
        // checkAndShow decides readiness at once.
        if (!preloadEnabled || !AdUnitFilter.INSTANCE.isAllowed(adId)) {
            checkAndShow(null);
            return;
        }
        setState(STATE_PRELOADING);
        // Must run before the loader is built: it replaces dismissListener and destroys any
        // previous loader, so the new loader gets the fresh wrapper.
        this.resetListener();
        int loaderCount = InterstitialLoader.ZERO;
        loadedAd = new InterstitialLoader(
                this.activity,
                adId,
                MediationStats.getInstance().getPlacement(adId, 1),
                this.dismissListener);
        Storage.instance.post(new InterstitialTask(this.loadedAd, 0));
    }

    public final boolean checkAndShow(String firstReason) {
        FrequencySettings config = AdConfig.instance;
        // A refusal returns to STATE_NONE and records a show time, so the next preload or show
        // waits out the lastShowTimes back-off.
        if (!FrequencySettings.isLoadAllowed("last_intload_time", callback)) {
            setState(STATE_NONE);
            resetListener();
            lastShowTimes.record(request.adId);
            if (listener != null) {
                Scheduler.post(new ScheduledTask(this, 2));
            }
            return false;
        }
        setState(STATE_PRELOADED);
        // resetListener also destroys any mediated loader, so afterwards loadedAd is null and show
        // relies on the isShowAllowed check.
        resetListener();
        if (!TextUtils.isEmpty(firstReason)) {
            String customAnalytic = request.customAnalytics;
            // The reason is appended at most once. customAnalytics "a=1" with reason
            // "not_preloaded" becomes "a=1&not_preloaded", and a later call finds it already
            // contained. An empty customAnalytics takes the reason alone.
            if (customAnalytic == null || !customAnalytic.contains(firstReason)) {
                String extra = !TextUtils.isEmpty(request.customAnalytics)
                        ? request.customAnalytics + "&" + firstReason
                        : firstReason;
                request = new InterstitialOptions(request, extra);
            }
        }
        AdId adId = request.adId;
        // Readiness clears the show back-off for this id, under the table's lock because its
        // entries map is changed directly.
        synchronized (lastShowTimes) {
            lastShowTimes.entries.remove(adId);
        }
        if (listener != null) {
            Scheduler.post(new ScheduledTask(this, 1));
        }
        return true;
    }

    public final synchronized boolean show(Context context,
                            MediaSpec callback,
                            double probability,
                            AdType interstitialType) {
        Activity activity = Scheduler.findActivity(context);
        Activity previous = this.activity;
        app.util.SdkLog.errorUnless("InterstitialBuilder used with multiple activities", previous == null || previous == activity);
        this.activity = activity;
        switch (state) {
            case STATE_PRELOADING:
            case STATE_DELAYED_PRELOADING:
                Log.println(Log.INFO, "AppBrain", "Interstitial is still preloading.");
                break;
            default:
                if (isInterstitialShowing()) {
                    Log.println(Log.INFO, "AppBrain", "Interstitial is already showing.");
                    break;
                }

                long wait = Math.max(
                        lastShowTimes.remaining(request.adId),
                        failedLoadTimes.remaining(request.adId));
                if (wait > 0L) {
                    Log.println(Log.INFO, "AppBrain", "Interstitial will be ready again in " + wait / 1000.0 + " sec.");
                    break;
                }

                // An unpreloaded show first runs checkAndShow with lastPreloadTime 0 and the
                // initial request; a refusal there ends the call with false.
                boolean preloaded = state == STATE_PRELOADED;
                if (!preloaded) {
                    Log.println(Log.INFO, "AppBrain", "Interstitial is not yet preloaded. Preloading now.");
                    this.request = initialRequest;
                    lastPreloadTime = 0L;
                    if (!checkAndShow("not_preloaded")) {
                        break;
                    }
                }
                app.util.SdkLog.errorUnless("Wrapped listener should always be initialized", dismissListener != null);
                // With no mediated loader, the show also needs AdConfig approval for
                // lastPreloadTime.
                if (loadedAd == null && !AdConfig.instance.isShowAllowed(callback,
                        lastPreloadTime)) {
                    break;
                }
                // The chosen showing state tells onInterstitialDismissed whether a preload should
                // follow.
                setState(preloaded ? STATE_SHOWING_PRELOADED : STATE_SHOWING_UNPRELOADED);
                Scheduler.post(new InterstitialShowTask(
                        this.activity,
                        callback != null,
                        this.request,
                        this.dismissListener,
                        this.loadedAd,
                        probability,
                        interstitialType));
                return true;
        }
        if (this.pendingTask != null) {
            Scheduler.post(this.pendingTask);
        }
        return false;
    }

    public final void setState(int state) {
        // Removing preloadRunnable on every transition means a delayed preload fires only if the
        // state has not changed since it was scheduled.
        handler.removeCallbacks(preloadRunnable);
        this.state = state;
    }

    public final boolean isInterstitialShowing() {
        int s = state;
        return s == STATE_SHOWING_PRELOADED
                || s == STATE_SHOWING_UNPRELOADED
                || s == STATE_SHOWING_RESCHEDULED;
    }

    public final synchronized boolean onInterstitialDismissed(InterstitialListener l) {
        // Callbacks from wrappers already replaced by resetListener fail this identity check and
        // are ignored.
        if (l != dismissListener) {
            return false;
        }
        if (!isInterstitialShowing()) {
            app.util.SdkLog.error("Unexpected state in onInterstitialDismissed: " + EnumNames.stateName(state));
            return false;
        }
        int s = state;
        setState(STATE_NONE);
        // After the return to STATE_NONE, a preload follows for STATE_SHOWING_RESCHEDULED, or for
        // STATE_SHOWING_UNPRELOADED once preloadRequested is set; a preloaded show ends without
        // one. The state must be NONE first, or preload would see a showing state and reschedule
        // again.
        if (s != STATE_SHOWING_RESCHEDULED) {
            if (s != STATE_SHOWING_UNPRELOADED || !preloadRequested) {
                return true;
            }
            Log.println(Log.WARN, "AppBrain", "Preloaded InterstitialBuilder is being reused unpreloaded, forcing preload now.");
        }
        preload();
        return true;
    }

    public final void resetListener() {
        dismissListener = new CallbackWrapper(this, 2);
        if (loadedAd != null) {
            loadedAd.destroyAsync();
            loadedAd = null;
        }
    }

}
