/*
 * Asks the shared InterstitialController to show an interstitial for its activity, always with
 * argument 2. Mode 0 passes an ActivityMatcher built with true and any other mode one built with
 * false; that is the only difference.
 */
package app.ads;

import android.app.Activity;

public final class DialogRunnable implements Runnable {
    public final Activity activity;
    public final int mode;

    public DialogRunnable(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        InterstitialController activityDialogs = InterstitialController.defaultInstance;
        Activity activity = this.activity;
        switch(mode) {
            case 0:
                activityDialogs.showInterstitial(activity, 2, new ActivityMatcher(activity, true, 0));
                return;
            default:
                activityDialogs.showInterstitial(activity, 2, new ActivityMatcher(activity, false, 0));
                return;
        }
    }
}
