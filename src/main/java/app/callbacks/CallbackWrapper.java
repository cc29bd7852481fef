package app.callbacks;

import app.ads.InterstitialManager;
import app.api.InterstitialListener;
import app.ads.api.LoadError;

/**
 * The listener an InterstitialManager hands its mediated loader and show task (built as
 * (manager, 2)). It keeps the manager's state in step and passes each event on to the app's
 * listener. Events from a wrapper the manager has replaced (resetListener) only reach the app.
 */
public final class CallbackWrapper implements InterstitialListener {
    public final InterstitialManager manager;
    public final int kind;

    public CallbackWrapper(InterstitialManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    /**
     * A wrapper is current only while the manager holds it as dismissListener; replaced wrappers
     * change no manager state.
     */
    private boolean isCurrent() {
        return this.manager.dismissListener == this;
    }

    /** The mediated preload has an ad: the manager is preloaded and the load cooldown cleared. */
    @Override
    public final void onAdLoaded() {
        InterstitialManager m = this.manager;
        synchronized (m) {
            // Only a load seen in state 2 moves to 3. A stale or repeated call returns here and
            // does not reach the app either.
            if (!isCurrent() || m.state != 2) {
                return;
            }
            m.setState(3);
            // The cooldown map has its own lock, taken inside the manager's lock; keep this order.
            synchronized (InterstitialManager.failedLoadTimes) {
                InterstitialManager.failedLoadTimes.entries.remove(m.request.adId);
            }
        }
        // App callbacks run after the manager's lock is released.
        if (m.listener != null) {
            m.listener.onAdLoaded();
        }
    }

    /**
     * The mediated preload (or the show) failed: the failed-load cooldown grows, the manager goes
     * back to its start state and the app hears of it.
     */
    @Override
    public final void onAdFailed(LoadError error) {
        InterstitialManager m = this.manager;
        synchronized (m) {
            if (isCurrent()) {
                InterstitialManager.failedLoadTimes.record(m.request.adId);
                // A failure while showing is handled as a dismissal. A failure in state 2 goes
                // back to 1, and other states stay as they are.
                if (m.isInterstitialShowing()) {
                    m.onInterstitialDismissed(this);
                } else if (m.state == 2) {
                    m.setState(1);
                }
            }
        }
        // The app hears of the failure even from a stale wrapper.
        if (m.listener != null) {
            m.listener.onAdFailed(error);
        }
    }

    /** No mediation config could be had: the same as a failed load with no fill. */
    @Override
    public final void onConfigUnavailable() {
        onAdFailed(LoadError.NO_FILL);
    }

    @Override
    public final void onPresented() {
        if (this.manager.listener != null) {
            this.manager.listener.onPresented();
        }
    }

    @Override
    public final void onClick() {
        if (this.manager.listener != null) {
            this.manager.listener.onClick();
        }
    }

    /** The shown interstitial closed: the manager leaves its showing state (and may preload again). */
    @Override
    public final void onDismissed(boolean clicked) {
        // The manager is told on every call, current wrapper or not, and receives this wrapper to
        // compare.
        this.manager.onInterstitialDismissed(this);
        if (this.manager.listener != null) {
            this.manager.listener.onDismissed(clicked);
        }
    }
}
