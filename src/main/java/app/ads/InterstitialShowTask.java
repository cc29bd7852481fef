/*
 * Runs through the Scheduler after InterstitialManager.show and tries a ready mediated
 * interstitial from the loader's queue first. If none opens, it shows one of the app's own ads,
 * chosen by request.type or by chance. Claiming the mediated ad closes its queue and destroys the
 * other queued ads, so a later task finds nothing there to show.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.appbrain.mediation.AppBrainInterstitialAdapter;

import app.ads.api.InterstitialListener;
import app.bundle.AdType;
import app.callbacks.CallbackWrapper;
import app.core.Scheduler;
import mediation.LoadError;
import mediation.InterstitialAd;
import mediation.InterstitialLoader;
import mediation.AdQueue;
import mediation.InterstitialState;
import mediation.MediationStats;
import mediation.TimeoutTask;

import java.util.List;

/**
 * Integrated offers with mediated interstitials, so when someone wants to show an interstitial,
 * also try to show a mediated interstitial.
 */
public final class InterstitialShowTask implements Runnable {

    public final Activity activity;
    public final boolean fromUserAction;
    public final InterstitialOptions request;
    public final InterstitialListener listener;
    public final InterstitialLoader mediatedAd;
    public final double probability;
    public final AdType interstitialType;

    public InterstitialShowTask(Activity activity,
                         boolean fromUserAction,
                         InterstitialOptions request,
                         CallbackWrapper listener,
                         InterstitialLoader mediatedAd,
                         double probability,
                         AdType interstitialType) {
        this.activity = activity;
        this.fromUserAction = fromUserAction;
        this.request = request;
        this.listener = listener;
        this.mediatedAd = mediatedAd;
        this.probability = probability;
        this.interstitialType = interstitialType;
    }

    @Override
    public final void run() {
        List pending = InterstitialLauncher.pending;
        boolean isShown = false;
        if (mediatedAd != null) {
            if (!mediatedAd.destroyed) {
                AdQueue queue = mediatedAd.queue;
                InterstitialAd mediatedInterstitial;
                // A closed queue or one without a current ad yields nothing; otherwise every other
                // item is destroyed and the queue closed, keeping only the current ad.
                if (queue.closed || queue.current == null) {
                    mediatedInterstitial = null;
                } else {
                    for (InterstitialAd ad : queue.items) {
                        if (ad != queue.current) {
                            ad.destroy();
                        }
                    }
                    queue.closed = true;
                    mediatedInterstitial = queue.current;
                }
                if (mediatedInterstitial != null) {
                    // A claimed ad in any state other than LOADED is left as it is, and the task
                    // falls through to the app's own ads.
                    if (mediatedInterstitial.state == InterstitialState.LOADED) {
                        mediatedInterstitial.state = InterstitialState.OPENING;
                        Log.println(Log.DEBUG, "AppBrain",
                                "Showing mediated interstitial from " + mediatedInterstitial.networkConfig.getNetwork());
                        androidx.appcompat.widget.a0_2 adapterHolder = mediatedInterstitial.adapter;
                        boolean showInterstitial;
                        // Any Throwable from the adapter is logged and handled like a false
                        // return, which reports onOpenFailed with LoadError.ERROR.
                        try {
                            showInterstitial = ((AppBrainInterstitialAdapter) adapterHolder.b).showInterstitial();
                        } catch (Throwable e) {
                            Log.println(Log.INFO, "AppBrain",
                                    "Error showing interstitial: " + adapterHolder.c + ", " + e);
                            showInterstitial = false;
                        }
                        if (!showInterstitial) {
                            mediatedInterstitial.onOpenFailed(LoadError.ERROR);
                        } else {
                            // On success a TimeoutTask is scheduled after showTimeoutMs, and the
                            // placement is then counted as shown.
                            Scheduler.postDelayed(new TimeoutTask(mediatedInterstitial, 1),
                                    mediatedInterstitial.showTimeoutMs);
                            isShown = true;
                        }
                    }
                    if (isShown) {
                        MediationStats.getInstance().markShown(mediatedAd.placement);
                    }
                }
            }
            // Any failure, including a destroyed loader, falls through to the app's own ads below.
            if (isShown) {
                return;
            }
        }
        InterstitialListener pendingListener = listener;
        Activity targetActivity = activity;

        // Types 2 and 3 fix the outcome; any other type draws at random.
        switch (request.type) {
            case 2:
                InterstitialLauncher.showFallback(targetActivity, fromUserAction, request, pendingListener, interstitialType);
                return;
            case 3:
                InterstitialLauncher.showAppPopup(targetActivity, fromUserAction, request, pendingListener);
                return;
            default:
                // Math.random is in [0, 1), so probability 0.3 shows the interstitial about 30% of
                // the time, 1 or more always and 0 or less never. The remaining draws get a popup
                // chance read from the "apppopup" setting, with 0.05 as the given default, and
                // everything else goes to showFallback.
                if (Math.random() < probability) {
                    // A null type is reported as SKIPPED_INTERSTITIAL.
                    AdType type = interstitialType != null ? interstitialType : AdType.SKIPPED_INTERSTITIAL;
                    InterstitialRequest interstitialRequest =
                            new InterstitialRequest(request, type);
                    interstitialRequest.listener = pendingListener;
                    InterstitialLauncher.showInterstitial(targetActivity, interstitialRequest);
                    return;
                }
                PreferenceStats settings = SettingsHolder.prefs;
                double popunderProbability = PreferenceStats.getDouble("apppopup", 0.05);
                if (Math.random() < popunderProbability) {
                    InterstitialLauncher.showAppPopup(targetActivity, fromUserAction, request, pendingListener);
                    return;
                }
                InterstitialLauncher.showFallback(targetActivity, fromUserAction, request, pendingListener, interstitialType);
        }
    }
}
