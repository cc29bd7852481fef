/*
 * The timeout for one interstitial. Kind 0 is posted with the load timeout, and any other kind
 * handles a show timeout. Each one acts only if the ad is still in the state being timed.
 */
package mediation;

import android.util.Log;

public final class TimeoutTask implements Runnable {
    public final int kind;
    public final InterstitialAd ad;

    public TimeoutTask(InterstitialAd ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // An ad that loaded, failed or was destroyed has left LOADING, so a late timer
                // does nothing.
                if (this.ad.state == InterstitialState.LOADING) {
                    // LOADING_TIMEOUT is not treated as busy by loadNext, so the next network can
                    // be requested, yet the attempt is still waited for when the networks run out;
                    // TIMEOUT is reported through the callback.
                    this.ad.state = InterstitialState.LOADING_TIMEOUT;
                    Log.println(3, "AppBrain", "Timeout loading mediated interstitial from " + this.ad.networkConfig.getNetwork());
                    this.ad.callback.e(LoadError.TIMEOUT);
                    return;
                }
                return;
            default:
                // An ad that opened or failed has left OPENING, so only an open that is still
                // pending reaches the callback.
                if (this.ad.state == InterstitialState.OPENING) {
                    Log.println(3, "AppBrain", "Timeout showing mediated interstitial from " + this.ad.networkConfig.getNetwork());
                    this.ad.callback.c();
                    return;
                }
                return;
        }
    }
}
