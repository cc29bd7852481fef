package recycler;

import app.ads.api.InterstitialListener;
import app.ads.api.LoadError;

import facebook.video.downloader.fb.saver.savefrom.MainActivity;

/**
 * The app's listener of the ad SDK's interstitial; kind 1 is the fallback when StartApp has no interstitial
 * (AdEventHandler): like StartApp's ad there, the SDK interstitial (MainActivity.adLoader) shows once loaded.
 */
public final class ActivityCallback implements InterstitialListener {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallback(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
        this.kind = i;
    }

    @Override
    public final void onAdLoaded() {
        // The ad shows as soon as it loads, on the activity held here. The other callbacks are
        // left empty, so nothing else follows a load.
        MainActivity.adLoader.show(activity);
    }

    @Override
    public final void onAdFailed(LoadError error) {
    }

    @Override
    public final void onPresented() {
    }

    @Override
    public final void onClick() {
    }

    @Override
    public final void onDismissed(boolean clicked) {
    }
}
