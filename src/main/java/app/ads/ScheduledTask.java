/*
 * Runs one of three actions for an InterstitialManager, chosen by action code. Code 0 starts a
 * scheduled preload, 1 reports onAdLoaded to the listener, and any other value reports a NO_FILL
 * failure.
 */
package app.ads;

import app.util.SdkLog;

import app.ads.api.LoadError;
import app.strings.EnumNames;

public final class ScheduledTask implements Runnable {
    public final int action;
    public final InterstitialManager owner;

    public ScheduledTask(InterstitialManager interstitialManager, int action) {
        this.action = action;
        this.owner = interstitialManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        if (action == 0) {
            InterstitialManager interstitialManager = this.owner;
            synchronized (interstitialManager) {
                // A preload starts only from state 4, moving to state 1 first. Any other state is
                // just logged. The check, setState and preload all run while the manager's monitor
                // is held.
                if (interstitialManager.state != 4) {
                    SdkLog.error("Unexpected state in onScheduledPreload: ".concat(EnumNames.stateName(interstitialManager.state)));
                } else {
                    interstitialManager.setState(1);
                    interstitialManager.preload();
                }
            }
        } else if (action != 1) {
            this.owner.listener.onAdFailed(LoadError.NO_FILL);
        } else {
            this.owner.listener.onAdLoaded();
        }
    }
}
